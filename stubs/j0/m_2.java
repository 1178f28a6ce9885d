// Stand-in for Compose foundation's context menu item label lambdas, obfuscated as j0.m_2.
package j0;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/** The label of a menu entry: kind 0 a menu item, 1 a text classification, 2 a remote action. */
public final class m_2 implements l8.e_2 {
    private final int kind;
    private final Object source;

    public m_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public String invoke(Object composer, Object changed) {
        switch (kind) {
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
