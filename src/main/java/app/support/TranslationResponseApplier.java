/*
 * Applies translated text from a LongSparseArray of ViewTranslationResponse to the host's nodes.
 * For each key it takes the response value's text, looks the node up in host.nodes() by the key,
 * and invokes that node's setText action with the text wrapped in ListData. A null at any step,
 * whether response, value, text, entry, node, action entry or action function, skips that key
 * without error.
 */
package app.support;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import compat.TranslationCompat;
import kotlin.jvm.functions.Function1;
import nodes.Node;
import nodes.NodeAction;
import nodes.NodeActions;
import nodes.NodeEntry;
import nodes.PropertyKey;
import platform.TranslationHost;
import app.decode.ListData;

public abstract class TranslationResponseApplier {
    public static void applyTranslations(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        // Iterates by index up to the size taken before the loop, which visits every key once in
        // the sparse array's order.
        for (int i = 0; i < size; i++) {
            long keyAt = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue translationResponseValue = TranslationCompat.responseValue(viewTranslationResponse);
                if (translationResponseValue != null) {
                    CharSequence text = translationResponseValue.getText();
                    if (text != null) {
                        // The cast to int keeps only the key's low 32 bits for the node lookup.
                        NodeEntry entry = (NodeEntry) host.nodes().get((int) keyAt);
                        if (entry != null) {
                            Node node = entry.node;
                            if (node != null) {
                                PropertyKey key = NodeActions.setText;
                                // Nodes whose config has no setText entry are skipped.
                                NodeAction nodeAction = (NodeAction) node.config.entries.get(key);
                                if (nodeAction != null) {
                                    Function1 action = (Function1) nodeAction.action;
                                    if (action != null) {
                                        // toString yields a plain String, so any styling on the
                                        // translated text is not passed on.
                                        action.invoke(new ListData(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
