// Stand-in for Minecraft 1.16.5.
package software.bernie.geckolib3.core;

public enum PlayState {
	CONTINUE, STOP
}
