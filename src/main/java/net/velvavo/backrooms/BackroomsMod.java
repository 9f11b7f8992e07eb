/*
 * Mod entry point that builds the element set once in the constructor and then serves the bus.
 * Entity and item registration take their objects from the suppliers the elements collected, and
 * one sound is added directly. Common setup is forwarded to every element in their sorted order.
 */
package net.velvavo.backrooms;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("backrooms")
public class BackroomsMod {
	public final BackroomsModElements elements;

	public BackroomsMod() throws ReflectiveOperationException {
		elements = new BackroomsModElements();
		// Registering on the mod event bus is what routes the handlers below to registry and setup
		// events. The elements field is set first because every handler reads it.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// get() runs only now, when the registry event fires, so each supplier yields its object
		// during registration and not at construction.
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().register(new SoundEvent(new ResourceLocation("backrooms:sus")).setRegistryName("sus"));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The constructor already sorted the elements, so setup reaches them in sortid order.
		elements.elements.forEach(element -> element.init(event));
	}
}
