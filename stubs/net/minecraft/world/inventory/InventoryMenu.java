// Minecraft stand-in.
package net.minecraft.world.inventory;
/**
 * Has no slots of its own, unlike the game's inventory.
 */
public class InventoryMenu extends AbstractContainerMenu {}
