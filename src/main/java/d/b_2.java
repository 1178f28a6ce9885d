package d;

import app.anchor.MainActions;
import app.synotro.ui.ExportRequest;
import kotlin.Unit;

/**
 * One-argument lambdas with three captured values, merged by R8; kind picks the body. Kind 20 is
 * the track export buttons' handler: it asks for a "gpx" export of the chosen target, with or
 * without the imported tracks, and the button's flag tells whether to share the file. The other kinds
 * are app.map.render.MultiLambda's, the same merged class under its first name (3 restyles a link's
 * span, 8 adds a text field's menu items, 18 draws the fallback chart map, 22 picks the region under
 * a tap on the regions map).
 */
public final class b_2 implements l8.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public b_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 20: {
                String target = (String) ((u0.v0_2) this.b).getValue();
                boolean withImported = (Boolean) ((u0.v0_2) this.c).getValue();
                // Mask 4: no night.
                ((MainActions) this.a).exportData(new ExportRequest("gpx", target, null, withImported, 4), (Boolean) value);
                return Unit.INSTANCE;
            }
            default:
                return new app.map.render.MultiLambda(this.a, this.b, this.c, this.kind).e(value);
        }
    }
}
