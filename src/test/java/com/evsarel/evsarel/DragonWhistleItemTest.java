/*
 * JUnit tests of the dragon whistle. They check command cycling when it is used with no target,
 * and selector cycling when it is used on dragons. They also check which selectors each dragon
 * offers and that the chosen selector survives a save and reload of the stack.
 */
package com.evsarel.evsarel;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.GACMD.isleofberk.registery.ModEntities;
import com.evsarel.evsarel.item.capability.IDragonWhistle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class DragonWhistleItemTest extends ModTest {
	/**
	 * JUnit builds a new instance for each test, so every test starts with a fresh whistle in
	 * owner's main hand.
	 */
	ItemStack stack = hold(owner, new ItemStack(IoBARegistry.DRAGON_WHISTLE.get()));

	@Test
	void usedInTheAirCyclesAndTellsTheCommand() {
		List<Object> told = new ArrayList<>();
		for(int use = 0; use < 3; use++) {
			stack.m_41720_().m_7203_(level, owner, MAIN_HAND);
			// The first message argument is the command string after the cycle.
			told.add(lastMessage(owner).args()[0]);
		}
		assertEquals(List.of("follow", "wander", "sit"), told);
	}

	@Test
	void usedOnDragonsCyclesTheSelectorsThatFitAndSavesThem() {
		// A gronckle cycles through species and all, while a named night fury cycles through
		// species, family and one.
		assertEquals(List.of("species", "all"), selectors(ModEntities.GRONCKLE.get().m_20615_(level), 2));
		ADragonBase toothless = nightFury(true);
		toothless.m_6593_(new TextComponent("Toothless"));
		assertEquals(List.of("species", "family", "one"), selectors(toothless, 3));
		// Rebuilds the whistle from its own saved tag to check that the selector persists.
		stack = hold(owner, ItemStack.m_41712_(stack.m_41739_(new CompoundTag())));
		assertEquals(List.of(toothless.m_142081_(), "Toothless"), List.of(whistle().getWhistleSelectorUUID(), whistle().getWhistleSelectorName()));
		// After the reload, the next use on the same dragon moves from one on to all.
		assertEquals(List.of("all"), selectors(toothless, 1));
		assertEquals(null, stack.getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).orElse(null));
	}

	private IDragonWhistle whistle() {
		return stack.getCapability(IoBARegistry.DRAGON_WHISTLE_CAPABILITY).orElse(null);
	}

	private List<String> selectors(ADragonBase dragon, int uses) {
		List<String> seen = new ArrayList<>();
		for(int use = 0; use < uses; use++) {
			stack.m_41720_().m_6880_(stack, owner, dragon, MAIN_HAND);
			seen.add(whistle().getWhistleSelectorIdentifier());
		}
		return seen;
	}
}
