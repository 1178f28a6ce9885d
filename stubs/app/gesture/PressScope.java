// Stand-in for Compose foundation's PressGestureScopeImpl.
package app.gesture;

public final class PressScope {
    public final z1.v_2 pointerInput;

    public PressScope(z1.v_2 pointerInput) {
        this.pointerInput = pointerInput;
    }
}
