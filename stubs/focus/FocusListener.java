// Stand-in for Compose UI's FocusEventModifierNode.
package focus;

public interface FocusListener {
    void onFocusChanged(FocusState state);
}
