package net.mcreator.simplesoccer.block;

/**
 * World Cup trophy with a centred shape 8 wide and 15 tall.
 */
public class WorldCupBlock extends TrophyBlock {
	public WorldCupBlock() {
		super(m_49796_(4, 0, 4, 12, 15, 12));
	}
}
