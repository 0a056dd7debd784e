// Stand-in for Minecraft 1.16.5.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
	private final Path outputFolder;
	private final List<IDataProvider> providers = new ArrayList<>();
	public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }
	public Path func_200391_b() { return outputFolder; }
	public void func_200390_a(IDataProvider provider) { providers.add(provider); }

	/**
	 * Unlike Minecraft, the cache made here is never written or purged afterwards.
	 */
	public void func_200392_c() throws IOException {
		DirectoryCache cache = new DirectoryCache();
		for (IDataProvider provider : providers) { provider.func_200398_a(cache); }
	}
}
