// Stand-in for Forge 36.
package net.minecraftforge.event.entity;

import java.util.List;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	private final List<EntityType<? extends LivingEntity>> types;
	public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) { this.types = types; }
	public List<EntityType<? extends LivingEntity>> getTypes() { return types; }
	public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) { return type.attributes().containsKey(attribute); }
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { add(type, attribute, attribute.func_111110_b()); }
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) { type.attributes().put(attribute, value); }
}
