// Minecraft stand-in.
package net.minecraft.world.item;
/**
 * Holds only a count, with no item type.
 */
public record ItemStack(int count) {
	public boolean m_41619_() {
		return count < 1;
	}
}
