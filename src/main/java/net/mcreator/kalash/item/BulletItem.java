/*
 * Element with sortid 3 that adds a supplier for a plain item named bullet. The static holder,
 * null in the source, refers to the registered item after loading. Gun renders most bullets as
 * this item.
 */
package net.mcreator.kalash.item;

import net.mcreator.kalash.KalashModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class BulletItem extends KalashModElements.ModElement {
	@ObjectHolder("kalash:bullet")
	public static final Item block = null;
	public BulletItem(KalashModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("bullet"));
	}
}
