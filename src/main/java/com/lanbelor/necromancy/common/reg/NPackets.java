/*
 * Creates the mod's one network channel, "main", and registers eight packet types on it, each with
 * a handler and a travel direction. The four packets whose names start with C go from client to
 * server, and the four starting with S go from server to client. INSTANCE is public so that
 * packets can be sent through it.
 */
package com.lanbelor.necromancy.common.reg;

import com.lanbelor.necromancy.core.network.CMobButtonPressedPacket;
import com.lanbelor.necromancy.core.network.CMobClearMinorEntitiesPacket;
import com.lanbelor.necromancy.core.network.CRequestTimePacket;
import com.lanbelor.necromancy.core.network.CResetMaxSummonsPacket;
import com.lanbelor.necromancy.core.network.SUpdateDamagePacket;
import com.lanbelor.necromancy.core.network.SUpdateRendersPacket;
import com.lanbelor.necromancy.core.network.SUpdateSummonedCountPacket;
import com.lanbelor.necromancy.core.network.SUpdateTimePacket;

import net.minecraftforge.fml.network.simple.SimpleChannel;

import ru.timeconqueror.timecore.api.registry.PacketRegister;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;

import static net.minecraftforge.fml.network.NetworkDirection.PLAY_TO_CLIENT;
import static net.minecraftforge.fml.network.NetworkDirection.PLAY_TO_SERVER;

public class NPackets {
    @AutoRegistrable
    private static final PacketRegister REGISTER = new PacketRegister("necromancy");

    /**
     * The same string is both the announced version and the only version accepted on each side, so
     * client and server connect on this channel only when both report exactly this value.
     */
    private static final String PROTOCOL_STRING = "1";
    /**
     * A new packet needs its own regPacket call before asChannel(), which ends the chain and
     * returns the SimpleChannel.
     */
    public static final SimpleChannel INSTANCE = REGISTER.createChannel("main", () -> PROTOCOL_STRING, PROTOCOL_STRING::equals, PROTOCOL_STRING::equals)
            .regPacket(CMobButtonPressedPacket.class, new CMobButtonPressedPacket.Handler(), PLAY_TO_SERVER)
            .regPacket(SUpdateRendersPacket.class, new SUpdateRendersPacket.Handler(), PLAY_TO_CLIENT)
            .regPacket(SUpdateTimePacket.class, new SUpdateTimePacket.Handler(), PLAY_TO_CLIENT)
            .regPacket(CRequestTimePacket.class, new CRequestTimePacket.Handler(), PLAY_TO_SERVER)
            .regPacket(SUpdateDamagePacket.class, new SUpdateDamagePacket.Handler(), PLAY_TO_CLIENT)
            .regPacket(CResetMaxSummonsPacket.class, new CResetMaxSummonsPacket.Handler(), PLAY_TO_SERVER)
            .regPacket(SUpdateSummonedCountPacket.class, new SUpdateSummonedCountPacket.Handler(), PLAY_TO_CLIENT)
            .regPacket(CMobClearMinorEntitiesPacket.class, new CMobClearMinorEntitiesPacket.Handler(), PLAY_TO_SERVER)
            .asChannel();


}
