/*
 * Registers turpentine, a food item in KalashPartsItemGroup that uses the DRINK action and shows a
 * warning line in its tooltip; when func_77654_b finishes on it, the base result is kept and
 * TurpentineFoodEatenProcedure runs with the consuming entity.
 */
package net.mcreator.kalash.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.itemgroup.KalashPartsItemGroup;
import net.mcreator.kalash.procedures.TurpentineFoodEatenProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class TurpentineItem extends KalashModElements.ModElement {
	@ObjectHolder("kalash:turpentine")
	public static final Item block = null;
	public TurpentineItem(KalashModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// Supplied lazily; the name set in the constructor must match kalash:turpentine for block
		// to be filled.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values here are 0 and 0.3f plus one builder flag, with stacks of up to 64.
			super(new Item.Properties().func_200916_a(KalashPartsItemGroup.tab).func_200917_a(64).func_221540_a(
					new Food.Builder().func_221456_a(0).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("turpentine");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 30;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The base lines come first, so the warning is appended after them.
			super.func_77624_a(itemstack, world, list, flag);

			list.add(new StringTextComponent("Drinking this will kill you."));
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemStack, World world, LivingEntity entity) {
			// The base result is taken first, so the procedure runs after the base finishing
			// logic, and that same result is returned.
			ItemStack retval = super.func_77654_b(itemStack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			TurpentineFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
