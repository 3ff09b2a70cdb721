/*
 * Attaches one DragonWhistleHandler to an item through the capability system. It exposes the
 * handler only for DRAGON_WHISTLE_CAPABILITY, and saves and reloads it through getWhistleData and
 * setWhistleData under "dragon_whistle_data".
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

public class DragonWhistleProvider implements ICapabilitySerializable<CompoundTag>
{
	private final DragonWhistleHandler dragonWhistleHandler = new DragonWhistleHandler();
	private final LazyOptional<IDragonWhistle> dragonWhistleOptional = LazyOptional.of(() -> this.dragonWhistleHandler);	
    
	public DragonWhistleProvider() { }
	
	/**
	 * Afterwards the shared optional reports the handler as unavailable to anyone holding it; the
	 * handler's fields are not cleared.
	 */
	public void invalidate()
	{
		this.dragonWhistleOptional.invalidate();
	}
	
	@Nonnull    
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, @Nullable final Direction side) 
	{    	
        // side is not compared.
        return cap == IoBARegistry.DRAGON_WHISTLE_CAPABILITY ? this.dragonWhistleOptional.cast() : LazyOptional.empty();
	}
	
    @Override
    public CompoundTag serializeNBT() 
    {
        final CompoundTag tag = new CompoundTag();
        tag.m_128365_("dragon_whistle_data", this.dragonWhistleHandler.getWhistleData());
        return tag;
    }

    @Override
    public void deserializeNBT(final CompoundTag nbt) 
    {
        // While the capability field is null, the saved tag is ignored and the handler keeps its
        // defaults: command 0 and selector "all".
        if (IoBARegistry.DRAGON_WHISTLE_CAPABILITY != null) 
        {
            this.dragonWhistleHandler.setWhistleData((CompoundTag) nbt.m_128423_("dragon_whistle_data"));
        }
    }
}
