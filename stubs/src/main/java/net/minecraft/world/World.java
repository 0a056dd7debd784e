// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.*;

public abstract class World {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	// Not vanilla: the flat world is solid below FLOOR, air from it up.
	public static final int FLOOR = 4;
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	protected long gameTime;
	// Not vanilla: the sounds played and particles sent here, as text.
	public final List<String> heard = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.field_72995_K = clientSide;
	}

	public boolean func_201670_d() { return field_72995_K; }
	public RegistryKey<World> func_234923_W_() { return dimension; }
	public long func_82737_E() { return gameTime; }
	public GameRules func_82736_K() { return gameRules; }
	/**
	 * Always NORMAL here, whatever difficulty is set.
	 */
	public Difficulty func_175659_aa() { return Difficulty.NORMAL; }
	public BlockState func_180495_p(BlockPos pos) { return (pos.func_177956_o() < FLOOR ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P(); }
	public FluidState func_204610_c(BlockPos pos) { return FluidState.EMPTY; }
	/**
	 * Only the box's lowest point is tested against FLOOR, with no entity or world border check,
	 * unlike the game.
	 */
	public boolean func_226664_a_(AxisAlignedBB box) { return box.field_72338_b >= FLOOR; }
	public boolean func_226665_a__(Entity entity, AxisAlignedBB box) { return func_226664_a_(box); }

	public boolean func_217376_c(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) { return false; }
		entity.field_70170_p = this;
		// An entity whose UUID is already present replaces the old one, where the game refuses to
		// add it.
		entities.put(entity.func_110124_au(), entity);
		return true;
	}

	// Not vanilla: takes the entity out and posts EntityLeaveWorldEvent, as the game does when one goes.
	public void removeEntity(Entity entity) {
		if (entities.remove(entity.func_110124_au(), entity)) { MinecraftForge.EVENT_BUS.post(new EntityLeaveWorldEvent(entity, this)); }
	}

	public Entity func_217461_a(UUID id) { return entities.get(id); }

	public List<PlayerEntity> func_217369_A() {
		return entities.values().stream().filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).collect(Collectors.toList());
	}

	public PlayerEntity func_217371_b(UUID id) { return func_217369_A().stream().filter(p -> p.func_110124_au().equals(id)).findFirst().orElse(null); }

	public PlayerEntity func_217362_a(Entity entity, double range) {
		return func_217369_A().stream().filter(p -> !p.func_175149_v() && (range < 0 || p.func_70068_e(entity) < range * range))
				.min(Comparator.comparingDouble(p -> p.func_70068_e(entity))).orElse(null);
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		return entities.values().stream().filter(e -> e != except && e.func_174813_aQ().func_72326_a(box)).collect(Collectors.toList());
	}

	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		heard.add(String.format("sound %s %s %s %s at %.1f %.1f %.1f", sound.func_187503_a(), category, volume, pitch, x, y, z));
	}

	public void func_217384_a(PlayerEntity except, Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(except, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound, category, volume, pitch);
	}

	/**
	 * Sends nothing, where the game broadcasts the event byte to clients tracking the entity.
	 */
	public void func_72960_a(Entity entity, byte event) {}
}
