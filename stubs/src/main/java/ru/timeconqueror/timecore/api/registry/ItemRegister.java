// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.item.Item;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import ru.timeconqueror.timecore.api.client.resource.StandardItemModelParents;
import ru.timeconqueror.timecore.api.client.resource.location.TextureLocation;

public class ItemRegister extends TimeRegister {
	private final List<ItemRegisterChain> entries = new ArrayList<>();
	public final Map<String, String> models = new LinkedHashMap<>();
	public ItemRegister(String modid) { super(modid); }

	public ItemRegisterChain register(String name, Supplier<Item> item) {
		ItemRegisterChain chain = new ItemRegisterChain(name, item);
		entries.add(chain);
		return chain;
	}

	@Override
	public void regToBus(IEventBus modEventBus) {
		modEventBus.addListener(RegistryEvent.Register.class, Item.class, event -> entries.forEach(chain -> {
			Item item = chain.item.get().setRegistryName(getModId(), chain.name);
			event.getRegistry().register(item);
			if (chain.english != null) { LanguageMap.func_74808_a().put(item.func_77658_a(), chain.english); }
			if (chain.parent != null) {
				models.put(item.getRegistryName().toString(), "{\"parent\": \"" + chain.parent + "\", \"textures\": {\"layer0\": \"" + chain.texture + "\"}}");
			}
		}));
	}

	public class ItemRegisterChain {
		private final String name;
		private final Supplier<Item> item;
		private String english;
		private String parent;
		private String texture;

		ItemRegisterChain(String name, Supplier<Item> item) {
			this.name = name;
			this.item = item;
		}

		public ItemRegisterChain model(StandardItemModelParents parent) {
			this.parent = parent.getParent();
			this.texture = getModId() + ":item/" + name;
			return this;
		}

		public ItemRegisterChain handheldModel(TextureLocation texture) {
			this.parent = StandardItemModelParents.HANDHELD.getParent();
			this.texture = texture.toString();
			return this;
		}

		public ItemRegisterChain name(String english) {
			this.english = english;
			return this;
		}
	}
}
