/*
 * Draws a 16-pixel button as a small, slowly turning model of a living entity with a count under
 * it, and passes presses on to the given action. The entity comes from a supplier that is read on
 * every draw, so the model follows whatever the supplier returns at that moment. Nothing is drawn
 * once count drops below 1, which decreaseCount can cause.
 */
package com.lanbelor.necromancy.client.button;

import com.lanbelor.necromancy.client.render.ARGBColor;
import com.lanbelor.necromancy.core.Necromancy;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

import org.jetbrains.annotations.NotNull;

public class MobButton extends ImageButton {
    private static final ResourceLocation resourceLocation = Necromancy.tl("gui/mob_button.png").fullLocation();
    private final Supplier<LivingEntity> livingEntity;
    public long count;
    public int diff;
    public boolean success;
    public static long gameTime;
    public MobButton(int x, int y, ITextComponent title, Supplier<LivingEntity> livingEntity, Button.IPressable pressedAction, long count) {
        super(x, y, 16, 16, 0, 0, 64, resourceLocation, 64, 128, pressedAction, field_238486_s_, title);
        this.livingEntity = livingEntity;
        this.count = count;
    }

    @Override
    public void func_230431_b_(@NotNull MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (this.field_230694_p_ && count >= 1) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_110434_K().func_110577_a(resourceLocation);
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
            FontRenderer fontrenderer = mc.field_71466_p;
            // The hover flag is recomputed from the mouse position on each frame; in this method
            // it only changes the colour of the count text.
            this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
            int posX = this.field_230690_l_ + (this.field_230688_j_ / 2);
            int posY = this.field_230691_m_ + this.field_230689_k_;
            float fontX = posX - (fontrenderer.func_78256_a(String.valueOf(count)) / 2f);
            // Masking the clock to 0..16383 ms and scaling gives an angle that climbs from 0 to
            // about 5.6 roughly every 16.4 s; its sine swings the model's yaw between -64 and 64.
            final float time = (float) (360.0 * (System.currentTimeMillis() & 0x3FFFL) / 16383.0) / 64f;
            float scale = 85;
            final float scaledHeight = livingEntity.get().func_213302_cg() * scale;
            float renderSize = 24f;
            // Fits the model to 24 units. At base scale 85, an entity 1.8 tall gives 153, so the
            // scale drops to 85*24/153 ≈ 13.3. An entity 0.1 tall gives 8.5, which is below 16, so
            // the scale rises to 160.
            if (scaledHeight > renderSize) {
                scale = scale * renderSize / scaledHeight;
            } else if (scaledHeight < renderSize * 2f / 3f) {
                scale = scale * (renderSize * 2f / 3f) / scaledHeight;
            }
            final float scaledWidth = livingEntity.get().func_213311_cf() * scale;
            // Width is checked after the height fit, so a wide entity is shrunk further to stay
            // within 24.
            if (scaledWidth > renderSize) {
                scale = scale * renderSize / scaledWidth;
            }
            InventoryScreen.func_228187_a_(posX, posY, (int) scale, (float) Math.sin(time) * 64f, -35, livingEntity.get());
            // The count is centred under the model, and hovering adds the yellow colour value to
            // the base colour.
            fontrenderer.func_238421_b_(matrixStack, String.valueOf(count), fontX, posY + (this.field_230689_k_ * 2 / 3f), 57087 + (this.field_230692_n_ ? ARGBColor.from(TextFormatting.YELLOW) : 0));
        }
    }

    @Override
    public void func_230930_b_() {
        field_230697_t_.onPress(this);
    }

    public Supplier<LivingEntity> getLivingEntity() {
        return livingEntity;
    }

    public void decreaseCount() {
        count--;
    }
}
