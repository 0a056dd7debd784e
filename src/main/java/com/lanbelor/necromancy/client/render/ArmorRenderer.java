/*
 * Supplies the GeckoLib armor renderer for NecromancerClothesItem. The constructor hands
 * GeoArmorRenderer a nested model whose three lookups return fixed resource locations, so every
 * item instance shares the same geometry, texture and animation file.
 */
package com.lanbelor.necromancy.client.render;

import com.lanbelor.necromancy.common.item.NecromancerClothesItem;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ArmorRenderer extends GeoArmorRenderer<NecromancerClothesItem> {
    public ArmorRenderer() {
        super(new NecroArmorModel());
    }

    /**
     * Each lookup ignores its item argument and answers with one of the constants below, all under
     * the necromancy namespace.
     */
    private static class NecroArmorModel extends AnimatedGeoModel<NecromancerClothesItem> {

        private static final ResourceLocation MODEL_LOC = new ResourceLocation("necromancy", "geo/model.geo.json");
        private static final ResourceLocation TEX_LOC = new ResourceLocation("necromancy", "textures/necromancer_armor.png");
        /**
         * Returned by getAnimationFileLocation, which the model must override just like the model
         * and texture lookups.
         */
        private static final ResourceLocation ANIM_LOC = new ResourceLocation("necromancy", "animations/empty.animations.json");

        @Override
        public ResourceLocation getModelLocation(NecromancerClothesItem object) {
            return MODEL_LOC;
        }

        @Override
        public ResourceLocation getTextureLocation(NecromancerClothesItem object) {
            return TEX_LOC;
        }

        @Override
        public ResourceLocation getAnimationFileLocation(NecromancerClothesItem animatable) {
            return ANIM_LOC;
        }
    }
}
