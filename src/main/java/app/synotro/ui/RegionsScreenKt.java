/*
 * Draws the regions screen. RegionsScaffold merges the catalog with installed regions, keeps the
 * selection and pending-delete state, and passes them to a right panel. RegionsScreen draws a
 * status header, a map (the map engine or the DummyMap grid) and the detail card for the open
 * region. RegionSections, RegionRow and RegionActions list installed, on-demand and catalog
 * regions with their download, update, delete or progress controls, and RegionStatus does the same
 * for a set. All of them read the shared AppState maps downloading and failed and its error field,
 * and describeRegion and keepTogether produce the caption text. Each function taking $composer
 * builds a $dirty word from three-bit parameter groups, runs a skip test, and ends by storing an
 * object with the same arguments and $changed in scope.d.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.data2.ChartSupport;
import app.anchor.MainActions;
import app.synotro.R;
import com.soldano.renlenor.phone.PhoneApp;
import app.marine.AppState;
import app.marine.BuildJob;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.PolarMarker;
import app.marine.PinPick;
import app.marine.Region2;
import app.theme.AppColors;

import com.soldano.renlenor.phone.MainActivity;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class RegionsScreenKt {
    public static final long tintColor = n1.g0_2.e(4282090230L);
    public static final float cardWidth = 600;

    /**
     * Chooses one of three layouts for a region's controls: a progress bar with cancel while
     * s.downloading has an entry, a download offer when installedRegion is null, or update and
     * delete controls for an installed copy. iconButtons switches every control between the
     * compact IconActionButton and a full-width r0.c4_2.f button. Download, cancel and update go
     * through act via ClickAction. Delete goes through onToggle via ListenerAction, so the caller
     * decides what a delete does.
     */
    public static final void RegionActions(Region2 region, AppState s, Region2 installedRegion, MainActions act,
            l8.c_2 onToggle, boolean iconButtons, u0.p_2 $composer, int $changed, int $default) {
        $composer.b0(-948009037);
        // $dirty packs one three-bit group per parameter: region in bits 1-3 (4 when $composer.i
        // reports a change, else 2), s in bits 4-6 (32/16), installedRegion in bits 7-9, act in
        // bits 10-12, onToggle in bits 13-15 and iconButtons in bits 16-18. region and s are
        // probed on every call. The later groups are probed only when the caller left them zero in
        // $changed.
        int $dirty = ($composer.i(region) ? 4 : 2) | $changed | ($composer.i(s) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(installedRegion) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(act) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onToggle) ? 16384 : 8192;
        }
        // Bit 0x20 of $default marks iconButtons as omitted. Its group is then filled with 0x30000
        // so it reads as unchanged, and inside the body the value is forced to false.
        int iconButtonsDefault = $default & 0x20;
        if (iconButtonsDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(iconButtons) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 and the low bit of each group, and 74898 is
        // 2+16+128+1024+8192+65536. The second argument is therefore false only when bit 0 is
        // clear and every group holds its unchanged code. In that case the else branch runs and
        // none of the row is rebuilt.
        if ($composer.S($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (iconButtonsDefault != 0) {
                iconButtons = false;
            }
            // A non-null entry in s.downloading for this id selects the progress layout. It takes
            // precedence over both the installed and the not-installed cases, even when
            // installedRegion is set.
            Float progress = (Float) s.downloading.get(region.id);
            // latest is the first region with the same id in the list built from s.index and
            // s.ondemand. The do-while sets found to null once index reaches size, so an empty
            // list and a missing id both give null. A null latest later suppresses the update
            // control.
            ArrayList catalog = z7.m_2.N(s.index, s.ondemand);
            int size = catalog.size();
            int index = 0;
            Object found;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = catalog.get(index);
                index++;
            } while (!((Region2) found).id.equals(region.id));
            Region2 latest = (Region2) found;
            g1.o modifier = g1.o.a;
            u0.r0_2 empty = u0.l_2.a;
            // The progress row has a weighted bar, the downloading subtitle between two 8-unit
            // gaps, and a cancel control, all keyed to this region's id.
            if (progress != null) {
                $composer.a0(-503602918);
                g1.i verticalAlignment = g1.c_2.n;
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, $composer, 48);
                int keyHash = Long.hashCode($composer.T);
                u0.i1_2 localMap = $composer.m();
                g1.r_2 materialized = g1.a_2.c(modifier, $composer);
                f2.i factory = f2.j_2.b;
                $composer.c0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
                u0.w_2.D(localMap, f2.j_2.e, $composer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                    o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, $composer);
                // The value provider is replaced only when progress reports a change or the slot
                // still holds the empty marker. An unchanged progress value keeps feeding the same
                // ProgressLambda.
                boolean progressChanged = $composer.g(progress);
                Object progressCached = $composer.P();
                if (progressChanged || progressCached == empty) {
                    progressCached = new ProgressLambda(progress, 2);
                    $composer.j0(progressCached);
                }
                l8.a_2 progressValue = (l8.a_2) progressCached;
                if (!(1.0F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                r0.a4_2.c(progressValue, new LayoutWeightElement(1.0F, true), AppColors.accent(), AppColors.track(), 0,
                        0.0F, null, $composer, 0);
                float gap = 8;
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, gap), $composer);
                SynotroComponents.subtitle(g6.xa.a(R.string.regions_downloading, $composer), 0L, null, $composer, 0, 6);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, gap), $composer);
                // The compact cancel uses the CLOSE icon with the core.regions.cancel text. The
                // full form uses ComposableSingletons.cancelLabel. Both wrap act and region in a
                // ClickAction with a distinct integer.
                if (iconButtons) {
                    $composer.a0(-923163627);
                    t1.f_2 icon = Icons.CLOSE;
                    String label = Localizer.tr("core.regions.cancel");
                    long color = AppColors.text();
                    // ($dirty & 0x1c00) == 2048 holds only when act's group carries the changed
                    // code from $composer.g(act). OR-ed with the region check, it decides whether
                    // the cached ClickAction is replaced, so a new act or region does not keep the
                    // old callback.
                    boolean actChanged = ($dirty & 0x1c00) == 2048;
                    boolean changed = $composer.i(region) | actChanged;
                    Object onClick = $composer.P();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(act, region, 2);
                        $composer.j0(onClick);
                    }
                    IconActionButton(icon, label, color, (l8.a_2) onClick, $composer, 6);
                    $composer.q(false);
                } else {
                    $composer.a0(-923160017);
                    boolean actChanged = ($dirty & 0x1c00) == 2048;
                    boolean changed = $composer.i(region) | actChanged;
                    Object onClick = $composer.P();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(act, region, 3);
                        $composer.j0(onClick);
                    }
                    r0.c4_2.f((l8.a_2) onClick, null, false, null, null, null, null, ComposableSingletons.cancelLabel,
                            $composer, 805306368, 510);
                    $composer.q(false);
                }
                $composer.q(true);
                $composer.q(false);
            } else if (installedRegion == null) {
                $composer.a0(-503578497);
                if (iconButtons) {
                    $composer.a0(-503578269);
                    t1.f_2 icon = Icons.DOWNLOAD;
                    String label = g6.xa.a(R.string.regions_download_word, $composer);
                    long color = AppColors.accent();
                    boolean actChanged = ($dirty & 0x1c00) == 2048;
                    boolean changed = $composer.i(region) | actChanged;
                    Object onClick = $composer.P();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(act, region, 4);
                        $composer.j0(onClick);
                    }
                    IconActionButton(icon, label, color, (l8.a_2) onClick, $composer, 6);
                    $composer.q(false);
                } else {
                    $composer.a0(-503574064);
                    boolean actChanged = ($dirty & 0x1c00) == 2048;
                    boolean changed = $composer.i(region) | actChanged;
                    Object onClick = $composer.P();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(act, region, 5);
                        $composer.j0(onClick);
                    }
                    r0.c4_2.f((l8.a_2) onClick, null, false, null, null, null, null,
                            c1.m_2.d(1712864028, new RegionButtonContent(region, 0), $composer), $composer, 805306368,
                            510);
                    $composer.q(false);
                }
                // A failed download shows the shared s.error under its button, as RegionStatus shows it for a set.
                if (s.error != null && s.failed.contains(region.id)) {
                    $composer.a0(-503571208);
                    SynotroComponents.subtitle(s.error, AppColors.muted(), null, $composer, 0, 4);
                } else {
                    $composer.a0(-503571207);
                }
                $composer.q(false);
                $composer.q(false);
            } else {
                // An installed copy exists. builtIn is read from the installed copy, not from
                // region, and a built-in copy gets neither update nor delete, leaving only the
                // empty row.
                boolean builtIn = installedRegion.builtIn;
                $composer.a0(-503567909);
                z.f1_2 rowPolicy = z.e1_2.a(z.i.g(8), g1.c_2.m, $composer, 6);
                int keyHash = Long.hashCode($composer.T);
                u0.i1_2 localMap = $composer.m();
                g1.r_2 materialized = g1.a_2.c(modifier, $composer);
                f2.i factory = f2.j_2.b;
                $composer.c0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
                u0.w_2.D(localMap, f2.j_2.e, $composer);
                f2.h_2 setKeyHash = f2.j_2.g;
                if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                    o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, $composer);
                // Update is offered only when the catalog copy's version is strictly greater than
                // the installed one, e.g. latest.version 3 against installed 2. Equal versions, no
                // catalog copy, or a built-in copy skip it.
                if (latest != null && latest.version > installedRegion.version && !builtIn) {
                    $composer.a0(1049519945);
                    if (iconButtons) {
                        $composer.a0(-1074522378);
                        t1.f_2 icon = Icons.REFRESH;
                        String label = g6.xa.a(R.string.regions_update, $composer);
                        long color = AppColors.accent();
                        boolean changed = ($dirty & 0x1c00) == 2048 | $composer.i(region);
                        Object onClick = $composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(act, region, 6);
                            $composer.j0(onClick);
                        }
                        IconActionButton(icon, label, color, (l8.a_2) onClick, $composer, 6);
                        $composer.q(false);
                    } else {
                        $composer.a0(-1074518322);
                        boolean changed = ($dirty & 0x1c00) == 2048 | $composer.i(region);
                        Object onClick = $composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(act, region, 7);
                            $composer.j0(onClick);
                        }
                        r0.c4_2.f((l8.a_2) onClick, null, false, null, null, null, null,
                                ComposableSingletons.updateLabel, $composer, 805306368, 510);
                        $composer.q(false);
                    }
                } else {
                    $composer.a0(1025864372);
                }
                $composer.q(false);
                // The delete control wraps onToggle together with installedRegion. Its cache is
                // keyed on ($dirty & 0xe000) == 16384, which is onToggle's changed code, and on a
                // change of installedRegion. Its colour comes from AppColors.danger() in compact
                // form.
                if (!builtIn) {
                    $composer.a0(1049847243);
                    if (iconButtons) {
                        $composer.a0(-1074511804);
                        t1.f_2 icon = Icons.TRASH;
                        String label = g6.xa.a(R.string.pt_delete, $composer);
                        long color = AppColors.danger();
                        boolean toggleChanged = ($dirty & 0xe000) == 16384;
                        boolean changed = $composer.i(installedRegion) | toggleChanged;
                        Object onClick = $composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ListenerAction(onToggle, installedRegion, 3);
                            $composer.j0(onClick);
                        }
                        IconActionButton(icon, label, color, (l8.a_2) onClick, $composer, 6);
                        $composer.q(false);
                    } else {
                        $composer.a0(-1074508322);
                        boolean changed = ($dirty & 0xe000) == 16384 | $composer.i(installedRegion);
                        Object onClick = $composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ListenerAction(onToggle, installedRegion, 4);
                            $composer.j0(onClick);
                        }
                        r0.c4_2.f((l8.a_2) onClick, null, false, null, null, null, null,
                                ComposableSingletons.deleteLabel, $composer, 805306368, 510);
                        $composer.q(false);
                    }
                } else {
                    $composer.a0(1025864372);
                }
                $composer.q(false);
                $composer.q(true);
                $composer.q(false);
            }
        } else {
            $composer.V();
        }
        // Every branch ends here. When a scope is returned, it gets an object holding the original
        // arguments together with $changed and $default, rather than the computed $dirty.
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new r0.u1_2(region, s, installedRegion, act, onToggle, iconButtons, $changed, $default);
        }
    }

    /**
     * Draws title in AppColors.secondary() at size 12, padded 8 by 3, over a background derived
     * from AppColors.secondary() with factor 0.2. Only title takes part in change detection:
     * ($dirty & 3) != 2 skips when title's code is 2 and bit 0 is clear.
     */
    public static final void SectionHeader(String title, u0.p_2 $composer, int $changed) {
        $composer.b0(1642138753);
        int $dirty = $changed | ($composer.g(title) ? 4 : 2);
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(g6.qa.a(
                    g1.o.a, d0.e_2.a()), n1.r_2.b(0.2F, AppColors.secondary()), n1.g0_2.a), 8, 3);
            long fontSize = g6.n0_2.d(12);
            r0.a6_2.b(title, modifier, AppColors.secondary(), fontSize, u2.k_2.h, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty & 0xe | 0x186000, 0, 262056);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(title, $changed, 12);
        }
    }

    /**
     * Pill button with the core.regions.cancel text whose action is a RouteScreenAction over act.
     * The action is replaced only when ($dirty & 0xe) == 4, meaning act reported a change, or when
     * the slot is empty. Callers pass act's group already shifted into bits 1-3.
     */
    public static final void CancelButton(MainActions act, u0.p_2 $composer, int $changed) {
        $composer.b0(807922746);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(act) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            String label = Localizer.tr("core.regions.cancel");
            boolean actChanged = ($dirty & 0xe) == 4;
            Object onClick = $composer.P();
            if (actChanged || onClick == u0.l_2.a) {
                onClick = new RouteScreenAction(act, 10);
                $composer.j0(onClick);
            }
            SynotroComponents.pillButton(label, (l8.a_2) onClick, null, 0L, false, $composer, 0, 28);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new app.flow.ArgLambda(act, $changed);
        }
    }

    /**
     * Title text in AppColors.text() at size 18 with line height 22. It follows the same
     * single-parameter skip rule as SectionHeader.
     */
    public static final void RegionTitle(String title, u0.p_2 $composer, int $changed) {
        $composer.b0(-1691320868);
        int $dirty = $changed | ($composer.g(title) ? 4 : 2);
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            long fontSize = g6.n0_2.d(18);
            long lineHeight = g6.n0_2.d(22);
            u2.k_2 weight = u2.k_2.h;
            r0.a6_2.b(title, null, AppColors.text(), fontSize, weight, 0L, null, lineHeight, 0, false, 0, 0, null,
                    $composer, $dirty & 0xe | 0x186000, 48, 260010);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(title, $changed, 13);
        }
    }

    /**
     * Fixed 56 by 44 button with padding of 14 horizontally and 8 vertically, whose content
     * IconButtonContentLambda builds from icon, label and color. icon is never probed, so its
     * group comes only from $changed. Callers here pass 6, which sets bit 1 and makes icon count
     * as unchanged. The skip mask 0x493 compares against 1170 = 2+16+128+1024.
     */
    public static final void IconActionButton(t1.f_2 icon, String label, long color, l8.a_2 onClick,
            u0.p_2 $composer, int $changed) {
        $composer.b0(-1206121110);
        int $dirty = $changed | ($composer.g(label) ? 32 : 16) | ($composer.f(color) ? 256 : 128)
                | ($composer.i(onClick) ? 2048 : 1024);
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            g1.r_2 size = androidx.compose.foundation.layout.c_2.a(g1.o.a, 56, 44);
            float horizontal = 14;
            float vertical = 8;
            // $dirty >> 9 & 0xe moves onClick's group from bits 10-12 down to bits 1-3 before it
            // is merged with the constant flags passed on.
            r0.c4_2.f(onClick, size, false, null, null, null, new z.a1_2(horizontal, vertical, horizontal, vertical),
                    c1.m_2.d(-2127595556, new IconButtonContentLambda(icon, label, color, 0), $composer), $composer,
                    $dirty >> 9 & 0xe | 0x30c00030, 380);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(icon, label, color, onClick, $changed);
        }
    }

    /**
     * Status line for a set, identified by setId. It shows a spinner with a queue message and
     * cancel while the matching build is queued or building. Otherwise it shows a progress bar
     * with a percentage and cancel while the set is downloading. Otherwise it shows the action
     * button with an optional preparing line and an error line. showPreparing is bit 0x10 of
     * $default.
     */
    public static final void RegionStatus(AppState s, MainActions act, String setId, String buttonLabel,
            boolean showPreparing, l8.a_2 onClick, u0.p_2 $composer, int $changed, int $default) {
        g1.i verticalAlignment = g1.c_2.n;
        $composer.b0(-2074076566);
        int $dirty = $changed | ($composer.i(s) ? 4 : 2) | ($composer.g(act) ? 32 : 16) | ($composer.g(setId) ? 256 : 128)
                | ($composer.g(buttonLabel) ? 2048 : 1024);
        int showPreparingDefault = $default & 0x10;
        int $dirty1;
        if (showPreparingDefault != 0) {
            $dirty1 = $dirty | 0x6000;
        } else {
            $dirty1 = $dirty | ($composer.h(showPreparing) ? 16384 : 8192);
        }
        int $dirty2 = $dirty1 | ($composer.i(onClick) ? 131072 : 65536);
        if ($composer.S($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
            if (showPreparingDefault != 0) {
                showPreparing = false;
            }
            // Only a build for this same setId counts. A job for another set is treated as absent,
            // so its status neither shows a spinner nor an error here.
            BuildJob build = s.build;
            if (build == null || !Intrinsics.areEqual(build.setId, setId)) {
                build = null;
            }
            Float progress = (Float) s.downloading.get(setId);
            g1.o modifier = g1.o.a;
            u0.r0_2 empty = u0.l_2.a;
            // The labelled block lets the queued/building layout leave with break content and skip
            // everything after it. A build with any other status falls through to the progress
            // check and then to the button and error layout.
            content: {
                if (build != null) {
                    String status = build.status;
                    if (Intrinsics.areEqual(status, "queued") || Intrinsics.areEqual(status, "building")) {
                        $composer.a0(-1415146456);
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, $composer, 48);
                        int keyHash = Long.hashCode($composer.T);
                        u0.i1_2 localMap = $composer.m();
                        g1.r_2 materialized = g1.a_2.c(modifier, $composer);
                        f2.i factory = f2.j_2.b;
                        $composer.c0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.m0();
                        }
                        u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
                        u0.w_2.D(localMap, f2.j_2.e, $composer);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                            o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
                        }
                        u0.w_2.D(materialized, f2.j_2.d, $composer);
                        Object spinnerProgress = $composer.P();
                        if (spinnerProgress == empty) {
                            spinnerProgress = new DefaultValueProvider(19);
                            $composer.j0(spinnerProgress);
                        }
                        r0.a4_2.b((l8.a_2) spinnerProgress, androidx.compose.foundation.layout.c_2.i(modifier, 20),
                                AppColors.accent(), 2, AppColors.track(), 0, 0.0F, $composer, 3126);
                        z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 10), $composer);
                        // A queuePosition above zero goes into the core.regions.preparing text,
                        // e.g. position 3 is passed as its argument. Zero or a negative value uses
                        // the short preparing text. keepTogether then ties a number to the word
                        // after it.
                        int position = build.queuePosition;
                        String message;
                        if (position > 0) {
                            message = Localizer.tr("core.regions.preparing", position);
                        } else {
                            message = Localizer.tr("phone.online.preparing_short");
                        }
                        String text = keepTogether(message);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        SynotroComponents.subtitle(text, 0L, new LayoutWeightElement(1.0F, true), $composer, 0, 2);
                        $composer.q(true);
                        // $dirty2 >> 3 & 0xe shifts act's group from bits 4-6 to bits 1-3, where
                        // CancelButton reads it: 32 becomes 4, the changed code CancelButton
                        // tests.
                        CancelButton(act, $composer, $dirty2 >> 3 & 0xe);
                        $composer.q(false);
                        break content;
                    }
                }
                if (progress != null) {
                    $composer.a0(-1414668560);
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalAlignment, $composer, 48);
                    int keyHash = Long.hashCode($composer.T);
                    u0.i1_2 localMap = $composer.m();
                    g1.r_2 materialized = g1.a_2.c(modifier, $composer);
                    f2.i factory = f2.j_2.b;
                    $composer.c0();
                    if ($composer.S) {
                        $composer.l(factory);
                    } else {
                        $composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, $composer);
                    u0.w_2.D(localMap, f2.j_2.e, $composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                        o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
                    }
                    u0.w_2.D(materialized, f2.j_2.d, $composer);
                    boolean progressChanged = $composer.g(progress);
                    Object progressCached = $composer.P();
                    if (progressChanged || progressCached == empty) {
                        progressCached = new ProgressLambda(progress, 3);
                        $composer.j0(progressCached);
                    }
                    l8.a_2 progressValue = (l8.a_2) progressCached;
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    r0.a4_2.c(progressValue, new LayoutWeightElement(1.0F, true), AppColors.accent(), AppColors.track(),
                            0, 0.0F, null, $composer, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), $composer);
                    // The percentage text is built from progress * 100 passed through o8.a_2.b,
                    // e.g. progress 0.42 gives 42.0 before that call, followed by a percent sign.
                    SynotroComponents.subtitle(o8.a_2.b(progress * 100) + "%", 0L, null, $composer, 0, 6);
                    $composer.q(true);
                    CancelButton(act, $composer, $dirty2 >> 3 & 0xe);
                    $composer.q(false);
                } else {
                    $composer.a0(-1414328273);
                    // With no active build and no progress, showPreparing (false when omitted)
                    // adds the short preparing line above the action button.
                    if (showPreparing) {
                        $composer.a0(-322717420);
                        SynotroComponents.subtitle(Localizer.tr("phone.online.preparing_short"), 0L, null, $composer, 0, 6);
                    } else {
                        $composer.a0(-1430567592);
                    }
                    $composer.q(false);
                    // The flags move buttonLabel from bits 10-12 and onClick from bits 16-18 into
                    // the first two slots: >> 9 turns 2048 into 4, and >> 12 turns 131072 into 32.
                    SynotroComponents.actionButton(buttonLabel, onClick, null, 0L, 0L, false, $composer,
                            $dirty2 >> 9 & 0xe | $dirty2 >> 12 & 0x70, 60);
                    String errorText;
                    // A known build status selects its own message, with busy and limit sharing
                    // core.regions.err_limit. An unknown status or no build falls back to s.error,
                    // shown only when s.failed contains setId. A null result draws nothing.
                    error: {
                        if (build != null) {
                            String status = build.status;
                            switch (status) {
                                case "failed":
                                    errorText = Localizer.tr("core.regions.err_fail");
                                    break;
                                case "big":
                                    errorText = Localizer.tr("core.regions.err_big");
                                    break;
                                case "net":
                                    errorText = Localizer.tr("core.chart_regions.ne_skachalos_net_svyazi");
                                    break;
                                case "busy":
                                    errorText = Localizer.tr("core.regions.err_limit");
                                    break;
                                case "limit":
                                    errorText = Localizer.tr("core.regions.err_limit");
                                    break;
                                default:
                                    errorText = null;
                                    break;
                            }
                            if (errorText != null) {
                                break error;
                            }
                        }
                        errorText = s.error;
                        if (errorText == null || !s.failed.contains(setId)) {
                            errorText = null;
                        }
                    }
                    if (errorText == null) {
                        $composer.a0(-1414116203);
                    } else {
                        $composer.a0(-1414116202);
                        SynotroComponents.subtitle(errorText, AppColors.muted(), null, $composer, 0, 4);
                    }
                    $composer.q(false);
                    $composer.q(false);
                }
            }
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new r0.k0_2(s, act, setId, buttonLabel, showPreparing, onClick, $changed, $default);
        }
    }

    /**
     * Wraps ScreenCardContent in a card container. It feeds the content the PolarMarker from the
     * current pick (null when s.pick is null) together with installed, s, act and onToggle.
     */
    public static final void RegionsContent(PhoneUiState state, MainActions act, List installed, l8.c_2 onToggle,
            u0.p_2 $composer, int $changed) {
        $composer.b0(1736758770);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(installed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onToggle) ? 2048 : 1024;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            AppState s = state.regions;
            PinPick pin = s.pick;
            PolarMarker info = pin != null ? pin.here : null;
            SynotroComponents.cardContainer(null, 0L,
                    c1.m_2.d(-930723152, new ScreenCardContent(info, installed, s, act, onToggle, 6), $composer),
                    $composer, 384, 3);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new c1.c_2(state, act, installed, onToggle, $changed, 11);
        }
    }

    /**
     * One row per region: a column holding a title row, a description line and, where the rules
     * below allow, the compact action controls. onClick is attached to the row's modifier. The row
     * title uses the accent colour for the open region, and the on-map header appears beside the
     * region matching pinCenter.
     */
    public static final void RegionRow(Region2 region, AppState s, boolean isInstalled, Region2 pinCenter,
            String openRegionId, MainActions act, l8.a_2 onClick, l8.c_2 onToggle, u0.p_2 $composer, int $changed) {
        $composer.b0(-463541265);
        int $dirty = $changed | ($composer.i(region) ? 4 : 2) | ($composer.i(s) ? 32 : 16)
                | ($composer.i(pinCenter) ? 2048 : 1024) | ($composer.g(openRegionId) ? 16384 : 8192)
                | ($composer.g(act) ? 131072 : 65536) | ($composer.i(onClick) ? 1048576 : 524288)
                | ($composer.i(onToggle) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 and the low bit of eight groups, and 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304. isInstalled is never probed, so its group comes
        // only from $changed.
        if ($composer.S($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            g1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(15,
                    androidx.compose.foundation.layout.c_2.a, null, onClick, false), 0.0F, 6, 1);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(4), g1.c_2.p, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            u0.i1_2 localMap = $composer.m();
            g1.r_2 materialized = g1.a_2.c(rowModifier, $composer);
            f2.i factory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setPolicy, $composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(localMap, setLocals, $composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, $composer);
            g1.i verticalAlignment = g1.c_2.n;
            z.f1_2 titlePolicy = z.e1_2.a(z.i.a, verticalAlignment, $composer, 48);
            int keyHash1 = Long.hashCode($composer.T);
            u0.i1_2 localMap1 = $composer.m();
            g1.r_2 materialized1 = g1.a_2.c(g1.o.a, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(titlePolicy, setPolicy, $composer);
            u0.w_2.D(localMap1, setLocals, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash1)) {
                o4.a_2.s(keyHash1, $composer, keyHash1, setKeyHash);
            }
            u0.w_2.D(materialized1, setModifier, $composer);
            String name = region.title;
            boolean builtIn = region.builtIn;
            String id = region.id;
            long fontSize = g6.n0_2.d(17);
            // The title is highlighted with AppColors.accent() only when this row's id equals
            // openRegionId. A null openRegionId never matches.
            long color = id.equals(openRegionId) ? AppColors.accent() : AppColors.text();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            r0.a6_2.b(name, new LayoutWeightElement(1.0F, true), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262120);
            // The on-map header is added only when pinCenter is non-null and its id equals this
            // row's id, because a null pinCenter compares as null against a real id.
            if (Intrinsics.areEqual(pinCenter != null ? pinCenter.id : null, id)) {
                $composer.a0(1892811255);
                SectionHeader(g6.xa.a(R.string.regions_on_map, $composer), $composer, 0);
            } else {
                $composer.a0(-1477276999);
            }
            $composer.q(false);
            $composer.q(true);
            SynotroComponents.subtitle(describeRegion(region, builtIn, s), 0L, null, $composer, 0, 6);
            // A region that is not installed, or is still in s.downloading, gets actions with its
            // installed copy looked up by id in s.installed (null when absent). RegionActions then
            // shows progress while downloading, otherwise download or the installed controls.
            if (!isInstalled || s.downloading.containsKey(id)) {
                $composer.a0(704639518);
                Iterator iterator = s.installed.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((Region2) found).id.equals(id));
                // Flag remap: region and s keep bits 1-6, act moves from bits 16-18 to 10-12 (>>
                // 6, 131072 becomes 2048), and onToggle moves from 22-24 to 13-15 (>> 9). 0x30000
                // marks the constant iconButtons = true as unchanged. installedRegion's group
                // stays zero, so RegionActions probes it itself.
                RegionActions(region, s, (Region2) found, act, onToggle, true, $composer,
                        $dirty & 0xe | 0x30000 | $dirty & 0x70 | $dirty >> 6 & 0x1c00 | 0xe000 & $dirty >> 9, 0);
                $composer.q(false);
            } else {
                // An installed, idle, non-built-in region is passed as its own installed copy, and
                // << 6 copies region's group into the installedRegion slot (4 becomes 256). A
                // built-in installed region gets no controls.
                if (!builtIn) {
                    $composer.a0(704643285);
                    RegionActions(region, s, region, act, onToggle, true, $composer,
                            0x30000 | $dirty & 0xe | $dirty & 0x70 | $dirty << 6 & 0x380 | $dirty >> 6 & 0x1c00
                                    | 0xe000 & $dirty >> 9, 0);
                } else {
                    $composer.a0(343947741);
                }
                $composer.q(false);
            }
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new FormLambda(region, s, isInstalled, pinCenter, openRegionId, act, onClick, onToggle,
                    $changed);
        }
    }

    /**
     * Builds the main column: a status header, an explain row, the map with its hint and locate
     * button, the pin card while a pin exists, and the detail card for openRegionId. The map input
     * is a RegionsMapModel assembled from cached frames, a cached view, and a cached tap handler.
     */
    public static final void RegionsScreen(PhoneUiState state, MainActions act, List installed, String openRegionId,
            boolean unmetered, l8.a_2 onRescan, float offlineHeight, Region2 pinCenter, l8.c_2 onToggle,
            l8.c_2 onOpenMap, u0.p_2 $composer, int $changed) {
        g1.h_2 start = g1.c_2.p;
        u0.r0_2 empty = u0.l_2.a;
        $composer.b0(500461514);
        int $dirty = ($changed & 6) == 0 ? ($composer.i(state) ? 4 : 2) | $changed : $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(installed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(openRegionId) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(unmetered) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.i(onRescan) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.d(offlineHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.i(pinCenter) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.i(onToggle) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.i(onOpenMap) ? 536870912 : 268435456;
        }
        // Ten parameter groups are checked. 306783378 is the sum of every group's unchanged code
        // with bit 0 clear, matching the mask 0x12492493.
        if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            AppState s = state.regions;
            PinPick pin = s.pick;
            LatLon center;
            if (pin != null) {
                center = pin.pin;
            } else {
                center = null;
            }
            g1.o modifier = g1.o.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            z.u_2 columnPolicy = z.t_2.a(z.i.g(6), start, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            u0.i1_2 localMap = $composer.m();
            g1.r_2 materialized = g1.a_2.c(fillMaxWidth, $composer);
            f2.i factory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setPolicy, $composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(localMap, setLocals, $composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash)) {
                o4.a_2.s(keyHash, $composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, $composer);
            // No connection means the app works offline right now
            boolean offline = s.unmetered == null;
            g1.i verticalAlignment = g1.c_2.m;
            z.l0_2 arrangementStart = z.i.a;
            z.f1_2 headerPolicy = z.e1_2.a(arrangementStart, verticalAlignment, $composer, 48);
            int keyHash1 = Long.hashCode($composer.T);
            u0.i1_2 localMap1 = $composer.m();
            g1.r_2 materialized1 = g1.a_2.c(modifier, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(headerPolicy, setPolicy, $composer);
            u0.w_2.D(localMap1, setLocals, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash1)) {
                o4.a_2.s(keyHash1, $composer, keyHash1, setKeyHash);
            }
            u0.w_2.D(materialized1, setModifier, $composer);
            // offline switches icon, text key and colours together: NONET, offline_now and
            // AppColors.muted(), or else WEATHER, everywhere and AppColors.secondary().
            t1.f_2 statusIcon = offline ? Icons.NONET : Icons.WEATHER;
            long iconColor = offline ? AppColors.muted() : AppColors.secondary();
            r0.x1_2.b(statusIcon, null,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 3,
                    0.0F, 0.0F, 13), 22), iconColor, $composer, 432, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 8), $composer);
            String statusText = Localizer.tr(offline ? "core.regions.offline_now" : "core.regions.everywhere");
            long fontSize = g6.n0_2.d(20);
            long lineHeight = g6.n0_2.d(24);
            u2.k_2 weight = u2.k_2.h;
            long textColor = offline ? AppColors.muted() : AppColors.secondary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            float statusWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            r0.a6_2.b(statusText, new LayoutWeightElement(statusWeight, true), textColor, fontSize, weight, 0L, null,
                    lineHeight, 0, false, 0, 0, null, $composer, 1597440, 48, 260008);
            $composer.q(true);
            SynotroComponents.subtitle(Localizer.tr("core.regions.everywhere_sub"), 0L, null, $composer, 0, 6);
            // The explain row is at least 44 high and carries onRescan in its modifier. Its arrow
            // follows the unmetered parameter, not s.unmetered, and only the UP state adds the
            // core.regions.how subtitle.
            g1.r_2 explainModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.d(15,
                    fillMaxWidth, null, onRescan, false), 0.0F, 44, 1);
            z.f1_2 explainPolicy = z.e1_2.a(arrangementStart, g1.c_2.n, $composer, 48);
            int keyHash2 = Long.hashCode($composer.T);
            u0.i1_2 localMap2 = $composer.m();
            g1.r_2 materialized2 = g1.a_2.c(explainModifier, $composer);
            $composer.c0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(explainPolicy, setPolicy, $composer);
            u0.w_2.D(localMap2, setLocals, $composer);
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash2)) {
                o4.a_2.s(keyHash2, $composer, keyHash2, setKeyHash);
            }
            u0.w_2.D(materialized2, setModifier, $composer);
            String moreText = Localizer.tr("core.explain.more");
            long moreSize = g6.n0_2.d(15);
            long moreColor = AppColors.accent();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            float moreWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            r0.a6_2.b(moreText, new LayoutWeightElement(moreWeight, true), moreColor, moreSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, $composer, 24576, 0, 262120);
            r0.x1_2.b(unmetered ? Icons.UP : Icons.DOWN, null, null, AppColors.accent(), $composer, 48, 4);
            $composer.q(true);
            if (unmetered) {
                $composer.a0(852287730);
                SynotroComponents.subtitle(Localizer.tr("core.regions.how"), 0L, null, $composer, 0, 6);
            } else {
                $composer.a0(641001486);
            }
            $composer.q(false);
            $composer.q(true);
            // The frame list is cached against installed, s.installed and openRegionId. ($dirty &
            // 0x1c00) == 2048 is openRegionId's changed code. When any of them changes, the whole
            // list is rebuilt.
            List installedRegions = s.installed;
            boolean listChanged = $composer.g(installed);
            boolean framesChanged = $composer.g(installedRegions) | listChanged | ($dirty & 0x1c00) == 2048;
            Object framesCached = $composer.P();
            if (framesChanged || framesCached == empty) {
                int capacity = z7.n_2.m(installed, 10);
                ArrayList frameList = new ArrayList<>(capacity);
                framesCached = frameList;
                for (Region2 region : (List<Region2>) installed) {
                    List installedNow = s.installed;
                    boolean isInstalled;
                    // Membership is tested by id against s.installed. An empty s.installed skips
                    // the scan and gives false.
                    found: {
                        if (!installedNow.isEmpty()) {
                            Iterator iterator = installedNow.iterator();
                            while (iterator.hasNext()) {
                                if (((Region2) iterator.next()).id.equals(region.id)) {
                                    isInstalled = true;
                                    break found;
                                }
                            }
                        }
                        isInstalled = false;
                    }
                    boolean onDemand = region.isOpenDataRegion();
                    boolean selected = region.id.equals(openRegionId);
                    String id = region.id;
                    double west = region.west;
                    double south = region.south;
                    double east = region.east;
                    double north = region.north;
                    // Status priority: open-data regions are OD even when installed, then
                    // INSTALLED, then SET.
                    InstallStatus status = onDemand ? InstallStatus.OD
                            : isInstalled ? InstallStatus.INSTALLED : InstallStatus.SET;
                    String label;
                    // Only the selected frame, or an installed region that is not open-data,
                    // carries a label. An installed open-data region that is not selected gets
                    // null. The text comes from the title through u8.g_2.M with ':' and then
                    // u8.g_2.R.
                    if (!selected && (!isInstalled || onDemand)) {
                        label = null;
                    } else {
                        String name = region.title;
                        label = u8.g_2.R(u8.g_2.M(name, ":", name)).toString();
                    }
                    frameList.add(new RegionFrame(id, west, south, east, north, status, selected, label));
                }
                $composer.j0(framesCached);
            }
            List frames = (List) framesCached;
            // The view cache is keyed only on whether center is null. Moving the pin from one
            // point to another keeps the earlier view centre and zoom. Setting or clearing the pin
            // recomputes them.
            boolean noPinChanged = $composer.h(center == null);
            Object viewCached = $composer.P();
            if (noPinChanged || viewCached == empty) {
                // With a pin, the view centres on it at zoom 5. Without a pin, pinCenter's centre
                // is used only when its longitude is above 40 or below -30, at zoom 3. Otherwise,
                // including a null pinCenter, the point (37.5, 6.5) is used. E.g. a pinCenter
                // longitude of 10 lies inside that range, so the fixed point is chosen.
                LatLon viewCenter = center == null
                        ? pinCenter != null && (pinCenter.center().lon > 40.0 || pinCenter.center().lon < -30.0)
                                ? pinCenter.center() : new LatLon(37.5, 6.5)
                        : center;
                Double zoom = center != null ? 5.0 : 3.0;
                y7.f_2 view = new y7.f_2(viewCenter, zoom);
                $composer.j0(view);
                viewCached = view;
            }
            y7.f_2 view = (y7.f_2) viewCached;
            LatLon viewCenter = (LatLon) view.d;
            double zoom = ((Number) view.e).doubleValue();
            boolean dark = AppColors.darkTheme;
            boolean regionsChanged = $composer.i(installed);
            int onOpenMapBits = 0x70000000 & $dirty;
            int actBits = $dirty & 0x70;
            // The tap handler is replaced when installed changes, when onOpenMap's group equals
            // 536870912 (its changed code in bits 28-30), or when act's group equals 32.
            boolean tapChanged = regionsChanged | onOpenMapBits == 536870912 | actBits == 32;
            Object onTapCached = $composer.P();
            if (tapChanged || onTapCached == empty) {
                onTapCached = new d.b_2(installed, onOpenMap, act, 22);
                $composer.j0(onTapCached);
            }
            l8.c_2 onTap = (l8.c_2) onTapCached;
            // The model is rebuilt on each pass from the cached frames, view and tap handler plus
            // center and AppColors.darkTheme. Both map variants below draw from it.
            RegionsMapModel model = new RegionsMapModel(frames, center, viewCenter, zoom, dark, onTap);
            FillElement mapWidth = androidx.compose.foundation.layout.c_2.a;
            // The map box has full width, a height of offlineHeight, a shape from d0.e_2.b(16),
            // the string "map", and semantics from a SwitchLambda created once.
            g1.r_2 mapModifier = androidx.compose.ui.platform.a_2.a(g6.qa.a(
                    androidx.compose.foundation.layout.c_2.d(mapWidth, offlineHeight), d0.e_2.b(16)), "map");
            Object semanticsCached = $composer.P();
            if (semanticsCached == empty) {
                semanticsCached = new SwitchLambda(23);
                $composer.j0(semanticsCached);
            }
            g1.r_2 mapBox = n2.k_2.a(mapModifier, false, (l8.c_2) semanticsCached);
            z.u_2 mapPolicy = z.t_2.a(z.i.c, start, $composer, 0);
            int keyHash3 = Long.hashCode($composer.T);
            u0.i1_2 localMap3 = $composer.m();
            g1.r_2 materialized3 = g1.a_2.c(mapBox, $composer);
            f2.i mapFactory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(mapFactory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(mapPolicy, f2.j_2.f, $composer);
            u0.w_2.D(localMap3, f2.j_2.e, $composer);
            f2.h_2 mapKeyHash = f2.j_2.g;
            if ($composer.S || !Intrinsics.areEqual($composer.P(), keyHash3)) {
                o4.a_2.s(keyHash3, $composer, keyHash3, mapKeyHash);
            }
            u0.w_2.D(materialized3, f2.j_2.d, $composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            $composer.a0(-676420881);
            MainActivity activity = act.activity;
            ChartSupport mapEngine = PhoneApp.Companion.get().chartSupport;
            // Real map when the map engine is available and enabled, otherwise a drawn overview
            if (mapEngine.available && (Boolean) mapEngine.enabled.getValue()) {
                $composer.a0(-1500399945);
                // The engine factory is keyed on act.activity. A different MainActivity builds a
                // new q2.z_2, while the same one reuses the cached factory.
                boolean activityChanged = $composer.i(activity);
                Object factoryCached = $composer.P();
                if (activityChanged || factoryCached == empty) {
                    factoryCached = new q2.z_2(activity);
                    $composer.j0(factoryCached);
                }
                g6.fe.a(model, (l8.c_2) factoryCached, fillMaxSize, $composer, 384);
                $composer.q(false);
            } else {
                $composer.a0(-1500396179);
                DummyMap(model, fillMaxSize, $composer, 48);
                $composer.q(false);
            }
            $composer.q(false);
            $composer.q(true);
            SynotroComponents.subtitle(Localizer.tr("core.regions.map_hint"), 0L, null, $composer, 0, 6);
            // The locate control reads state.getRecentFix(). It receives position != null, and its
            // action over position, onOpenMap and act is replaced on a change of position or on
            // the same onOpenMap and act codes as the tap handler.
            LatLon position = state.getRecentFix();
            boolean locateChanged = $composer.i(position) | onOpenMapBits == 536870912 | actBits == 32;
            Object onLocate = $composer.P();
            if (locateChanged || onLocate == empty) {
                onLocate = new b0.d_2(position, onOpenMap, act, 15);
                $composer.j0(onLocate);
            }
            r0.c4_2.f((l8.a_2) onLocate, androidx.compose.foundation.layout.c_2.b(mapWidth, 0.0F, 48, 1),
                    position != null, d0.e_2.b(14), null, null, null,
                    c1.m_2.d(-610018536, new SeaCardContent3(position, 2), $composer), $composer, 805306368, 496);
            // RegionsContent appears only while a pin exists. The flags keep state, act and
            // installed in bits 1-9 and move onToggle from bits 25-27 down by 15 to bits 10-12
            // (67108864 becomes 2048).
            if (center != null) {
                $composer.a0(-92696438);
                RegionsContent(state, act, installed, onToggle, $composer, $dirty & 0x3fe | $dirty >> 15 & 0x1c00);
            } else {
                $composer.a0(1409114616);
            }
            $composer.q(false);
            Region2 openRegion;
            // openRegionId is matched by id against the installed parameter. A null id or no match
            // leaves openRegion null, and then no detail card is drawn.
            if (openRegionId != null) {
                Iterator iterator = installed.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!((Region2) candidate).id.equals(openRegionId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    openRegion = (Region2) candidate;
                    break;
                }
            } else {
                openRegion = null;
            }
            if (openRegion == null) {
                $composer.a0(1421471680);
            } else {
                $composer.a0(1421471681);
                // RegionDetail gets pinCenter moved from bits 22-24 to 7-9, act from 4-6 to 10-12
                // (<< 6) and onToggle from 25-27 to 13-15. The region and s groups stay zero, so
                // RegionDetail probes them itself.
                RegionDetail(openRegion, s, pinCenter, act, onToggle, $composer,
                        $dirty >> 15 & 0x380 | $dirty << 6 & 0x1c00 | $dirty >> 12 & 0xe000);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new PlanCardContent(state, act, installed, openRegionId, unmetered, onRescan, offlineHeight,
                    pinCenter, onToggle, onOpenMap, $changed);
        }
    }

    /**
     * Lists the installed regions in up to three captioned cards: downloaded regions sorted
     * relative to pinCenter, open-data regions, and the sets from the installed parameter. A
     * sources subtitle follows the cards.
     */
    public static final void RegionSections(PhoneUiState state, MainActions act, List installed,
            String openRegionId, Region2 pinCenter, l8.c_2 onToggle, l8.c_2 onOpenMap, u0.p_2 $composer,
            int $changed) {
        $composer.b0(1768395015);
        int $dirty = $changed | ($composer.i(state) ? 4 : 2) | ($composer.g(act) ? 32 : 16)
                | ($composer.i(installed) ? 256 : 128) | ($composer.g(openRegionId) ? 2048 : 1024)
                | ($composer.i(pinCenter) ? 16384 : 8192) | ($composer.i(onOpenMap) ? 1048576 : 524288);
        // 0x92493 against 599186 covers bit 0 and six groups. onToggle, in bits 16-18, is never
        // probed, so its group comes only from $changed.
        if ($composer.S($dirty & 1, (0x92493 & $dirty) != 599186)) {
            AppState s = state.regions;
            Iterable regions = s.installed;
            // s.installed is split by isOpenDataRegion(). The non-open-data part is sorted with a
            // comparator built from pinCenter, while the open-data part keeps the order of
            // s.installed.
            ArrayList downloaded = new ArrayList<>();
            for (Object item : regions) {
                if (!((Region2) item).isOpenDataRegion()) {
                    downloaded.add(item);
                }
            }
            List sorted = z7.m_2.R(downloaded, new n2.v_2(17, pinCenter));
            Iterable regions2 = s.installed;
            ArrayList onDemand = new ArrayList<>();
            for (Object item : regions2) {
                if (((Region2) item).isOpenDataRegion()) {
                    onDemand.add(item);
                }
            }
            SynotroComponents.caption(0, 0L, g6.xa.a(R.string.regions_installed, $composer), $composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(197041349,
                    new RegionsCard(sorted, s, pinCenter, openRegionId, act, onOpenMap, onToggle, 0), $composer),
                    $composer, 384, 3);
            // The on-demand caption and card appear only when at least one installed region is
            // open-data. The installed and sets cards are drawn whether or not they have items.
            if (!onDemand.isEmpty()) {
                $composer.a0(188326840);
                SynotroComponents.caption(0, 0L, Localizer.tr("core.regions.ondemand_title"), $composer);
                ContentLambda2 content = new ContentLambda2(onDemand, s, pinCenter, openRegionId, act,
                        onOpenMap, onToggle);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1215306506, content, $composer), $composer, 384, 3);
            } else {
                $composer.a0(169874555);
            }
            $composer.q(false);
            SynotroComponents.caption(0, 0L, Localizer.tr("core.regions.sets"), $composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(982371246,
                    new RegionsCard(installed, s, pinCenter, openRegionId, act, onOpenMap, onToggle, 1),
                    $composer), $composer, 384, 3);
            SynotroComponents.subtitle(g6.xa.a(R.string.regions_sources, $composer), 0L, null, $composer, 0, 6);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new SettingsContent(state, act, installed, openRegionId, pinCenter, onToggle, onOpenMap,
                    $changed);
        }
    }

    /**
     * Draws a grid overview in place of the map engine. It collects two corner points per frame
     * plus the pin, derives padded bounds, and hands them with the model and a text measurer to a
     * cached MapGridPainter. Only model is probed; modifier's group comes from $changed, and the
     * mask 0x13 against 18 tests bit 0 plus model's and modifier's low bits.
     */
    public static final void DummyMap(RegionsMapModel model, g1.r_2 modifier, u0.p_2 $composer, int $changed) {
        $composer.b0(965734527);
        int $dirty = ($composer.i(model) ? 4 : 2) | $changed;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            q2.n0_2 textMeasurer = q2.f0_2.i($composer);
            Iterable frames = model.frames;
            ArrayList points = new ArrayList<>();
            Iterator iterator = frames.iterator();
            while (iterator.hasNext()) {
                // Each frame adds two LatLon corners, one built from scale and width and one from
                // count and edge.
                LatLon[] corners = new LatLon[2];
                RegionFrame frame = (RegionFrame) iterator.next();
                corners[0] = new LatLon(frame.scale, frame.width);
                corners[1] = new LatLon(frame.count, frame.edge);
                z7.r_2.p(points, ff.g(corners));
            }
            ArrayList allPoints = z7.m_2.N(points, ff.h(model.pin));
            // Bounding box of all regions and the pin, padded and clamped to valid coordinates
            Iterator iterator1 = allPoints.iterator();
            Double minLonFound;
            if (!iterator1.hasNext()) {
                minLonFound = null;
            } else {
                double lon = ((LatLon) iterator1.next()).lon;
                while (iterator1.hasNext()) {
                    lon = Math.min(lon, ((LatLon) iterator1.next()).lon);
                }
                minLonFound = lon;
            }
            // With no points, the fallbacks give west -38, east 48, south 20 and north 55. For one
            // point at lat 45, lon 10, they give west 2, east max(18, 42) = 42, south 40 and north
            // max(50, 60) = 60. East is kept at least 40 past west and north at least 20 past
            // south, before clamping to 180 and 85.
            double minLon = minLonFound != null ? minLonFound.doubleValue() : -30.0;
            double lonPadding = 8;
            double west = Math.max(-180.0, minLon - lonPadding);
            Iterator iterator2 = allPoints.iterator();
            Double maxLonFound;
            if (!iterator2.hasNext()) {
                maxLonFound = null;
            } else {
                double lon = ((LatLon) iterator2.next()).lon;
                while (iterator2.hasNext()) {
                    lon = Math.max(lon, ((LatLon) iterator2.next()).lon);
                }
                maxLonFound = lon;
            }
            double east = Math.min(180.0,
                    Math.max((maxLonFound != null ? maxLonFound.doubleValue() : 40.0) + lonPadding, 40 + west));
            Iterator iterator3 = allPoints.iterator();
            Double minLatFound;
            if (!iterator3.hasNext()) {
                minLatFound = null;
            } else {
                double lat = ((LatLon) iterator3.next()).lat;
                while (iterator3.hasNext()) {
                    lat = Math.min(lat, ((LatLon) iterator3.next()).lat);
                }
                minLatFound = lat;
            }
            double minLat = minLatFound != null ? minLatFound.doubleValue() : 25.0;
            double latPadding = 5;
            double south = Math.max(-85.0, minLat - latPadding);
            Iterator iterator4 = allPoints.iterator();
            Double maxLatFound;
            if (!iterator4.hasNext()) {
                maxLatFound = null;
            } else {
                double lat = ((LatLon) iterator4.next()).lat;
                while (iterator4.hasNext()) {
                    lat = Math.max(lat, ((LatLon) iterator4.next()).lat);
                }
                maxLatFound = lat;
            }
            double north = Math.min(85.0,
                    Math.max((maxLatFound != null ? maxLatFound.doubleValue() : 50.0) + latPadding, 20 + south));
            g1.r_2 background = androidx.compose.foundation.a_2.b(modifier, AppColors.surface(), n1.g0_2.a);
            // The painter is replaced when any of the six checks on the four bounds, the model and
            // textMeasurer reports true, or when the slot is still empty. The background comes
            // from AppColors.surface().
            boolean changed = $composer.c(west) | $composer.c(east) | $composer.c(north) | $composer.c(south)
                    | $composer.i(model) | $composer.g(textMeasurer);
            Object drawCached = $composer.P();
            if (changed || drawCached == u0.l_2.a) {
                MapGridPainter drawer = new MapGridPainter(west, east, south, north, model, textMeasurer);
                $composer.j0(drawer);
                drawCached = drawer;
            }
            g6.gd.a(background, (l8.c_2) drawCached, $composer, 0);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new lambdas.ScreenContentLambda(model, modifier, $changed, 27);
        }
    }

    /**
     * Maps [minLon, maxLon] linearly onto 0 up to the float held in the upper 32 bits of
     * toPipette.e(). E.g. minLon -10, maxLon 30 and lon 10 give half of that float. Longitudes
     * outside the range land outside it, and equal bounds divide by zero.
     */
    public static final float toPixelX(double minLon, double maxLon, p1.d_2 toPipette, double lon) {
        return (float) ((lon - minLon) / (maxLon - minLon) * Float.intBitsToFloat((int) (toPipette.e() >> 32)));
    }

    /**
     * (minLat - lat) / (minLat - maxLat) equals (lat - minLat) / (maxLat - minLat), scaled by the
     * float in the lower 32 bits of toPipette.e(). So lat = minLat gives 0 and lat = maxLat gives
     * the full value. E.g. minLat 40, maxLat 60 and lat 45 give a quarter of it.
     */
    public static final float toPixelY(double minLat, double maxLat, p1.d_2 toPipette, double lat) {
        return (float) ((minLat - lat) / (minLat - maxLat)
                * Float.intBitsToFloat((int) (toPipette.e() & 0xffffffffL)));
    }

    /**
     * Top-level host for the regions panel. It starts a coroutine over act, merges the catalog
     * with installed regions, resolves pinCenter and the pick, and holds three pieces of state:
     * selected, expanded and pendingDelete. It passes the content and bottom parts to
     * MapScreenKt.rightPanel, whose back action wraps nav. A non-null pendingDelete then adds a
     * confirmation with its dismiss and confirm parts.
     */
    public static final void RegionsScaffold(PhoneUiState state, MainActions act, MapScreenState nav,
            u0.p_2 $composer, int $changed) {
        $composer.b0(1805623859);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        // OR-ing in 0xc00 fills the group after nav, which has no parameter. Bit 10 then reads as
        // unchanged, so the 0x493 mask against 1170 depends only on state, act, nav and bit 0.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer.i(nav) ? 256 : 128) : $dirty) | 0xc00;
        if ($composer.S($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            AppState s = state.regions;
            boolean actChanged = ($dirty1 & 0x70) == 32;
            Object startCached = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (actChanged || startCached == empty) {
                // The coroutine object over act is replaced only when act's group holds 32. It is
                // handed to u0.w_2.g with Unit.INSTANCE as its key.
                startCached = new ActivityUpdateCoroutine(act, null, 1);
                $composer.j0(startCached);
            }
            l8.e_2 startTask = (l8.e_2) startCached;
            u0.w_2.g(Unit.INSTANCE, startTask, $composer);
            List catalog = s.index;
            Iterable installedRegions = s.installed;
            boolean listsChanged = $composer.g(catalog) | $composer.g(installedRegions);
            Object regionsCached = $composer.P();
            if (listsChanged || regionsCached == empty) {
                // Catalog regions followed by installed regions missing from the catalog
                ArrayList notInCatalog = new ArrayList<>();
                // Example: a catalog [A, B] and installed [B, C] give [A, B, C]. An installed
                // region whose id is in the catalog is skipped, and an empty catalog skips the
                // scan, so every installed region is appended.
                outer: for (Object item : installedRegions) {
                    Region2 region = (Region2) item;
                    if (!catalog.isEmpty()) {
                        Iterator iterator = catalog.iterator();
                        while (iterator.hasNext()) {
                            if (((Region2) iterator.next()).id.equals(region.id)) {
                                continue outer;
                            }
                        }
                    }
                    notInCatalog.add(item);
                }
                regionsCached = z7.m_2.N(catalog, notInCatalog);
                $composer.j0(regionsCached);
            }
            List regions = (List) regionsCached;
            // pinCenter is the region at state.getRecentFix(), which is separate from the pin
            // in s.pin.
            Region2 pinCenter = state.closestRegion(state.getRecentFix());
            PinPick pin = s.pick;
            LatLon pinPosition;
            if (pin != null) {
                pinPosition = pin.pin;
            } else {
                pinPosition = null;
            }
            Object[] noInputs = new Object[0];
            boolean slotChanged = ($dirty1 & 0x1c00) == 2048;
            boolean initChanged = $composer.i(pinPosition) | slotChanged | $composer.i(pinCenter);
            Object initCached = $composer.P();
            // selected is initialised by a PickerInitLambda over pinPosition and pinCenter. That
            // initialiser is replaced when either of them reports a change.
            if (initChanged || initCached == empty) {
                initCached = new PickerInitLambda(18, pinPosition, pinCenter);
                $composer.j0(initCached);
            }
            u0.v0_2 selected = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) initCached, $composer, 0);
            Object[] noInputs1 = new Object[0];
            Object expandedInit = $composer.P();
            if (expandedInit == empty) {
                expandedInit = new DefaultValueProvider(20);
                $composer.j0(expandedInit);
            }
            u0.v0_2 expanded = (u0.v0_2) d1.i.c(noInputs1, (l8.a_2) expandedInit, $composer, 48);
            Object pendingCached = $composer.P();
            if (pendingCached == empty) {
                pendingCached = u0.w_2.v(null);
                $composer.j0(pendingCached);
            }
            // pendingDelete holds the region waiting for confirmation. onAskDelete is built over
            // it once and shared by content and bottom, and only content also receives expanded.
            u0.v0_2 pendingDelete = (u0.v0_2) pendingCached;
            Fold tint = (Fold) $composer.k(CardsKt.LocalFold);
            Object askCached = $composer.P();
            if (askCached == empty) {
                askCached = new e0.q_2(25, pendingDelete);
                $composer.j0(askCached);
            }
            l8.c_2 onAskDelete = (l8.c_2) askCached;
            c1.g_2 content = c1.m_2.d(1933385209,
                    new ContentLambda2(state, act, regions, expanded, pinCenter, onAskDelete, selected), $composer);
            c1.g_2 bottom = c1.m_2.d(-376460336,
                    new LambdaPageContent(state, act, regions, pinCenter, onAskDelete, selected), $composer);
            String title = g6.xa.a(R.string.regions_title, $composer);
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            if (navChanged || onBack == empty) {
                onBack = new EventDispatcher(nav, 19);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onBack, null, false,
                    c1.m_2.d(593408930, new app.flow.ScreenContentLambda(tint, content, bottom), $composer), $composer, 27648, 4);
            // The pending value is read after the panel call, so the confirmation is emitted after
            // the panel. onDismiss is a StateResetLambda over pendingDelete, and the confirm part
            // gets act, value and pendingDelete.
            Region2 value = (Region2) pendingDelete.getValue();
            if (value == null) {
                $composer.a0(1173228140);
                $composer.q(false);
            } else {
                $composer.a0(1173228141);
                long containerColor = AppColors.surface();
                Object onDismiss = $composer.P();
                if (onDismiss == empty) {
                    onDismiss = new StateResetLambda(1, pendingDelete);
                    $composer.j0(onDismiss);
                }
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(1774823840, new app.flow.ScreenContentLambda(act, value, pendingDelete, 19),
                        $composer), null, c1.m_2.d(-1362611166, new r0.j_2(13, pendingDelete), $composer),
                        c1.m_2.d(-205078876, new ConfirmDialogLambda(value, 0), $composer),
                        ComposableSingletons.deleteDialogText, null, containerColor, 0L, 0L, 0L, 0.0F, null, $composer,
                        1772598, 16020);
                $composer.q(false);
            }
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenDelegateLambda(state, act, nav, $changed, 10);
        }
    }

    /**
     * Card for the open region. Its installed copy is found in s.installed by id, with null when
     * absent, and is handed with region, s, act, onToggle and pinCenter to AnchorContent. The mask
     * 0x2493 against 9362 covers bit 0 and all five groups.
     */
    public static final void RegionDetail(Region2 region, AppState s, Region2 pinCenter, MainActions act,
            l8.c_2 onToggle, u0.p_2 $composer, int $changed) {
        $composer.b0(-1167164755);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(region) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(s) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(pinCenter) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(act) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onToggle) ? 16384 : 8192;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Iterator iterator = s.installed.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Region2) found).id.equals(region.id));
            Region2 installedRegion = (Region2) found;
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1818934481,
                    new AnchorContent(region, installedRegion, s, act, onToggle, pinCenter, 2), $composer),
                    $composer, 384, 3);
        } else {
            $composer.V();
        }
        u0.n1_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new r0.b2_2(region, s, pinCenter, act, onToggle, $changed, 2);
        }
    }

    /**
     * Builds the caption line for a region. Open-data regions get one localized sentence with a
     * radius, a size and a date. Other regions get dot-separated labels, and an update note when s
     * shows a newer catalog version. s may be null; then neither the installed copy nor the
     * catalog copy is looked up.
     */
    public static final String describeRegion(Region2 region, boolean builtIn, AppState s) {
        boolean onDemand = region.isOpenDataRegion();
        String id = region.id;
        long sizeBytes = region.size;
        String date = region.built;
        if (onDemand) {
            // Half the latitude span in minutes (nautical miles)
            int halfSpan = o8.a_2.a((region.north - region.south) * 60 / 2);
            Integer span = null;
            if (halfSpan > 0) {
                span = halfSpan;
            }
            int radius = span != null ? span.intValue() : 25;
            // built is split on '-'. Exactly three parts a-b-c are rewritten as c.b.a, and any
            // other shape is used unchanged.
            List dateParts = u8.g_2.K(date, new String[]{"-"});
            Integer radiusArg = radius;
            String size = MapScreenKt.formatDistance(sizeBytes);
            if (dateParts.size() == 3) {
                Object day = dateParts.get(2);
                Object month = dateParts.get(1);
                Object year = dateParts.get(0);
                date = day + "." + month + "." + year;
            }
            return keepTogether(Localizer.tr("core.regions.od_caption", radiusArg, size, date));
        }
        // Labels are added in a fixed order and joined by z7.m_2.E with ' · ': the built-in note,
        // the size when above zero, the depth key (gebco on an exact match, else the emodnet key),
        // the prefixed date, and the update note.
        ArrayList labels = new ArrayList<>();
        if (builtIn) {
            labels.add(Localizer.tr("phone.regions_screen.vstroen_v_prilozhenie"));
        }
        if (sizeBytes > 0L) {
            labels.add(keepTogether(MapScreenKt.formatDistance(sizeBytes)));
        }
        labels.add(region.depth.equals("gebco") ? Localizer.tr("phone.regions_screen.glubiny_gebco")
                : Localizer.tr("phone.regions_screen.glubiny_emodnet"));
        List dateParts = u8.g_2.K(date, new String[]{"-"});
        // An empty built string adds no date label. Otherwise the prefix, after u8.g_2.T, is tied
        // to the reordered date with a no-break space.
        if (date.length() > 0) {
            String prefix = u8.g_2.T(Localizer.tr("phone.regions_screen.ot")).toString();
            if (dateParts.size() == 3) {
                Object day = dateParts.get(2);
                Object month = dateParts.get(1);
                Object year = dateParts.get(0);
                date = day + "." + month + "." + year;
            }
            labels.add(prefix + "\u00a0" + date);
        }
        Region2 installedRegion;
        if (s != null) {
            Iterator iterator = s.installed.iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!((Region2) candidate).id.equals(id)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                installedRegion = (Region2) candidate;
                break;
            }
        } else {
            installedRegion = null;
        }
        Region2 latest = null;
        if (s != null) {
            ArrayList catalog = z7.m_2.N(s.index, s.ondemand);
            int size = catalog.size();
            int index = 0;
            Object found = null;
            while (index < size) {
                Object item = catalog.get(index);
                index++;
                if (((Region2) item).id.equals(id)) {
                    found = item;
                    break;
                }
            }
            latest = (Region2) found;
        }
        // Same rule as the update control in RegionActions: an installed copy that is not built-in
        // and a catalog copy with a strictly higher version.
        if (installedRegion != null && !installedRegion.builtIn && latest != null
                && latest.version > installedRegion.version) {
            labels.add(Localizer.tr("phone.regions_screen.est_novee"));
        }
        return z7.m_2.E(labels, " \u00b7 ", null, null, null, 62);
    }

    // Keeps numbers with their units and dates with the preceding word on one line
    public static final String keepTogether(String s) {
        Pattern pattern = Pattern.compile("(\\d) (?=\\p{L})");
        String s1 = pattern.matcher(s).replaceAll("$1\u00a0");
        // The second pass replaces a space followed by a two-digit, two-digit, four-digit dotted
        // group with a no-break space. That is the shape describeRegion produces after reordering.
        Pattern pattern1 = Pattern.compile(" (?=\\d{2}\\.\\d{2}\\.\\d{4})");
        String s2 = pattern1.matcher(s1).replaceAll("\u00a0");
        return s2;
    }
}
