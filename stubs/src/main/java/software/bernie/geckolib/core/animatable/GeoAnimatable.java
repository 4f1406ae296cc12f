// Stand-in for GeckoLib 4's GeoAnimatable: the stand-in animates nothing, so it asks nothing of its implementors.
package software.bernie.geckolib.core.animatable;

public interface GeoAnimatable {
}
