package com.evsarel.evsarel.item.capability;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

/**
 * hasDragon only checks for an "id" key in getDragonData. An implementation must write "id" when
 * it stores a dragon and remove it when the cage is emptied, or the cage reads as full or empty at
 * the wrong time.
 */
public interface IDragonCage 
{
	/** Returns the dragon's NBTTag */
    CompoundTag getDragonData();
    
    /** Sets the dragon's NBTTag */
    void setDragonData(CompoundTag dragonDataIn);
    
    /** Returns true if this cage currently has a dragon, false otherwise */
    default boolean hasDragon() { return this.getDragonData().m_128441_("id"); }    
    
    /** Returns dragon's type */
    String getDragonType();    
    
    /** Returns dragon's name */
    String getDragonName();
    
    /** Returns the dragon's owner ID */
    UUID getOwnerID();    
    
    /** Returns the dragon's owner name */
    String getOwnerName();    
    
	/** Returns the dragon's current health */
    float getHealth();
    
    /** Returns the dragon's max health */
    float getMaxHealth();         
	
    /** Called on cage tick */
	void tick();    
    
	/** Called when a player tries to capture a dragon into this cage */
	void captureDragon(Player player, ADragonBase dragon);    	
    
	/** Called when this cage want to release its stored dragon. */
	boolean releaseDragon(Player playerIn, BlockPos posIn);

	/** Returns our data as an NBTTagCompound. */
	CompoundTag getCageData();
	
	/** Loads this NBT data to our object. Used when loading */
	void setCageData(CompoundTag nbtIn);
	
}
