/*
 * Libertadores Cup trophy with a centred shape 8 wide and 14 tall.
 */
package net.mcreator.simplesoccer.block;

public class LibertadoresCupBlock extends TrophyBlock {
	public LibertadoresCupBlock() {
		super(m_49796_(4, 0, 4, 12, 14, 12));
	}
}
