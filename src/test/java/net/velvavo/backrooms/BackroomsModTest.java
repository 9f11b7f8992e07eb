/*
 * JUnit checks that load the mod once through ExampleHost.load and then inspect what it left
 * behind: the shared registries, the attribute table, the renderer factories and both worlds.
 * Every test reads that single loaded state, and spawned entities and played sounds go into the
 * same shared worlds.
 */
package net.velvavo.backrooms;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.velvavo.backrooms.entity.*;
import org.junit.*;

import java.util.*;

import static example.ExampleHost.*;
import static java.util.Arrays.asList;
import static net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes.TABLE;
import static net.minecraftforge.fml.client.registry.RenderingRegistry.FACTORIES;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.Assert.*;

public class BackroomsModTest {
	private static BackroomsMod mod;

	@BeforeClass
	public static void start() throws Exception {
		// load returns null when no @Mod class matches the modId. The cast accepts that null, and
		// the first test that reads mod.elements then fails.
		mod = (BackroomsMod) load();
	}

	@Test
	public void loadsElementsInSortidOrder() {
		// This checks compareTo in isolation: sortid 4 compared with sortid 3 must give a result
		// above zero.
		assertTrue(new BackroomsModElements.ModElement(null, 4) {
		}.compareTo(new BackroomsModElements.ModElement(null, 3) {
		}) > 0);
		// The first two loaded elements must carry sortid 3 and then 4, which shows that the
		// constructor sorted them.
		assertEquals(asList(3, 4), asList(mod.elements.elements.get(0).sortid, mod.elements.elements.get(1).sortid));
	}

	@Test
	public void registersEachToItsOwnRegistry() {
		SpawnEggItem egg = (SpawnEggItem) ITEMS.getValue(new ResourceLocation("backrooms:adult_faceling_spawn_egg"));
		// The last three values pin the registry sizes: 2 entities, 1 item (this egg) and 3
		// sounds. The 3 sounds are the host's two generic sounds plus the mod's sus.
		assertEquals(asList(AdultFacelingEntity.entity, -10066330, -6710887, ItemGroup.field_78026_f, 2, 1, 3), asList(egg.type, egg.primaryColor, egg.secondaryColor, egg.group,
				ENTITIES.getValues().size(), ITEMS.getValues().size(), SOUND_EVENTS.getValues().size()));
	}

	@Test
	public void attributes() {
		// Attribute maps print in insertion order, so reordering the attribute calls in either
		// entity changes this string and fails the test.
		assertEquals("{movement_speed=0.3, max_health=10.0, armor=0.0, attack_damage=3.0}"
				+ "{movement_speed=1.0, max_health=40.0, armor=0.0, attack_damage=6.0}", "" + TABLE.get(AdultFacelingEntity.entity) + TABLE.get(SusEntity.entity));
	}

	@Test
	public void renderersAndAssets() {
		BipedRenderer faceling = FACTORIES.get(AdultFacelingEntity.entity).apply(null), sus = FACTORIES.get(SusEntity.entity).apply(null);
		// The \A delimiter matches only at the start of input, so Scanner returns the whole file
		// as one token.
		String sounds = new Scanner(getClass().getResourceAsStream("/assets/backrooms/sounds.json")).useDelimiter("\\A").next();
		// Between them, the two renderers must have added exactly two armor layers.
		assertTrue(asset(faceling.func_110775_a(null)) && asset(sus.func_110775_a(null)) && faceling.layers.size() + sus.layers.size() == 2
				&& sounds.contains("\"backrooms:sus\"") && asset(new ResourceLocation("backrooms:sounds/sus.ogg")));
	}

	@Test
	public void adultFaceling() {
		MobEntity faceling = spawn("backrooms:adult_faceling");
		// Goal maps print in insertion order with their priorities, so this string also fixes the
		// order in which goals are added.
		assertEquals("Faceling true 0 false {MeleeAttackGoal=1, RandomWalkingGoal=2, LookRandomlyGoal=4, SwimGoal=5}{HurtByTargetGoal=3} minecraft:entity.generic.hurt",
				faceling.customName.text + " " + faceling.customNameVisible + " " + faceling.field_70728_aV + " " + faceling.noAI + " " + faceling.field_70714_bg.goals
						+ faceling.field_70715_bh.goals + " " + faceling.func_184601_bQ(null));
	}

	@Test
	public void sus() {
		SusEntity.CustomEntity sus = (SusEntity.CustomEntity) spawn("backrooms:sus");
		// The step-sound call is what puts the "backrooms:sus 0.15 1.0" entry into SERVER.sounds,
		// the entry that the expected text ends with.
		sus.func_180429_a(null, null);
		assertEquals("sussy imposter :o true false {MeleeAttackGoal=2, RandomWalkingGoal=3, LookRandomlyGoal=5, SwimGoal=6}{NearestAttackableTargetGoal=1, HurtByTargetGoal=4} backrooms:sus [backrooms:sus 0.15 1.0]",
				sus.customName.text + " " + sus.persistent + " " + sus.func_213397_c(0) + " " + sus.field_70714_bg.goals + sus.field_70715_bh.goals + " " + sus.func_184639_G() + " " + SERVER.sounds);
		assertSame(Items.field_234758_kU_, sus.mainHand.item);
	}

	@Test
	public void clientSpawnsThroughThePacket() {
		// clientCopy goes through the entity's spawn packet and the type's client factory. Equal
		// descriptions therefore show that this path rebuilds the name, health, held item and
		// goals.
		MobEntity server = spawn("backrooms:sus"), client = clientCopy(server);
		assertEquals(describe(server), describe(client));
		// The copy must be created in the client world, not in the server world of the original.
		assertSame(CLIENT, client.field_70170_p);
	}

	@Test
	public void damageRules() throws Exception {
		MobEntity faceling = spawn("backrooms:adult_faceling"), sus = spawn("backrooms:sus");
		// Both mobs must refuse every listed source. The message names the first source that
		// either of them takes.
		for (String type : "arrow indirectMagic fall cactus drown lightningBolt explosion trident anvil dragonBreath wither witherSkull".split(" "))
			assertFalse(type, faceling.func_70097_a(damage(type), 1) || sus.func_70097_a(damage(type), 1));
		// Only a player hit on sus and a generic hit on the faceling may land; the faceling must
		// refuse player damage.
		assertTrue(!faceling.func_70097_a(damage("player"), 1) && sus.func_70097_a(damage("player"), 1) && faceling.func_70097_a(damage("generic"), 1));
		// Traced: faceling 10 − 1 (generic) = 9 and sus 40 − 1 (player) = 39. Each refused hit
		// therefore left health untouched.
		assertEquals(asList(9f, 39f), asList(faceling.health, sus.health));
	}
}
