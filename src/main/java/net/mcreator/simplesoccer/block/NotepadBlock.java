package net.mcreator.simplesoccer.block;

import net.minecraft.world.level.block.SoundType;

/**
 * Notepad: a flat 10 by 1 by 10 pixel centred pad.
 */
public class NotepadBlock extends DecorationBlock {
	public NotepadBlock() {
		super(SoundType.f_56736_, m_49796_(3, 0, 3, 13, 1, 13));
	}
}
