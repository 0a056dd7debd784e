// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ITag;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	public final Random field_70146_Z = new Random();
	public float field_70177_z;
	public float field_70125_A;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public boolean field_70160_al;
	public int field_70173_aa;
	private double x;
	private double y;
	private double z;
	private Vector3d deltaMovement = Vector3d.field_186680_a;
	private ITextComponent customName;
	private boolean customNameVisible;
	private final Set<String> tags = new HashSet<>();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	protected void func_70088_a() {}
	protected void func_70037_a(CompoundNBT nbt) {}
	protected void func_213281_b(CompoundNBT nbt) {}
	public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
	public EntityType<?> func_200600_R() { return type; }
	public int func_145782_y() { return id; }
	public UUID func_110124_au() { return uuid; }
	public void func_184221_a(UUID uuid) { this.uuid = uuid; }
	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yRot, float xRot) {
		func_70107_b(x, y, z);
		this.field_70177_z = yRot;
		this.field_70125_A = xRot;
	}

	public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
	public float func_213311_cf() { return type.width; }
	public float func_213302_cg() { return type.height; }
	public float func_70047_e() { return func_213302_cg() * 0.85F; }
	public Vector3d func_174824_e(float partialTicks) { return new Vector3d(x, y + func_70047_e(), z); }

	public AxisAlignedBB func_174813_aQ() {
		double half = func_213311_cf() / 2.0;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + func_213302_cg(), z + half);
	}

	public double func_70068_e(Entity other) {
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_213322_ci() { return deltaMovement; }
	public void func_213317_d(Vector3d motion) { this.deltaMovement = motion; }
	public void func_213293_j(double x, double y, double z) { func_213317_d(new Vector3d(x, y, z)); }

	/**
	 * Unlike Minecraft, there is no block collision: only the World.FLOOR height halts a downward
	 * move and zeroes vertical motion.
	 */
	public void func_213315_a(MoverType type, Vector3d motion) {
		double newY = y + motion.field_72448_b;
		field_70122_E = newY <= World.FLOOR && motion.field_72448_b <= 0;
		if (field_70122_E) {
			newY = Math.max(newY, World.FLOOR);
			deltaMovement = new Vector3d(deltaMovement.field_72450_a, 0, deltaMovement.field_72449_c);
		}
		func_70107_b(x + motion.field_72450_a, newY, z + motion.field_72449_c);
	}

	public void func_213282_i(double x, double y, double z) { func_70107_b(x, Math.max(y, World.FLOOR), z); }
	public void func_70071_h_() {}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source)) { return false; }
		func_70018_K();
		return false;
	}

	/**
	 * Minecraft checks the invulnerable flag here, sparing out-of-world and creative damage; in
	 * this stub only a removed entity is immune.
	 */
	public boolean func_180431_b(DamageSource source) { return field_70128_L; }
	protected void func_70018_K() {}

	/**
	 * Minecraft only flags the entity and lets the world drop it later; here it leaves the world
	 * at once.
	 */
	public void func_70106_y() {
		field_70128_L = true;
		if (field_70170_p != null) { field_70170_p.removeEntity(this); }
	}

	public void func_174812_G() { func_70106_y(); }
	public boolean func_70089_S() { return !field_70128_L; }
	public void func_70100_b_(PlayerEntity player) {}
	protected boolean func_225502_at_() { return true; }
	protected void func_71061_d_() {}
	public boolean func_70075_an() { return true; }

	/**
	 * Always NEUTRAL here, where Minecraft asks the entity for its sound category.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!func_174814_R()) { field_70170_p.func_184148_a(null, x, y, z, sound, SoundCategory.NEUTRAL, volume, pitch); }
	}

	/**
	 * These fixed false results differ from Minecraft, which reads silence, no-gravity,
	 * eye-in-fluid and riding state; only the spectator check is false there too.
	 */
	public boolean func_174814_R() { return false; }
	public boolean func_189652_ae() { return false; }
	public boolean func_208600_a(ITag<Fluid> fluid) { return false; }
	public boolean func_175149_v() { return false; }
	public boolean func_184218_aH() { return false; }
	/**
	 * Always null here, where Minecraft looks up the scoreboard team.
	 */
	public Team func_96124_cp() { return null; }
	public void func_200203_b(ITextComponent name) { this.customName = name; }
	public void func_174805_g(boolean visible) { this.customNameVisible = visible; }
	public boolean func_174833_aM() { return customNameVisible; }
	public ITextComponent func_145748_c_() { return customName != null ? customName : type.func_212546_e(); }
	public Set<String> func_184216_O() { return tags; }
	/**
	 * Minecraft refuses tags past 1024; there is no limit here.
	 */
	public boolean func_184211_a(String tag) { return tags.add(tag); }
	public MinecraftServer func_184102_h() { return ServerLifecycleHooks.getCurrentServer(); }

	public Entity func_241206_a_(ServerWorld destination) {
		Entity moved = type.func_200721_a(destination);
		moved.func_70020_e(func_189511_e(new CompoundNBT()));
		func_70106_y();
		destination.func_217376_c(moved);
		return moved;
	}

	public CompoundNBT func_70039_c(CompoundNBT nbt) {
		nbt.func_74778_a("id", type.getRegistryName().toString());
		return func_189511_e(nbt);
	}

	/**
	 * Unlike Minecraft, position is three doubles rather than a Pos list, the name is plain text
	 * rather than JSON, and motion and rotation are not kept.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_186854_a("UUID", uuid);
		nbt.func_74780_a("X", x);
		nbt.func_74780_a("Y", y);
		nbt.func_74780_a("Z", z);
		if (customName != null) { nbt.func_74778_a("CustomName", customName.getString()); }
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, cap) -> {
			if (cap instanceof INBTSerializable) { caps.func_218657_a(key.toString(), ((INBTSerializable<?>) cap).serializeNBT()); }
		});
		nbt.func_218657_a("ForgeCaps", caps);
		func_213281_b(nbt);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(CompoundNBT nbt) {
		uuid = nbt.func_186857_a("UUID");
		func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
		if (nbt.func_74764_b("CustomName")) { customName = new net.minecraft.util.text.StringTextComponent(nbt.func_74779_i("CustomName")); }
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, cap) -> {
			if (cap instanceof INBTSerializable && caps.func_74764_b(key.toString())) {
				((INBTSerializable) cap).deserializeNBT(caps.func_74781_a(key.toString()));
			}
		});
		func_70037_a(nbt);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent()) { return found; }
		}
		return LazyOptional.empty();
	}

	@Override
	public String toString() { return type.getRegistryName() + "[" + uuid + "]"; }
}
