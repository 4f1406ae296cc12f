// Stand-in for GeckoLib 4's AnimatableManager: the stand-in animates nothing, so its registrar holds nothing.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
	public static class ControllerRegistrar {
	}
}
