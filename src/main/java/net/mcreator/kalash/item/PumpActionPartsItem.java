/*
 * Element with sortid 36 that adds the pump_action_parts supplier, placed in
 * KalashPartsItemGroup.tab rather than a vanilla group. PartsTest expects this item as that tab's
 * icon.
 */
package net.mcreator.kalash.item;

import net.mcreator.kalash.KalashModElements;
import net.mcreator.kalash.itemgroup.KalashPartsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@KalashModElements.ModElement.Tag
public class PumpActionPartsItem extends KalashModElements.ModElement {
	@ObjectHolder("kalash:pump_action_parts")
	public static final Item block = null;
	public PumpActionPartsItem(KalashModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(KalashPartsItemGroup.tab)).setRegistryName("pump_action_parts"));
	}
}
