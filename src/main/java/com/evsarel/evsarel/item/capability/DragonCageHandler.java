package com.evsarel.evsarel.item.capability;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.GACMD.isleofberk.entity.base.dragon.ADragonRideableUtility;
import com.GACMD.isleofberk.registery.ModEntities;
import com.evsarel.evsarel.IoBAConfig;
import com.evsarel.evsarel.EvsaRel;
import com.evsarel.evsarel.item.DragonCageItem;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/**
 * Holds one cage's state. The stored dragon's tag is kept next to its type, name, owner and
 * health, which are copied out when the dragon is captured. The cage counts as full only while
 * dragonData has an "id" key.
 */
public class DragonCageHandler implements IDragonCage 
{
	private CompoundTag dragonData = new CompoundTag();   
	private String dragonType = "";    
	private String dragonName = "";
	private UUID ownerID = null;
	private String ownerName = "";
	private float hpValue = 0f;
	private float hpMax = 0f;  
	/**
	 * Heal counter. It only moves while a dragon is held, and it goes back to 0 after each heal.
	 */
	private int hpTick = -1;
	
	
	@Override
	public CompoundTag getDragonData() 
	{
		// setDragonData takes null as given, so a null tag is swapped for an empty one here. An
		// empty tag reads as an empty cage.
		if(dragonData == null) dragonData = new CompoundTag();
		return this.dragonData;
	}

	@Override
	public void setDragonData(CompoundTag dragonDataIn) 
	{
		this.dragonData = dragonDataIn;
	}

	@Override
	public String getDragonType() 
	{
		return this.dragonType;
	}
	
	@Override
	public String getDragonName() 
	{
		return this.dragonName;
	}
	
	@Override
	public UUID getOwnerID() 
	{
		return this.ownerID;
	}	
	
	@Override
	public String getOwnerName() 
	{
		return this.ownerName;
	}
	
	@Override
	public float getHealth() 
	{
		return this.hpValue;
	}
	
	@Override
	public float getMaxHealth() 
	{
		return this.hpMax;
	}

	@Override
	public void captureDragon(Player player, ADragonBase dragon) 
	{
		if(!player.f_19853_.f_46443_)
		{
			// An "id" key means the cage is already full. This is the same test hasDragon uses.
			if(!this.dragonData.m_128441_("id"))
			{
				//Check if the dragon is an allowed capture type tame wise
				if(isTameStatusCaptureAllowed(player, dragon))
				{
					//Check if the dragon is an allowed capture type species wise
					if(isTypeCaptureAllowedOrCreative(player, dragon))
					{
						//Check if passengers exist
						if(dragon.m_20197_().isEmpty())
						{
							//Check if inventory is allowed
							if(isInventoryCaptureAllowedOrCreative(player, dragon))
							{
								//we got the thumbs up, cage the dragon
								if (dragonData == null) this.dragonData = new CompoundTag();
			
								//if our dragon is a rideable type, make sure to empty its container
								if(dragon instanceof ADragonRideableUtility rideableDragon)
								{
									if (rideableDragon.dragonContainer != null && !rideableDragon.dragonContainer.m_7983_()) 
									{
										// Slots 0 and 1 are skipped. Only slots from index 2 up
										// are dropped at the dragon's position, which matches the
										// range isInventoryCaptureAllowed checks.
										for (int i = 2; i < rideableDragon.dragonContainer.m_6643_(); i++) 
										{
											Containers.m_18992_(player.f_19853_, dragon.m_20185_(), dragon.m_20186_(), dragon.m_20189_(), rideableDragon.dragonContainer.m_8020_(i));
										}
									}
								}		
								
								//capture the dragon, set cage info to the dragon
								dragonData.m_128359_("id", dragon.m_20078_());
								// "id" must be in the tag before the dragon is stored.
								// releaseDragon rebuilds the entity from this tag, and hasDragon
								// treats "id" as the full flag.
								dragon.m_20240_(dragonData);
								dragonType = EvsaRel.getDragonTypeTranslation(dragon);	
								dragonName = dragon.m_8077_() ? dragon.m_5446_().getString() : "";
								// The capturing player is recorded as owner, not the dragon's
								// earlier owner. An untamed dragon gets no owner, so any player
								// may release it.
								if(dragon.m_21824_())
								{
									ownerID = player.m_142081_();	
									ownerName = player.m_6302_();
								}
								else
								{
									ownerID = null;
									ownerName = "";
								}	
								// Health is copied out so tick() can heal the dragon without
								// reading the stored tag.
								hpMax = dragon.m_21233_();
								hpValue = dragon.m_21223_();	
								
								//Play sound effect on capture
								player.f_19853_.m_6263_(null, dragon.m_20185_(), dragon.m_20186_(), dragon.m_20189_(), SoundEvents.f_11745_, SoundSource.PLAYERS, 1f, 1f);
			
								//discard dragon
								dragon.m_146870_();		
							}
							else
							{
								DragonCageItem.cageFailInventory(player, dragon);
							}							
						}
						else
						{
							DragonCageItem.cageFailDisallowPassengers(player, dragon);
						}
					}
					else
					{
						DragonCageItem.cageFailDisallowType(player, dragon);
					}
				}
			}
			else
			{
				EvsaRel.logAdvancedDebug("Player " + player.m_6302_() + " tried to use a dragon cage on dragon " + dragon + ", but this cage is already full!");
			}
		}
		else
		{
			EvsaRel.logAdvancedDebug("Player " + player.m_6302_() + " tried to use a dragon cage on dragon " + dragon + ", but this is a client world!");
		}
	}
	
