// Stand-in.
package io.papermc.paper.plugin.bootstrap;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;

public interface BootstrapContext extends PluginProviderContext {
    LifecycleEventManager getLifecycleManager();
}
