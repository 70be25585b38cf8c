/*
 * Golden Boot trophy with a centred shape 8 wide and 10 tall.
 */
package net.mcreator.simplesoccer.block;

public class GoldenBootBlock extends TrophyBlock {
	public GoldenBootBlock() {
		super(m_49796_(4, 0, 4, 12, 10, 12));
	}
}
