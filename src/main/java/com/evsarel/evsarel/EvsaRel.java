/*
 * Entry point of the mod "evsarel". Its constructor registers the COMMON config spec and hands the
 * item register to the mod event bus, so both are in place once Forge has built the class. Its
 * static helpers share one logger and read a dragon's type string.
 */
package com.evsarel.evsarel;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("evsarel")
public class EvsaRel {
	private static final Logger LOGGER = LogManager.getLogger();

	public EvsaRel() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, IoBAConfig.SPEC);
		IoBARegistry.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
	}

	public static Logger getLogger() {
		return LOGGER;
	}

	public static void logAdvancedDebug(String message) {
		LOGGER.debug(message);
	}

	public static String getDragonTypeTranslation(ADragonBase dragon) {
		return dragon.m_6095_().m_20675_();
	}
}
