/*
 * These are no-argument click actions. Kinds 2 and 3 pass the negation of the captured checked
 * value to onChange. Because checked is fixed at construction, each instance flips the snapshot it
 * was built with.
 */
package c0;

import kotlin.jvm.functions.Function1;

/** Click lambdas that flip a toggle: kinds 2 (switch row) and 3 (selectable card) call onChange(!checked). */
public final class b_2 implements l8.a_2 {
    public final int kind;
    public final Function1 onChange;
    public final boolean checked;

    public b_2(int kind, Function1 onChange, boolean checked) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (this.kind) {
            case 2:
            case 3:
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind has no body here and fails on the first click.
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
