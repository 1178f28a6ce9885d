/*
 * Holds a title, which is rejected when null, together with an onClick callback that is stored
 * unchecked.
 */
package app.synotro.ui;

public final class TitledAction {
    public final String title;

    public final l8.a_2 onClick;

    public TitledAction(String title, l8.a_2 onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.onClick = onClick;
    }
}
