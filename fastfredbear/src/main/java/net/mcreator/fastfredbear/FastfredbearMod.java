/*
 * Sets up the mod and gives it a delayed-work queue. The constructor puts this instance on the
 * Forge event bus so that tick receives server ticks, and attaches each registry to the mod event
 * bus. queueServerWork and tick share the static workQueue: callers add an action with a delay,
 * and tick counts it down once per server tick.
 */
package net.mcreator.fastfredbear;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.init.FastfredbearModBlockEntities;
import net.mcreator.fastfredbear.init.FastfredbearModBlocks;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.mcreator.fastfredbear.init.FastfredbearModItems;
import net.mcreator.fastfredbear.init.FastfredbearModSounds;
import net.mcreator.fastfredbear.init.FastfredbearNaturalSpawn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("fastfredbear")
public class FastfredbearMod {
	public FastfredbearMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FastfredbearModSounds.REGISTRY.register(bus);
		FastfredbearModBlocks.REGISTRY.register(bus);
		FastfredbearModBlockEntities.REGISTRY.register(bus);
		FastfredbearModItems.REGISTRY.register(bus);
		FastfredbearModEntities.REGISTRY.register(bus);
		FastfredbearNaturalSpawn.register(bus);
		FastfredbearConfig.register();
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue lets entries be
	 * added while removeIf is walking it without a ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action once, at the end of the server tick delay ticks from now. Delays 0 and 1 both
	 * run at the end of the next server tick.
	 */
	public static void queueServerWork(int delay, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, delay));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			// Every entry loses one tick per call. Delay 3 goes 2, 1, 0, so it runs at the end of
			// the third tick, and a negative delay runs at once.
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// actions.add always returns true, so a due entry is both collected and removed.
				return work.getValue() <= 0 && actions.add(work.getKey());
			});
			// Actions run only after removeIf is done. Work they queue with delay 2 therefore
			// waits two more ticks.
			actions.forEach(Runnable::run);
		}
	}
}
