// Stand-in for Minecraft 1.20.1's MinecraftServer: one world, its saved data held in a map (a file a name), and a tick that posts Forge's tick events in Minecraft's order.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MinecraftServer {
	private final ServerLevel overworld;

	public MinecraftServer(Map<String, CompoundTag> savedData) {
		overworld = new ServerLevel(this, new DimensionDataStorage(savedData));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	/**
	 * Both player phases are posted back to back; in Minecraft, Player.tick runs between them.
	 */
	public void m_5705_(BooleanSupplier haveTime) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		for (Player player : List.copyOf(overworld.m_6907_())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		for (Entity entity : overworld.m_8583_()) {
			if (entity instanceof LivingEntity living && !living.m_213877_())
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
			if (!entity.m_213877_())
				entity.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
	}

	/**
	 * Saves only the saved data; Minecraft also saves chunks and players.
	 */
	public boolean m_195514_(boolean suppressLog, boolean flush, boolean forced) {
		overworld.m_8895_().m_78151_();
		return true;
	}
}
