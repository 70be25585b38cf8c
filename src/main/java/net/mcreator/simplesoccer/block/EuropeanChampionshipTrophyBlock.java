/*
 * European Championship trophy with a centred shape 8 wide and 15 tall.
 */
package net.mcreator.simplesoccer.block;

public class EuropeanChampionshipTrophyBlock extends TrophyBlock {
	public EuropeanChampionshipTrophyBlock() {
		super(m_49796_(4, 0, 4, 12, 15, 12));
	}
}
