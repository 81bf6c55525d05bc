// Stand-in.
package io.papermc.paper.command.brigadier;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;

public record CommandSourceStack(CommandSender sender, Entity executor) {
    public CommandSender getSender() { return sender; }
    public Entity getExecutor() { return executor; }
}
