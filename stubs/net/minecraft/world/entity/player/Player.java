// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public boolean creative;
	public final List<Component> messages = new ArrayList<>();
	private final String name;
	private final ItemStack[] hands = { ItemStack.f_41583_ };

	public Player(Level level, String name) {
		super(null, level);
		this.name = name;
		level.players.add(this);
	}

	public String m_6302_() { return name; }
	public boolean m_7500_() { return creative; }
	/**
	 * Records the message instead of showing it; the action bar flag is ignored.
	 */
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
