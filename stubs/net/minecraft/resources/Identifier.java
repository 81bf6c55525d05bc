// Stand-in.
package net.minecraft.resources;

public record Identifier(String id) {
    /**
     * Unlike Minecraft, this does no validation and adds no default namespace.
     */
    public static Identifier parse(String id) {
        return new Identifier(id);
    }

    public String toString() { return id; }
}
