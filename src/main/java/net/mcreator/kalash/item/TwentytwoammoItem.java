/*
 * Element with sortid 1, so it is initialised first, that adds the twentytwoammo supplier with
 * func_200917_a(64). It is the ammo for ARsevenItem, AmphibianIIItem and RoughriderItem.
 */
package net.mcreator.kalash.item;

import net.mcreator.kalash.KalashModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class TwentytwoammoItem extends KalashModElements.ModElement {
	@ObjectHolder("kalash:twentytwoammo")
	public static final Item block = null;
	public TwentytwoammoItem(KalashModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64)).setRegistryName("twentytwoammo"));
	}
}
