// Stand-in for Isle of Berk's ADragonRideableUtility.
package com.GACMD.isleofberk.entity.base.dragon;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ADragonRideableUtility extends ADragonBase {
	public SimpleContainer dragonContainer = new SimpleContainer(5);

	public ADragonRideableUtility(EntityType<?> type, Level level) { super(type, level); }
}
