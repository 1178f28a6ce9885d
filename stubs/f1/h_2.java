// Stand-in for Compose runtime tooling's slot location (group, slot in it or null), obfuscated as f1.h_2.
package f1;

public final class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
