// Stand-in.
package org.bukkit.entity;

import org.bukkit.Server;

public interface Entity {
    Server getServer();
}
