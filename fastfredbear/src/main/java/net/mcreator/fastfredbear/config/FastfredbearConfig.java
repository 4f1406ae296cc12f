/*
 * Defines the mod's common config as a Forge spec with four sections: mob settings, scary-event
 * toggles, spawn timing and natural spawning. A static initializer runs the constructor through a
 * builder once. That produces the shared INSTANCE, whose value handles other code reads, and the
 * SPEC that describes the file. register() hands SPEC to Forge as fastfredbear.toml, and values
 * read through INSTANCE reflect that file only after Forge has loaded it.
 */
package net.mcreator.fastfredbear.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public class FastfredbearConfig {

    public static final FastfredbearConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    static {
        // configure() passes a fresh builder to the constructor, then builds the spec from
        // everything defined during that call, so INSTANCE and SPEC describe the same entries.
        final Pair<FastfredbearConfig, ForgeConfigSpec> pair =
                new ForgeConfigSpec.Builder().configure(FastfredbearConfig::new);
        INSTANCE = pair.getLeft();
        SPEC     = pair.getRight();
    }

    // ── Fredbear mob ──────────────────────────────────────────────────────────
    public final ForgeConfigSpec.BooleanValue blockBreaking;
    /**
     * Stored under the key health in the fredbear section, not under the field's name, and accepts
     * values from 1.0 to 10000.0.
     */
    public final ForgeConfigSpec.DoubleValue  fredbearHealth;
    public final ForgeConfigSpec.BooleanValue despawnAfterKill;

    // ── Scary events ──────────────────────────────────────────────────────────
    public final ForgeConfigSpec.BooleanValue eventsEnabled;
    public final ForgeConfigSpec.BooleanValue musicEnabled;
    public final ForgeConfigSpec.BooleanValue structuresEnabled;
    public final ForgeConfigSpec.BooleanValue blindnessEnabled;

    // ── Spawn timing ──────────────────────────────────────────────────────────
    public final ForgeConfigSpec.IntValue spawnRateTimer;

    // ── Natural spawning (disabled by default) ────────────────────────────────
    public final ForgeConfigSpec.BooleanValue naturalSpawningEnabled;
    public final ForgeConfigSpec.IntValue    naturalSpawnWeight;
    public final ForgeConfigSpec.IntValue    naturalSpawnMinCount;
    public final ForgeConfigSpec.IntValue    naturalSpawnMaxCount;

    /**
     * Package-private, so the only instance is the one built in the static block. Each push must
     * be matched by a pop before the next section starts, or later sections would nest inside the
     * earlier one.
     */
    FastfredbearConfig(ForgeConfigSpec.Builder builder) {

        builder.push("fredbear");
        blockBreaking = builder
                .comment("Allow FregBear to destroy blocks while chasing the player.")
                .define("blockBreaking", true);
        fredbearHealth = builder
                .comment("FregBear max health. Default: 200.0")
                .defineInRange("health", 200.0, 1.0, 10000.0);
        despawnAfterKill = builder
                .comment("Remove FregBear from the world after it kills a player.\n"
                        + "Set to false to keep him alive — he will hunt again once the screamer animation ends.")
                .define("despawnAfterKill", true);
        builder.pop();

        builder.push("events");
        eventsEnabled = builder
                .comment("Master toggle for all random scary events (SoundsProcedure).")
                .define("eventsEnabled", true);
        musicEnabled = builder
                .comment("Play creepy ambient sounds during events.")
                .define("musicEnabled", true);
        structuresEnabled = builder
                .comment("Allow structure-building events: strange tower (case 2) and barrier maze (case 7).")
                .define("structuresEnabled", true);
        blindnessEnabled = builder
                .comment("Apply blindness / confusion / weakness effects during events.")
                .define("blindnessEnabled", true);
        builder.pop();

        builder.push("spawn");
        // At 20 ticks per second the bounds run from 1 second (20 ticks) to one hour (72000
        // ticks).
        spawnRateTimer = builder
                .comment("Ticks between each Hungry decrement. Default: 300 (= 15 s).\n"
                        + "Time from full satiation to spawn = value * 100 ticks  (default ~25 min).")
                .defineInRange("spawnRateTimer", 300, 20, 72000);
        builder.pop();

        // Keys in this table are the short names enabled, weight, minCount and maxCount, not the
        // field names.
        builder.push("naturalSpawn");
        naturalSpawningEnabled = builder
                .comment("Allow FregBear to spawn naturally in the world at night (like vanilla monsters).\n"
                        + "Changes to weight/minCount/maxCount take effect after restarting the game.")
                .define("enabled", false);
        naturalSpawnWeight = builder
                .comment("Spawn weight relative to other monsters. Lower = rarer. Zombie = 100.")
                .defineInRange("weight", 5, 1, 200);
        // Both group sizes default to 1, so with defaults each spawn attempt yields a single
        // FregBear.
        naturalSpawnMinCount = builder
                .comment("Minimum group size per spawn attempt.")
                .defineInRange("minCount", 1, 1, 4);
        naturalSpawnMaxCount = builder
                .comment("Maximum group size per spawn attempt.")
                .defineInRange("maxCount", 1, 1, 4);
        builder.pop();
    }

    /**
     * Registers SPEC as a COMMON config through the currently loading mod's context, so it must be
     * called while the mod is being constructed.
     */
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC, "fastfredbear.toml");
    }
}
