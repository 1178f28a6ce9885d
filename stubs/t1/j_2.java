// Stand-in for Compose UI graphics' PathNode.Close, obfuscated as t1.j_2 (c = the one instance).
package t1;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
