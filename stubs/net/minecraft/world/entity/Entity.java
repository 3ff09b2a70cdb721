// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	public Level f_19853_;
	private final EntityType<?> type;
	private final List<Entity> passengers = new ArrayList<>();
	private UUID uuid = UUID.randomUUID();
	private Component customName;
	private double x, y, z;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public EntityType<?> m_6095_() { return type; }
	public String m_20078_() { return ForgeRegistries.ENTITIES.getKey(type).toString(); }
	public UUID m_142081_() { return uuid; }
	public List<Entity> m_20197_() { return passengers; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public boolean m_8077_() { return customName != null; }
	public void m_6593_(Component name) { customName = name; }
	public Component m_5446_() { return m_8077_() ? customName : new TranslatableComponent(type.m_20675_()); }
	public void m_146870_() { f_19853_.entities.remove(this); }

	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Adds with no checks and never records the vehicle; Minecraft refuses riding itself and
	 * leaves any current ride first.
	 */
	public boolean m_20329_(Entity vehicle) { return vehicle.passengers.add(this); }

	/**
	 * Writes only the UUID and a plain-text name, while Minecraft's save also holds position,
	 * motion, rotation and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128362_("UUID", uuid);
		if (customName != null) tag.m_128359_("CustomName", customName.getString());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		if (tag.m_128441_("UUID")) uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("CustomName")) customName = new TextComponent(tag.m_128461_("CustomName"));
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) { }
	protected void m_7378_(CompoundTag tag) { }
}
