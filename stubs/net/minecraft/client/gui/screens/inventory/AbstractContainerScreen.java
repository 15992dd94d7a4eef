// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.world.inventory.*;
/**
 * Always reports the result slot, wherever the mouse is.
 */
public record AbstractContainerScreen<T extends AbstractContainerMenu>(Slot getSlotUnderMouse) {}
