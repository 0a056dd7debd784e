/*
 * Entry point of the necromancy mod: the constructor wires lifecycle listeners onto the mod event
 * bus, registers the instance on the Forge bus and hands both buses to ClientHandler. Forge then
 * calls setup for capability registration, doClientStuff for key binds and renderers,
 * attributeModification to extend entity attributes, and gatherData to emit smithing recipes
 * during data generation. The static rl, bml, iml, tl, blockTl and itemTl helpers build locations
 * under MOD_ID, so ids and asset paths built through them share the "necromancy" namespace.
 */
package com.lanbelor.necromancy.core;

import com.lanbelor.necromancy.client.eventhandler.ClientHandler;
import com.lanbelor.necromancy.client.render.NRenderRegistry;
import com.lanbelor.necromancy.common.capability.MinionCapHandler;
import com.lanbelor.necromancy.common.eventhandler.KeyBindEventHandler;
import com.lanbelor.necromancy.common.reg.NItems;

import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.SmithingRecipeBuilder;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.timeconqueror.timecore.api.TimeMod;
import ru.timeconqueror.timecore.api.client.resource.location.BlockModelLocation;
import ru.timeconqueror.timecore.api.client.resource.location.ItemModelLocation;
import ru.timeconqueror.timecore.api.client.resource.location.TextureLocation;

@Mod(Necromancy.MOD_ID)
public class Necromancy implements TimeMod {
    public static final String MOD_ID = "necromancy";
    public static final String NAME = "Necromancy";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public Necromancy() {
        // modBus carries lifecycle events such as setup and data gathering, while forgeBus carries
        // in-game events; both are passed on to ClientHandler.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;

        modBus.addListener(this::setup);
        modBus.addListener(this::doClientStuff);
        modBus.addListener(this::attributeModification);
        modBus.addListener(this::gatherData);

        // Registering the instance lets @SubscribeEvent methods on this class receive Forge bus
        // events; the four listeners above are added to the mod bus only.
        MinecraftForge.EVENT_BUS.register(this);
        ClientHandler.regToBus(modBus, forgeBus);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the capability registration to the main thread instead of running it
        // on the parallel setup thread.
        event.enqueueWork(MinionCapHandler::registerMinionCap);

    }

    /**
     * FMLClientSetupEvent fires only on the client, so key binds and renderers are never set up on
     * a dedicated server.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        KeyBindEventHandler.registerKeys(event);
        NRenderRegistry.init();
    }

    private void gatherData(GatherDataEvent evt) {
        DataGenerator gen = evt.getGenerator();
        // Recipes are server-side data, so the provider is added only when the run includes server
        // output.
        if(evt.includeServer()) {
            gen.func_200390_a(new RecipeProvider(gen) {
                @Override
                protected void func_200404_a(Consumer<IFinishedRecipe> out) {
                    // One criterion instance is built once and attached under the name "default"
                    // to all five recipes.
                    ICriterionInstance DEFAULT = func_200403_a(Blocks.field_150347_e);
                    // Each chain takes two ingredients and a result item, attaches the criterion,
                    // and writes the finished recipe to out under an id from rl, here
                    // necromancy:necromancer_scythe.
                    SmithingRecipeBuilder.func_240502_a_(
                            Ingredient.func_199804_a(Items.field_234754_kI_),
                            Ingredient.func_199804_a(Items.field_196183_dw),
                            NItems.NECROMANCER_SCYTHE
                    ).func_240503_a_("default", DEFAULT)
                            .func_240505_a_(out, rl("necromancer_scythe"));

                    // The four armor recipes share the second ingredient Items.field_151156_bN and
                    // differ in the first; their ids follow armor slots, so NECROMANCER_HAT is
                    // written as necromancer_helmet.
                    SmithingRecipeBuilder.func_240502_a_(
                            Ingredient.func_199804_a(Items.field_234763_ls_),
                            Ingredient.func_199804_a(Items.field_151156_bN),
                            NItems.NECROMANCER_HAT
                    ).func_240503_a_("default", DEFAULT)
                            .func_240505_a_(out, rl("necromancer_helmet"));

                    SmithingRecipeBuilder.func_240502_a_(
                            Ingredient.func_199804_a(Items.field_234764_lt_),
                            Ingredient.func_199804_a(Items.field_151156_bN),
                            NItems.NECROMANCER_ROBE
                    ).func_240503_a_("default", DEFAULT)
                            .func_240505_a_(out, rl("necromancer_chestplate"));

                    SmithingRecipeBuilder.func_240502_a_(
                            Ingredient.func_199804_a(Items.field_234765_lu_),
                            Ingredient.func_199804_a(Items.field_151156_bN),
                            NItems.NECROMANCER_PANTS
                    ).func_240503_a_("default", DEFAULT)
                            .func_240505_a_(out, rl("necromancer_leggings"));

                    SmithingRecipeBuilder.func_240502_a_(
                            Ingredient.func_199804_a(Items.field_234766_lv_),
                            Ingredient.func_199804_a(Items.field_151156_bN),
                            NItems.NECROMANCER_SHOES
                    ).func_240503_a_("default", DEFAULT)
                            .func_240505_a_(out, rl("necromancer_boots"));
                }
            });
        }
    }

    private void attributeModification(EntityAttributeModificationEvent event) {
        // Visits every entity type the event offers; the has checks add each of the two attributes
        // only where it is missing, so types that already carry one keep it untouched.
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            if (!event.has(type, Attributes.field_233823_f_)) {
                event.add(type, Attributes.field_233823_f_);
            }
            if (!event.has(type, Attributes.field_233819_b_)) {
                event.add(type, Attributes.field_233819_b_);
            }
        }
    }
    /**
     * Builds an id in the mod namespace, e.g. rl("necromancer_boots") gives
     * necromancy:necromancer_boots.
     */
    public static ResourceLocation rl(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public static BlockModelLocation bml(String path) {
        return new BlockModelLocation(Necromancy.MOD_ID, path);
    }

    public static ItemModelLocation iml(String path) {
        return new ItemModelLocation(Necromancy.MOD_ID, path);
    }

    public static TextureLocation tl(String key) {
        return new TextureLocation(Necromancy.MOD_ID, key);
    }

    /**
     * Prefixes the key with the block texture folder: blockTl("bone") points to path block/bone
     * under MOD_ID.
     */
    public static TextureLocation blockTl(String key) {
        return new TextureLocation(Necromancy.MOD_ID, "block/" + key);
    }

    /**
     * Same as blockTl but under item/, so itemTl("scythe") gives path item/scythe.
     */
    public static TextureLocation itemTl(String key) {
        return new TextureLocation(Necromancy.MOD_ID, "item/" + key);
    }
}
