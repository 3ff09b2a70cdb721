/*
 * JUnit tests of the dragon cage, driven through the item's own methods with a ServerLevel and
 * named players. Config values are static and shared between tests, so restoreConfig puts back
 * those the tests change. Every capture uses a freshly held cage. A refusal is checked three ways
 * at once: the cage stays empty, the dragon stays in the level and the last message carries the
 * reason's key.
 */
package com.evsarel.evsarel;

import static com.evsarel.evsarel.IoBAConfig.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.GACMD.isleofberk.entity.base.dragon.*;
import com.evsarel.evsarel.item.capability.IDragonCage;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class DragonCageItemTest extends ModTest {
	/**
	 * A player who owns none of the test dragons, used for the ownership cases.
	 */
	final Player other = new Player(level, "Snotlout");

	@AfterEach
	void restoreConfig() {
		ALLOW_CAGE_UNTAMED.set(false);
		ALLOW_NIGHT_FURY_CAPTURE.set(true);
		ALLOW_CAGE_INVENTORY.set(false);
		ALLOW_RELEASE_NOT_YOURS.set(false);
	}

	@Test
	void ownerCapturesHealsSavesAndReleasesDragon() {
		ADragonBase dragon = nightFury(true);
		dragon.m_6593_(new TextComponent("Toothless"));
		dragon.m_21153_(18f);
		IDragonCage cage = capture(owner, dragon);
		assertFalse(level.entities.contains(dragon));
		assertEquals(List.of("entity.isleofberk.night_fury", "Toothless", owner.m_142081_()), List.of(cage.getDragonType(), cage.getDragonName(), cage.getOwnerID()));
		// With the default cage_heal_tick of 5, health reads 18 after capture. It is still 18
		// after 101 ticks, 19 after one more tick and 20 after a further 202 ticks.
		assertEquals(List.of(18f, 18f, 19f, 20f), List.of(cage.getHealth(), tick(101), tick(1), tick(202)));
		// Replaces the held cage with a stack rebuilt through m_41739_ and ItemStack.m_41712_, so
		// the release below runs on the reloaded cage.
		cage = cage(hold(owner, ItemStack.m_41712_(owner.m_21120_(MAIN_HAND).m_41739_(new CompoundTag()))));
		// The reloaded stack carries the cage capability only, not the whistle's.
		assertNull(owner.m_21120_(MAIN_HAND).getCapability(IoBARegistry.DRAGON_WHISTLE_CAPABILITY).orElse(null));
		assertEquals(SUCCESS, release(owner));
		// Index 0 is the released dragon, because capture removed the original from the level.
		ADragonBase released = (ADragonBase) level.entities.get(0);
		// UUID, name and healed health all carry over from the caged data.
		assertEquals(List.of(dragon.m_142081_(), "Toothless", 20f), List.of(released.m_142081_(), released.m_5446_().getString(), released.m_21223_()));
		assertFalse(cage.hasDragon());
	}

	@Test
	void ownerTameAndSpeciesRules() {
		assertRefused(other, nightFury(true), "not_your_dragon");
		ADragonBase wild = nightFury(false);
		assertRefused(owner, wild, "untamed");
		ALLOW_CAGE_UNTAMED.set(true);
		assertTrue(capture(owner, wild).hasDragon());

		ALLOW_NIGHT_FURY_CAPTURE.set(false);
		ADragonBase fury = nightFury(true);
		// fury is reused below because a refused capture leaves it in the level.
		assertRefused(owner, fury, "type");
		owner.creative = true;
		CREATIVE_CAGE_OVERRIDE.set(false);
		// Creative mode alone does not lift the species ban while CREATIVE_CAGE_OVERRIDE is false.
		assertFalse(capture(owner, fury).hasDragon());
		CREATIVE_CAGE_OVERRIDE.set(true);
		assertTrue(capture(owner, fury).hasDragon());
	}

	@Test
	void riderItemsFullCageAndClientRules() {
		ADragonBase ridden = nightFury(true);
		other.m_20329_(ridden);
		assertRefused(owner, ridden, "passengers");

		// The cast holds because ModEntities registers night_fury with
		// ADragonRideableUtility::new.
		ADragonRideableUtility packed = (ADragonRideableUtility) nightFury(true);
		ItemStack saddle = new ItemStack(new Item(new Item.Properties())), cargo = new ItemStack(saddle.m_41720_());
		packed.dragonContainer.m_6836_(1, saddle);
		packed.dragonContainer.m_6836_(2, cargo);
		assertRefused(owner, packed, "inventory");
		ALLOW_CAGE_INVENTORY.set(true);
		IDragonCage cage = capture(owner, packed);
		// With inventory allowed, the capture succeeds and one stack is dropped. The cargo in slot
		// 2 is emptied, while the saddle in slot 1 is not.
		assertEquals(List.of(true, 1, false, true), List.of(cage.hasDragon(), level.drops.size(), saddle.m_41619_(), cargo.m_41619_()));

		ADragonBase dragon = nightFury(true);
		useOn(owner, dragon);
		// A cage that already holds a dragon keeps the first one's data and leaves the second
		// dragon in the level.
		assertEquals(packed.m_142081_(), cage.getDragonData().m_128342_("UUID"));
		assertTrue(level.entities.contains(dragon));

		assertFalse(capture(new Player(new Level(true), "Hiccup"), dragon).hasDragon());
	}

	@Test
	void anotherPlayerReleasesOnlyWhenAllowed() {
		IDragonCage cage = capture(owner, nightFury(true));
		// other now holds the very stack that contains owner's caged dragon.
		hold(other, owner.m_21120_(MAIN_HAND));
		assertEquals(PASS, release(other));
		assertEquals("message.evsarel.release_fail_not_your_dragon", lastMessage(other).m_131328_());
		ALLOW_RELEASE_NOT_YOURS.set(true);
		assertEquals(SUCCESS, release(other));
		assertFalse(cage.hasDragon());
	}

	private static IDragonCage cage(ItemStack stack) {
		return stack.getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).orElse(null);
	}

	private static IDragonCage capture(Player player, ADragonBase dragon) {
		// Uses a new cage on each call, so an earlier capture never leaves it full.
		ItemStack stack = hold(player, new ItemStack(IoBARegistry.DRAGON_CAGE.get()));
		useOn(player, dragon);
		return cage(stack);
	}

	private void assertRefused(Player player, ADragonBase dragon, String reason) {
		assertFalse(capture(player, dragon).hasDragon());
		assertTrue(level.entities.contains(dragon));
		// The reason is matched by key; for example, "untamed" expects
		// message.evsarel.cage_fail_untamed.
		assertEquals("message.evsarel.cage_fail_" + reason, lastMessage(player).m_131328_());
	}

	private static InteractionResult release(Player player) {
		// Acts at block (3, 64, 3) with whatever the player holds in the main hand.
		return player.m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockPos(3, 64, 3)));
	}

	// Ticks the owner's cage, then reads its dragon's health.
	private float tick(int ticks) {
		ItemStack stack = owner.m_21120_(MAIN_HAND);
		for(int i = 0; i < ticks; i++) stack.m_41720_().m_6883_(stack, level, owner, 0, true);
		return cage(stack).getHealth();
	}
}
