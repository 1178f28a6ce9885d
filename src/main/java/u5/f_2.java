/*
 * Unsupported-operation exception carrying a t5.c_2; getMessage prefixes "Missing " to it, so a
 * null value reads "Missing null".
 */
package u5;

public final class f_2 extends UnsupportedOperationException {
    public final t5.c_2 d;

    public f_2(t5.c_2 d) {
        this.d = d;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(d));
    }
}
