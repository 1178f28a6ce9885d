/*
 * Captures one textButton call's text, click handler, enabled flag and changed flags, so the
 * button can be composed again with them.
 */
package app.synotro.ui;

/** Restarts SynotroComponents.textButton with the arguments it was composed with. */
public final class TextButtonLambda implements l8.e_2 {
    public final String text;
    public final l8.a_2 onClick;
    public final boolean enabled;
    public final int changed;

    public TextButtonLambda(String text, l8.a_2 onClick, boolean enabled, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changed flags go first here, then text, onClick, composer and enabled; changedArg is
        // ignored.
        SynotroComponents.textButton(u0.w_2.F(this.changed | 1), this.text, this.onClick, (u0.p_2) composer, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
