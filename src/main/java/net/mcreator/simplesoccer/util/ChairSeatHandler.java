/*
 * Seats a player on a stadium chair by mounting them on a hidden armor stand that carries SEAT_TAG
 * in its persistent data, reusing a tagged stand already in the chair's block box. When a rider
 * leaves such a stand, the event handler queues work on the server executor: it moves a living
 * rider to the first free spot from findDismountSpot, then removes the stand if no passengers
 * remain. clearSeatsAt discards tagged stands at a chair position. Each entry point returns early
 * when level.m_5776_() is true.
 */
package net.mcreator.simplesoccer.util;

import java.util.List;

import net.mcreator.simplesoccer.block.StadiumChairBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChairSeatHandler {

	/**
	 * Every stand lookup filters on this key, so only stands created by sit are reused, moved off
	 * or removed.
	 */
	public static final String SEAT_TAG = "SimpleSoccerSeat";
	/** Height of the seat entity above the chair block position. */
	public static final double SEAT_HEIGHT = 0.39;

	/** Sit the player on the chair at the given position (server-side). Returns whether mounted. */
	public static boolean sit(Level level, BlockPos pos, BlockState state, Player player) {
		if (level.m_5776_() || player.m_20159_())
			return false;
		// The block box holds the seat placed at its centre, and no neighbouring chair's seat.
		List<ArmorStand> existing = level.m_6443_(ArmorStand.class, new AABB(pos),
				e -> e.getPersistentData().m_128471_(SEAT_TAG));
		// The loop body always returns, so only the first tagged stand found is used.
		for (ArmorStand stand : existing) {
			if (!stand.m_20197_().isEmpty())
				return false; // chair already occupied
			player.m_20329_(stand);
			return true;
		}
		// The stand is centred in the block: a chair at (10, 64, -3) gives a seat at (10.5, 64.39,
		// -2.5).
		ArmorStand seat = new ArmorStand(level, pos.m_123341_() + 0.5, pos.m_123342_() + SEAT_HEIGHT, pos.m_123343_() + 0.5);
		seat.m_6842_(true);
		seat.m_20242_(true);
		seat.m_20331_(true);
		seat.m_20225_(true);
		// The Marker and NoBasePlate flags are set by saving the stand's data to a tag, editing it
		// and loading it back.
		CompoundTag tag = new CompoundTag();
		seat.m_20240_(tag);
		tag.m_128379_("Marker", true);
		tag.m_128379_("NoBasePlate", true);
		seat.m_20258_(tag);
		seat.getPersistentData().m_128379_(SEAT_TAG, true);
		// The seat takes its yaw from the chair's FACING property.
		float yaw = state.m_61143_(StadiumChairBlock.FACING).m_122435_();
		seat.m_146922_(yaw);
		seat.m_5616_(yaw);
		level.m_7967_(seat);
		return player.m_20329_(seat);
	}

	/** Moves a dismounting rider to a free spot next to the chair and removes the empty seat. */
	@SubscribeEvent
	public static void onMountChange(EntityMountEvent event) {
		if (!event.isDismounting())
			return;
		if (!(event.getEntityBeingMounted() instanceof ArmorStand stand))
			return;
		if (!stand.getPersistentData().m_128471_(SEAT_TAG))
			return;
		Level level = stand.m_9236_();
		if (level.m_5776_() || level.m_7654_() == null)
			return;
		Entity rider = event.getEntityMounting();
		BlockPos chairPos = stand.m_20183_();
		// The rider and chair position are captured first, and the move and removal run later on
		// the server executor rather than inside the event.
		level.m_7654_().execute(() -> {
			if (rider instanceof LivingEntity living && living.m_6084_()) {
				BlockState state = level.m_8055_(chairPos);
				if (state.m_60734_() instanceof StadiumChairBlock) {
					BlockPos safe = findDismountSpot(level, chairPos, state.m_61143_(StadiumChairBlock.FACING));
					if (safe != null)
						living.m_6021_(safe.m_123341_() + 0.5, safe.m_123342_(), safe.m_123343_() + 0.5);
				}
			}
			// The stand is removed only once no passenger is left on it.
			if (stand.m_6084_() && stand.m_20197_().isEmpty())
				stand.m_146870_();
		});
	}

	private static BlockPos findDismountSpot(Level level, BlockPos chairPos, Direction facing) {
		// Candidates are tried in this order: the neighbour in the facing direction, three more
		// neighbours derived from facing, then m_7494_. The first free one wins, and null means
		// none was free.
		BlockPos[] candidates = {chairPos.m_121945_(facing), chairPos.m_121945_(facing.m_122427_()),
				chairPos.m_121945_(facing.m_122428_()), chairPos.m_121945_(facing.m_122424_()), chairPos.m_7494_()};
		for (BlockPos candidate : candidates) {
			if (isFree(level, candidate))
				return candidate;
		}
		return null;
	}

	/**
	 * Both the spot and the block above it must have an empty shape.
	 */
	private static boolean isFree(Level level, BlockPos pos) {
		return level.m_8055_(pos).m_60812_(level, pos).m_83281_()
				&& level.m_8055_(pos.m_7494_()).m_60812_(level, pos.m_7494_()).m_83281_();
	}

	/** Discard any seat stand-ins at a chair position. */
	public static void clearSeatsAt(Level level, BlockPos pos) {
		if (level.m_5776_())
			return;
		List<ArmorStand> stands = level.m_6443_(ArmorStand.class, new AABB(pos),
				e -> e.getPersistentData().m_128471_(SEAT_TAG));
		for (ArmorStand stand : stands) {
			// m_20153_ runs at once, while the discard is queued; the m_6084_ check skips stands
			// that are already gone.
			stand.m_20153_();
			if (level.m_7654_() != null)
				level.m_7654_().execute(() -> {
					if (stand.m_6084_())
						stand.m_146870_();
				});
		}
	}
}
