// The host's part: Forge loads the mod, two biomes load, a player uses the cage and the whistle.
package example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.GACMD.isleofberk.entity.base.dragon.ADragonBase;
import com.GACMD.isleofberk.registery.ModEntities;
import com.evsarel.evsarel.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class Example {
	public static void main(String[] args) {
		ModEntities.ENTITIES.register(null);
		new EvsaRel();
		IoBARegistry.registerCapabilities(new RegisterCapabilitiesEvent());
		IoBAConfig.SPAWN_LIST.set(List.of("isleofberk:gronckle,minecraft:plains,10,1,3", "isleofberk:skrill,minecraft:plains"));
		for (String biome : List.of("plains", "desert")) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			IoBAModEvents.addSpawn(event);
			System.out.println("Spawns added to " + biome + ": " + event.getSpawns().getSpawner(MobCategory.CREATURE));
		}

		ServerLevel level = new ServerLevel();
		Player player = new Player(level, "Hiccup");
		ADragonBase dragon = ModEntities.NIGHT_FURY.get().m_20615_(level);
		dragon.m_21828_(player);
		dragon.m_6593_(new TextComponent("Toothless"));
		dragon.m_21153_(12f);
		level.m_8847_(dragon);
		ItemStack cage = new ItemStack(IoBARegistry.DRAGON_CAGE.get());
		player.m_21008_(MAIN_HAND, cage);
		cage.m_41720_().m_6880_(cage, player, dragon, MAIN_HAND);
		cage.getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).ifPresent(held -> System.out.println("Caged: " + held.getDragonType() + " " + held.getDragonName() + " of " + held.getOwnerName() + ", health " + held.getHealth() + "; left in the level: " + level.entities));
		for (int tick = 0; tick < 20 * 20; tick++) cage.m_41720_().m_6883_(cage, level, player, 0, true);
		player.m_21008_(MAIN_HAND, cage = ItemStack.m_41712_(cage.m_41739_(new CompoundTag())));
		cage.getCapability(IoBARegistry.DRAGON_CAGE_CAPABILITY).ifPresent(held -> System.out.println("After 20 seconds, saved and loaded: health " + held.getHealth()));
		cage.m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockPos(10, 64, 10)));
		ADragonBase released = (ADragonBase) level.entities.get(0);
		System.out.println("Released " + released.m_5446_().getString() + ", same UUID: " + released.m_142081_().equals(dragon.m_142081_()) + ", health " + released.m_21223_() + ", y " + released.m_20186_() + "; sounds " + level.sounds);

		ItemStack whistle = new ItemStack(IoBARegistry.DRAGON_WHISTLE.get());
		player.m_21008_(MAIN_HAND, whistle);
		for (int use = 0; use < 4; use++) {
			whistle.m_41720_().m_7203_(level, player, MAIN_HAND);
			whistle.m_41720_().m_6880_(whistle, player, released, MAIN_HAND);
			whistle.getCapability(IoBARegistry.DRAGON_WHISTLE_CAPABILITY).ifPresent(held -> System.out.println("Whistle: command " + held.getWhistleCommandString() + ", selector " + held.getWhistleSelectorName()));
		}
		System.out.println("Messages: " + player.messages.stream().map(message -> message.getString()).toList());
	}
}
