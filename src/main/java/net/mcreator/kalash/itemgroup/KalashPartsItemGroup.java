/*
 * Builds a creative item group keyed "tabkalashparts" with a search bar when initElements runs,
 * and stores it in the static tab field for other code to use.
 */
package net.mcreator.kalash.itemgroup;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.item.PumpActionPartsItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@KalashModElements.ModElement.Tag
public class KalashPartsItemGroup extends KalashModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any read before then gets null.
	 */
	public static ItemGroup tab;
	public KalashPartsItemGroup(KalashModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabkalashparts") {
			// Client-only override returning a fresh one-item stack of PumpActionPartsItem.block
			// on each call.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PumpActionPartsItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
