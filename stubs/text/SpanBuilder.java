// Stand-in for Compose UI text's AnnotatedString.Builder under an invented name.
package text;

public final class SpanBuilder {
    private final q2.d_2 builder = new q2.d_2();

    public SpanBuilder() {
    }

    /** append(text). */
    public void append(String text) {
        builder.a(text);
    }

    /** pushStyle(style): answers the index to pop. */
    public int pushStyle(q2.g0_2 style) {
        return builder.d(style);
    }

    /** pop(index). */
    public void pop(int index) {
        builder.c(index);
    }

    /** toAnnotatedString(). */
    public app.decode.ListData build() {
        q2.g_2 text = builder.e();
        return new app.decode.ListData(text.e, text.a);
    }
}
