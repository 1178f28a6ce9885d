// Stand-in for Compose animation-core's AnimationVector (under a misleading readable name).
package app.animation;

public abstract class ActivityResultRegistryImpl {
}
