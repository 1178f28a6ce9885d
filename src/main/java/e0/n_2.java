package e0;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlinx.coroutines.CoroutineScope;

/**
 * No-argument lambdas merged by R8, chosen by kind: 6 runs a text context menu item's click with
 * the menu session, 7 starts the intent of a text classification, 25 reads the composition locals a
 * focused node pins (the stand-in composition provides no pinnable container, so nothing is
 * pinned), and the two-argument form launches a suspend action on a scope (the cut, copy and paste
 * entries of the text menu). Kind 29 is the Open button of the boat link's status: the connected
 * device's address is opened in the browser (its own web page, such as a Signal K server's).
 */
public final class n_2 implements l8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Launches action on scope when invoked. */
    public n_2(Object action, CoroutineScope scope) {
        this(-1, action, scope);
    }

    @Override
    public Object a() {
        switch (kind) {
            case -1:
                v8.a0_2.u((CoroutineScope) second, null, null, first, 3);
                break;
            case 6: {
                h0.d_2 item = (h0.d_2) first;
                item.d.e(second);
                break;
            }
            case 7: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                Intent intent = classification.getIntent();
                if (intent != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 25:
                // The pinnable container stays unset (the ref's value stays null).
                break;
            case 29: {
                String address = (String) second;
                Intent open = new Intent(Intent.ACTION_VIEW,
                        android.net.Uri.parse(address.contains("://") ? address : "http://" + address));
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    com.soldano.renlenor.phone.PhoneApp.instance.startActivity(open);
                } catch (android.content.ActivityNotFoundException e) {
                    app.marine.DiagnosticLog.log("link", "no browser for " + address);
                }
                break;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
