// Stand-in for Minecraft 1.20.1's EntityType: makes entities; spawn posts Forge's FinalizeSpawn and spawns nothing when it was cancelled.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> null, 0.6F, 1.8F);
	public static final EntityType<Mob> f_20501_ = vanillaMob();
	public static final EntityType<Mob> f_20524_ = vanillaMob();
	public static final EntityType<Mob> f_20479_ = vanillaMob();
	public static final EntityType<Mob> f_20558_ = vanillaMob();
	private final BiFunction<EntityType<T>, Level, T> factory;
	final float width, height;

	private EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	/**
	 * Each of these makes a bare Mob with no goals, sized 0.6 by 1.95, rather than the game's own
	 * class for that mob.
	 */
	private static EntityType<Mob> vanillaMob() {
		return new EntityType<>((type, level) -> new Mob(type, level) {}, 0.6F, 1.95F);
	}

	public T m_20615_(Level level) {
		return factory.apply(this, level);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// Yaw is always 0 here; Minecraft picks a random yaw.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
		if (entity instanceof Mob mob) {
			MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, reason);
			MinecraftForge.EVENT_BUS.post(event);
			if (event.isSpawnCancelled())
				return null;
		}
		level.m_7967_(entity);
		return entity;
	}

	public static class Builder<T extends Entity> {
		private final BiFunction<EntityType<T>, Level, T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(BiFunction<EntityType<T>, Level, T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		// Tracking, velocity updates, the client factory and fire: the stand-in has no network and no fire.
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public Builder<T> m_20719_() {
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
