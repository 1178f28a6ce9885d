/*
 * Packages a composable call as an object: the constructors capture up to three arguments, a
 * change-flags value and a kind number, and invoke later casts those arguments and calls the
 * render function that kind selects, passing the composer it receives. Fifteen kinds have their
 * own case and any other value falls to the default TileRoot call, so sixteen targets share this
 * one class. Most kinds build the callee's flags by setting bit 0 of the captured flags and
 * passing the result through w_2.F; kinds 0, 6, 7 and 13 build them differently. The second
 * argument of invoke is never read, and every call returns Unit.INSTANCE.
 */
package app.ui.compose;

import app.anchor.MainActions;

import app.ui.compose.g_2;

import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;

import app.flow.w2_2;

import g1.r_2;

import app.marine.LatLon;
import app.marine.MarinaContact;
import kotlin.Unit;
import marine.MuseumArt;

import support.MapOverlay;
import support.TileRoot;
import support.WatchScreen;

import u0.l1_2;
import u0.w_2;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.Fold;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.MapLayerSettings;
import app.synotro.ui.MapScreenKt;
import ui.MuseumScreenState;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.TileConfig;

/** A two-argument composable lambda `(composer, changed) -> Unit` shared by several call sites.
 * [kind] selects the call; [arg0], [arg1] and [arg2] are the captured arguments and [changed]
 * the captured change flags. */
public final class ComposableThunk implements l8.e_2 {
    /**
     * Captured change flags; for kind 7 this value is passed as plain data in the callee's third
     * position rather than as flags.
     */
    public final int changed;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Set once at construction and never changed, so a given instance always makes the same call.
     */
    public final int kind;

    /**
     * The content goes into arg0 even though it is the third parameter, which is where kinds 0, 3,
     * 4 and 14 read it.
     */
    public ComposableThunk(int changed, int kind, g_2 content, Object a1, Object a2) {
        this.kind = kind;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg0 = content;
        this.changed = changed;
    }

    public ComposableThunk(int changed, int kind, Object a0, Object a1, Object a2) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.changed = changed;
    }

    /** Kind 3 takes a modifier, a composition local and the content. */
    public ComposableThunk(r_2 modifier, l1_2 local, g_2 content, int changed) {
        // The modifier and local go into arg1 and arg2 and the content into arg0, matching the
        // casts in case 3 of invoke.
        this.kind = 3;
        g_2 defaultContent = j0.j_2.a;
        this.arg1 = modifier;
        this.arg2 = local;
        this.arg0 = content;
        this.changed = changed;
    }

    public ComposableThunk(Object a0, Object a1, Object a2, int pad, int changed, int kind) {
        this.kind = kind;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.changed = changed;
    }

    /** Constructs kind 7 (a labeled field). */
    public ComposableThunk(String label, String key, int changed, l8.c_2 onChange, int pad) {
        this.kind = 7;
        this.arg0 = label;
        this.arg1 = key;
        this.changed = changed;
        this.arg2 = onChange;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Object a0 = this.arg0;
        Object a1 = this.arg1;
        Object a2 = this.arg2;
        int changed = this.changed;
        switch (kind) {
            // Bit 0 is ORed onto the result of w_2.F here, whereas most kinds OR it into changed
            // before calling w_2.F.
            case 0:
                ((g_2) a0).h(a1, a2,
                        (u0.p_2) composer, w_2.F(changed) | 1);
                break;
            case 1:
                ((w2_2) a0).b((Object[]) a1, (l8.c_2) a2, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            case 2:
                j0.o.c((l0.b_2) a0, (l0.e_2) a1, (l8.a_2) a2,
                        (u0.p_2) composer, w_2.F(changed | 1));
                break;
            case 3: {
                g_2 defaultContent = j0.j_2.a;
                WatchScreen.render((r_2) a1, (l1_2) a2, (g_2) a0,
                        (u0.p_2) composer, w_2.F(changed | 1));
                break;
            }
            case 4:
                MapOverlay.render((p0.m_2) a1, (g1.e_2) a2,
                        (g_2) a0, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            case 5:
                AnchorCards.showTitledScreen((MuseumScreenState) a0, (MainActions) a1,
                        (MuseumArt) a2, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            case 6:
                // Kinds 6 and 13 pass w_2.F(1) as flags and hand the raw changed value over as an
                // extra last argument.
                AnchorCards.TideCard((LatLon) a0, (Double) a1, (r_2) a2,
                        (u0.p_2) composer, w_2.F(1), changed);
                break;
            case 7:
                // Flags here are the constant w_2.F(385), independent of changed, which instead
                // fills the third argument.
                AnchorCards.showLabeledField((String) a0, (String) a1, changed,
                        (l8.c_2) a2, (u0.p_2) composer, w_2.F(385));
                break;
            case 8:
                AnchorCards.MapLayersButton((PhoneUiState) a0, (MapLayerSettings) a1,
                        (MuseumScreenState) a2, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            case 9:
                LegalScreens.LegalPage((String) a0, (l8.a_2) a1, (l8.c_2) a2,
                        (u0.p_2) composer, w_2.F(changed | 1));
                break;
            case 10:
                MapScreenKt.ShowNearby((PhoneUiState) a0, (PlaceRef) a1, (MarinaContact) a2,
                        (u0.p_2) composer, w_2.F(changed | 1));
                break;
            case 11:
                MapScreenKt.showMarinaTraffic((WikiArticleLoader) a0, (SpotDetailState) a1,
                        (MarinaContact) a2, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            case 12:
                MapScreenKt.showMarinaFacilities((MuseumScreenState) a0, (PhoneUiState) a1,
                        (Fold) a2, (u0.p_2) composer, w_2.F(changed | 1));
                break;
            case 13:
                v.g_2.b((r_2) a0, (v.c_2) a1,
                        (l8.c_2) a2, (u0.p_2) composer,
                        w_2.F(1), changed);
                break;
            case 14:
                // The captured order differs from the call order: arg1 and arg2 come first and the
                // content in arg0 goes last.
                v.g_2.a((v.c_2) a1, (r_2) a2,
                        (g_2) a0, (u0.p_2) composer,
                        w_2.F(changed | 1));
                break;
            default:
                // Reached by any kind outside 0 to 14, including negative values.
                TileRoot.render((TileConfig) a0, (l8.c_2) a1, (r_2) a2,
                        (u0.p_2) composer, w_2.F(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
