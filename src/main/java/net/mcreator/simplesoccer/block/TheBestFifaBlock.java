package net.mcreator.simplesoccer.block;

/**
 * The Best award with a centred shape 6 wide and 14 tall.
 */
public class TheBestFifaBlock extends TrophyBlock {
	public TheBestFifaBlock() {
		super(m_49796_(5, 0, 5, 11, 14, 11));
	}
}
