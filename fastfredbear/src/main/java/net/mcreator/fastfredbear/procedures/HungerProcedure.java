package net.mcreator.fastfredbear.procedures;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.network.FastfredbearModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HungerProcedure {
	private static int tickCounter = 0;

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Every spawnRateTimer server ticks Hungry falls by one, so from 100 the bear comes after
		// spawnRateTimer * 100 ticks.
		if (event.phase == TickEvent.Phase.END && ++tickCounter >= FastfredbearConfig.INSTANCE.spawnRateTimer.get()) {
			tickCounter = 0;
			execute(event.getServer().m_129783_());
		}
	}

	public static void execute(LevelAccessor world) {
		FastfredbearModVariables.MapVariables vars = FastfredbearModVariables.MapVariables.get(world);
		// Hunger waits while Events2Procedure is bringing the bear.
		if (vars.isSpawning)
			return;
		vars.Hungry = vars.Hungry - 1;
		if (vars.Hungry <= 0) {
			vars.Spawn = true;
			vars.Hungry = 100;
		}
		vars.syncData(world);
	}
}