	@Override
	public boolean releaseDragon(Player playerIn, BlockPos posIn) 
	{
		//only release on the server
		if(!playerIn.f_19853_.f_46443_)
		{
			// An empty cage does nothing and returns false.
			if(this.dragonData.m_128441_("id"))
			{
				//check if the dragon belongs to the player releasing it, or if releasing others' dragons is allowed
				if(this.ownerID == null || (this.ownerID != null && playerIn.m_142081_().equals(this.ownerID)) || (this.ownerID != null && IoBAConfig.ALLOW_RELEASE_NOT_YOURS.get()))
				{				
					// This is logged only when the release was allowed through the config for
					// someone else's dragon.
					if(this.ownerID != null && !playerIn.m_142081_().equals(this.ownerID))
					{
						EvsaRel.logAdvancedDebug("Player " + playerIn.m_6302_() + " (" + playerIn.m_142081_().toString() + ") is releasing a dragon that belongs to " + this.ownerName + " (" + this.ownerID.toString() + ") from its cage.");
					}
					//release the dragon by assuming its data		
					EntityType.m_20642_(this.dragonData, playerIn.f_19853_).ifPresent((entity) -> 
					{            						
						// The dragon appears at the block's centre, 0.7 above its base.
						entity.m_6034_(posIn.m_123341_() + 0.5d, posIn.m_123342_() + 0.7d, posIn.m_123343_() + 0.5d);
						((ServerLevel)playerIn.f_19853_).m_8847_(entity);			
					});
					
					//reset the cage data
					resetCageData();
										
					//Play sound effect on release
					playerIn.f_19853_.m_6263_(null, posIn.m_123341_(), posIn.m_123342_(), posIn.m_123343_(), SoundEvents.f_11794_, SoundSource.PLAYERS, 1f, 1f);
		
					return true;	
				}
				else
				{
					DragonCageItem.releaseFailNotYourDragon(playerIn);
				}
			}
		}
		// Reached on the client, on an empty cage, or when the release is refused.
		return false;
	}
	
	// Check if a player should have an override power for cage capture permission
	private static boolean doesPlayerHaveCaptureOverride(Player player)
	{
		// Both creative mode and the config flag are needed. Every use is logged at info level.
		if(player.m_7500_() && IoBAConfig.CREATIVE_CAGE_OVERRIDE.get())
		{
			EvsaRel.getLogger().info("CAPTURE PERMISSIONS OVERRIDE: Player " + player.m_6302_() + " (" + player.m_142081_().toString() + ") is using creative permissions to bypass a disallowed capture.");
			return true;
		}
		return false;
	}	
	
