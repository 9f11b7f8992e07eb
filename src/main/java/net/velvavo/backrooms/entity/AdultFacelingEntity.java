/*
 * Registers a hostile biped mob with a fixed display name, its spawn egg, its client renderer and
 * its base attributes, and defines the mob's AI and damage filtering. The constructor hooks the
 * renderer handler onto the mod event bus, initElements builds the EntityType into the static
 * entity field and queues the type and egg for registration, and init defers attribute setup. The
 * renderer, the egg supplier, the attribute setup and the packet constructor all read that static
 * field, so each depends on initElements having run first. CustomEntity ignores a fixed set of
 * damage sources and passes the rest to its superclass.
 */
package net.velvavo.backrooms.entity;

import net.velvavo.backrooms.BackroomsModElements;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BackroomsModElements.ModElement.Tag
public class AdultFacelingEntity extends BackroomsModElements.ModElement {
	/**
	 * Null until initElements assigns it; every later reader (egg, renderer, attributes, client
	 * constructor) sees whatever it holds at the moment it runs.
	 */
	public static EntityType entity = null;

	public AdultFacelingEntity(BackroomsModElements instance) {
		super(instance, 3);
		// Registering an instance lets Forge call its non-static @SubscribeEvent method, so the
		// renderer is attached when the mod bus fires ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The factory serves server-side creation, while setCustomClientFactory routes client
		// construction through the packet constructor; the same id string goes to func_206830_a
		// and setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("adult_faceling").setRegistryName("adult_faceling"));
		// The supplier defers reading entity until registration asks for it, so the list yields
		// the built type rather than the null the field started as.
		elements.entities.add(() -> entity);
		// The egg is created inside its supplier for the same reason; the two negative ints are
		// passed to SpawnEggItem as they are.
		elements.items.add(
				() -> new SpawnEggItem(entity, -10066330, -6710887, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("adult_faceling_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater runs setupAttributes after the parallel common-setup phase
		// rather than during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous override returns the same texture for every instance, whatever entity
			// is passed in; an armor layer built from the 0.5f and 1 models is stacked on top.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("backrooms:textures/sus.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute map, overrides four values (0.3, 10, 0, 3), then
		// builds the map and stores it globally for entity.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side path: the spawn packet is ignored and construction delegates to the type
		 * constructor with the static entity, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Runs for both server- and packet-created instances, so the fixed name and flags
			// below hold on both sides.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Faceling"));
			func_174805_g(true);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client use the custom factory set in
			// initElements, so this override and the packet constructor go together.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.9, true));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// Looked up on every call; a ResourceLocation without a namespace resolves to the
			// minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity) {
				return false;
			} else if (source.func_76364_f() instanceof PlayerEntity) {
				return false;
			} else if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			} else if (source == DamageSource.field_76379_h) {
				return false;
			} else if (source == DamageSource.field_76367_g) {
				return false;
			} else if (source == DamageSource.field_76369_e) {
				return false;
			} else if (source == DamageSource.field_180137_b) {
				return false;
			} else if (source.func_94541_c()) {
				return false;
			} else if (source.func_76355_l().equals("trident")) {
				return false;
			} else if (source == DamageSource.field_82728_o) {
				return false;
			} else if (source == DamageSource.field_188407_q) {
				return false;
			} else if (source == DamageSource.field_82727_n) {
				return false;
			} else if (source.func_76355_l().equals("witherSkull")) {
				return false;
			}

			// Any source not matched above reaches the superclass with the unchanged amount.
			return super.func_70097_a(source, amount);
		}
	}
}
