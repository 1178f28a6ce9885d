// Stand-in for Compose foundation's magnifier position callback, obfuscated as p0.z0_2.
package p0;

/** Told where the field is placed; the stand-in doesn't place, so it keeps nothing. */
public final class z0_2 implements l8.c_2 {
    public z0_2(c3.c_2 density, u0.v0_2 size, int kind) {
    }

    @Override
    public Object e(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
