// Stand-in for the game: a GLFW window; the game mode prints each click.
package net.minecraft.client;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import org.lwjgl.glfw.GLFW;
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	static final List<Method> handlers = new ArrayList<>();
	public Minecraft f_91074_, f_91072_;
	public Object f_91080_;
	public AbstractContainerMenu f_36096_;
	final long window = GLFW.glfwInit() ? GLFW.glfwCreateWindow(400, 300, "Force Collect Crafting", 0, 0) : 0;
	public static Minecraft m_91087_() {
		return INSTANCE;
	}
	public Minecraft m_91268_() {
		return this;
	}
	public long m_85439_() {
		return window;
	}
	public void m_171799_(int containerId, int slot, int button, ClickType type, Minecraft player) {
		// Only prints the click, where the game performs it on the open menu.
		System.out.println(type + " " + slot + " " + button);
	}
	public static void load(Path folder) throws Exception {
		for (Path file : (Iterable<Path>) Files.walk(folder)::iterator) {
			String name = folder.relativize(file).toString();
			if (!name.endsWith(".class"))
				continue;
			Class<?> c = Class.forName(name.replace(".class", "").replace('/', '.'));
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor().newInstance();
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				handlers.addAll(List.of(c.getDeclaredMethods()));
		}
		post(new FMLCommonSetupEvent());
	}
	static void post(Object event) throws Exception {
		// Calls every declared method whose first parameter is exactly the event's class, without
		// the @SubscribeEvent check Forge makes.
		for (Method m : handlers)
			if (m.getParameterTypes()[0] == event.getClass()) {
				m.setAccessible(true);
				m.invoke(null, event);
			}
	}
	public static void play(AbstractContainerMenu menu, int crafted, int carried, int ticks) throws Exception {
		Minecraft mc = INSTANCE;
		menu.result = new Slot(new ItemStack(crafted));
		menu.carried = new ItemStack(carried);
		mc.f_91074_ = mc.f_91072_ = mc;
		mc.f_36096_ = menu;
		mc.f_91080_ = new AbstractContainerScreen<>(menu.result);
		while (ticks-- != 0 && !GLFW.glfwWindowShouldClose(mc.window)) {
			GLFW.glfwPollEvents();
			for (TickEvent.Phase phase : TickEvent.Phase.values()) {
				var event = new TickEvent.ClientTickEvent();
				event.phase = phase;
				post(event);
			}
			Thread.sleep(50);
		}
	}
	public static void main(String[] args) throws Exception {
		load(Path.of(args[0]));
		play(new CraftingMenu(), 4, 1, -1);
	}
}
