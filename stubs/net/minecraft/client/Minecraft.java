// Stand-in: Minecraft's client.
package net.minecraft.client;

public record Minecraft(User getUser) {
    private static Minecraft instance;

    public Minecraft(String username) {
        this(new User(username));
        instance = this;
    }

    /**
     * Gives null until the String constructor has run, unlike Minecraft, where the running client
     * sets it at startup.
     */
    public static Minecraft getInstance() {
        return instance;
    }

    public record User(String getName) {
    }
}
