/*
 * Champions League trophy with a centred shape 10 wide and 15 tall.
 */
package net.mcreator.simplesoccer.block;

public class ChampionsLeagueTrophyBlock extends TrophyBlock {
	public ChampionsLeagueTrophyBlock() {
		super(m_49796_(3, 0, 3, 13, 15, 13));
	}
}
