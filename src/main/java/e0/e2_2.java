package e0;

import app.anchor.MainActions;
import app.marine.Localizer;
import app.synotro.ui.MapLayerSettings;
import java.time.Month;
import java.time.format.TextStyle;

/**
 * Function references of one argument, merged by R8 into one class; kind picks the target. The
 * map layer setters (kinds 11 to 20) set the layer's state and store the flag under its "map."
 * key; the settings toggles (7, 21, 22, 27 to 29) write their flag to the settings store; the
 * others call the named method on the receiver.
 */
public class e2_2 extends m8.l_2 implements l8.c_2 {
    public final int kind;

    public e2_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 7:
                // setAnchorGpsMax(Z)
                return setFlag(8, value);
            case 21:
                // setAisInternet(Z)
                return setFlag(6, value);
            case 22:
                // setWikiPlaces(Z)
                return setFlag(7, value);
            case 27:
                // setRelay(Z)
                return setFlag(4, value);
            case 28:
                // setPhoneGps(Z)
                return setFlag(0, value);
            case 29:
                // setCpaAlarm(Z)
                return setFlag(3, value);
            case 11:
                return setLayer(((MapLayerSettings) this.e).shipsVisible, "map.ships", value);
            case 12:
                return setLayer(((MapLayerSettings) this.e).trackVisible, "map.track", value);
            case 13:
                return setLayer(((MapLayerSettings) this.e).harboursVisible, "map.harbours", value);
            case 14:
                return setLayer(((MapLayerSettings) this.e).pointsVisible, "map.points", value);
            case 15:
                return setLayer(((MapLayerSettings) this.e).importedVisible, "map.imported", value);
            case 16:
                return setLayer(((MapLayerSettings) this.e).seamarksVisible, "map.seamarks", value);
            case 17:
                return setLayer(((MapLayerSettings) this.e).depthLabelsVisible, "map.depthLabels", value);
            case 18:
                return setLayer(((MapLayerSettings) this.e).restrictedVisible, "map.restricted", value);
            case 19:
                return setLayer(((MapLayerSettings) this.e).anchorLayerVisible, "map.anchorLayer", value);
            case 20:
                return setLayer(((MapLayerSettings) this.e).whalesVisible, "map.whales", value);
            case 23:
                // DateFormatter.meters(long): a distance in whole metres.
                return Localizer.getString("core.fmt.m_2", ((Number) value).longValue());
            case 24:
                // DateFormatter.month(int): the short month name, 1 = January.
                return Month.of(((Number) value).intValue()).getDisplayName(TextStyle.SHORT, Localizer.currentLocale());
            case 26:
                // setDemo(Z): MainActions keeps it as setWatchEnabled (refused during an anchor watch).
                ((MainActions) this.e).setWatchEnabled((Boolean) value);
                return kotlin.Unit.INSTANCE;
            case 30:
                // NmeaLinkManager.onLine(String): a sentence the Signal K bridge made goes to the link.
                return ((app.marine.NmeaLinkManager) this.e).onLine((String) value);
            default:
                throw new IllegalStateException("no target for kind " + this.kind + " (" + getName() + ")");
        }
    }

    /** A settings toggle: the flag is written to the app's settings store (SettingFlagAction ids). */
    private Object setFlag(int id, Object value) {
        com.soldano.renlenor.phone.PhoneApp.Companion.get().settingsStore.u(new app.marine.SettingFlagAction(id, (Boolean) value));
        return kotlin.Unit.INSTANCE;
    }

    private Object setLayer(u0.e1_2 state, String key, Object value) {
        boolean on = (Boolean) value;
        state.setValue(on);
        ((MapLayerSettings) this.e).putStoredBoolean(key, on);
        return kotlin.Unit.INSTANCE;
    }
}
