/*
 * Gives an item one DragonCageHandler through the capability system. getCapability hands out a
 * LazyOptional wrapping that single handler, but only for DRAGON_CAGE_CAPABILITY. serializeNBT and
 * deserializeNBT save and reload the handler through getCageData and setCageData, nested under the
 * key "dragon_cage_data".
 */
package com.evsarel.evsarel.item.capability;

import com.evsarel.evsarel.IoBARegistry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DragonCageProvider implements ICapabilitySerializable<CompoundTag>
{
	private final DragonCageHandler dragonCageHandler = new DragonCageHandler();
	/**
	 * The supplier returns the same handler every time, so every capability caller and the NBT
	 * methods share one state.
	 */
	private final LazyOptional<IDragonCage> dragonCageOptional = LazyOptional.of(() -> this.dragonCageHandler);	
    
	public DragonCageProvider() { }
	
	public void invalidate()
	{
		this.dragonCageOptional.invalidate();
	}
	
	/**
	 * Get the capability of this provider
	 */
	@Nonnull    
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, @Nullable final Direction side) 
	{    	
        // side is not compared.
        return cap == IoBARegistry.DRAGON_CAGE_CAPABILITY ? this.dragonCageOptional.cast() : LazyOptional.empty();
	}
	
	/**
	 * Saves the data to the compoundTag
	 */
    @Override
    public CompoundTag serializeNBT() 
    {
        final CompoundTag tag = new CompoundTag();
        tag.m_128365_("dragon_cage_data", this.dragonCageHandler.getCageData());
        return tag;
    }

    /**
     * Loads data from the compoundTag
     */
    @Override
    public void deserializeNBT(final CompoundTag nbt) 
    {
        // Loading is skipped while the capability field is still null, so the handler keeps its
        // empty defaults.
        if (IoBARegistry.DRAGON_CAGE_CAPABILITY != null) 
        {
            this.dragonCageHandler.setCageData((CompoundTag) nbt.m_128423_("dragon_cage_data"));
        }
    }
}
