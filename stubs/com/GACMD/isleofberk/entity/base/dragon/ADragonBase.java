// Stand-in for Isle of Berk's ADragonBase.
package com.GACMD.isleofberk.entity.base.dragon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ADragonBase extends TamableAnimal {
	public ADragonBase(EntityType<?> type, Level level) { super(type, level); }
}
