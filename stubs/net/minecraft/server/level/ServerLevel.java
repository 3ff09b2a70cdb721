// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }

	public boolean m_8847_(Entity entity) {
		for (Entity other : entities) if (other.m_142081_().equals(entity.m_142081_())) return false;
		return entities.add(entity);
	}
}