	// Check specifically if capture allowed from the config based on species
	private static boolean isTypeCaptureAllowed(ADragonBase dragonIn)
	{
		//Gronckle - Allow
		if(dragonIn.m_6095_() == ModEntities.GRONCKLE.get() && IoBAConfig.ALLOW_GRONCKLE_CAPTURE.get()) return true;

		//Light Fury - Allow
		if(dragonIn.m_6095_() == ModEntities.LIGHT_FURY.get() && IoBAConfig.ALLOW_LIGHT_FURY_CAPTURE.get()) return true;

		//Nadder - Allow
		if(dragonIn.m_6095_() == ModEntities.DEADLY_NADDER.get() && IoBAConfig.ALLOW_NADDER_CAPTURE.get()) return true;

		//Night Fury - Allow
		if(dragonIn.m_6095_() == ModEntities.NIGHT_FURY.get() && IoBAConfig.ALLOW_NIGHT_FURY_CAPTURE.get()) return true;

		//Night Light - Allow
		if(dragonIn.m_6095_() == ModEntities.NIGHT_LIGHT.get() && IoBAConfig.ALLOW_NIGHT_LIGHT_CAPTURE.get()) return true;

		//Monstrous Nightmare - Allow
		if(dragonIn.m_6095_() == ModEntities.MONSTROUS_NIGHTMARE.get() && IoBAConfig.ALLOW_NIGHTMARE_CAPTURE.get()) return true;

		//Skrill - Allow
		if(dragonIn.m_6095_() == ModEntities.SKRILL.get() && IoBAConfig.ALLOW_SKRILL_CAPTURE.get()) return true;

		//Speed Stinger - Allow
		if(dragonIn.m_6095_() == ModEntities.SPEED_STINGER.get() && IoBAConfig.ALLOW_SPEED_STINGER_CAPTURE.get()) return true;

		//Stinger - Allow
		if(dragonIn.m_6095_() == ModEntities.STINGER.get() && IoBAConfig.ALLOW_STINGER_CAPTURE.get()) return true;
		
		//Terrible Terror - Allow
		if(dragonIn.m_6095_() == ModEntities.TERRIBLE_TERROR.get() && IoBAConfig.ALLOW_TERROR_CAPTURE.get()) return true;

		//Triple Stryke - Allow
		if(dragonIn.m_6095_() == ModEntities.TRIPLE_STRYKE.get() && IoBAConfig.ALLOW_TRIPLE_STRYKE_CAPTURE.get()) return true;
		
		// A species missing from this list, or listed but turned off in the config, is refused.
		return false;
	}
	
	// Check specifically if capture allowed from the config based on species, or if the player has a override capture power	
	private static boolean isTypeCaptureAllowedOrCreative(Player playerIn, ADragonBase dragonIn)
	{
		// The config is checked first, so the override log line appears only when it actually
		// lifts a refusal.
		if(isTypeCaptureAllowed(dragonIn)) return true;
		return doesPlayerHaveCaptureOverride(playerIn);
	}	
	
	// Check specifically if tame status of capture allowed from the config
	private static boolean isTameStatusCaptureAllowed(Player player, ADragonBase dragon)
	{
		if(dragon.m_21824_())
		{
			// the owner is null when not loaded, e.g. offline
			if(player.equals(dragon.m_142480_()))
			{
				return true;
			}
			// The failure message is sent before the override check. A player with the override
			// still sees it, and the capture still goes ahead.
			DragonCageItem.cageFailNotYourDragon(player, dragon);
		}
		else
		{
			if(IoBAConfig.ALLOW_CAGE_UNTAMED.get()) return true;
			DragonCageItem.cageFailDisallowUntamed(player, dragon);
		}
		if(doesPlayerHaveCaptureOverride(player)) return true;
		return false;
	}
	
