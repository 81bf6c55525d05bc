// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;

public record LiteralArgumentBuilder<S>(String literal, Command<S> command) {
    /**
     * Brigadier sets the command on this builder; here a new one is returned.
     */
    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        return new LiteralArgumentBuilder<>(literal, command);
    }

    public LiteralCommandNode<S> build() {
        return new LiteralCommandNode<>(literal, command);
    }
}
