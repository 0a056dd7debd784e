// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.item.*;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EntityRegister extends TimeRegister {
	private final List<EntityRegisterChain<?>> entries = new ArrayList<>();
	public EntityRegister(String modid) { super(modid); }

	public <T extends Entity> EntityRegisterChain<T> register(String name, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(getModId() + ":" + name);
		type.setRegistryName(getModId(), name);
		EntityRegisterChain<T> chain = new EntityRegisterChain<>(type);
		entries.add(chain);
		return chain;
	}

	@Override
	public void regToBus(IEventBus modEventBus) {
		modEventBus.addListener(RegistryEvent.Register.class, EntityType.class, event -> entries.forEach(chain -> {
			event.getRegistry().register(chain.type);
			if (chain.english != null) { LanguageMap.func_74808_a().put(chain.type.func_210760_d(), chain.english); }
		}));
		modEventBus.addListener(RegistryEvent.Register.class, Item.class, event -> entries.stream().filter(chain -> chain.eggGroup != null).forEach(chain -> {
			Item egg = new SpawnEggItem(chain.type, chain.eggColors[0], chain.eggColors[1], new Item.Properties().func_200916_a(chain.eggGroup))
					.setRegistryName(getModId(), chain.type.getRegistryName().func_110623_a() + "_spawn_egg");
			event.getRegistry().register(egg);
			if (chain.english != null) { LanguageMap.func_74808_a().put(egg.func_77658_a(), chain.english + " Spawn Egg"); }
		}));
	}

	public static class EntityRegisterChain<T extends Entity> {
		private final EntityType<T> type;
		private String english;
		private ItemGroup eggGroup;
		private int[] eggColors;

		EntityRegisterChain(EntityType<T> type) { this.type = type; }

		public EntityRegisterChain<T> spawnEgg(int primaryColor, int secondaryColor, ItemGroup group) {
			this.eggColors = new int[]{primaryColor, secondaryColor};
			this.eggGroup = group;
			return this;
		}

		public EntityRegisterChain<T> name(String english) {
			this.english = english;
			return this;
		}

		public EntityType<T> retrieve() { return type; }
	}
}
