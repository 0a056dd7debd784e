// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class LanguageMap {
	private static final LanguageMap INSTANCE = new LanguageMap();
	private final Map<String, String> entries = new HashMap<>();
	public static LanguageMap func_74808_a() { return INSTANCE; }
	public String func_230503_a_(String key) { return entries.getOrDefault(key, key); }
	public void put(String key, String value) { entries.put(key, value); }

	public void load(String namespace) {
		try (InputStream in = LanguageMap.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null) {
				entries.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
			}
		} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
	}
}
