// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record UseOnContext(Player m_43723_, InteractionHand hand, BlockPos m_8083_) {
	/**
	 * Reads the hand on each call; Minecraft fixes the stack when the context is built.
	 */
	public ItemStack m_43722_() { return m_43723_.m_21120_(hand); }
}
