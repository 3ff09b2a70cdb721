// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public Tag m_128365_(String key, Tag tag) { return (Tag) tags.put(key, tag); }
	public Tag m_128423_(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public void m_128350_(String key, float value) { tags.put(key, value); }
	/**
	 * Only a stored Float reads back here; Minecraft's CompoundTag converts any numeric tag.
	 */
	public float m_128457_(String key) { return tags.get(key) instanceof Float value ? value : 0f; }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public void m_128362_(String key, UUID value) { tags.put(key, value); }
	public UUID m_128342_(String key) { return (UUID) tags.get(key); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
