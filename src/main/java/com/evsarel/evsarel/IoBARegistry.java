/*
 * Declares the mod's two items on a deferred item register and holds the handles of their two item
 * capabilities. EvsaRel hands ITEMS to the mod event bus, and Forge then builds each item from its
 * supplier at registration time. registerCapabilities runs on the mod bus's capability event. It
 * registers both interfaces and then stores their Capability handles in the static fields, which
 * the items, their providers and the tests read afterwards.
 */
package com.evsarel.evsarel;

import com.evsarel.evsarel.item.DragonCageItem;
import com.evsarel.evsarel.item.DragonWhistleItem;
import com.evsarel.evsarel.item.capability.IDragonCage;
import com.evsarel.evsarel.item.capability.IDragonWhistle;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "evsarel", bus = Mod.EventBusSubscriber.Bus.MOD)
public class IoBARegistry {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "evsarel");
	/**
	 * The supplier runs only when the register fires on the mod bus, not when this class loads.
	 * Both items share the same Properties calls.
	 */
	public static final RegistryObject<Item> DRAGON_CAGE = ITEMS.register("dragon_cage", () -> new DragonCageItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> DRAGON_WHISTLE = ITEMS.register("dragon_whistle", () -> new DragonWhistleItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));

	// Null until registered; the providers load no data before then.
	public static Capability<IDragonCage> DRAGON_CAGE_CAPABILITY = null;
	public static Capability<IDragonWhistle> DRAGON_WHISTLE_CAPABILITY = null;

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The interfaces are registered before the lookups below, so that the handles fetched next
		// refer to registered capabilities.
		event.register(IDragonCage.class);
		event.register(IDragonWhistle.class);
		// The empty anonymous subclass lets CapabilityToken read the generic type inferred from
		// the field it is assigned to. Each lookup therefore returns the capability for the
		// interface that its field names.
		DRAGON_CAGE_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});
		DRAGON_WHISTLE_CAPABILITY = CapabilityManager.get(new CapabilityToken<>(){});
	}
}
