// Stand-in for the game.
package example;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.stream.Stream;

import static net.minecraftforge.registries.ForgeRegistries.*;

public class ExampleHost {
	public static final World SERVER = new World(), CLIENT = new World();

	public static void main(String[] args) throws Exception {
		load();
		MobEntity last = null;
		for (String arg : args) {
			MobEntity spawned = spawn(arg);
			DamageSource source = damage(arg);
			if (spawned != null)
				System.out.println("spawned " + describe(last = spawned) + "\nclient copy " + describe(clientCopy(spawned)));
			else if (source != null && last != null)
				System.out.println(arg + " hit " + (last.func_70097_a(source, 1) ? "taken" : "refused") + ", health " + last.health);
			else
				System.out.println("unknown: " + arg);
		}
	}

	public static Object load() throws Exception {
		Path toml = Paths.get(ExampleHost.class.getResource("/META-INF/mods.toml").toURI());
		String modId = new String(Files.readAllBytes(toml)).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(toml.getParent().getParent())) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						// Only class-level annotations are recorded here, whereas Forge's scanner
						// also records field and method annotations.
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
						return null;
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.get().activeNamespace = modId;
		Object mod = null;
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					mod = modClass.getConstructor().newInstance();
			}
		for (String sound : new String[] { "entity.generic.hurt", "entity.generic.death" })
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName("minecraft:" + sound));
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ITEMS));
		bus.post(new RegistryEvent.Register<>(ENTITIES));
		bus.post(new RegistryEvent.Register<>(SOUND_EVENTS));
		// Setup is posted on this one thread and the deferred work runs right after it, while
		// Forge dispatches FMLCommonSetupEvent to mods in parallel.
		bus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		bus.post(new ModelRegistryEvent());
		for (EntityType<?> type : ENTITIES.getValues()) {
			BipedRenderer renderer = RenderingRegistry.FACTORIES.get(type).apply(null);
			ResourceLocation texture = renderer.func_110775_a(null);
			System.out.println("entity " + type + " " + GlobalEntityTypeAttributes.TABLE.get(type) + " texture " + texture + " found " + asset(texture) + " layers " + renderer.layers);
		}
		for (Item item : ITEMS.getValues()) {
			SpawnEggItem egg = (SpawnEggItem) item;
			System.out.println("item " + item + " group " + item.group.label + " egg of " + egg.type + " " + egg.primaryColor + " " + egg.secondaryColor);
		}
		System.out.println("sounds " + SOUND_EVENTS.getValues());
		return mod;
	}

	public static boolean asset(ResourceLocation location) {
		return ExampleHost.class.getResource("/assets/" + location.namespace + "/" + location.path) != null;
	}

	public static MobEntity spawn(String id) {
		EntityType<?> type = ENTITIES.getValue(new ResourceLocation(id));
		return type == null ? null : (MobEntity) type.create(SERVER);
	}

	public static MobEntity clientCopy(MobEntity entity) {
		// The packet object goes straight to the client factory here; in the game it travels from
		// server to client over the network.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) entity.func_213297_N();
		return (MobEntity) packet.type.customClientSpawn(packet, CLIENT);
	}

	public static DamageSource damage(String type) throws IllegalAccessException {
		for (Field constant : DamageSource.class.getFields())
			if (constant.getType() == DamageSource.class && ((DamageSource) constant.get(null)).func_76355_l().equals(type))
				return (DamageSource) constant.get(null);
		DamageSource source = new DamageSource(type);
		source.immediateSource = type.equals("player") ? new PlayerEntity() : type.equals("arrow") ? new ArrowEntity() : type.equals("indirectMagic") ? new PotionEntity() : null;
		source.explosion = type.equals("explosion");
		return type.matches("player|arrow|indirectMagic|explosion|trident|witherSkull|generic") ? source : null;
	}

	public static String describe(MobEntity entity) {
		return entity.getClass().getName() + " of " + entity.type + " \"" + entity.customName.text + "\" health " + entity.health + " holding "
				+ (entity.mainHand == null ? null : entity.mainHand.item == Items.field_234758_kU_ ? "Items.field_234758_kU_" : entity.mainHand.item)
				+ " goals " + entity.field_70714_bg.goals + " targets " + entity.field_70715_bh.goals;
	}
}
