// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	/**
	 * Stays a miss unless set; Minecraft recomputes it every frame.
	 */
	public RayTraceResult field_71476_x = new RayTraceResult(RayTraceResult.Type.MISS);
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public final MouseHelper field_71417_B = new MouseHelper();
	public final KeyboardListener field_195559_v = new KeyboardListener(this);
	private final MainWindow window = new MainWindow();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager entityRenderDispatcher = new EntityRendererManager();
	// Not vanilla: what would have been drawn, as text.
	public final List<String> drawn = new ArrayList<>();
	public static Minecraft func_71410_x() { return INSTANCE; }
	public MainWindow func_228018_at_() { return window; }
	public TextureManager func_110434_K() { return textureManager; }
	public ItemRenderer func_175599_af() { return itemRenderer; }
	public EntityRendererManager func_175598_ae() { return entityRenderDispatcher; }

	/**
	 * Posts no Forge open event and never closes the old screen, unlike Minecraft; null just
	 * clears the screen here, where Minecraft shows the title screen if no world is loaded.
	 */
	public void func_147108_a(Screen screen) {
		this.field_71462_r = screen;
		if (screen != null) { screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p()); }
	}

	// Not vanilla: the client enters the player's world as its own player with the same UUID.
	public void joinWorld(PlayerEntity serverPlayer) {
		field_71462_r = null;
		field_71441_e = new ClientWorld(serverPlayer.field_70170_p.func_234923_W_());
		field_71439_g = new ClientPlayerEntity(field_71441_e, serverPlayer.func_110124_au());
		field_71439_g.func_70107_b(serverPlayer.func_226277_ct_(), serverPlayer.func_226278_cu_(), serverPlayer.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
	}

	// Not vanilla: one HUD pass, after which Forge posts the overlay event for ALL.
	public void renderHud(float partialTicks) {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), partialTicks, RenderGameOverlayEvent.ElementType.ALL));
	}
}
