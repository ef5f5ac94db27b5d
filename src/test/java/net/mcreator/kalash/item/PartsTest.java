/*
 * Checks the non-gun parts after one launcher load for the whole class. It taps blocks with the
 * sap tap and counts the turpentine yielded, drinks turpentine until it kills the player, and
 * checks the parts creative tab's label, icon, search bar, background and contents.
 */
package net.mcreator.kalash.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.kalash.itemgroup.KalashPartsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;

public class PartsTest {
	@BeforeClass
	public static void load() throws Exception {
		Launcher.load();
	}

	/**
	 * Places the block at (4, 64, -2) in a world of the given side and uses the sap tap on it from
	 * a player holding it in slot 0. It then sums turpentine across the main inventory. The use
	 * must return PASS whatever the block.
	 */
	private static int turpentineAfterTapping(Block block, boolean client) {
		World world = new World(client);
		BlockPos pos = new BlockPos(4, 64, -2);
		world.func_175656_a(pos, block.func_176223_P());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(SapTapItem.block));
		assertSame(ActionResultType.PASS, SapTapItem.block.func_195939_a(new ItemUseContext(player, pos)));
		int turpentine = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			turpentine += stack.func_77973_b() == TurpentineItem.block ? stack.func_190916_E() : 0;
		return turpentine;
	}

	@Test
	public void theSapTapDrawsOneTurpentineFromALogOnTheServerOnly() {
		// A field_196617_K log yields one, stone yields none, and the same log in a client world
		// yields none.
		assertEquals(1, turpentineAfterTapping(Blocks.field_196617_K, false));
		assertEquals(0, turpentineAfterTapping(Blocks.field_150348_b, false));
		assertEquals(0, turpentineAfterTapping(Blocks.field_196617_K, true));
		// func_77612_l on the sap tap must be 40.
		assertEquals(40, SapTapItem.block.func_77612_l());
		ItemStack tap = new ItemStack(SapTapItem.block);
		// func_82789_a accepts another sap tap or a field_196617_K stack, and rejects stone.
		assertTrue(SapTapItem.block.func_82789_a(tap, new ItemStack(SapTapItem.block)));
		assertTrue(SapTapItem.block.func_82789_a(tap, new ItemStack(Blocks.field_196617_K)));
		assertFalse(SapTapItem.block.func_82789_a(tap, new ItemStack(Blocks.field_150348_b)));
	}

	@Test
	public void drinkingTurpentineKillsTheDrinker() {
		ItemStack turpentine = new ItemStack(TurpentineItem.block, 2);
		assertSame(UseAction.DRINK, TurpentineItem.block.func_77661_b(turpentine));
		assertEquals(64, TurpentineItem.block.func_77639_j());
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71071_by.field_70462_a.set(0, turpentine);
		TurpentineItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		// Ticks 1 to 29 after the use leave the stack at 2 and the player's health at 20. The 30th
		// tick finishes the drink, using one turpentine and killing the player.
		for (int tick = 1; tick < 30; tick++)
			player.func_70071_h_();
		assertEquals(2, turpentine.func_190916_E());
		assertEquals(20, player.func_110143_aJ(), 0);
		player.func_70071_h_();
		assertEquals(1, turpentine.func_190916_E());
		assertEquals(0, player.func_110143_aJ(), 0);
		List<ITextComponent> tooltip = new ArrayList<>();
		TurpentineItem.block.func_77624_a(turpentine, world, tooltip, null);
		assertEquals("Drinking this will kill you.", tooltip.get(0).func_150261_e());
	}

	@Test
	public void thePartsTabHoldsTheSapTapTurpentineAndPumpActionParts() {
		// The tab's label key, icon item, search bar and background texture are all fixed values.
		assertEquals("tabkalashparts", KalashPartsItemGroup.tab.func_78013_b());
		assertSame(PumpActionPartsItem.block, KalashPartsItemGroup.tab.func_78016_d().func_77973_b());
		assertTrue(KalashPartsItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", KalashPartsItemGroup.tab.func_78015_f());
		// All three parts items must report this tab from func_77640_w.
		assertSame(KalashPartsItemGroup.tab, SapTapItem.block.func_77640_w());
		assertSame(KalashPartsItemGroup.tab, TurpentineItem.block.func_77640_w());
		assertSame(KalashPartsItemGroup.tab, PumpActionPartsItem.block.func_77640_w());
	}
}
