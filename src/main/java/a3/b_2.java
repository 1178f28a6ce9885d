/*
 * Runs a captured action: a() switches on kind, casts target to that kind's type, acts on it and
 * returns Unit.
 */
package a3;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;

/** Click lambdas merged by R8; kind 12 runs a text-classification menu item: it sends the action's intent. */
public final class b_2 implements l8.a_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 12:
                try {
                    ((RemoteAction) this.target).getActionIntent().send();
                } catch (PendingIntent.CanceledException e) {
                    // a() declares no checked exceptions, so a cancelled intent is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            default:
                // A bad kind is caught only when a() runs, not at construction.
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
