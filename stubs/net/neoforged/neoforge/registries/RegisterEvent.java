// Stand-in: NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.Map;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    /**
     * Holds the map itself; NeoForge's event carries a registry key.
     */
    final Map<String, ?> registry;

    public RegisterEvent(Map<String, ?> registry) {
        this.registry = registry;
    }
}
