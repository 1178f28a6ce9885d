// Stand-in for Compose UI's WindowRecomposer helpers (the composition context a view carries), obfuscated as g2.d3_2.
package g2;

import android.view.View;

public final class d3_2 {
    private d3_2() {
    }

    /** The composition context (a recomposer) set on the view, or null. */
    public static Object b(View view) {
        return view.getTag(app.synotro.R.id.androidx_compose_ui_view_composition_context);
    }
}
