/*
 * Presses the mouse and the 3 key with java.awt.Robot while the stub game runs a few ticks per
 * menu, and checks which slot clicks the loaded mod prints.
 */
package net.mcreator.forcecollectcrafting;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.*;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.*;
public class ForceCollectCraftingTest {
	public void testClicksOncePerPress() throws Exception {
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Minecraft.load(Path.of("target/classes"));
		var robot = new Robot();
		int left = KeyEvent.BUTTON1_DOWN_MASK;
		robot.mouseMove(100, 100);
		robot.mousePress(left);
		robot.keyPress(KeyEvent.VK_3);
		Minecraft.play(new InventoryMenu(), 1, 1, 10);
		robot.mouseRelease(left);
		robot.keyRelease(KeyEvent.VK_3);
		Minecraft.play(new CraftingMenu(), 1, 0, 5);
		robot.mousePress(left);
		Minecraft.play(new CraftingMenu(), 1, 0, 5);
		robot.mouseRelease(left);
		// Expects exactly two clicks across all four runs, QUICK_MOVE then SWAP, both on slot 0,
		// with buttons 0 and 2.
		assert out.toString().equals("QUICK_MOVE 0 0\nSWAP 0 2\n") : out;
	}
}
