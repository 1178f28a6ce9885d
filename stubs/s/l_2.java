// Stand-in for Compose animation-core's AnimationVector1D, obfuscated as s.l_2.
package s;

public final class l_2 {
    public final float a;

    public l_2(float value) {
        this.a = value;
    }
}
