package net.mcreator.fastfredbear.entity;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FregBearEntity extends Monster implements GeoEntity {
	/**
	 * The file name under textures/entities, without ".png", that FregBearModel draws this bear
	 * with.
	 */
	private final String texture = "fastfredbeae";
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FregBearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FastfredbearModEntities.FREG_BEAR.get(), world);
	}

	public FregBearEntity(EntityType<FregBearEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	@Override
	protected void m_8099_() {
		// He hunts the nearest player and strikes him once in reach.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
	}

	@Override
	public boolean m_214076_(ServerLevel level, LivingEntity entity) {
		// After killing a player he leaves the world, unless the config keeps him hunting.
		if (entity instanceof Player && FastfredbearConfig.INSTANCE.despawnAfterKill.get())
			this.m_146870_();
		return super.m_214076_(level, entity);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// No controller: the animation file is a blank placeholder that names no animation.
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
		// Nothing to set up: the spawn placement is registered by FastfredbearNaturalSpawn.
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, FastfredbearConfig.INSTANCE.fredbearHealth.get());
	}
}
