/*
 * Runs the plugin end to end: console() plays newline-joined lines through Server.run and returns
 * everything printed as a list of lines. assertLinesMatch then compares those lines, where ">>>>"
 * skips ahead over any number of lines and each expected line is also tried as a regular
 * expression, hence the escaped brackets.
 */
package com.landerex.backpacks;

import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.*;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class BackpacksTest {
    private static List<String> console(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Server(new PrintStream(out, true)).run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString().lines().toList();
    }

    @Test
    void versionAnswers26() throws Exception {
        assertLinesMatch(List.of("[Steve] BackpacksDP Support Plugin - Version 26", "Result: 26"),
            console("/backpack_v"));
    }

    @Test
    void openRefusesAnEmptyOffHandAndAPlayer() throws Exception {
        // An empty off hand gives "No backpack"; once "backpack Pack" fills it, Steve's own
        // command gets -1 and only the console call opens the view.
        assertLinesMatch(List.of(">>>>", "[Steve] No backpack", "Result: 1", ">>>>",
            "[Steve] You are not allowed to run this command!", "Result: -1", ">>>>", "Steve sees Pack, 27 slots: \\[]",
            "Result: -1"), console("execute backpack_open", "backpack Pack",
                "/backpack_open", "execute backpack_open"));
    }

    @Test
    void closeSavesTheViewAndRunsForceclose() throws Exception {
        // Closing must dispatch forceclose as Steve, and reopening must show the two items put in
        // slots 0 and 4.
        assertLinesMatch(List.of(">>>>",
            "CONSOLE dispatches: execute as Steve run function ulg:bp/backpacks/plugin_socket/forceclose", ">>>>",
            "Steve sees Pack, 27 slots: \\[0=3 minecraft:stone, 4=1 minecraft:diamond]", "Result: -1"),
            console("backpack Pack", "execute backpack_open", "put 0 minecraft:stone 3", "put 4 minecraft:diamond 1",
                "close", "execute backpack_open"));
    }

    @Test
    void clicksOnABackpackAndShiftClicksAreCancelled() throws Exception {
        // "shift" sets MOVE_TO_OTHER_INVENTORY, "hand" targets the off-hand backpack and "swap"
        // sets hotbar button 40; each of these must be cancelled.
        assertLinesMatch(List.of(">>>>", "Allowed", "Cancelled", "Cancelled", "Cancelled"), console("backpack Pack",
            "execute backpack_open", "put 0 minecraft:stone 1", "click 0", "click 0 shift", "click hand",
            "click 1 swap"));
    }

    @Test
    void hopperMovesOfContainersAreCancelled() throws Exception {
        assertLinesMatch(List.of(">>>>", "Cancelled", "Allowed"), console("backpack Pack", "execute backpack_open",
            "hopper minecraft:shulker_box", "hopper minecraft:stone"));
    }

    @Test
    void anEntryThatCannotBeDecodedStopsTheLoad() {
        // An empty tag has no id, which ItemStack.CODEC answers with an error.
        assertThrows(IllegalArgumentException.class, () -> ItemStackUtils.fromNbt(new CompoundTag()));
    }
}
