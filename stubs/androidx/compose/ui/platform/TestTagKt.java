// Stand-in for Compose UI's TestTagKt (Modifier.testTag).
package androidx.compose.ui.platform;

public final class TestTagKt {
    private TestTagKt() {
    }

    public static g1.r_2 testTag(g1.r_2 modifier, String tag) {
        return a_2.a(modifier, tag);
    }
}
