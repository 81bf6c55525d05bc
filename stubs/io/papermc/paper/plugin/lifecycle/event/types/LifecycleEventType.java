// Stand-in.
package io.papermc.paper.plugin.lifecycle.event.types;

public final class LifecycleEventType<E> {}
