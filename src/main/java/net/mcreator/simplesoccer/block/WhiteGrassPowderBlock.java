/*
 * A thin floor marking with no collision that links to adjacent markings of the same class. Four
 * boolean flags, one per side, record whether the neighbor there is also such a marking. The flags
 * are computed on placement and recomputed on every neighbor update, and the outline grows a strip
 * toward each linked side. The block needs a support below whose upward face is sturdy; when an
 * update finds it missing, the block becomes air. FACING is stored, rotated and mirrored but does
 * not affect the shape.
 */
package net.mcreator.simplesoccer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WhiteGrassPowderBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty POWDERNORTH = BooleanProperty.m_61465_("powdernorth");
    public static final BooleanProperty POWDEREAST = BooleanProperty.m_61465_("powdereast");
    public static final BooleanProperty POWDERWEST = BooleanProperty.m_61465_("powderwest");
    public static final BooleanProperty POWDERSOUTH = BooleanProperty.m_61465_("powdersouth");

    public WhiteGrassPowderBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283811_)
                .m_60918_(SoundType.f_154669_)
                .m_60913_(1f, 10f)
                .m_60910_()
                .m_60955_()
                .m_60924_((state, world, pos) -> false)
        );

        // All links start false; placement computes the real values.
        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
                        .m_61124_(POWDERNORTH, false)
                        .m_61124_(POWDEREAST, false)
                        .m_61124_(POWDERWEST, false)
                        .m_61124_(POWDERSOUTH, false)
        );
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An empty collision shape lets entities walk through; only the outline below has size.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // A 4 by 4 center pad 0.2 high; each linked side adds a strip from the pad's edge to the
        // block's edge. For example, north and east linked give z 0 to 6 and x 10 to 16, an L
        // shape.
        VoxelShape shape = m_49796_(6, 0, 6, 10, 0.2, 10);
        if (state.m_61143_(POWDERNORTH)) shape = Shapes.m_83110_(shape, m_49796_(6, 0, 0, 10, 0.2, 6));
        if (state.m_61143_(POWDERSOUTH)) shape = Shapes.m_83110_(shape, m_49796_(6, 0, 10, 10, 0.2, 16));
        if (state.m_61143_(POWDEREAST)) shape = Shapes.m_83110_(shape, m_49796_(10, 0, 6, 16, 0.2, 10));
        if (state.m_61143_(POWDERWEST)) shape = Shapes.m_83110_(shape, m_49796_(0, 0, 6, 6, 0.2, 10));
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent adds its properties first; these five are then added on top.
        super.m_7926_(builder);
        builder.m_61104_(FACING, POWDERNORTH, POWDEREAST, POWDERWEST, POWDERSOUTH);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Survival requires the block below to present a sturdy upward face; placement checks and
        // updateShape both go through this.
        BlockPos below = pos.m_7495_();
        return world.m_8055_(below).m_60783_(world, below, Direction.UP);
    }

    private boolean connectsTo(LevelAccessor world, BlockPos pos) {
        // Any instance of this class, subclasses included, counts as a link; every other block
        // leaves the flag false.
        return world.m_8055_(pos).m_60734_() instanceof WhiteGrassPowderBlock;
    }

    private BlockState withConnections(BlockState state, LevelAccessor world, BlockPos pos) {
        // Four neighboring positions each set one flag; positions above and below are never
        // checked.
        return state
                .m_61124_(POWDERNORTH, connectsTo(world, pos.m_122012_()))
                .m_61124_(POWDERSOUTH, connectsTo(world, pos.m_122019_()))
                .m_61124_(POWDEREAST, connectsTo(world, pos.m_122029_()))
                .m_61124_(POWDERWEST, connectsTo(world, pos.m_122024_()));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState state = super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
        // Links are read from the world at placement time, so a marking set beside existing ones
        // joins them at once.
        return withConnections(state, context.m_43725_(), context.m_8083_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Returning air here removes a marking whose support is gone; otherwise every neighbor
        // change, from any side, recomputes all four links.
        if (!state.m_60710_(world, pos)) return Blocks.f_50016_.m_49966_();
        return withConnections(state, world, pos);
    }

    /**
     * Rotation turns only FACING; the link flags keep their values until the next neighbor update
     * recomputes them.
     */
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
}
