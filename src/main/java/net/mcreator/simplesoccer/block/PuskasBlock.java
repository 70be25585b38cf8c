package net.mcreator.simplesoccer.block;

/**
 * Puskas award with a centred shape 6 wide and 12 tall.
 */
public class PuskasBlock extends TrophyBlock {
	public PuskasBlock() {
		super(m_49796_(5, 0, 5, 11, 12, 11));
	}
}
