// Stand-in for AndroidX lifecycle-runtime-compose's LocalLifecycleOwner, obfuscated as l4.c_2 (a = the composition
// local; a composition must provide it, as the compose view does from its view tree's owner, androidx.lifecycle.t0_2.e).
package l4;

public final class c_2 {
    public static final u0.l2_2 a = new u0.l2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private c_2() {
    }
}
