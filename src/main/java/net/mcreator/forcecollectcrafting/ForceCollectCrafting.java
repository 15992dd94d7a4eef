/*
 * Each client tick, watches the mouse and number keys while a crafting or player inventory screen
 * is open, and reacts to new presses over slot 0. When slot 0 holds an item, the cursor holds one
 * too and the mouse is over slot 0, a new left press sends slot 0 with ClickType.QUICK_MOVE, and a
 * new press of key 1 to 9 sends ClickType.SWAP with button 0 to 8. Each send is followed by
 * m_38946_ on the menu. Two static fields keep the previous tick's input, so a held button or key
 * acts once per press.
 */
package net.mcreator.forcecollectcrafting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.lwjgl.glfw.GLFW;

@Mod("force_collect_crafting")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForceCollectCrafting {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new ForceCollectCrafting();
	}

	@Mod.EventBusSubscriber
	private static class ForceCollectCraftingForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Left button state from the last tick; a press counts only when this changes from false
		 * to true.
		 */
		private static boolean wasMouseDown = false;
		/**
		 * Index i tracks key GLFW_KEY_1 + i, so index 0 is key 1 and index 8 is key 9.
		 */
		private static final boolean[] wasKeyPressed = new boolean[9];

		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Only the END phase is handled, so each tick is processed once rather than twice.
			if (event.phase != TickEvent.Phase.END)
				return;

			Minecraft mc = Minecraft.m_91087_();

			// 确保处于游戏中且打开了GUI
			if (mc.f_91074_ == null || !(mc.f_91080_ instanceof AbstractContainerScreen<?> gui)) {
				// 未打开容器界面时重置状态
				wasMouseDown = false;
				// With the states cleared, a key still held as a qualifying screen opens can count
				// as a new press.
				for (int i = 0; i < 9; i++) {
					wasKeyPressed[i] = false;
				}
				return;
			}

			long window = mc.m_91268_().m_85439_();
			AbstractContainerMenu container = mc.f_91074_.f_36096_;

			if (container instanceof CraftingMenu || container instanceof InventoryMenu) {
				Slot craftingSlot = container.m_38853_(0);
				ItemStack craftedItem = craftingSlot.m_7993_();
				ItemStack mouseItem = container.m_142621_();

				// 前置条件验证
				if (craftedItem.m_41619_() || mouseItem.m_41619_() || gui.getSlotUnderMouse() != craftingSlot) {
					// 更新状态跟踪
					wasMouseDown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
					// Input is recorded even when nothing is sent, so a press made elsewhere does
					// not fire once the mouse moves onto slot 0 while it is still held.
					for (int i = 0; i < 9; i++) {
						wasKeyPressed[i] = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_1 + i) == GLFW.GLFW_PRESS;
					}
					return;
				}

				// 左键处理
				boolean isMouseDown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
				if (isMouseDown && !wasMouseDown) {
					mc.f_91072_.m_171799_(container.f_38840_, 0, 0, ClickType.QUICK_MOVE, mc.f_91074_);
					container.m_38946_();
				}
				wasMouseDown = isMouseDown;

				// 数字键处理
				for (int i = 0; i < 9; i++) {
					// For example, i = 2 gives GLFW_KEY_3 and sends button 2 with the SWAP.
					int keyCode = GLFW.GLFW_KEY_1 + i;
					boolean isKeyPressed = GLFW.glfwGetKey(window, keyCode) == GLFW.GLFW_PRESS;

					if (isKeyPressed && !wasKeyPressed[i]) {
						mc.f_91072_.m_171799_(container.f_38840_, 0, i, ClickType.SWAP, mc.f_91074_);
						container.m_38946_();
					}
					wasKeyPressed[i] = isKeyPressed;
				}
			} else {
				// 保持非工作台界面的状态同步
				wasMouseDown = GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
				// Same tracking for other menus, so switching to a crafting menu does not turn a
				// held input into a press.
				for (int i = 0; i < 9; i++) {
					wasKeyPressed[i] = GLFW.glfwGetKey(window, GLFW.GLFW_KEY_1 + i) == GLFW.GLFW_PRESS;
				}
			}
		}
	}
}
