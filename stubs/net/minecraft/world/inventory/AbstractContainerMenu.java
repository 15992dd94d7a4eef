// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.item.ItemStack;
public class AbstractContainerMenu {
	public int f_38840_;
	public Slot result;
	public ItemStack carried;
	/**
	 * Ignores the index and returns the same slot for any.
	 */
	public Slot m_38853_(int index) {
		return result;
	}
	public ItemStack m_142621_() {
		return carried;
	}
	public void m_38946_() {
	}
}
