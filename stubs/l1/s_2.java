// Stand-in for Compose UI's FocusState, obfuscated as l1.s_2.
package l1;

public interface s_2 {
    /** isFocused. */
    boolean a();
}
