/*
 * Holds a whistle's command and dragon selector, and moves each through a fixed cycle. The command
 * is an index from 0 to 2, read back as "sit", "follow" or "wander". The selector is 0 all, 1
 * species, 2 family or 3 one. Each selector also sets an identifier and a display name, and only
 * "one" sets a dragon UUID. getWhistleData and setWhistleData save and reload all five fields
 * through NBT.
 */
package com.evsarel.evsarel.item.capability;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.evsarel.evsarel.EvsaRel;
import com.evsarel.evsarel.item.DragonWhistleItem;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public class DragonWhistleHandler implements IDragonWhistle 
{
	private int command = 0;    
	private int selectorType = 0;        
	private String selectorIdentifier = "all";     
	private String selectorName = "all";     
	private UUID individualDragonID = null;
	
	@Override
	public void cycleWhistleCommand()
	{
		// A loaded value above 2 also falls to 0 here, while a negative one climbs by one per
		// call.
		if(this.command < 2)
		{
			// The order runs 0, 1, 2 and then back to 0.
			this.command++;
		}
		else
		{
			this.command = 0;
		}
	}	
	
	@Override
	public int getWhistleCommand() 
	{
		return this.command;
	}

	@Override
	public String getWhistleCommandString()
	{
		// Any value other than 0 or 1, including out-of-range loaded ones, reads as "wander".
		return this.command == 0 ? "sit" : (this.command == 1 ? "follow" : "wander");
	}

	@Override
	public int getWhistleSelector() 
	{
		return this.selectorType;
	}
	
	@Override
	public String getWhistleSelectorIdentifier() 
	{
		return this.selectorIdentifier;
	}	
	
	@Override
	public String getWhistleSelectorName() 
	{
		return this.selectorName;
	}	
	
	@Override
	public UUID getWhistleSelectorUUID() 
	{
		return this.individualDragonID;
	}	

	@Override
	public boolean cycleWhistleSelector(ADragonBase dragonIn) 
	{
		boolean validated = false;
		// A null dragon leaves every field untouched and returns false.
		if(dragonIn != null)
		{		
			//Loop until we land on a valid selector; selector 0 always validates
			while(!validated)
			{
				// Loaded values above 3 wrap to 0 as well. Example: starting from species (1) with
				// an unnamed, non-fury dragon, the loop tries 2 and 3, fails both, wraps to 0 and
				// stops on "all".
				if(this.selectorType < 3)
				{
					// Math.max lifts a negative loaded selector straight to 0; for example, -5
					// gives max(0, -4) = 0.
					this.selectorType = Math.max(0, this.selectorType + 1);
				}
				else
				{
					this.selectorType = 0;
				}
				
				//ALL
				if(this.selectorType == 0)
				{
					validated = true;
					this.selectorIdentifier = "all";
					this.selectorName = "all";	
					this.individualDragonID = null;
				}
				//SPECIES
				else if(this.selectorType == 1)
				{
					validated = true;
					this.selectorIdentifier = "species";
					this.selectorName = EvsaRel.getDragonTypeTranslation(dragonIn);	
					this.individualDragonID = null;
				}
				//FAMILY
				else if(this.selectorType == 2)
				{
					//Dragon must be of the fury family
					if(DragonWhistleItem.isFuryFamily(dragonIn))
					{
						validated = true;
						this.selectorIdentifier = "family";
						this.selectorName = "fury_family";	
						this.individualDragonID = null;
					}
				}	
				//ONE
				else if(this.selectorType == 3)
				{
					//Dragon must be named
					if(dragonIn.m_8077_())
					{
						validated = true;
						this.selectorIdentifier = "one";	
						this.individualDragonID = dragonIn.m_142081_();
						this.selectorName = dragonIn.m_5446_().getString();
					}
				}		
			}//end while(!validated)		
		}
		return validated;
	}	
	
	/**
	 * Returns our data as an NBTTagCompound.
	 */
	@Override
	public CompoundTag getWhistleData()
	{
        CompoundTag whistleData = new CompoundTag();
        whistleData.m_128405_("command", this.command);
        whistleData.m_128405_("selectorType", this.selectorType);
        // The text identifier is saved under "selectorID", the same key setWhistleData reads back;
        // it is not the dragon UUID.
        whistleData.m_128359_("selectorID", this.selectorIdentifier);
        whistleData.m_128359_("selectorName", this.selectorName);
        // The UUID is written only when it is set, and setWhistleData leaves the field unchanged
        // when the key is absent, so loading into a handler that already holds a UUID keeps that
        // UUID.
        if(this.individualDragonID != null) whistleData.m_128362_("individualDragonID", this.individualDragonID);
        return whistleData;
	}
	
	/**
	 * Loads this NBT data to our object. Used when loading
	 */
	@Override
	public void setWhistleData(CompoundTag nbtIn)
	{
		if (nbtIn.m_128441_("command")) this.command = nbtIn.m_128451_("command");
        if (nbtIn.m_128441_("selectorType")) this.selectorType = nbtIn.m_128451_("selectorType");
        if (nbtIn.m_128441_("selectorID")) this.selectorIdentifier = nbtIn.m_128461_("selectorID");
        if (nbtIn.m_128441_("selectorName")) this.selectorName = nbtIn.m_128461_("selectorName");
        if (nbtIn.m_128441_("individualDragonID")) this.individualDragonID = nbtIn.m_128342_("individualDragonID");
	}
}
