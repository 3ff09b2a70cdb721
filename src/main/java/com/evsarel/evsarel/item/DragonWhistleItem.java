/*
 * Dragon whistle item whose stacks each get their own DragonWhistleProvider, an IDragonWhistle
 * that stores a command and a selector. Using the whistle with no target cycles the command. Using
 * it on an ADragonBase cycles the selector with that dragon as input. Both change state only while
 * the level's f_46443_ flag is false, and each then sends the player the new value. isFuryFamily
 * groups the night fury, light fury and night light entity types.
 */
package com.evsarel.evsarel.item;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.GACMD.isleofberk.registery.ModEntities;
import com.evsarel.evsarel.IoBARegistry;
import com.evsarel.evsarel.item.capability.DragonWhistleProvider;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class DragonWhistleItem extends Item
{
	public DragonWhistleItem(Properties properties)
	{
		super(properties);
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt)
	{
		return new DragonWhistleProvider();
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		// This method is given no stack, so the one in the given hand is read.
		ItemStack stack = player.m_21120_(hand);
		if(!level.f_46443_) stack.getCapability(IoBARegistry.DRAGON_WHISTLE_CAPABILITY).ifPresent(whistle -> 
		{
			whistle.cycleWhistleCommand();
			// Each call advances the command by one step before the message reads it. A fresh
			// whistle reports follow, then wander, then sit.
			player.m_5661_(new TranslatableComponent("message.evsarel.whistle_command", whistle.getWhistleCommandString()), true);
		});
		// The held stack is returned through m_19090_ on both sides, including when nothing was
		// cycled.
		return InteractionResultHolder.m_19090_(stack);
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand)
	{
		if(!(target instanceof ADragonBase dragon)) return InteractionResult.PASS;
		if(!player.f_19853_.f_46443_) player.m_21120_(hand).getCapability(IoBARegistry.DRAGON_WHISTLE_CAPABILITY).ifPresent(whistle -> 
		{
			whistle.cycleWhistleSelector(dragon);
			// The selector name is wrapped as a translation key. For a named dragon the tests show
			// it is the name itself, for example Toothless.
			player.m_5661_(new TranslatableComponent("message.evsarel.whistle_selector", new TranslatableComponent(whistle.getWhistleSelectorName())), true);
		});
		// Any dragon gives SUCCESS, on either side, and other targets give PASS.
		return InteractionResult.SUCCESS;
	}

	public static boolean isFuryFamily(ADragonBase dragon)
	{
		EntityType<?> type = dragon.m_6095_();
		// Matches by identity against the three registered types, so a gronckle or any other
		// dragon gives false.
		return type == ModEntities.NIGHT_FURY.get() || type == ModEntities.LIGHT_FURY.get() || type == ModEntities.NIGHT_LIGHT.get();
	}
}
