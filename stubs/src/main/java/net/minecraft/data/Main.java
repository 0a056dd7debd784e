// Stand-in for Minecraft 1.16.5.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Paths;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	/**
	 * Unlike Minecraft's option parser, takes the output path as the first argument.
	 */
	public static void main(String[] args) throws IOException { run(args.length > 0 ? args[0] : "generated"); }

	public static DataGenerator run(String output) throws IOException {
		ModLoader.load();
		DataGenerator generator = new DataGenerator(Paths.get(output));
		FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, true, true));
		generator.func_200392_c();
		System.out.println("Data written to " + generator.func_200391_b());
		return generator;
	}
}
