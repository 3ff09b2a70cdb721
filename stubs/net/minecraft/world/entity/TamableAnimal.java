// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
	private UUID owner;

	public TamableAnimal(EntityType<?> type, Level level) { super(type, level); }

	/**
	 * Tameness here is just having an owner; Minecraft keeps a separate tamed flag.
	 */
	public boolean m_21824_() { return owner != null; }
	public void m_21828_(Player player) { owner = player.m_142081_(); }
	public LivingEntity m_142480_() { return owner == null ? null : f_19853_.m_46003_(owner); }

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (owner != null) tag.m_128362_("Owner", owner);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner")) owner = tag.m_128342_("Owner");
	}
}
