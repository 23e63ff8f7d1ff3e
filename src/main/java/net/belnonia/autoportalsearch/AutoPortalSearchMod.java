/*
 * Mod entry class with the id auto_portal_search; when it is constructed, it registers the
 * ATTACHMENT_TYPES register from AutoPortalSearchModVariables on the mod event bus it receives.
 */
package net.belnonia.autoportalsearch;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.belnonia.autoportalsearch.network.AutoPortalSearchModVariables;

@Mod("auto_portal_search")
public class AutoPortalSearchMod {
	public static final Logger LOGGER = LogManager.getLogger(AutoPortalSearchMod.class);

	public AutoPortalSearchMod(IEventBus modEventBus) {
		AutoPortalSearchModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
