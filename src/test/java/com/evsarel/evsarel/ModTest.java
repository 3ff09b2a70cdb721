/*
 * Shared base for the tests. A static block does the mod setup once per JVM: it registers the Isle
 * of Berk entities, builds EvsaRel for the config and items, and fires capability registration.
 * Each test instance gets a new ServerLevel with owner in it, and the helpers create, hold and use
 * things as the game would.
 */
package com.evsarel.evsarel;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.GACMD.isleofberk.registery.ModEntities;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;

abstract class ModTest {
	static {
		ModEntities.ENTITIES.register(null);
		new EvsaRel();
		// Capabilities are registered last, after EvsaRel has registered the config and items.
		IoBARegistry.registerCapabilities(new RegisterCapabilitiesEvent());
	}

	final ServerLevel level = new ServerLevel();
	final Player owner = new Player(level, "Hiccup");

	ADragonBase nightFury(boolean tame) {
		ADragonBase dragon = ModEntities.NIGHT_FURY.get().m_20615_(level);
		// A tame dragon is given owner through m_21828_; a wild one has no owner.
		if(tame) dragon.m_21828_(owner);
		level.m_8847_(dragon);
		return dragon;
	}

	static ItemStack hold(Player player, ItemStack stack) {
		player.m_21008_(MAIN_HAND, stack);
		return stack;
	}

	// In creative mode Minecraft hands the item a copy of the held stack.
	static void useOn(Player player, ADragonBase dragon) {
		ItemStack held = player.m_21120_(MAIN_HAND);
		// Both items read the stack from the hand and not from this argument, so a capture lands
		// in the held stack.
		held.m_41720_().m_6880_(new ItemStack(held.m_41720_()), player, dragon, MAIN_HAND);
	}

	static TranslatableComponent lastMessage(Player player) {
		// Casts the newest message, so the last message sent must be a TranslatableComponent.
		return (TranslatableComponent) player.messages.get(player.messages.size() - 1);
	}
}
