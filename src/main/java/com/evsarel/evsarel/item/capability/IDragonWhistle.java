package com.evsarel.evsarel.item.capability;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

/**
 * Commands and selectors are plain ints. DragonWhistleHandler uses commands 0 to 2 and selectors 0
 * to 3, and its cycleWhistleSelector returns false without changing anything when given no dragon.
 */
public interface IDragonWhistle 
{
	/** Cycles the whistle's command. */
	void cycleWhistleCommand();
	
	/** Returns the whistle's command */
	int getWhistleCommand();      
	
	/** Cycles the whistle's selector. Inputs the dragon the selector is validated against. */
	boolean cycleWhistleSelector(ADragonBase dragonIn);
	
	/** Returns the whistle's selector. */
	int getWhistleSelector();    

	/** Returns the whistle's selector identifier. */
	String getWhistleSelectorIdentifier();    
	
	/** Returns the whistle's selector name. */
	String getWhistleSelectorName();     
	
	/** Returns the whistle's selector individual dragon ID. */
	UUID getWhistleSelectorUUID();    	
	
	/** Returns the whistle's command as a string. */
	String getWhistleCommandString();    	
	
	/** Returns our data as an NBTTagCompound. */
	CompoundTag getWhistleData();
	
	/** Loads this NBT data to our object. Used when loading */
	void setWhistleData(CompoundTag nbtIn);
}
