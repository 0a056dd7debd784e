/*
 * Shows the player's soul groups as a row of MobButton widgets, one per group holding at least one
 * soul, over a translucent band with the local player drawn beside them. Clicking a button checks
 * soulPower.simulateAddition against tentativeCount, bumps it on success and always notifies the
 * server. Pressing the key from field_74316_C over a button removes one soul locally, notifies the
 * server and drops emptied buttons. Scrolling slides buttons sideways.
 */
package com.lanbelor.necromancy.client.render.screen;

import com.lanbelor.necromancy.client.button.MobButton;
import com.lanbelor.necromancy.client.render.Rectangle;
import com.lanbelor.necromancy.client.render.RenderUtils;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.CMobButtonPressedPacket;
import com.lanbelor.necromancy.core.network.CMobClearMinorEntitiesPacket;
import com.lanbelor.necromancy.core.network.CRequestTimePacket;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.TranslationTextComponent;

import org.jetbrains.annotations.NotNull;

public class SoulScreen extends Screen {

    private int posX;
    private int posY;
    protected int leftPos;
    protected int topPos;

    private float scrollFactor;
    private final NPlayer player = NPlayer.from(Minecraft.func_71410_x().field_71439_g);
    /**
     * Static, so all instances share it; each new screen resets it from summonCount.
     */
    public static int tentativeCount;

    public SoulScreen() {
        super(new TranslationTextComponent("soul_screen"));
        tentativeCount = player.soulPower.summonCount.get();
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        InputMappings.Input key = InputMappings.func_197954_a(keyCode, scanCode);
        double xMousePos = (this.field_230706_i_.field_71417_B.func_198024_e() * this.field_230706_i_.func_228018_at_().func_198107_o() / this.field_230706_i_.func_228018_at_().func_198105_m());
        double yMousePos = (this.field_230706_i_.field_71417_B.func_198026_f() * this.field_230706_i_.func_228018_at_().func_198087_p() / this.field_230706_i_.func_228018_at_().func_198083_n());
        if (key == this.field_230706_i_.field_71474_y.field_74316_C.getKey()) {
            List<Widget> toClear = new ArrayList<>();
            for (Widget button : this.field_230710_m_) {
                // Lower edges count, upper edges do not: a button at x=100, 20 wide, is hovered
                // for 100 <= x < 120.
                boolean isHovered =  xMousePos >= (button.field_230690_l_) && yMousePos >= (button.field_230691_m_) && xMousePos < (button.field_230690_l_ + button.func_230998_h_()) && yMousePos < (button.field_230691_m_ + button.func_238483_d_());
                if (isHovered && button instanceof MobButton) {
                    MobButton mobButton = (MobButton) button;
                    mobButton.decreaseCount();
                    if (mobButton.count <= 0) {
                        toClear.add(mobButton);
                    }
                    NPlayer player = NPlayer.from(this.field_230706_i_.field_71439_g);
                    List<SoulPower.EntitySoulGroup> list = player.soulPower.soulGroupList.get();
                    list.forEach(entitySoulGroup -> {
                        // Every group whose getEntity() is the same object as the button entity's
                        // func_200600_R() loses one, and the list is written back.
                        if (entitySoulGroup.getEntity() == mobButton.getLivingEntity().get().func_200600_R()) {
                            entitySoulGroup.count -= 1;
                        }
                    });
                    player.soulPower.soulGroupList.set(list);
                    NPackets.INSTANCE.sendToServer(new CMobClearMinorEntitiesPacket(mobButton.getLivingEntity()));
                }
            }
            // Removal waits for the loop, since removing from field_230710_m_ while iterating it
            // would break the iteration; emptied buttons leave both lists.
            toClear.forEach(this.field_230710_m_::remove);
            toClear.forEach(this.field_230705_e_::remove);
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_230430_a_(@NotNull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        this.posX = this.leftPos / Minecraft.func_71410_x().func_228018_at_().func_198107_o() + 32;
        this.posY = this.topPos;
        RenderSystem.pushMatrix();
        RenderSystem.enableRescaleNormal();
        assert this.field_230706_i_ != null;
        RenderUtils.rectangle(matrixStack, new Rectangle(0, (this.topPos + 8), this.field_230708_k_, (this.field_230709_l_ - 30)), 0x75000000);
        RenderSystem.popMatrix();
        int baseX = this.leftPos / this.field_230706_i_.func_228018_at_().func_198107_o() + 200;
        int baseY = this.topPos;
        // If leftPos 112 divides to 56, baseX is 256; a 480-wide screen adds 480/256 = 1 by
        // integer division, so newX is 257. Height 270 gives newY 7 + 131 = 138.
        int newX = baseX + this.field_230708_k_ / baseX;
        int newY = baseY + (this.field_230709_l_ - 8) / 2;
        InventoryScreen.func_228187_a_(newX + 175, newY + 50, 50, newX + 175 - mouseX, newY + 50 - mouseY, this.field_230706_i_.field_71439_g);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Centres a 256x256 area: 480x270 gives leftPos 112 and topPos 7; screens under 256 give
        // negatives.
        this.leftPos = (this.field_230708_k_ - 256) / 2;
        this.topPos = (this.field_230709_l_ - 256) / 2;
        assert this.field_230706_i_ != null;
        NPackets.INSTANCE.sendToServer(new CRequestTimePacket());
        this.posX = this.leftPos / this.field_230706_i_.func_228018_at_().func_198107_o();
        this.posY = this.topPos;
        this.handleMobButtons(this.posX, this.posY);

    }


    private void handleMobButtons(int posX, int posY) {
        SoulPower soulPower = this.player.soulPower;
        int count = 0;
        List<SoulPower.EntitySoulGroup> entitySoulGroups = soulPower.soulGroupList.get();
        // Buttons land at posY + 32, since each takes 8 off this 40.
        posY += 40;
        for (SoulPower.EntitySoulGroup entitySoulGroup : entitySoulGroups) {
            long soulCount = entitySoulGroup.getCount();
            if (soulCount >= 1) {
                LivingEntity livingEntity = (LivingEntity) entitySoulGroup.getEntity().func_200721_a(this.field_230706_i_.field_71441_e);
                if (livingEntity == null) continue;
                    // Advanced before placing, so from posX 56 buttons sit at 104, 152, 200;
                    // groups whose entity is null take no slot.
                    posX += 48;
                    // The action tests simulateAddition at the current tentativeCount and raises
                    // it only on success, so each later click checks one more; the packet goes out
                    // either way.
                    this.func_230480_a_(new MobButton(posX, (posY - 8), livingEntity.func_145748_c_(), () -> livingEntity, action -> {
                        ((MobButton) action).success = soulPower.simulateAddition(livingEntity, tentativeCount);
                        if (((MobButton) action).success) {
                            tentativeCount++;
                        }
                        NPackets.INSTANCE.sendToServer(new CMobButtonPressedPacket(livingEntity.func_200600_R()));
                    }, soulCount));
            }
        }
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        for (Widget button : this.field_230710_m_) {
            if (button instanceof MobButton) {
                // Moves each MobButton 8*delta, truncated to int: delta -1 takes x=8 to 0, which
                // is then bumped to 1; negative results are left as they are.
                button.field_230690_l_ += 8 * delta;
                if (button.field_230690_l_ == 0) {
                    button.field_230690_l_++;
                }
            }
        }
        return super.func_231043_a_(mouseX, mouseY, delta);
    }
}
