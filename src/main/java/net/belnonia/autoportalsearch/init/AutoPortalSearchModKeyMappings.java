/*
 * Defines two client-side keys, G and H by default in the misc category, and ties them to the two
 * eye-of-ender procedures. Both are registered once through the key-mapping event. After that,
 * each post-tick handler run polls them and calls the matching procedure with the local player's
 * level, position and the player itself.
 */
package net.belnonia.autoportalsearch.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.belnonia.autoportalsearch.procedures.PlayerSimpleEyeProcedure;
import net.belnonia.autoportalsearch.procedures.PlayerUseEyeProcedure;

@EventBusSubscriber(Dist.CLIENT)
public class AutoPortalSearchModKeyMappings {
	public static final KeyMapping PLAYER_USE_EYE = new KeyMapping("key.auto_portal_search.player_use_eye", GLFW.GLFW_KEY_G, "key.categories.misc");
	public static final KeyMapping PLAYER_SIMPLE_EYE = new KeyMapping("key.auto_portal_search.player_simple_eye", GLFW.GLFW_KEY_H, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(PLAYER_USE_EYE);
		event.register(PLAYER_SIMPLE_EYE);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		LocalPlayer player = Minecraft.getInstance().player;
		// While there is no player yet, clicks stay unconsumed and run on the first tick that has
		// one.
		if (player == null)
			return;
		// A loop rather than an if, so each press within one tick runs the procedure once.
		while (PLAYER_USE_EYE.consumeClick())
			PlayerUseEyeProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
		while (PLAYER_SIMPLE_EYE.consumeClick())
			PlayerSimpleEyeProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player);
	}
}
