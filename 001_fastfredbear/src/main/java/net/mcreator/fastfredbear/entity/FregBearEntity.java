package net.mcreator.fastfredbear.entity;

import net.mcreator.fastfredbear.config.FastfredbearConfig;
import net.mcreator.fastfredbear.init.FastfredbearModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;

public class FregBearEntity extends Monster implements GeoEntity {
	/**
	 * The file name under textures/entities, without ".png", that FregBearModel draws this bear
	 * with.
	 */
	private final String texture = "fastfredbeae";

	public FregBearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FastfredbearModEntities.FREG_BEAR.get(), world);
	}

	public FregBearEntity(EntityType<FregBearEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	public static void init() {
		// Nothing to set up: the spawn placement is registered by FastfredbearNaturalSpawn.
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, FastfredbearConfig.INSTANCE.fredbearHealth.get());
	}
}
