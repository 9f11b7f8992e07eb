/*
 * Registers a hostile biped mob that hunts players, with its client renderer and base attributes
 * but no spawn egg, and defines its AI, sounds and damage filtering. Setup follows the same order
 * as the faceling element: the constructor hooks the renderer handler, initElements fills the
 * static entity field and queues it, and init defers attribute setup, with the renderer,
 * attributes and packet constructor all reading that field. Each instance is built holding a
 * single item in its main hand, uses one mod sound for ambient, step, hurt and death, and returns
 * false from func_213397_c whatever the distance. CustomEntity drops a fixed set of damage sources
 * before its superclass sees them.
 */
package net.velvavo.backrooms.entity;

import net.velvavo.backrooms.BackroomsModElements;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class SusEntity extends BackroomsModElements.ModElement {
	/**
	 * Null until initElements runs; read when called by the registration supplier, the renderer,
	 * the attribute setup and the client constructor.
	 */
	public static EntityType entity = null;
	
	public SusEntity(BackroomsModElements instance) {
		super(instance, 4);
		// Registering an instance makes Forge call its @SubscribeEvent method when the mod bus
		// fires ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Same build as the faceling but with tracking range 128 instead of 64; the id "sus" is
		// used both for the build and the registry name, and no spawn egg is queued.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128)
				.setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220320_c()
				.func_220321_a(0.6f, 1.8f)
				.func_206830_a("sus")
				.setRegistryName("sus"));
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred like the faceling's, so the attribute map is stored after the parallel setup
		// phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Fixed texture for every instance, with the same armor layer models as the faceling
			// renderer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("backrooms:textures/b10cd88b7f970cc6656a4ab4d2fbe187cfab2a1e.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}

	private void setupAttributes() {
		// Values 1, 40, 0 and 6 replace the faceling's 0.3, 10, 0 and 3 for the same four
		// attributes, on the same MobEntity base map.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 1);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 40);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: the packet is ignored and the static entity type is used, so
			// initElements must have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Besides the name and flags set as in the faceling, this calls func_110163_bv and
			// equips a one-item stack in the main hand, on both the server and packet paths.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("sussy imposter :o"));
			func_174805_g(true);
			func_110163_bv();
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_234758_kU_, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));	
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// One sound id serves ambient, step, hurt and death, each looked up from the registry
			// on every call.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("backrooms:sus"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the sound directly with 0.15f and 1 instead of returning a SoundEvent, so the
			// block position and state are not used.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("backrooms:sus")),
					0.15f, 1);
		}
		
		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("backrooms:sus"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("backrooms:sus"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity) {
				return false;
			}
			else if (source.func_76364_f() instanceof PotionEntity) {
				return false;
			}
			else if (source == DamageSource.field_76379_h) {
				return false;
			}
			else if (source == DamageSource.field_76367_g) {
				return false;
			}
			else if (source == DamageSource.field_76369_e) {
				return false;
			}
			else if (source == DamageSource.field_180137_b) {
				return false;
			}
			else if (source.func_94541_c()) {
				return false;
			}
			else if (source.func_76355_l().equals("trident")) {
				return false;
			}
			else if (source == DamageSource.field_82728_o) { 
				return false;
			}
			else if (source == DamageSource.field_188407_q) { 
				return false;
			}
			else if (source == DamageSource.field_82727_n) { 
				return false;
			}
			else if (source.func_76355_l().equals("witherSkull")) { 
				return false;
			}
			
            // Unmatched sources, including player-caused ones here, go to MonsterEntity's handling
            // with the original amount.
            return super.func_70097_a(source, amount);
        }
	}
}
