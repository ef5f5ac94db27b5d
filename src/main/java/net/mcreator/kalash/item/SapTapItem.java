/*
 * Registers an axe-based tool with a custom material that also runs a procedure each time it is
 * used on a block. The normal axe block use runs first, its result is returned unchanged, and the
 * procedure gets the player, the block coordinates and the world.
 */
package net.mcreator.kalash.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.itemgroup.KalashPartsItemGroup;
import net.mcreator.kalash.procedures.SapTapRightClickedOnBlockProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class SapTapItem extends KalashModElements.ModElement {
	@ObjectHolder("kalash:sap_tap")
	public static final Item block = null;

	public SapTapItem(KalashModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			// Tier: 40 uses, mining speed 1, attack bonus -1, harvest level 0, enchantability 0.
			// With the 1f passed to the axe below, its damage bonus is 1 + (-1) = 0.
			public int func_200926_a() {
				return 40;
			}

			public float func_200928_b() {
				return 1.0F;
			}

			public float func_200929_c() {
				return -1.0F;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				// Repairs with another sap tap or the listed block.
				return Ingredient.func_193369_a(new ItemStack(SapTapItem.block, 1),
						new ItemStack(Blocks.field_196617_K, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(KalashPartsItemGroup.tab)) {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The axe's own block action runs before the procedure.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				// May be null when the use has no player; it goes into the map as is.
				PlayerEntity entity = context.func_195999_j();
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					// Runs on every block use, whatever the axe result was.
					SapTapRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("sap_tap"));
	}
}
