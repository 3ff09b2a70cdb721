/*
 * Dragon cage item. Every action goes through the stack's IDragonCage capability, which a fresh
 * DragonCageProvider supplies per stack and which holds the captured dragon. Using the cage on an
 * ADragonBase asks it to capture, using it through a UseOnContext asks it to release, and every
 * server-side inventory call lets it tick. The static helpers send the refusal messages under the
 * message.evsarel. keys.
 */
package com.evsarel.evsarel.item;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.evsarel.evsarel.IoBARegistry;
import com.evsarel.evsarel.item.capability.DragonCageProvider;
import com.evsarel.evsarel.item.capability.IDragonCage;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class DragonCageItem extends Item
{
	public DragonCageItem(Properties properties)
	{
		super(properties);
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt)
	{
		// A new provider per stack, so each cage holds its own dragon independently.
		return new DragonCageProvider();
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand)
	{
		if(!(target instanceof ADragonBase dragon)) return InteractionResult.PASS;
		// In creative mode stack is a copy, so the cage in the hand is the one filled.
		player.m_21120_(hand).getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).ifPresent(cage -> cage.captureDragon(player, dragon));
		// Returns SUCCESS for any dragon, whether or not the cage took it, for example after a
		// refusal message. Targets that are not dragons get PASS.
		return InteractionResult.SUCCESS;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context)
	{
		// The result is null when the stack has no cage capability.
		IDragonCage cage = context.m_43722_().getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).orElse(null);
		// Returns SUCCESS only if a cage exists and releaseDragon reports true. The release uses
		// m_7494_ of context.m_8083_(), and context.m_43723_() is passed as the releasing player.
		// In DragonCageItemTest, a non-owner gets PASS unless allow_release_not_yours is on.
		return cage != null && cage.releaseDragon(context.m_43723_(), context.m_8083_().m_7494_()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}

	@Override
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
	{
		// Nothing ticks while level.f_46443_ is true. The cage tests call this once per tick to
		// drive healing.
		if(!level.f_46443_) stack.getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).ifPresent(IDragonCage::tick);
	}

	public static void cageFailNotYourDragon(Player player, ADragonBase dragon)
	{
		tell(player, "cage_fail_not_your_dragon", dragon);
	}

	public static void cageFailDisallowUntamed(Player player, ADragonBase dragon)
	{
		tell(player, "cage_fail_untamed", dragon);
	}

	public static void cageFailDisallowType(Player player, ADragonBase dragon)
	{
		tell(player, "cage_fail_type", dragon);
	}

	public static void cageFailDisallowPassengers(Player player, ADragonBase dragon)
	{
		tell(player, "cage_fail_passengers", dragon);
	}

	public static void cageFailInventory(Player player, ADragonBase dragon)
	{
		tell(player, "cage_fail_inventory", dragon);
	}

	public static void releaseFailNotYourDragon(Player player)
	{
		// Unlike the cage refusals, this message carries no dragon argument.
		player.m_5661_(new TranslatableComponent("message.evsarel.release_fail_not_your_dragon"), true);
	}

	/**
	 * Each cage refusal passes the dragon's m_5446_() as the single argument. For example, reason
	 * "cage_fail_type" gives the key message.evsarel.cage_fail_type, which the tests compare
	 * against.
	 */
	private static void tell(Player player, String reason, ADragonBase dragon)
	{
		player.m_5661_(new TranslatableComponent("message.evsarel." + reason, dragon.m_5446_()), true);
	}
}
