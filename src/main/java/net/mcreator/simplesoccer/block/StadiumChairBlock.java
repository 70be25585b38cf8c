/*
 * A rotatable seat block whose StadiumChairTileEntity stores a dye color as an integer. A
 * right-click with a dye recolors the chair on the server. Other right-clicks, when
 * player.m_6144_() is false, go to ChairSeatHandler, which is also told to clear seats when a
 * different block replaces this one. The color moves between block and item under the COLOR_TAG
 * key: it is read from the stack on placement and written onto pick-block stacks and onto drops.
 * The shape has three boxes, laid out by FACING.
 */
package net.mcreator.simplesoccer.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.block.entity.StadiumChairTileEntity;
import net.mcreator.simplesoccer.init.SimplesoccerModBlockEntities;
import net.mcreator.simplesoccer.util.ChairSeatHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StadiumChairBlock extends BaseEntityBlock implements EntityBlock {

    public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Stack tag key for the color integer; placement reads it while clone and drops write it, so
     * all three must use this one key or colors stop round-tripping.
     */
    public static final String COLOR_TAG = "ChairColor";

    /**
     * The default state sets FACING to NORTH; ANIMATION keeps its own default.
     */
    public StadiumChairBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(2.5f, 10f)
                .m_60955_()
                .m_60924_((state, world, pos) -> false)
        );

        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
        );
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // An animated entity-block render shape means the block entity's renderer draws the chair
        // rather than a static block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // The block entity is built from the type registered in SimplesoccerModBlockEntities, so
        // that registration must exist before any chair is placed.
        return SimplesoccerModBlockEntities.STADIUM_CHAIR.get().m_155264_(blockPos, blockState);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * Boxes are in sixteenths of a block: seat at height 8 to 10, base 0 to 8, and a backrest
     * reaching 22.7, above the block's own top. Each facing places the backrest on a different
     * side, e.g. NORTH's back spans z 11.4 to 13.9 and EAST's spans x 2.1 to 4.6 (16 minus 13.9,
     * 16 minus 11.4).
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        switch (state.m_61143_(FACING)) {
            case NORTH -> {
                return Shapes.m_83124_(
                        m_49796_(1.5, 8, 2, 14.5, 10, 11.5),
                        m_49796_(1.5, 9.7, 11.4, 14.5, 22.7, 13.9),
                        m_49796_(0.5, 0, 4, 15.5, 8, 12)
                );
            }
            case EAST -> {
                return Shapes.m_83124_(
                        m_49796_(4.5, 8, 1.5, 14, 10, 14.5),
                        m_49796_(2.1, 9.7, 1.5, 4.6, 22.7, 14.5),
                        m_49796_(4, 0, 0.5, 12, 8, 15.5)
                );
            }
            case WEST -> {
                return Shapes.m_83124_(
                        m_49796_(2, 8, 1.5, 11.5, 10, 14.5),
                        m_49796_(11.4, 9.7, 1.5, 13.9, 22.7, 14.5),
                        m_49796_(4, 0, 0.5, 12, 8, 15.5)
                );
            }
            // FACING only holds horizontal directions, so this branch serves SOUTH.
            default -> {
                return Shapes.m_83124_(
                        m_49796_(1.5, 8, 4.5, 14.5, 10, 14),
                        m_49796_(1.5, 9.7, 2.1, 14.5, 22.7, 4.6),
                        m_49796_(0.5, 0, 4, 15.5, 8, 12)
                );
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ANIMATION, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is derived from the placement context's horizontal direction; ANIMATION keeps its
        // default.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public InteractionResult m_6227_(final BlockState state, final Level level, final BlockPos pos, final Player player,
                                    final InteractionHand hand, final BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        // The dye check comes first, so holding a dye recolors the chair and never seats the
        // player.
        if (stack.m_41720_() instanceof DyeItem dyeItem) {
            // Only the side where level.m_5776_() is false changes the block entity; both sides
            // return the same m_19078_ result so the click is handled on either.
            if (!level.m_5776_()) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof StadiumChairTileEntity chair) {
                    // The stored value is the dye color's enum ordinal, so reordering that enum
                    // would change what saved numbers mean.
                    chair.setChairColor(dyeItem.m_41089_().ordinal());
                    // One dye is taken per recolor unless player.m_7500_() is true.
                    if (!player.m_7500_()) {
                        stack.m_41774_(1);
                    }
                }
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }

        // When player.m_6144_() is true, nothing is seated and the default block handling runs
        // instead.
        if (!player.m_6144_()) {
            if (!level.m_5776_()) {
                ChairSeatHandler.sit(level, pos, state, player);
            }
            return InteractionResult.m_19078_(level.m_5776_());
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Seats are cleared only when the new state is a different block, so a state change on
        // this same chair keeps its occupants; this runs before super removes the block.
        if (!state.m_60713_(newState.m_60734_())) {
            ChairSeatHandler.clearSeatsAt(level, pos);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Without the tag the chair keeps whatever color its block entity starts with.
        if (stack.m_41782_() && stack.m_41783_().m_128441_(COLOR_TAG)) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof StadiumChairTileEntity chair) {
                chair.setChairColor(stack.m_41783_().m_128451_(COLOR_TAG));
            }
        }
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        ItemStack stack = super.getCloneItemStack(state, target, level, pos, player);
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof StadiumChairTileEntity chair) {
            // Pick-block stacks carry the current color so a placed copy matches this chair.
            stack.m_41784_().m_128405_(COLOR_TAG, chair.getChairColor());
        }
        return stack;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // An empty loot result is replaced by one chair item, so breaking the chair still yields a
        // colored item.
        List<ItemStack> drops = !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
        // The block entity comes from the loot parameters; when it is absent or another type,
        // drops are returned untagged.
        Object blockEntity = builder.m_287159_(LootContextParams.f_81462_);
        if (blockEntity instanceof StadiumChairTileEntity chair) {
            for (ItemStack drop : drops) {
                // Only drops that are this block's item get the color; any other drops are left as
                // they are.
                if (drop.m_41720_() == this.m_5456_()) {
                    drop.m_41784_().m_128405_(COLOR_TAG, chair.getChairColor());
                }
            }
        }
        return drops;
    }
}
