// Stand-in for Compose foundation's TextAnnotatedStringNode (annotated text) modifier node, under an invented name.
package app.label;

public final class StyledTextNode extends g1.q_2 {
    /** The text layout kept from the last layout pass; null makes the next pass lay the text out again. */
    public Object cachedLayout;
}
