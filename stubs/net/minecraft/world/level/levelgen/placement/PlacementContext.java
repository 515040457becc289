// Stand-in: Minecraft's PlacementContext.
package net.minecraft.world.level.levelgen.placement;

public class PlacementContext {
}
