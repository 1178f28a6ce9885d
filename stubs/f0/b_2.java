// Stand-in for Compose foundation's text context menu helper that adds the text-processing activities (ACTION_PROCESS_TEXT) for the selected text, obfuscated as f0.b_2.
package f0;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /**
     * addProcessTextItems(menu, context, editable, text, selection): the stand-in's package manager
     * offers no text-processing activities, so the menu keeps the items it has.
     */
    public static void a(g0.a_2 menu, Context context, boolean editable, String text, long selection) {
    }
}
