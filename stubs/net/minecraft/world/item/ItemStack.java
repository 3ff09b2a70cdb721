// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	public int count;
	private final Item item;
	private final ICapabilityProvider capabilities;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this(item, count, null); }

	@SuppressWarnings("unchecked")
	private ItemStack(Item item, int count, CompoundTag capabilityData) {
		this.item = item;
		this.count = count;
		capabilities = item == null ? null : item.initCapabilities(this, capabilityData);
		if (capabilityData != null && capabilities instanceof ICapabilitySerializable<?> serializable) ((ICapabilitySerializable<CompoundTag>) serializable).deserializeNBT(capabilityData);
	}

	public Item m_41720_() { return item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	/**
	 * Throws a NullPointerException when the item gives no provider; Forge returns an empty
	 * LazyOptional.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap) { return capabilities.getCapability(cap, null); }

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
		tag.m_128405_("Count", count);
		if (capabilities instanceof ICapabilitySerializable<?> serializable) tag.m_128365_("ForgeCaps", serializable.serializeNBT());
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count"), tag.m_128441_("ForgeCaps") ? tag.m_128469_("ForgeCaps") : null);
	}
}
