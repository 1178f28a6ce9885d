/*
 * Evaluates a boolean from a TextContentLambda's offset: kind 0 checks that the offset is below
 * its maximum, and any other kind checks that it is above zero.
 */
package app.flow;

public final class ThresholdCondition implements l8.a_2 {
    public final int kind;
    public final TextContentLambda source;

    public ThresholdCondition(TextContentLambda source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                TextContentLambda textContentLambda = this.source;
                return textContentLambda.offset.g() < textContentLambda.maximum.g();
            default:
                return this.source.offset.g() > 0.0f;
        }
    }
}
