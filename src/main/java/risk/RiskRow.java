package risk;

import app.synotro.ui.MapLayerSettings;
import kotlin.Unit;

/**
 * Click handler of the right panel's header button (kind 4): hides the panel and stores that
 * under "map.panel", which MapLayerSettings reads back on the next start.
 */
public final class RiskRow implements l8.a_2 {
    public final int kind;
    public final MapLayerSettings prefs;

    public RiskRow(int kind, MapLayerSettings prefs) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 4:
                this.prefs.panelVisible.setValue(Boolean.FALSE);
                this.prefs.putStoredBoolean("map.panel", false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no click handler for kind " + this.kind);
        }
    }
}
