/*
 * Holds the item register that ModBlock fills with a BlockItem per ore block; register attaches
 * it.
 */
package com.torrarix.compactores;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("compactores");


    public static void register(IEventBus bus){
        ITEMS.register(bus);
    }
}
