// Stand-in for the game (Minecraft): the client start, which loads a mod from its classes folder and plays a player's actions.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Main {
	/**
	 * The game's main parses launch options and starts the client; this one reads a mod classes
	 * folder from args[0] and actions from standard input.
	 */
	public static void main(String[] args) throws Exception {
		run(Path.of(args[0]), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(Path modClasses, BufferedReader actions, PrintStream screen) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		IEventBus gameBus = BusBuilder.builder().build();
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = new URLClassLoader(new URL[] {modClasses.toUri().toURL()}, Main.class.getClassLoader());
		try (Stream<Path> files = Files.walk(modClasses)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(modClasses.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
		}
		// Only a constructor that takes exactly one IEventBus is tried; NeoForge also allows
		// ModContainer and Dist parameters.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class) && Arrays.asList(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						subscribe(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : gameBus, method);

		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		List<KeyMapping> keyMappings = new ArrayList<>();
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		// Commands are registered and run inside this client against the local player; in the
		// game, the server does both.
		gameBus.post(new RegisterCommandsEvent(dispatcher));
		Map<String, Level> levels = Map.of("overworld", new Level(Level.OVERWORLD), "the_nether", new Level(Level.NETHER), "the_end", new Level(Level.END));
		LocalPlayer player = new LocalPlayer(levels.get("overworld"), new Vec3(0, 64, 0), screen);
		Minecraft.getInstance().player = player;
		EyeOfEnder eye = null;
		for (String line; (line = actions.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), new CommandSourceStack(player.position(), player));
				} else if (words[0].equals("tp")) {
					player.moveTo(words.length > 4 ? Objects.requireNonNull(levels.get(words[4]), "No dimension " + words[4]) : player.level(), point(words));
				} else if (words[0].equals("eye")) {
					if (eye != null)
						eye.discard();
					eye = new EyeOfEnder(player.level(), point(words));
				} else if (words[0].equals("key")) {
					keyMappings.stream().filter(key -> key.getName().equals(words[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("No key " + words[1])).click();
					// A tick follows each key action only, while the game ticks the client twenty
					// times a second.
					gameBus.post(new ClientTickEvent.Post());
				} else if (!line.isBlank()) {
					screen.println("[error] Unknown action: " + line);
				}
			} catch (Exception e) {
				screen.println("[error] " + e.getMessage());
			}
		}
	}

	private static Vec3 point(String[] words) {
		return new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Event> void subscribe(IEventBus bus, Method method) {
		bus.addListener((Class<T>) method.getParameterTypes()[0], event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}
}
