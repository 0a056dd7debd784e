// Stand-in for Forge 36.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.*;
import java.util.zip.ZipEntry;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.*;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
import ru.timeconqueror.timecore.TimeCore;
import ru.timeconqueror.timecore.api.TimeMod;

public class ModLoader {
	public static String activeNamespace = "minecraft";
	private static String modId;
	public static final List<Field> OBJECT_HOLDERS = new ArrayList<>();

	public static synchronized String load() {
		if (modId != null) { return modId; }
		try {
			Stream.of(Items.class, Blocks.class, EntityType.class, ForgeMod.class, Minecraft.class).forEach(ModLoader::initialize);
			List<Class<?>> classes = scan();
			// Only the first @Mod class found is loaded, and the mod id comes from its annotation
			// alone; Forge loads every mod listed in mods.toml.
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod class beside META-INF/mods.toml"));
			modId = modClass.getAnnotation(Mod.class).value();
			activeNamespace = modId;
			LanguageMap.func_74808_a().load(modId);
			for (Class<?> type : classes) {
				Arrays.stream(type.getDeclaredFields()).filter(f -> f.isAnnotationPresent(CapabilityInject.class)).forEach(CapabilityManager.INSTANCE.injectFields::add);
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Object mod = modClass.getDeclaredConstructor().newInstance();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) { subscriber.bus().bus().get().register(type); }
			}
			if (mod instanceof TimeMod) { TimeCore.INSTANCE.onModConstruct(classes, modBus); }
			// Only the registries in ForgeRegistries.ALL get a Register event, starting with
			// items; Forge posts one for every registry, with blocks before items.
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) { postRegister(modBus, registry); }
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(ObjectHolder.class)) { fillObjectHolders(type, type.getAnnotation(ObjectHolder.class).value()); }
			}
			dispatch(modBus, new FMLCommonSetupEvent());
			modBus.post(new EntityAttributeModificationEvent(livingTypes()));
			// Posted without checking the side; Forge posts FMLClientSetupEvent only on the client
			// and FMLDedicatedServerSetupEvent on a dedicated server.
			dispatch(modBus, new FMLClientSetupEvent());
			return modId;
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static void initialize(Class<?> type) {
		try {
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
	}

	private static List<Class<?>> scan() throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> names = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String location = url.toString();
			if (location.startsWith("jar:")) {
				try (JarFile jar = new JarFile(new File(new URI(location.substring(4, location.indexOf("!/")))))) {
					jar.stream().map(ZipEntry::getName).forEach(names::add);
				}
			} else {
				Path root = Paths.get(url.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					names.addAll(files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList()));
				}
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			if (name.endsWith(".class") && !name.contains("$")) {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
			}
		}
		return classes;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void postRegister(IEventBus modBus, IForgeRegistry registry) { modBus.post(new RegistryEvent.Register(registry)); }

	private static void fillObjectHolders(Class<?> holder, String namespace) {
		for (Field field : holder.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
				ResourceLocation name = new ResourceLocation(namespace, field.getName().toLowerCase());
				for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
					Object value = registry.getValue(name);
					if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && value != null) {
						setStatic(field, value);
						OBJECT_HOLDERS.add(field);
					}
				}
			}
		}
	}

	private static void dispatch(IEventBus modBus, ParallelDispatchEvent event) {
		modBus.post(event);
		// Listeners run on the calling thread and the queued work runs right after; Forge runs mod
		// listeners in parallel on worker threads.
		event.runEnqueuedWork();
	}

	@SuppressWarnings("unchecked")
	private static List<EntityType<? extends LivingEntity>> livingTypes() {
		return ForgeRegistries.ENTITIES.getValues().stream().filter(type -> type.attributes() != null)
				.map(type -> (EntityType<? extends LivingEntity>) type).collect(Collectors.toList());
	}

	public static void setStatic(Field field, Object value) {
		try {
			initialize(field.getDeclaringClass());
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Class<?> type = unsafe.getClass();
			Object base = type.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			long offset = (Long) type.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			type.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot set " + field, e); }
	}
}
