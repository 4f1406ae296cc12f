// Stand-in for Minecraft 1.20.1's Blocks: air, water, stone, bedrock (unbreakable) and the plain blocks the mod places.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Only these few blocks exist here, whereas Minecraft's Blocks holds every vanilla block.
 */
public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60955_());
	public static final Block f_49990_ = new Block(Properties.m_284310_().m_60913_(100.0F, 100.0F).m_60955_());
	public static final Block f_50069_ = solid(1.5F);
	public static final Block f_50752_ = solid(-1.0F);
	public static final Block f_50134_ = solid(0.4F);
	public static final Block f_50135_ = solid(0.5F);
	public static final Block f_50723_ = solid(50.0F);
	public static final Block f_50730_ = solid(1.5F);
	public static final Block f_50453_ = solid(2.0F);
	public static final Block f_50084_ = new Block(Properties.m_284310_().m_60955_());
	public static final Block f_50058_ = new Block(Properties.m_284310_().m_60913_(0.3F, 0.3F).m_60955_());
	public static final Block f_50505_ = solid(1.8F);
	public static final Block f_50483_ = new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60955_());

	private static Block solid(float destroyTime) {
		return new Block(Properties.m_284310_().m_60913_(destroyTime, destroyTime));
	}
}
