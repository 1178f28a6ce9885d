// Stand-in for Compose material3's measured size state, obfuscated as s0.t_2.
package s0;

/** Holds the last measured size (an m1.e_2). */
public class t_2 {
    private Object size;

    public Object get() {
        return size;
    }
}
