// Stand-in for Compose UI's AccessibilityAction, obfuscated as n2.a_2.
package n2;

public final class a_2 {
    public final String label;
    public final kotlin.Function<?> action;

    public a_2(String label, kotlin.Function<?> action) {
        this.label = label;
        this.action = action;
    }
}
