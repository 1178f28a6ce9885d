// Stand-in for Compose animation-core's AnimationVector under a readable name.
package app.animation;

public abstract class Slot {
}
