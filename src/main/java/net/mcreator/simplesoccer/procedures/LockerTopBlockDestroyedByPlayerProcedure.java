/*
 * Breaking the top locker half also sets the block below to air with update flags 3. It then emits
 * level event 2001 with the locker's default state id at both positions.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.init.SimplesoccerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class LockerTopBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(BlockPos.m_274561_(x, y - 1, z), Blocks.f_50016_.m_49966_(), 3);
		world.m_46796_(2001, BlockPos.m_274561_(x, y - 1, z), Block.m_49956_(SimplesoccerModBlocks.LOCKER.get().m_49966_()));
		world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(SimplesoccerModBlocks.LOCKER.get().m_49966_()));
	}
}
