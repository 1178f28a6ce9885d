// Stand-in for AndroidX ActivityResultRegistry.CallbackAndContract, obfuscated as f.e_2 (a = callback, b = contract).
package f;

public final class e_2 {
    public final b_2<Object> a;
    public final g.b_2 b;

    public e_2(b_2<Object> callback, g.b_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
