// Stand-in for Compose foundation's TextFieldScrollerPosition (scroll offset and its maximum), under the name app.flow.TextContentLambda.
package app.flow;

public final class TextContentLambda {
    /** The scroll offset in pixels. */
    public final u0.a1_2 offset = new u0.a1_2(0.0f);
    /** The largest offset the text can scroll to. */
    public final u0.a1_2 maximum = new u0.a1_2(0.0f);
}
