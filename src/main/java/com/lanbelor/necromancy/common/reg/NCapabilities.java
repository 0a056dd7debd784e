/*
 * Registers the NPlayer capability with TimeCore and, during common setup, attaches it to player
 * entities and resends a player's data when they join. PLAYER starts from Hacks.promise() and is
 * filled by Forge through @CapabilityInject. The setup work reads it, so it depends on
 * registration having happened first.
 */
package com.lanbelor.necromancy.common.reg;

import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.NPlayerStorage;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import ru.timeconqueror.timecore.TimeCore;
import ru.timeconqueror.timecore.api.registry.CapabilityRegister;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;
import ru.timeconqueror.timecore.api.util.Hacks;
import ru.timeconqueror.timecore.common.capability.owner.CapabilityOwner;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCapabilities {
    @AutoRegistrable
    private static final CapabilityRegister REGISTER = new CapabilityRegister("necromancy");

    @CapabilityInject(NPlayer.class)
    public static final Capability<NPlayer> PLAYER = Hacks.promise();

    @AutoRegistrable.InitMethod
    @SuppressWarnings("ConstantConditions")
    private static void register() {
        // NPlayerStorage is handed to the register together with the NPlayer type.
        REGISTER.regCapability(NPlayer.class, new NPlayerStorage());
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent e) {
        // enqueueWork defers both hooks so they run on the main thread instead of the parallel
        // setup thread.
        e.enqueueWork(() -> {
            // The first lambda limits the capability to PlayerEntity instances. That check is why
            // the factory lambda can cast without testing the type again.
            TimeCore.INSTANCE.getCapabilityManager().attachStaticCoffeeCapability(
                    CapabilityOwner.ENTITY,
                    PLAYER,
                    entity -> entity instanceof PlayerEntity,
                    entity -> new NPlayer((PlayerEntity) entity));

            TimeCore.INSTANCE.getCapabilityManager().enableSyncingPlayerCapabilityOnJoin(cap -> {
                NPlayer player = NPlayer.from(cap);
                // When NPlayer.from returns null, nothing is sent for that joining player.
                if(player != null) {
                    player.sendAllData();
                }
            });
        });
    }

}
