// Stand-in for Compose foundation's default scroll behaviour, obfuscated as androidx.compose.foundation.gestures.a_2
// (c = the shared instance).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final a_2 c = new a_2();

    private a_2() {
    }
}
