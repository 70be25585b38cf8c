package net.mcreator.simplesoccer.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Red corner flag: a centred 2 by 16 by 2 pixel post.
 */
public class RedCornerFlagBlock extends DecorationBlock {
	public RedCornerFlagBlock() {
		super(SoundType.f_56736_, m_49796_(7, 0, 7, 9, 16, 9));
	}
}
