// Minecraft stand-in.
package net.minecraft.world.inventory;
/**
 * Holds only its item, with no container or index.
 */
public record Slot(net.minecraft.world.item.ItemStack m_7993_) {}
