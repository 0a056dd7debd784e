/*
 * An armor item animated through GeckoLib whose use action also clears a flag in the player's
 * soul-power data before the normal armor behaviour runs. registerControllers attaches one
 * controller driven by predicate, and predicate keeps the animation playing for any event.
 * getFactory hands GeckoLib the factory this item creates once per instance.
 */
package com.lanbelor.necromancy.common.item;

import com.lanbelor.necromancy.common.capability.NPlayer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;

public class NecromancerClothesItem extends GeoArmorItem implements IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);

    public NecromancerClothesItem(IArmorMaterial pMaterial, EquipmentSlotType pSlot, Item.Properties pProperties) {
        super(pMaterial, pSlot, pProperties);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The controller is named "controller", and 5 is its transition length in ticks. predicate
        // decides each frame whether it keeps playing.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World pLevel, PlayerEntity pPlayer, Hand pHand) {
        // This runs only when field_72995_K is false. netherSpook is set to false and then marked
        // changed, so the new value is flagged as modified rather than silently replaced. The
        // super call below runs either way, so the usual armor use still happens.
        if(!pLevel.field_72995_K){
            NPlayer player = NPlayer.from(pPlayer);
            player.soulPower.netherSpook.set(false);
            player.soulPower.netherSpook.setChanged(true);
        }
        return super.func_77659_a(pLevel, pPlayer, pHand);
    }

    public <T extends IAnimatable> PlayState predicate(AnimationEvent<T> event) {
        // Because CONTINUE is returned for any event, the controller never stops its animation.
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }
}
