// Stand-in for Compose UI's SemanticsPropertiesKt under a readable name.
package n2;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    /** contentDescription = value. */
    public static void setDescription(PropertyReceiver receiver, String value) {
        t_2.b(receiver, value);
    }
}
