/*
 * Ballon d'Or trophy with a centred shape 8 wide and 13 tall.
 */
package net.mcreator.simplesoccer.block;

public class BallonDorBlock extends TrophyBlock {
	public BallonDorBlock() {
		super(m_49796_(4, 0, 4, 12, 13, 12));
	}
}
