/*
 * Paper bootstrap entry point: it registers the backpack commands from the command lifecycle event
 * and supplies the BackpacksPlugin instance the server runs.
 */
package com.landerex.backpacks;

import io.papermc.paper.plugin.bootstrap.BootstrapContext;
import io.papermc.paper.plugin.bootstrap.PluginBootstrap;
import io.papermc.paper.plugin.bootstrap.PluginProviderContext;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.plugin.java.JavaPlugin;

public class BackpacksPluginBootstrap implements PluginBootstrap {
    @Override
    public void bootstrap(BootstrapContext context) {

        // Commands go through the lifecycle handler because the registrar is only available inside
        // that event.
        context.getLifecycleManager()
            .registerEventHandler(LifecycleEvents.COMMANDS, event -> BPCommands.register(event.registrar()));
    }

    @Override
    public JavaPlugin createPlugin(PluginProviderContext context) {
        return new BackpacksPlugin();
    }
}
