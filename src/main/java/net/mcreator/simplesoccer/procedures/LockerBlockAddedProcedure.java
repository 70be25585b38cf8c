/*
 * Completes a two-block locker when the lower block is placed. It writes the top block one above,
 * replacing whatever was there, then turns the top to match the lower block's orientation.
 * getBlockDirection reads that orientation from a facing property, else from an axis property,
 * else it defaults to north. The caller applies it through facing if the top accepts that
 * direction, else through its axis.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.init.SimplesoccerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class LockerBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SimplesoccerModBlocks.LOCKER_TOP.get().m_49966_(), 3);
		{
			// the top half takes over the facing of the bottom half
			final Direction _dir = getBlockDirection(world, BlockPos.m_274561_(x, y, z));
			final BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
			final BlockState _bs = world.m_8055_(_pos);
			Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
			// A direction the top's facing property lacks, such as UP on a horizontal-only
			// property, falls through to the axis attempt. If neither fits, the top keeps its
			// default state.
			if (_prop instanceof DirectionProperty _dirProp && _dirProp.m_6908_().contains(_dir))
				world.m_7731_(_pos, _bs.m_61124_(_dirProp, _dir), 3);
			else {
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (_prop instanceof EnumProperty _aProp && _aProp.m_6908_().contains(_dir.m_122434_()))
					world.m_7731_(_pos, (BlockState) _bs.m_61124_(_aProp, _dir.m_122434_()), 3);
			}
		}
	}

	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.m_8055_(pos);
		Property<?> property = blockState.m_60734_().m_49965_().m_61081_("facing");
		if (property != null) {
			Object dir = blockState.m_61143_(property);
			if (dir instanceof Direction direction)
				return direction;
		}
		if (blockState.m_61138_(BlockStateProperties.f_61365_))
			return Direction.m_122387_(blockState.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
		if (blockState.m_61138_(BlockStateProperties.f_61364_))
			return Direction.m_122387_(blockState.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
		return Direction.NORTH;
	}
}
