// Stand-in for Compose animation's transition state holder, obfuscated as r.g0_2 (e = its state object).
package r;

public final class g0_2 {
    public Object e;
}
