/*
 * Stateless shared singleton whose a() implementation always returns null.
 */
package app.marine;

public final class NullProvider implements l8.a_2 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object a() {
        return null;
    }
}
