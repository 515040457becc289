// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block implements ItemLike {
    public final BlockBehaviour.Properties properties;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        // Gives null for a block without an item; the game gives air.
        return Item.BY_BLOCK.get(this);
    }
}
