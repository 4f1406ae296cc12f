// Stand-in for Minecraft 1.20.1's ServerLevel: a Level that also keeps saved data, weather, time, and the particles sent, in order.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	public final List<SentParticles> particles = new ArrayList<>();
	private boolean thundering;
	private long dayTime;

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
	}

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public Iterable<Entity> m_8583_() {
		entities.removeIf(Entity::m_213877_);
		return List.copyOf(entities);
	}

	public void m_8834_(ServerPlayer player) {
		players.add(player);
	}

	/**
	 * Keeps only the thunder flag; in Minecraft, thunder fades in and ends when its time runs out.
	 */
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		this.thundering = thundering;
	}

	public boolean m_46470_() {
		return thundering;
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	public long m_46468_() {
		return dayTime;
	}

	/**
	 * Counts every player; Minecraft counts only those near enough to receive the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new SentParticles(type, x, y, z, count));
		return players.size();
	}
}
