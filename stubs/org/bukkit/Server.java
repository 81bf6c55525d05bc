// Stand-in server: loads the plugin as Paper would, then runs console lines for one player, Steve.
package org.bukkit;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.plugin.bootstrap.*;
import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import io.papermc.paper.plugin.lifecycle.event.registrar.ReloadableRegistrarEvent;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.io.*;
import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TranslatableComponent;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command<CommandSourceStack>> commands = new HashMap<>();
    private final Steve steve = new Steve();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { out.println("[CONSOLE] " + message); }
        public String getName() { return "CONSOLE"; }
    };

    public Server(PrintStream out) { this.out = out; }

    public static void main(String[] args) throws Exception {
        new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public void run(BufferedReader in) throws Exception {
        Bukkit.setServer(this);
        Properties yml = new Properties();
        yml.load(getClass().getResourceAsStream("/paper-plugin.yml"));
        Class<?> bootstrapper = Class.forName(yml.getProperty("bootstrapper"));
        PluginBootstrap bootstrap = (PluginBootstrap) bootstrapper.getConstructor().newInstance();
        LifecycleEventManager lifecycle = new LifecycleEventManager();
        BootstrapContext context = () -> lifecycle;
        bootstrap.bootstrap(context);
        lifecycle.fire(LifecycleEvents.COMMANDS,
            new ReloadableRegistrarEvent<>(node -> commands.put(node.literal(), node.command())));
        bootstrap.createPlugin(context).onEnable();
        for (String line; (line = in.readLine()) != null; ) {
            try {
                console(line.trim());
            } catch (Exception e) {
                out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    private void console(String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "backpack" -> {
                CompoundTag bp = new CompoundTag();
                bp.putInt("Opened", 1);
                CompoundTag data = new CompoundTag();
                data.put("bp", bp);
                var item = new net.minecraft.world.item.ItemStack(Items.CARROT_ON_A_STICK);
                item.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
                item.set(DataComponents.ITEM_NAME, net.minecraft.network.chat.Component.literal(line.substring(9)));
                steve.inventory.setItem(EquipmentSlot.OFF_HAND, CraftItemStack.asBukkitCopy(item));
            }
            case "execute" -> command(console, words[1]);
            case "put" -> steve.view.items[Integer.parseInt(words[1])] = CraftItemStack.asBukkitCopy(
                new net.minecraft.world.item.ItemStack(new Item(words[2]), Integer.parseInt(words[3])));
            case "click" -> {
                InventoryClickEvent event = new InventoryClickEvent(steve.view, steve, words[1].equals("hand")
                    ? steve.inventory.getItemInOffHand() : steve.view.items[Integer.parseInt(words[1])],
                    line.endsWith(" shift") ? InventoryAction.MOVE_TO_OTHER_INVENTORY : InventoryAction.PICKUP_ALL,
                    line.endsWith(" swap") ? 40 : -1);
                pluginManager.callEvent(event);
                out.println(event.isCancelled() ? "Cancelled" : "Allowed");
            }
            case "hopper" -> {
                InventoryMoveItemEvent event = new InventoryMoveItemEvent(new View(null, "Hopper", new ItemStack[5]),
                    CraftItemStack.asBukkitCopy(new net.minecraft.world.item.ItemStack(new Item(words[1]))),
                    steve.view);
                pluginManager.callEvent(event);
                out.println(event.isCancelled() ? "Cancelled" : "Allowed");
            }
            case "close" -> {
                InventoryCloseEvent event = new InventoryCloseEvent(steve.view, steve);
                steve.view = null;
                pluginManager.callEvent(event);
            }
            default -> command(steve, line.startsWith("/") ? line.substring(1) : "");
        }
    }

    private void command(CommandSender sender, String name) throws Exception {
        Command<CommandSourceStack> command = Objects.requireNonNull(commands.get(name), "Unknown line or command");
        out.println("Result: " + command.run(new CommandContext<>(new CommandSourceStack(sender, steve))));
    }

    public Inventory createInventory(InventoryHolder owner, int size, Component title) {
        // Only a translatable title works here, its key becoming the name, and any size is taken;
        // Bukkit accepts any Component and rejects sizes that are not a multiple of 9 from 9 to
        // 54.
        return new View(owner, ((TranslatableComponent) title).key(), new ItemStack[size]);
    }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Only prints the line and returns true; Bukkit's dispatchCommand runs the command.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        out.println(sender.getName() + " dispatches: " + commandLine);
        return true;
    }

    public CommandSender getConsoleSender() { return console; }

    private class Steve implements Player {
        final PlayerInventory inventory = new PlayerInventory();
        View view;

        public void sendMessage(String message) { out.println("[Steve] " + message); }
        public String getName() { return "Steve"; }
        public Server getServer() { return Server.this; }
        public PlayerInventory getInventory() { return inventory; }

        public void openInventory(Inventory inventory) {
            view = (View) inventory;
            out.println("Steve sees " + view);
        }
    }

    private record View(InventoryHolder holder, String title, ItemStack[] items) implements Inventory {
        /**
         * Returns the backing array, so writes reach the view; Bukkit returns a new array.
         */
        public ItemStack[] getContents() { return items; }

        public void setContents(ItemStack[] contents) {
            // A shorter array leaves the later slots as they were, where Bukkit empties them.
            System.arraycopy(contents, 0, items, 0, contents.length);
        }

        public InventoryHolder getHolder() { return holder; }

        public String toString() {
            List<String> filled = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                if (!items[i].isEmpty()) {
                    filled.add(i + "=" + ((CraftItemStack) items[i]).handle);
                }
            }
            return title + ", " + items.length + " slots: " + filled;
        }
    }
}
