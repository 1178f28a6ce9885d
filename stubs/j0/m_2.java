// Stand-in for Compose lambdas merged by R8 (foundation's context menu item labels, kinds 0-2; Material 3's top app bar actions row, kind 7), obfuscated as j0.m_2.
package j0;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/** Kinds 0-2 give the label of a menu entry: 0 a menu item, 1 a text classification, 2 a remote action. */
public final class m_2 implements l8.e_2 {
    private final int kind;
    private final Object source;

    public m_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 7: {
                // Material 3's top app bar actions row: the bar's actions, each in the row.
                c1.g_2 actions = ((r0.v4_2) source).f;
                if (actions != null) {
                    actions.c(null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0:
                return ((h0.d_2) source).label;
            case 1: {
                CharSequence label = ((TextClassification) source).getLabel();
                return label == null ? "" : label.toString();
            }
            default:
                return ((RemoteAction) source).getTitle().toString();
        }
    }
}
