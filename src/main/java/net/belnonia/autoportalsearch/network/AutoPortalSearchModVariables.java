/*
 * Process-wide static fields carry eye-throw data between separate calls of the throw procedures,
 * next to an attachment-type register under the auto_portal_search namespace. Step holds 0 or 1 as
 * the two-throw state. Fields ending in 1 and 2 belong to that pair of throws, and those ending in
 * 3 to the single-throw lookup.
 */
package net.belnonia.autoportalsearch.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class AutoPortalSearchModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "auto_portal_search");

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {

	}

	public static double Step = 0.0;
	public static double XLoc1 = 0.0;
	public static double ZLoc1 = 0.0;
	public static double Yaw1 = 0.0;
	public static double XLoc2 = 0.0;
	public static double ZLoc2 = 0.0;
	public static double Yaw2 = 0.0;
	public static boolean sses = false;
	public static double XLoc3 = 0.0;
	public static double ZLoc3 = 0.0;
	public static double Yaw3 = 0.0;

}