	// Check specifically if inventory allowed from the config.
	private static boolean isInventoryCaptureAllowed(ADragonBase dragon)
	{
		//if our dragon is a rideable type, make sure to check its container for items
		if(dragon instanceof ADragonRideableUtility rideableDragon)
		{
			if(rideableDragon.dragonContainer != null) 
			{		
				boolean inventoryHasItems = false;
				// The scan stops at the first non-empty slot from index 2.
				for (int i = 2; !inventoryHasItems && i < rideableDragon.dragonContainer.m_6643_(); i++) 
				{
					if (!rideableDragon.dragonContainer.m_8020_(i).m_41619_())
					{	
						inventoryHasItems = true;
					}
				}
				if(inventoryHasItems)
				{
					return IoBAConfig.ALLOW_CAGE_INVENTORY.get();
				}
			}
		}
		// Dragons that are not rideable, a null container, and empty slots all pass.
		return true;
	}
	
	// Check specifically if inventory allowed from the config, or if the player has a override capture power
	private static boolean isInventoryCaptureAllowedOrCreative(Player playerIn, ADragonBase dragonIn)
	{
		if(isInventoryCaptureAllowed(dragonIn)) return true;
		return doesPlayerHaveCaptureOverride(playerIn);
	}

	@Override
	public void tick() 
	{
		//increment our counter
		if(this.hasDragon() && IoBAConfig.CAGE_HEAL_TICK.get() > 0)
		{
			this.hpTick ++;
			// The config is in seconds at 20 ticks each. For a value of 5 the heal happens once
			// hpTick passes 100, which is every 101 ticks after a reset.
			if(this.hpTick > IoBAConfig.CAGE_HEAL_TICK.get() * 20)
			{
				// One point is healed per interval, capped at hpMax. "Health" is written into the
				// stored tag too, so the released dragon keeps the healed value.
				this.hpValue = Math.min(this.hpValue + 1f, this.hpMax);
				this.dragonData.m_128350_("Health", Math.max(0f, this.hpValue));
				this.hpTick = 0;
			}		
		}						
	}	
	
	@Override
	public CompoundTag getCageData()
	{
        // ownerID is left out when it is null. hpTick is never saved, so heal progress starts over
        // after a reload.
        CompoundTag cageData = new CompoundTag();
        cageData.m_128365_("dragonData", this.dragonData);
        cageData.m_128359_("dragonType", this.dragonType);
        cageData.m_128359_("dragonName", this.dragonName);
        if(this.ownerID != null) cageData.m_128362_("ownerID", this.ownerID);
        cageData.m_128359_("ownerName", this.ownerName);
        cageData.m_128350_("hpValue", this.hpValue);
        cageData.m_128350_("hpMax", this.hpMax);
        return cageData;
	}
	
	@Override
	public void setCageData(CompoundTag nbtIn)
	{
		// A key missing from the tag leaves the current field as it is; it is not reset.
		if (nbtIn.m_128441_("dragonData")) this.dragonData = nbtIn.m_128469_("dragonData");
        if (nbtIn.m_128441_("dragonType")) this.dragonType = nbtIn.m_128461_("dragonType");
        if (nbtIn.m_128441_("dragonName")) this.dragonName = nbtIn.m_128461_("dragonName");
        if (nbtIn.m_128441_("ownerID")) this.ownerID = nbtIn.m_128342_("ownerID");
        if (nbtIn.m_128441_("ownerName")) this.ownerName = nbtIn.m_128461_("ownerName");
        if (nbtIn.m_128441_("hpValue")) this.hpValue = nbtIn.m_128457_("hpValue");
        if (nbtIn.m_128441_("hpMax")) this.hpMax = nbtIn.m_128457_("hpMax");
	}
	
	private void resetCageData()
	{
		this.dragonData = new CompoundTag();   
		this.dragonType = "";    
		this.dragonName = "";
		this.ownerID = null;
		this.ownerName = "";
		this.hpValue = 0f;
		this.hpMax = 0f;  
		// hpTick ends at 0 here, while a new handler starts it at -1.
		this.hpTick = 0;
	}
}
