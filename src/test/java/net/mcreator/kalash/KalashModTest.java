/*
 * Loads the mod through the launcher and checks the complete registered result. It compares the
 * exact sets of kalash item, entity type and sound event names, and counts six entity renderers.
 * It also requires every @ObjectHolder field in the mod's scan data to be non-null and identical
 * to the registry entry it names.
 */
package net.mcreator.kalash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.ElementType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Test;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class KalashModTest {
	/**
	 * Collects into a sorted set of full registry names, so the comparisons ignore registration
	 * order.
	 */
	private static Set<String> names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(value -> value.getRegistryName().toString()).collect(Collectors.toCollection(TreeSet::new));
	}

	private static Set<String> kalash(String... names) {
		return Arrays.stream(names).map(name -> "kalash:" + name).collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	public void theLauncherRegistersTheModsObjectsAndFillsEveryObjectHolder() throws Exception {
		Launcher.load();
		String[] guns = {"arseven", "amphibianii", "roughrider", "ruger_model_seven", "sig_mxc", "ultimax"};
		Set<String> items = kalash(guns);
		// Fourteen items in all: the six guns plus eight others.
		items.addAll(kalash("sap_tap", "turpentine", "twentytwoammo", "fourtyfourmagnum", "sevenmmammo", "mm_556", "bullet", "pump_action_parts"));
		assertEquals(items, names(ForgeRegistries.ITEMS));
		// Entity names are the gun names prefixed with entitybullet, so arseven becomes
		// kalash:entitybulletarseven.
		assertEquals(kalash(Arrays.stream(guns).map(gun -> "entitybullet" + gun).toArray(String[]::new)), names(ForgeRegistries.ENTITIES));
		assertEquals(kalash("ar7gunfire", "amphibianfire", "roughrider", "rugerm77shooting", "mxcfiring", "ultimaxfire"), names(ForgeRegistries.SOUND_EVENTS));
		Map<Class<? extends Entity>, EntityRenderer<?>> renderers = new HashMap<>();
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager(), renderers);
		assertEquals(6, renderers.size());

		Set<String> holders = new HashSet<>();
		for (ModFileScanData.AnnotationData holder : ModList.get().getModFileById("kalash").getFile().getScanResult().getAnnotations()) {
			// Only field-level ObjectHolder annotations count; holders on classes and other
			// annotations are skipped.
			if (holder.getTargetType() != ElementType.FIELD || !holder.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			ResourceLocation name = new ResourceLocation((String) holder.getAnnotationData().get("value"));
			// Holders are public static fields, so get(null) reads them without an instance.
			Object value = Class.forName(holder.getClassType().getClassName()).getField(holder.getMemberName()).get(null);
			assertNotNull(name.toString(), value);
			// Any holder whose value is not an Item is looked up among entity types.
			assertSame(name.toString(), value, value instanceof net.minecraft.item.Item ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.ENTITIES.getValue(name));
			holders.add(name.toString());
		}
		// 20 = 14 item holders + 6 entity holders. The set counts a name shared by two fields only
		// once.
		assertEquals(20, holders.size());
	}
}
