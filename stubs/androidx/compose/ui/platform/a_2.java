// Stand-in for Compose UI's TestTagKt (Modifier.testTag), obfuscated as androidx.compose.ui.platform.a_2.
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {
    }

    /** testTag: the tag is kept as a semantics property, so a run can find the element by it. */
    public static g1.r_2 a(g1.r_2 modifier, String tag) {
        return modifier.f(new n2.k_2.Element(tag));
    }
}
