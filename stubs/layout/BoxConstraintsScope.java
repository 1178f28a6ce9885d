// Stand-in for Compose foundation's BoxWithConstraintsScope under the readable name layout.BoxConstraintsScope.
package layout;

public interface BoxConstraintsScope {
    /** maxWidth in dp. */
    float maxWidth();

    /** maxHeight in dp. */
    float maxHeight();
}
