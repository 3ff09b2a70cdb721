// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 20f;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public float m_21223_() { return health; }
	/**
	 * Fixed at 20 here; Minecraft reads the max health attribute.
	 */
	public float m_21233_() { return 20f; }
	public void m_21153_(float health) { this.health = Math.max(0f, Math.min(health, m_21233_())); }

	@Override
	protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }

	@Override
	protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
