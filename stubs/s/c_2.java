// Stand-in for Compose animation-core's Animatable, obfuscated as s.c_2.
package s;

/** Animations jump to their target in the stand-in, so the value is whatever was set last. */
public class c_2 {
    /** internalState: the animation state holding the value. */
    public final State c;

    public c_2(Object initialValue) {
        this.c = new State(u0.w_2.v(initialValue));
    }

    /** value. */
    public Object c() {
        return c.e.getValue();
    }

    /** clampToBounds: there are no bounds, so the value as it is. */
    public static Object a(c_2 animatable, Object value) {
        return value;
    }

    /** animateTo: the stand-in jumps to the target at once, whatever the spec. */
    public static Object b(c_2 animatable, Object target, j_2 spec) {
        animatable.c.e.setValue(target);
        return target;
    }

    /** AnimationState. */
    public static final class State {
        /** value. */
        public final u0.v0_2 e;

        State(u0.v0_2 value) {
            this.e = value;
        }
    }
}
