/*
 * Registers seventeen sound events in the fastfredbear namespace. Each entry passes the same name
 * both as its register key and as the path of the ResourceLocation it builds, so the registered id
 * and the event's own location agree. Other code plays a sound by calling get() on one of these
 * holders once registration has run.
 */
package net.mcreator.fastfredbear.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FastfredbearModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "fastfredbear");
	/**
	 * To add a sound, copy this pattern and keep both strings equal; a mismatch registers the
	 * event under one id while it carries another location.
	 */
	public static final RegistryObject<SoundEvent> SHOGAET = REGISTRY.register("shogaet", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "shogaet")));
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "scream")));
	/**
	 * HUNGRY1 to HUNGRY4 are four separate events with no shared pool here, so any choice among
	 * them must be made by the caller.
	 */
	public static final RegistryObject<SoundEvent> HUNGRY1 = REGISTRY.register("hungry1", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "hungry1")));
	public static final RegistryObject<SoundEvent> NOMNOM = REGISTRY.register("nomnom", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "nomnom")));
	public static final RegistryObject<SoundEvent> BIM = REGISTRY.register("bim", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "bim")));
	/**
	 * MUSICBOX and MUSICBOX2, like AMBIENCE and AMBIENCE2 below, are distinct events that share
	 * nothing but a name prefix.
	 */
	public static final RegistryObject<SoundEvent> MUSICBOX = REGISTRY.register("musicbox", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "musicbox")));
	public static final RegistryObject<SoundEvent> HELLO = REGISTRY.register("hello", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "hello")));
	public static final RegistryObject<SoundEvent> RUNNING = REGISTRY.register("running", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "running")));
	public static final RegistryObject<SoundEvent> DOORSCREAMER = REGISTRY.register("doorscreamer", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "doorscreamer")));
	public static final RegistryObject<SoundEvent> MUSICBOX2 = REGISTRY.register("musicbox2", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "musicbox2")));
	public static final RegistryObject<SoundEvent> FREDDYLAUGH = REGISTRY.register("freddylaugh", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "freddylaugh")));
	/**
	 * Renaming a field is safe for the registry, but changing either string changes the id that
	 * sound playback and asset lookup depend on.
	 */
	public static final RegistryObject<SoundEvent> AMBIENCE = REGISTRY.register("ambience", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "ambience")));
	public static final RegistryObject<SoundEvent> AMBIENCE2 = REGISTRY.register("ambience2", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "ambience2")));
	public static final RegistryObject<SoundEvent> END = REGISTRY.register("end", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "end")));
	/**
	 * These entries sit apart from HUNGRY1 in the list, but list order carries no meaning: each
	 * registers independently under its own name.
	 */
	public static final RegistryObject<SoundEvent> HUNGRY2 = REGISTRY.register("hungry2", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "hungry2")));
	public static final RegistryObject<SoundEvent> HUNGRY3 = REGISTRY.register("hungry3", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "hungry3")));
	public static final RegistryObject<SoundEvent> HUNGRY4 = REGISTRY.register("hungry4", () -> SoundEvent.m_262824_(new ResourceLocation("fastfredbear", "hungry4")));
}
