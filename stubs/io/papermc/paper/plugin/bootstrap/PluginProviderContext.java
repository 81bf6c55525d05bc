// Stand-in.
package io.papermc.paper.plugin.bootstrap;

public interface PluginProviderContext {}
