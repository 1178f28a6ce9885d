/*
 * Renders one of two region card bodies chosen by mode. Mode 0 lays out a header row with the
 * used-regions label and the total size of installed regions that are not built in. It then draws
 * a RegionRow, with true as its third argument, for each region in the given list. Any other mode
 * keeps only regions that are not open data and whose id matches no installed region, adds
 * loading, error and all-installed subtitles driven by AppState, and draws a RegionRow with false
 * for each kept region. In both modes, each row's click handler is a ListenerAction over onSelect
 * and that region, rebuilt when g or i reports a change.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.AppState;
import app.marine.Localizer;
import app.marine.Region2;
import kotlin.Unit;
import theme.AppColors;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionsCard implements l8.f_2 {
    public final int mode;
    public final l8.c_2 onSelect;
    public final Region2 selectedRegion;
    public final AppState regionState;
    public final l8.c_2 onDeselect;
    public final String title;
    /**
     * Raw List whose elements are cast to Region2 in both modes; any other element type throws
     * ClassCastException.
     */
    public final List regions;
    public final MainActions viewModel;

    public RegionsCard(final List list, final AppState appState, final Region2 region2, final String s, final MainActions viewModel, final l8.c_2 onSelect, final l8.c_2 onDeselect, final int mode) {
        this.mode = mode;
        this.regions = list;
        this.regionState = appState;
        this.selectedRegion = region2;
        this.title = s;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                z.v_2 seaCard = (z.v_2) scope;
                u0.p_2 com2 = (u0.p_2) composer;
                final int p1 = (Integer) changed;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                // Mask 0x11 against 0x10 tests bits 0 and 4 of changed.
                if (com2.S(p1 & 0x1, (p1 & 0x11) != 0x10)) {
                    g1.r_2 m1 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 0x2, 0x1);
                    g1.i alignment = g1.c_2.n;
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, alignment, com2, 0x30);
                    // The hash from T is compared with the value from P. It is handed to o4.a_2.s
                    // only when the S field is set or the two differ.
                    final int hashCodeResult = Long.hashCode(com2.T);
                    u0.i1_2 localCompositionLocal = com2.m();
                    g1.r_2 materializedModifier = g1.a_2.c(m1, com2);
                    f2.k_2.a.getClass();
                    f2.i setFactory = f2.j_2.b;
                    com2.c0();
                    // The S field picks between calling l with the factory and calling m0.
                    if (com2.S) {
                        com2.l(setFactory);
                    } else {
                        com2.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, com2);
                    u0.w_2.D(localCompositionLocal, f2.j_2.e, com2);
                    f2.h_2 setCompositeKeyHash = f2.j_2.g;
                    if (com2.S || !Intrinsics.areEqual(com2.P(), hashCodeResult)) {
                        o4.a_2.s(hashCodeResult, com2, hashCodeResult, setCompositeKeyHash);
                    }
                    u0.w_2.D(materializedModifier, f2.j_2.d, com2);
                    String label = g6.xa.a(R.string.regions_used, com2);
                    float weight = 1.0f;
                    // weight is fixed at 1.0, so this check passes and a0.a_2.a is not reached.
                    if (!(weight > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    r0.a6_2.b(label, new LayoutWeightElement(weight, true), AppColors.textPrimary(), g6.n0_2.d(0x10), null, 0L, null, 0L, 0, false, 0, 0, null, com2, 0x6000, 0, 0x3FFE8);
                    AppState regionState = this.regionState;
                    Iterable collection = regionState.installed;
                    // downloaded regions, without the built-in ones
                    ArrayList userRegions = new ArrayList();
                    // Keeps regions whose builtIn is false, in installed order.
                    for (Object element : collection) {
                        Region2 region = (Region2) element;
                        if (!region.builtIn) {
                            userRegions.add(element);
                        }
                    }
                    // Sizes add into a long: two regions of 120 and 30 give 150 before formatting.
                    int count = userRegions.size();
                    long totalSize = 0L;
                    int position = 0;
                    while (position < count) {
                        Object element = userRegions.get(position);
                        position++;
                        totalSize += ((Region2) element).size;
                    }
                    String sizeText = MapScreenKt.formatDistance(totalSize);
                    // An empty formatted size falls back to the localized zero text; either text
                    // then passes through keepTogether.
                    r0.a6_2.b(RegionsScreenKt.keepTogether(sizeText.length() == 0 ? Localizer.getString("phone.regions_screen.0_mb") : sizeText), androidx.compose.foundation.layout.a_2.m(g1.o.a, 0xc, 0.0f, 0.0f, 0.0f, 0xe), AppColors.textMuted(), g6.n0_2.d(0x10), u2.k_2.h, 0L, null, 0L, 0, false, 0x1, 0, null, com2, 0x186030, 0x6000, 0x3BFA8);
                    // q(true) here follows the header row, unlike the q(false) calls after each a0
                    // elsewhere.
                    com2.q(true);
                    for (Region2 region2 : (List<Region2>) this.regions) {
                        r0.c4_2.c(null, 0.0f, AppColors.accent(), com2, 0x0);
                        l8.c_2 onSelect = this.onSelect;
                        // The non-short-circuit | runs both g on the callback and i on the region
                        // on each pass; a change in either rebuilds the handler.
                        boolean shouldRecompose = com2.g(onSelect) | com2.i(region2);
                        Object onClick = com2.P();
                        if (shouldRecompose || onClick == u0.l_2.a) {
                            // The third argument is 0 in this mode; the other mode passes 1.
                            onClick = new ListenerAction(onSelect, region2, 0);
                            com2.j0(onClick);
                        }
                        RegionsScreenKt.RegionRow(region2, regionState, true, this.selectedRegion, this.title, this.viewModel, (l8.a_2) onClick, this.onDeselect, com2, 0x180);
                    }
                } else {
                    com2.V();
                }
                return Unit.INSTANCE;
            }
            // Reached by every mode other than 0.
            default: {
                z.v_2 seaCard = (z.v_2) scope;
                u0.p_2 com = (u0.p_2) composer;
                final int p1 = (Integer) changed;
                Intrinsics.checkNotNullParameter(seaCard, "$this$SeaCard");
                if (com.S(p1 & 0x1, (p1 & 0x11) != 0x10)) {
                    final ArrayList available = new ArrayList();
                    final AppState state = this.regionState;
                    // regions that are neither open data nor already installed
                    outer:
                    for (Object element : this.regions) {
                        Region2 region = (Region2) element;
                        if (!region.isOpenDataRegion()) {
                            List installed = state.installed;
                            // An empty installed list skips the inner loop, so every region that
                            // is not open data is kept.
                            if (!installed.isEmpty()) {
                                for (Object item : installed) {
                                    if (((Region2) item).id.equals(region.id)) {
                                        continue outer;
                                    }
                                }
                            }
                            available.add(element);
                        }
                    }
                    boolean loading = state.loading;
                    List index = state.index;
                    // The loading text shows only while loading with an empty index. Once the
                    // index has entries it is hidden, even if loading is still true.
                    if (loading && index.isEmpty()) {
                        com.a0(-834033156);
                        SynotroComponents.subtitle(g6.xa.a(R.string.regions_loading, com), 0L, null, com, 0x0, 0x6);
                    } else {
                        com.a0(-104118124);
                    }
                    com.q(false);
                    String error = state.error;
                    // An error shows only while the index is empty; a non-empty index clears it
                    // even when error is set.
                    if (error == null || !index.isEmpty()) {
                        error = null;
                    }
                    if (error == null) {
                        com.a0(-85129199);
                    } else {
                        com.a0(-85129198);
                        SynotroComponents.subtitle(error, AppColors.textSecondary(), null, com, 0x0, 0x4);
                    }
                    com.q(false);
                    // The all-installed text needs an empty filtered list and a non-empty index,
                    // so an empty index with nothing kept shows no such text.
                    if (available.isEmpty() && !index.isEmpty()) {
                        com.a0(-834027237);
                        SynotroComponents.subtitle(g6.xa.a(R.string.regions_all_in, com), 0L, null, com, 0x0, 0x6);
                    } else {
                        com.a0(-104118124);
                    }
                    com.q(false);
                    int num = 0;
                    for (Object element2 : available) {
                        int position = num;
                        num++;
                        // position counts up from 0, so this branch runs only if the counter
                        // overflows past Integer.MAX_VALUE; it then calls g6.ff.l and throws.
                        if (position < 0) {
                            g6.ff.l();
                            throw null;
                        }
                        Region2 region2 = (Region2) element2;
                        // o4.a_2.v runs before every row but the first, so three rows give two
                        // calls.
                        if (position > 0) {
                            com.a0(-2105008172);
                            o4.a_2.v(null, 0.0f, com, 0x0, false);
                        } else {
                            // The first row still calls a0 and then q(false), so both paths make
                            // the same pair of calls.
                            com.a0(-849916367);
                            com.q(false);
                        }
                        l8.c_2 onSelect = this.onSelect;
                        boolean shouldRecompose = com.g(onSelect) | com.i(region2);
                        Object onClick = com.P();
                        if (shouldRecompose || onClick == u0.l_2.a) {
                            onClick = new ListenerAction(onSelect, region2, 1);
                            com.j0(onClick);
                        }
                        // state, selectedRegion, title, viewModel and onDeselect are shared by
                        // every row; only the region and its handler differ.
                        RegionsScreenKt.RegionRow(region2, state, false, this.selectedRegion, this.title, this.viewModel, (l8.a_2) onClick, this.onDeselect, com, 0x180);
                    }
                } else {
                    com.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
