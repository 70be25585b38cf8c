/*
 * Declares every block of the simplesoccer namespace in one Forge DeferredRegister and keeps a
 * RegistryObject handle to each. No block is built here: each constructor reference runs only when
 * Forge fires the block registry for this register, and only after that does a handle's get()
 * return the instance. SimplesoccerModItems reads these handles both to name its items and to get
 * the blocks its block items wrap.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.block.BallonDorBlock;
import net.mcreator.simplesoccer.block.BigWhiteGrassPowderBlock;
import net.mcreator.simplesoccer.block.BlueCornerFlagBlock;
import net.mcreator.simplesoccer.block.ChampionsLeagueTrophyBlock;
import net.mcreator.simplesoccer.block.EuropeanChampionshipTrophyBlock;
import net.mcreator.simplesoccer.block.GoldenBootBlock;
import net.mcreator.simplesoccer.block.LibertadoresCupBlock;
import net.mcreator.simplesoccer.block.LockerBlock;
import net.mcreator.simplesoccer.block.LockerTopBlock;
import net.mcreator.simplesoccer.block.NotepadBlock;
import net.mcreator.simplesoccer.block.PuskasBlock;
import net.mcreator.simplesoccer.block.RedCornerFlagBlock;
import net.mcreator.simplesoccer.block.StadiumChairBlock;
import net.mcreator.simplesoccer.block.TheBestFifaBlock;
import net.mcreator.simplesoccer.block.WhiteGrassPowderBlock;
import net.mcreator.simplesoccer.block.WorldCupBlock;
import net.mcreator.simplesoccer.block.YellowCornerFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModBlocks {
	/**
	 * This must stay the first field. Static fields initialize top to bottom, and every handle
	 * below calls register on it, so moving it lower would hit a null register while the class
	 * loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "simplesoccer");
	/**
	 * Each name becomes simplesoccer:<name> and must be unique within this register. The item
	 * registrations derive their names from these handles' ids, so renaming a block here also
	 * renames its item.
	 */
	public static final RegistryObject<Block> WORLD_CUP = REGISTRY.register("world_cup", WorldCupBlock::new);
	public static final RegistryObject<Block> CHAMPIONS_LEAGUE_TROPHY = REGISTRY.register("champions_league_trophy", ChampionsLeagueTrophyBlock::new);
	public static final RegistryObject<Block> PUSKAS = REGISTRY.register("puskas", PuskasBlock::new);
	public static final RegistryObject<Block> LIBERTADORES_CUP = REGISTRY.register("libertadores_cup", LibertadoresCupBlock::new);
	public static final RegistryObject<Block> BALLON_DOR = REGISTRY.register("ballon_dor", BallonDorBlock::new);
	public static final RegistryObject<Block> EUROPEAN_CHAMPIONSHIP_TROPHY = REGISTRY.register("european_championship_trophy", EuropeanChampionshipTrophyBlock::new);
	public static final RegistryObject<Block> THE_BEST_FIFA = REGISTRY.register("the_best_fifa", TheBestFifaBlock::new);
	public static final RegistryObject<Block> GOLDEN_BOOT = REGISTRY.register("golden_boot", GoldenBootBlock::new);
	public static final RegistryObject<Block> NOTEPAD = REGISTRY.register("notepad", NotepadBlock::new);
	public static final RegistryObject<Block> LOCKER = REGISTRY.register("locker", LockerBlock::new);
	public static final RegistryObject<Block> LOCKER_TOP = REGISTRY.register("locker_top", LockerTopBlock::new);
	public static final RegistryObject<Block> RED_CORNER_FLAG = REGISTRY.register("red_corner_flag", RedCornerFlagBlock::new);
	public static final RegistryObject<Block> BLUE_CORNER_FLAG = REGISTRY.register("blue_corner_flag", BlueCornerFlagBlock::new);
	public static final RegistryObject<Block> YELLOW_CORNER_FLAG = REGISTRY.register("yellow_corner_flag", YellowCornerFlagBlock::new);
	public static final RegistryObject<Block> WHITE_GRASS_POWDER = REGISTRY.register("white_grass_powder", WhiteGrassPowderBlock::new);
	public static final RegistryObject<Block> BIG_WHITE_GRASS_POWDER = REGISTRY.register("big_white_grass_powder", BigWhiteGrassPowderBlock::new);
	/**
	 * This is the final handle. Adding a block means a new line here and, if it needs an item, a
	 * matching entry in SimplesoccerModItems that reads the new handle.
	 */
	public static final RegistryObject<Block> STADIUM_CHAIR = REGISTRY.register("stadium_chair", StadiumChairBlock::new);
}
