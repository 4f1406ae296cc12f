// Stand-in for Minecraft 1.20.1's Entity: position, rotation and delta movement, with a plain move each tick.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	/**
	 * One instance serves every entity; Minecraft takes damage sources from the level.
	 */
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	private boolean onGround, removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public boolean m_20069_() {
		return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public float m_20205_() {
		return type.width;
	}

	public double m_20280_(Entity other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float m_20192_() {
		return type.height * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - x;
		double dy = target.f_82480_ - (anchor == EntityAnchorArgument.Anchor.EYES ? m_20188_() : y);
		double dz = target.f_82481_ - z;
		xRot = (float) Math.IEEEremainder(-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), 360);
		yRot = (float) Math.IEEEremainder(Math.toDegrees(Math.atan2(dz, dx)) - 90, 360);
		m_5616_(yRot);
	}

	public DamageSources m_269291_() {
		return DAMAGE_SOURCES;
	}

	public boolean m_214076_(ServerLevel level, LivingEntity killed) {
		return true;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	/**
	 * The stand-in's physics: gravity out of water, each axis moved only into blocks that are not
	 * solid (feet and head), ground friction on the horizontal motion.
	 */
	public void m_8119_() {
		Vec3 d = deltaMovement;
		if (!onGround && !m_20069_())
			d = new Vec3(d.f_82479_, d.f_82480_ - 0.08, d.f_82481_);
		if (free(x, y + d.f_82480_, z))
			y += d.f_82480_;
		else
			d = new Vec3(d.f_82479_, 0, d.f_82481_);
		// Horizontal motion is all or nothing each tick, whereas Minecraft slides an entity along
		// a wall.
		if (free(x + d.f_82479_, y, z + d.f_82481_)) {
			x += d.f_82479_;
			z += d.f_82481_;
		}
		BlockPos below = m_20183_().m_7495_();
		onGround = level.m_8055_(below).m_60804_(level, below);
		// Horizontal motion keeps 0.6 each tick even in the air, and vertical motion is not
		// damped, unlike Minecraft's 0.546 on most ground, 0.91 in the air and 0.98 vertically.
		deltaMovement = new Vec3(d.f_82479_ * 0.6, d.f_82480_, d.f_82481_ * 0.6);
	}

	private boolean free(double x, double y, double z) {
		BlockPos feet = BlockPos.m_274561_(x, y, z);
		return !level.m_8055_(feet).m_60804_(level, feet) && !level.m_8055_(feet.m_7494_()).m_60804_(level, feet.m_7494_());
	}
}
