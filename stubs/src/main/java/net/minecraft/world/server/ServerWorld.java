// Stand-in for Minecraft 1.16.5.
package net.minecraft.world.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager dataStorage;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, Map<String, CompoundNBT> savedData) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionSavedDataManager(savedData);
	}

	public DimensionSavedDataManager func_217481_x() { return dataStorage; }
	public Stream<Entity> getEntities() { return new ArrayList<>(entities.values()).stream(); }
	public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(func_175659_aa()); }

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Records a text line instead of sending packets, and returns the particle count;
		// Minecraft returns how many players were sent them.
		heard.add(String.format("particle %s x%d at %.1f %.1f %.1f", type, count, x, y, z));
		return count;
	}

	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities.values())) {
			if (!entity.field_70128_L && entity.field_70170_p == this && entities.get(entity.func_110124_au()) == entity) {
				entity.field_70173_aa++;
				entity.func_70071_h_();
			}
		}
	}
}
