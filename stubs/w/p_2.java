// Stand-in for Compose foundation's press gesture option holder, obfuscated as w.p_2.
package w;

public final class p_2 {
    public final int a;

    public p_2(int value) {
        this.a = value;
    }
}
