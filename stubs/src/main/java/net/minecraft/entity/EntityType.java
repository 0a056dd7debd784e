// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<CreeperEntity> field_200797_k = living("creeper", "Creeper", CreeperEntity::new, 0.6F, 1.7F, 20, 2, 16, 0.25);
	public static final EntityType<WitchEntity> field_200759_ay = living("witch", "Witch", WitchEntity::new, 0.6F, 1.95F, 26, 2, 16, 0.25);
	public static final EntityType<BatEntity> field_200791_e = living("bat", "Bat", BatEntity::new, 0.5F, 0.9F, 6, -1, 16, 0.25);
	public static final EntityType<VexEntity> field_200755_au = living("vex", "Vex", VexEntity::new, 0.4F, 0.8F, 14, 4, 16, 0.25);
	public static final EntityType<GuardianEntity> field_200761_A = living("guardian", "Guardian", GuardianEntity::new, 0.85F, 0.85F, 30, 6, 16, 0.5);
	public static final EntityType<ElderGuardianEntity> field_200800_n = living("elder_guardian", "Elder Guardian", ElderGuardianEntity::new, 2F, 2F, 80, 8, 16, 0.3);
	public static final EntityType<EvokerEntity> field_200806_t = living("evoker", "Evoker", EvokerEntity::new, 0.6F, 1.95F, 24, 2, 12, 0.5);
	public static final EntityType<BlazeEntity> field_200792_f = living("blaze", "Blaze", BlazeEntity::new, 0.6F, 1.8F, 20, 6, 48, 0.23);
	public static final EntityType<GhastEntity> field_200811_y = living("ghast", "Ghast", GhastEntity::new, 4F, 4F, 10, -1, 100, 0.7);
	public static final EntityType<ShulkerEntity> field_200738_ad = living("shulker", "Shulker", ShulkerEntity::new, 1F, 1F, 30, -1, 16, 0);
	public static final EntityType<HorseEntity> field_200762_B = living("horse", "Horse", HorseEntity::new, 1.4F, 1.6F, 30, -1, 16, 0.225);
	public static final EntityType<WitherEntity> field_200760_az = living("wither", "Wither", WitherEntity::new, 0.9F, 3.5F, 300, 2, 40, 0.6);
	public static final EntityType<EnderDragonEntity> field_200802_p = living("ender_dragon", "Ender Dragon", EnderDragonEntity::new, 16F, 8F, 200, -1, 16, 0);
	public static final EntityType<PlayerEntity> field_200729_aH = living("player", "Player", (type, world) -> null, 0.6F, 1.8F, 20, 1, -1, 0.1);
	public static final EntityType<ItemEntity> field_200765_E = register("item", "Item", new EntityType<>(ItemEntity::new, EntityClassification.MISC, 0.25F, 0.25F));
	public static final EntityType<ExperienceBottleEntity> field_200753_as = register("experience_bottle", "Thrown Bottle o' Enchanting",
			new EntityType<>(ExperienceBottleEntity::new, EntityClassification.MISC, 0.25F, 0.25F));

	private final IFactory<T> factory;
	private final EntityClassification category;
	final float width;
	final float height;
	// Not vanilla: a living type's default attributes (GlobalEntityTypeAttributes), null for the others.
	private Map<Attribute, Double> attributes;

	public EntityType(IFactory<T> factory, EntityClassification category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String id, String english, EntityType<T> type) {
		type.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ENTITIES.register(type);
		// Minecraft's language map is read from language files and has no put; names are added by
		// code here.
		LanguageMap.func_74808_a().put(type.func_210760_d(), english);
		return type;
	}

	private static <T extends LivingEntity> EntityType<T> living(String id, String english, IFactory<T> factory, float width, float height,
																double health, double damage, double followRange, double speed) {
		// Every living type gets MONSTER here, though Minecraft makes the bat AMBIENT and the
		// horse CREATURE.
		EntityType<T> type = register(id, english, new EntityType<>(factory, EntityClassification.MONSTER, width, height));
		// Only health, speed and, when given, damage and follow range are set; Minecraft's
		// defaults also hold armor, knockback resistance and others.
		type.attributes = new LinkedHashMap<>();
		type.attributes.put(Attributes.field_233818_a_, health);
		type.attributes.put(Attributes.field_233821_d_, speed);
		if (damage >= 0) { type.attributes.put(Attributes.field_233823_f_, damage); }
		if (followRange >= 0) {
			type.attributes.put(Attributes.field_233819_b_, followRange);
		} else { type.attributes.put(ForgeMod.REACH_DISTANCE.get(), ForgeMod.REACH_DISTANCE.get().func_111110_b()); }
		return type;
	}

	public Map<Attribute, Double> attributes() { return attributes; }
	public T func_200721_a(World world) { return factory.create(this, world); }
	public static Optional<EntityType<?>> func_220327_a(String id) { return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id))); }

	public static Optional<Entity> func_220330_a(CompoundNBT nbt, World world) {
		return func_220327_a(nbt.func_74779_i("id")).map(type -> {
			Entity entity = type.func_200721_a(world);
			entity.func_70020_e(nbt);
			return entity;
		});
	}

	public String func_210760_d() { return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.'); }
	public ITextComponent func_212546_e() { return new TranslationTextComponent(func_210760_d()); }

	@Override
	public String toString() { return String.valueOf(getRegistryName()); }

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification category;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(IFactory<T> factory, EntityClassification category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Tracking range and velocity updates are ignored here; Forge stores both on the built
		 * type.
		 */
		public Builder<T> setTrackingRange(int range) { return this; }
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }
		public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, category, width, height); }
	}
}
