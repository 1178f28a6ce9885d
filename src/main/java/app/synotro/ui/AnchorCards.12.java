package app.synotro.ui;

import android.graphics.Bitmap;

import app.support.ff;
import java.util.List;
import app.map.MarkerSymbols;
import app.marine.Localizer;
import app.marine.MotionComfort;
import app.marine.Severity;
import app.marine.TrackingState;
import app.marine.WatchState;
import theme.AppColors;

/**
 * Static entry points for the anchor legend and panel UI; the class is never instantiated.
 */
public abstract class AnchorCards {
    public static final c1.g_2 LegendIconSlot;
    public static final c1.g_2 LegendTextSlot;
    public static final c1.g_2 LegendDotSlot;
    public static final c1.g_2 LegendLineSlot;
    public static final c1.g_2 LegendBadgeSlot;
    public static final c1.g_2 LegendLevelSlot;
    public static final c1.g_2 LegendNavSlot;
    public static final c1.g_2 headerContent;

    public static final void LegendHeader(MapScreenState nav, u0.p_2 composer, int changedFlags) {
        m8.n_2.h(nav, "nav");
        composer.b0(-308942529);
        int dirty;
        // When bits 0x6 of changedFlags are clear, nav's change state is worked out here: 4 if
        // composer.i reports a change, 2 if not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.i(nav) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The body runs unless dirty's low two bits are exactly 2; otherwise composer.V() is
        // called and nothing is drawn.
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            String title = Localizer.getString("core.legend.title");
            boolean invalid = composer.i(nav);
            Object remembered = composer.P();
            // The ActionLambda is created only when nav changed or the stored slot still holds
            // u0.l_2.a, so the previous instance is reused otherwise.
            if (invalid || remembered == u0.l_2.a) {
                remembered = new ActionLambda(nav, 24);
                composer.j0(remembered);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) remembered, c1.m_2.d(-873316688, new ClickHandler2(nav, 3), composer), false,
                    c1.m_2.d(1515247342, new ClickHandler2(nav, 4), composer), composer, 24960, 8);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda gets the caller's changedFlags, not dirty, so the change bits are
            // worked out again on the next pass.
            scope.d = new NavScopeLambda(nav, changedFlags, 0);
        }
    }

    public static final List buildPanelItems(PhoneUiState ui) {
        // ui.anchor must be non-null, because anchor.alarm is read next.
        WatchState anchor = ui.anchor;
        // Only TrackingState.DRAGGING counts as dragging; every other alarm state gives false.
        boolean dragging = anchor.alarm == TrackingState.DRAGGING;
        r0.m4_2 statusContent = new r0.m4_2(anchor, dragging, 1);
        c1.g_2 statusItem = new c1.g_2(statusContent, true, 541797169);
        d9.b_2 block = new d9.b_2(5, anchor);
        c1.g_2 blockItem = new c1.g_2(block, true, 22504882);
        // AnchorState is built twice with its arguments swapped (ui first here, anchor first
        // below); the two orders give the third and fourth items.
        AnchorState uiFirst = new AnchorState(ui, anchor);
        c1.g_2 uiFirstItem = new c1.g_2(uiFirst, true, -496787405);
        AnchorState anchorFirst = new AnchorState(anchor, ui);
        // The list order is status, block, ui-first, anchor-first.
        return ff.g(new l8.f_2[]{statusItem, blockItem, uiFirstItem, new c1.g_2(anchorFirst, true, -1016079692)});
    }

    // Draws one legend symbol; the key has the form "kind:value[:...]".
    public static final void LegendIcon(String key, boolean dark, u0.p_2 composer, int changedFlags, int changedFlags2) {
        n1.f0_2 rectangleShape = n1.g0_2.a;
        g1.r_2 modifier = g1.o.a;
        u0.r0_2 emptyMarker = u0.l_2.a;
        m8.n_2.h(key, "icon");
        composer.b0(45004463);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.g(key) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            int darkFlag;
            // Bit 2 of changedFlags2 marks dark as defaulted; a defaulted value is not compared
            // and gets 16.
            if ((changedFlags2 & 2) == 0 && composer.h(dark)) {
                darkFlag = 32;
            } else {
                darkFlag = 16;
            }
            dirty |= darkFlag;
        }
        u0.n1_2 scope;
        ClipDrawer restart;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            if ((changedFlags & 1) != 0 && !composer.B()) {
                composer.V();
                if ((changedFlags2 & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((changedFlags2 & 2) != 0) {
                // A defaulted dark is replaced by AppColors.isDark only when defaults are not
                // skipped.
                dark = AppColors.isDark;
                dirty &= ~0x70;
            }
            composer.r();
            List parts = u8.g_2.K(key, new String[]{":"});
            // A pair key draws two icons in a row. For example, "chart:a:b" recurses with
            // "chart:a" and "chart:b". Those keys have only two parts, so they do not split again,
            // and any fourth part is ignored.
            if (m8.n_2.d(parts.get(0), "chart") && parts.size() >= 3) {
                composer.a0(698515430);
                z.f1_2 rowPolicy = z.e1_2.a(z.i.g(2), g1.c_2.m, composer, 6);
                int hash = Long.hashCode(composer.T);
                u0.i1_2 locals = composer.m();
                g1.r_2 materialized = g1.a_2.c(modifier, composer);
                f2.i constructor = f2.j_2.b;
                composer.c0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                u0.w_2.D(locals, f2.j_2.e, composer);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.S || !m8.n_2.d(composer.P(), hash)) {
                    o4.a_2.s(hash, composer, hash, setHash);
                }
                u0.w_2.D(materialized, f2.j_2.d, composer);
                String firstKey = "chart:" + parts.get(1);
                // Only dark's change bits are passed on; each child works out its own key bits.
                int darkDirty = dirty & 0x70;
                LegendIcon(firstKey, dark, composer, darkDirty, 0);
                LegendIcon("chart:" + parts.get(2), dark, composer, darkDirty, 0);
                composer.q(true);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    restart = new ClipDrawer(key, dark, changedFlags, changedFlags2, 1);
                    scope.d = restart;
                    // The restart lambda ends in 1 here and 0 for single icons, so the two layouts
                    // can be told apart.
                    return;
                }
                return;
            }
            composer.a0(695905075);
            composer.q(false);
            float density = ((c3.c_2) composer.k(g2.q1_2.h)).c();
            // Every single icon sits in a 30 x 24 box. Kinds that are not recognised still take up
            // that space.
            float width = 30;
            float height = 24;
            g1.r_2 boxModifier = androidx.compose.foundation.layout.c_2.j(modifier, width, height);
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(boxModifier, composer);
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !m8.n_2.d(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            // The key is split a second time; parts2 holds the same segments as parts.
            List parts2 = u8.g_2.K(key, new String[]{":"});
            String spriteKey = null;
            if (parts2.size() >= 2) {
                String p0 = (String) parts2.get(0);
                if (m8.n_2.d(p0, "chart")) {
                    // "chart:imported" maps to "imported_pt". Any other chart value is used as the
                    // sprite name as it stands.
                    spriteKey = m8.n_2.d(parts2.get(1), "imported") ? "imported_pt" : (String) parts2.get(1);
                } else if (m8.n_2.d(p0, "ship")) {
                    String p1 = (String) parts2.get(1);
                    spriteKey = switch (p1) {
                        case "moored" -> "ship_other_m";
                        case "lost" -> "ship_lost_t";
                        case "pale" -> "ship_cargo_pale_t";
                        case "hull" -> "ship_hull";
                        case "danger" -> "ship_cargo_t_d";
                        // Ship values without a fixed name follow the pattern "ship_<value>_t".
                        // For example, "ship:tanker" becomes "ship_tanker_t".
                        default -> "ship_" + parts2.get(1) + "_t";
                    };
                }
            }
            // A sprite takes priority, so area, dot and line are reached only for other kinds. A
            // bare "chart" key with no value draws nothing.
            if (spriteKey != null) {
                composer.a0(2127243105);
                // The bitmap is rebuilt when spriteKey or density changes.
                boolean invalid = composer.g(spriteKey) | composer.d(density);
                Object remembered = composer.P();
                if (invalid || remembered == emptyMarker) {
                    Bitmap bitmap = MarkerSymbols.createSymbolBitmap(spriteKey, density);
                    remembered = new n1.e_2(bitmap);
                    composer.j0(remembered);
                }
                // In dark mode the sprite gets a light backing with 6-unit rounded corners; in
                // light mode it is drawn on a plain modifier.
                g6.id.b((n1.e_2) remembered, null,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.j(modifier, width, height)
                        .f(dark ? androidx.compose.foundation.a_2.b(g6.qa.a(modifier, d0.e_2.b(6)), n1.g0_2.e(4292666604L), rectangleShape)
                        : modifier), 1), d2.j_2.b, composer, 24624);
                composer.q(false);
            } else if (m8.n_2.d(parts.get(0), "area") && parts.size() >= 2) {
                composer.a0(-208457338);
                // An area swatch is 26 x 16 with 4-unit corners, drawn with a 0.8 border at 45%
                // accent.
                g1.r_2 areaSize = androidx.compose.foundation.layout.c_2.j(modifier, 26, 16);
                float corner = 4;
                g1.r_2 clipped = g6.qa.a(areaSize, d0.e_2.b(corner));
                // The area drawer is rebuilt when parts changes, or when dark changes or is
                // flagged as changed.
                boolean invalid = composer.i(parts) | ((((dirty & 0x70) ^ 0x30) > 32 && composer.h(dark)) || (dirty & 0x30) == 32);
                Object remembered = composer.P();
                if (invalid || remembered == emptyMarker) {
                    remembered = new r0.g5_2(parts, dark, 2);
                    composer.j0(remembered);
                }
                z.n_2.a(g6.ed.a(androidx.compose.ui.draw.a_2.a(clipped, (l8.c_2) remembered), (float) 0.8,
                        n1.r_2.b(0.45F, AppColors.accent()), d0.e_2.b(corner)), composer, 0);
                composer.q(false);
            } else if (m8.n_2.d(parts.get(0), "dot") && parts.size() >= 2) {
                composer.a0(-208448636);
                g1.r_2 dotSize = androidx.compose.foundation.layout.c_2.i(modifier, 14);
                d0.d_2 circle = d0.e_2.a;
                z.n_2.a(g6.ed.a(androidx.compose.foundation.a_2.b(g6.qa.a(dotSize, circle), dotColor((String) parts.get(1), dark), rectangleShape),
                        1, n1.r_2.b(0.7F, AppColors.accent()), circle), composer, 0);
                composer.q(false);
            } else {
                if (m8.n_2.d(parts.get(0), "line") && parts.size() >= 2) {
                    composer.a0(2128248993);
                    String color = (String) parts.get(1);
                    // "dashed" may appear in any later segment. For example, "line:red:dashed"
                    // gives a dashed red line. A key of "line:dashed" also takes "dashed" as its
                    // colour.
                    boolean dashed = parts.contains("dashed");
                    g1.r_2 lineSize = androidx.compose.foundation.layout.c_2.j(modifier, width, height);
                    boolean invalid = composer.g(color) | composer.d(density)
                            | ((((dirty & 0x70) ^ 0x30) > 32 && composer.h(dark)) || (dirty & 0x30) == 32)
                            | composer.h(dashed);
                    Object remembered = composer.P();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new StrokeDrawer(color, density, dark, dashed);
                        composer.j0(remembered);
                    }
                    g6.gd.a(lineSize, (l8.c_2) remembered, composer, 6);
                } else {
                    // An unknown kind leaves the box empty.
                    composer.a0(2124245529);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new ClipDrawer(key, dark, changedFlags, changedFlags2, 0);
        scope.d = restart;
    }

    public static final long getLegendColor(MotionComfort l) {
        long jOf;
        m8.n_2.h(l, "l");
        // Only ordinals 0 to 3 are mapped. Adding a MotionComfort constant without adding a case
        // here makes this method throw.
        switch (l.ordinal()) {
            case 0:
                jOf = 4281573463L;
                break;
            case 1:
                jOf = 4287410995L;
                break;
            case 2:
                jOf = 4293757985L;
                break;
            case 3:
                jOf = 4292424499L;
                break;
            default:
                throw new androidx.fragment.app.f0_2();
        }
        return n1.g0_2.e(jOf);
    }

    public static final void LevelBadge(Severity level, float size, u0.p_2 composer, int changedFlags, int changedFlags2) {
        m8.n_2.h(level, "level");
        composer.b0(-534718067);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.e(level.ordinal()) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        int sizeDefault = changedFlags2 & 2;
        if (sizeDefault != 0) {
            // A defaulted size sets both bits of 0x30, so it is never compared.
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                // The default badge is 24 wide. The icon is drawn at 66% of that, for example 24
                // gives 15.84.
                size = 24;
            }
            y7.f_2 colorPair = colorPairFor(level);
            long tint = ((n1.r_2) colorPair.d).a;
            t1.f_2 icon = (t1.f_2) colorPair.e;
            g1.o modifier = g1.o.a;
            // The circle fill uses the level tint at 18% alpha.
            g1.r_2 background = androidx.compose.foundation.a_2.b(g6.qa.a(androidx.compose.foundation.layout.c_2.i(modifier, size),
                    d0.e_2.a), n1.r_2.b(0.18F, tint), n1.g0_2.a);
            d2.p0_2 boxPolicy = z.n_2.d(g1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            u0.i1_2 locals = composer.m();
            g1.r_2 materialized = g1.a_2.c(background, composer);
            f2.i constructor = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.w_2.D(boxPolicy, f2.j_2.f, composer);
            u0.w_2.D(locals, f2.j_2.e, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !m8.n_2.d(composer.P(), hash)) {
                o4.a_2.s(hash, composer, hash, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, composer);
            r0.x1_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 0.66F * size), tint, composer, 48, 0);
            composer.q(true);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(level, size, changedFlags, changedFlags2, 1);
        }
    }

    // Lays out the anchor bar: the spacing per item is capped at 40 and the rail keeps a minimum length of 24.
    public static final AnchorGeometry computeBarLayout(float w, float h, double drag, double swing, double nodesCount) {
        // Worked example: w=400, h=200, nodes=5, swing=2, drag=1. This gives barH=44 and wl=166.
        // The raw spacing is 310/7, about 44.3, so 40 is used. That gives rS=80, xR=320 and
        // xL=280.
        float barH = h * 0.22F;
        float wl = h - 34.0F;
        // A node count below 1, including 0, counts as 1.
        double divisor = Math.max(nodesCount, 1.0);
        float spacing = (w - 90.0F) / (float) (divisor + swing);
        if (spacing > 40.0F) {
            spacing = 40.0F;
        }
        double d = spacing;
        float rS = (float) (swing * d);
        float halfRS = rS / 2;
        float xR = w - 40.0F - halfRS;
        float xL = xR - halfRS;
        // With the example above, the rail length is 280 - 5*40 = 80.
        float railLen = (float) (xL - divisor * d);
        float railLen2 = railLen < 24.0F ? 24.0F : railLen;
        float minGripH = barH - 16;
        // A positive drag lowers the grip height by 6 per unit. In the example this gives 28 and
        // 22, and the final value is 22 - 14 = 8.
        float maxGripH = minGripH - (float) (6 * drag);
        // end always works out to w - 40, because xL = xR - rS/2.
        float end = rS + xL;
        return new AnchorGeometry(barH, wl, xR, xL, end, railLen2, maxGripH, Math.min(maxGripH, minGripH) - 14.0F, spacing);
    }
}
