package app.synotro.ui;

import actions.Actions;
import callbacks.WatchCallbacks;
import cards.AssessmentHeader;
import content.CardLambdas;
import core.AlarmMode;
import core.Feature;
import core.FixHistory;
import core.GeoPoint;
import core.GroundAssessment;
import core.Nearest;
import core.NearestBottom;
import core.Polylines;
import core.Seabed;
import core.Strings;
import core.Units;
import format.Lengths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import modifiers.Clipping;
import theme.Palette;

/**
 * Anchor cards: the ground check for a point, the anchor-watch card and the
 * anchor-watch action row.
 */
public abstract class AnchorCards {
    public static final c1.g_2 anchorStyleA;
    public static final c1.g_2 headerContent;
    public static final c1.g_2 anchorStyleC;
    public static final c1.g_2 anchorStyleD;
    public static final c1.g_2 anchorStyleE;
    public static final c1.g_2 anchorStyleF;

    /**
     * Loads the seabed features around the point and rates it as an anchor spot:
     * what lies under the anchor, what the chain's sweep covers and how much
     * chain keeps the boat off the nearest bottom feature.
     */
    public static final void AnchorStatusCard(GeoPoint pos, double boatOffset, double chainLength, double bowOffset, g1.r_2 modifier, u0.p_2 c, int i) {
        double lon = pos.lon;
        double lat = pos.lat;
        c.b0(-699983777);
        int dirty;
        boolean changed = ((dirty = i | (c.i(pos) ? 4 : 2) | (c.c(boatOffset) ? 32 : 16) | (c.c(chainLength) ? 256 : 128)
                | (c.c(bowOffset) ? 2048 : 1024) | 0x6000) & 0x2493) != 9362;
        g1.r_2 restartModifier;
        if (app.dispatch3.S(dirty & 1, changed)) {
            // Chart range: chain plus margin, rounded up to 200 m, at least 600 m.
            double step = 200;
            // Worked example: a 500 m chain gives (150 + 500) / 200 = 3.25, which rounds up to 4
            // steps, so the range is 800 m. A 40 m chain gives 1 step of 200 m, which is lifted to
            // the 600 m floor.
            double chartRange = Math.max(600.0, Math.ceil((150 + chainLength) / step) * step);
            Boolean loading = Boolean.TRUE;
            y7.f_2 initial = new y7.f_2(loading, null);
            Double latKey = lat;
            Double lonKey = lon;
            Double rangeKey = chartRange;
            // The range moves in 200 m steps, so chain changes that stay inside one step keep the
            // same loader. Only a new point or a new step starts a reload.
            boolean loaderChanged = c.i(pos) | c.c(chartRange);
            Object loader = app.dispatch3.P();
            u0.r0_2 empty = u0.l_2.a;
            if (loaderChanged || loader == empty) {
                loader = new GroundLoader(pos, chartRange, null);
                c.j0(loader);
            }
            l8.e_2 producer = (l8.e_2) loader;
            Object state = app.dispatch3.P();
            if (state == empty) {
                state = u0.w_2.v(initial);
                c.j0(state);
            }
            u0.v0_2 result = (u0.v0_2) state;
            boolean producerChanged = c.i(producer);
            Object effect = app.dispatch3.P();
            if (producerChanged || effect == empty) {
                effect = new u0.i2(producer, result, null, 3);
                c.j0(effect);
            }
            // (loading, features) produced for this point and range.
            u0.w_2.e(latKey, lonKey, rangeKey, (l8.e_2) effect, c);
            g1.r_2 cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "ground.card");
            float gap = 8;
            z.u_2 columnPolicy = z.t_2.a(z.i.g(gap), g1.c_2.p, c, 6);
            int keyHash = Long.hashCode(app.dispatch3.T);
            u0.i1_2 locals = c.m();
            g1.r_2 materialized = g1.a_2.c(cardModifier, c);
            f2.i factory = f2.j_2.b;
            c.c0();
            if (app.dispatch3.S) {
                c.l(factory);
            } else {
                c.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, c);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(locals, setLocals, c);
            f2.h_2 setKeyHash = f2.j_2.g;
            u0.k2_2 groundState;
            if (!app.dispatch3.S) {
                Object previous = app.dispatch3.P();
                groundState = result;
                if (!m8.n_2.d(previous, keyHash)) {
                    o4.a_2.s(keyHash, c, keyHash, setKeyHash);
                }
            } else {
                groundState = result;
                o4.a_2.s(keyHash, c, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, c);
            List features = (List) ((y7.f_2) groundState.getValue()).e;
            boolean isLoading = (Boolean) ((y7.f_2) groundState.getValue()).d;
            g1.o companion = g1.o.a;
            if (isLoading) {
                c.a0(-1048143094);
                g1.i rowAlignment = g1.c_2.n;
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, rowAlignment, c, 48);
                int rowKeyHash = Long.hashCode(app.dispatch3.T);
                u0.i1_2 rowLocals = c.m();
                g1.r_2 rowModifier = g1.a_2.c(companion, c);
                c.c0();
                if (app.dispatch3.S) {
                    c.l(factory);
                } else {
                    c.m0();
                }
                u0.w_2.D(rowPolicy, setMeasurePolicy, c);
                u0.w_2.D(rowLocals, setLocals, c);
                if (app.dispatch3.S || !m8.n_2.d(app.dispatch3.P(), rowKeyHash)) {
                    o4.a_2.s(rowKeyHash, c, rowKeyHash, setKeyHash);
                }
                u0.w_2.D(rowModifier, setModifier, c);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(companion, 16), Palette.accent(), 2, 0L, 0, 0.0F, c, 390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(companion, gap), c);
                Labels.hint(Strings.get("core.anchor.check.loading"), 0L, null, c, 0, 6);
                c.q(true);
                c.q(false);
            } else if (features != null) {
                c.a0(1867651175);
                List bottomList = Seabed.bottomKinds;
                Iterable zoneKinds = Seabed.zoneKinds;
                Iterable bottomKinds = Seabed.bottomKinds;
                double height = boatOffset + bowOffset;
                // Horizontal reach of the chain from the bow.
                double sweep;
                // A chain no longer than the bow height above the bottom has no horizontal reach,
                // and this check keeps the square root off a negative value. Example: height 6,
                // chain 30 gives sweep √(900 − 36) ≈ 29.4 m.
                if (chainLength <= height) {
                    sweep = 0.0;
                } else {
                    sweep = Math.sqrt(chainLength * chainLength - height * height);
                }
                // Nearest distance per feature kind.
                HashMap map = new HashMap<>();
                for (Feature feature : (List<Feature>) features) {
                    double distance = Seabed.distanceTo(feature, lat, lon);
                    String kind = feature.kind;
                    Double best = (Double) map.get(kind);
                    // Only the smallest distance per kind is kept, so several features of one kind
                    // count once, at their closest.
                    if (distance < (best != null ? best.doubleValue() : Double.POSITIVE_INFINITY)) {
                        map.put(kind, distance);
                    }
                }
                ArrayList onBottom = new ArrayList<>();
                for (Object kind : bottomKinds) {
                    // A distance of exactly 0.0 counts as the anchor lying on or inside that kind.
                    if (Seabed.distanceOf(map, (String) kind) == 0.0) {
                        onBottom.add(kind);
                    }
                }
                ArrayList bottomInSweep = new ArrayList<>();
                for (Object kind : bottomKinds) {
                    if (Seabed.distanceOf(map, (String) kind) <= sweep) {
                        bottomInSweep.add(kind);
                    }
                }
                ArrayList bottomDistances = new ArrayList<>();
                for (String kind : (Iterable<String>) bottomKinds) {
                    Double distance = (Double) map.get(kind);
                    if (distance != null) {
                        bottomDistances.add(distance);
                    }
                }
                Double nearestBottom = z7.m_2.K(bottomDistances);
                ArrayList inZone = new ArrayList<>();
                for (Object kind : zoneKinds) {
                    if (Seabed.distanceOf(map, (String) kind) == 0.0) {
                        inZone.add(kind);
                    }
                }
                ArrayList zoneInSweep = new ArrayList<>();
                for (Object kind : zoneKinds) {
                    if (Seabed.distanceOf(map, (String) kind) <= sweep) {
                        zoneInSweep.add(kind);
                    }
                }
                Iterable cableKinds = Seabed.cableKinds;
                ArrayList cableDistances = new ArrayList<>();
                for (String kind : (Iterable<String>) cableKinds) {
                    Double distance = (Double) map.get(kind);
                    if (distance != null) {
                        cableDistances.add(distance);
                    }
                }
                Double nearestCable = z7.m_2.K(cableDistances);
                ArrayList reasons = new ArrayList<>();
                int level = 0;
                // Level 2 is set by any of these: grass under the anchor, the anchor inside a
                // zone, posidonia within the sweep, or a cable within sweep + 50 m. Example: with
                // a sweep of 29.4 m, a cable at 79 m still counts.
                for (Object kind : onBottom) {
                    if (Seabed.grassKinds.contains((String) kind)) {
                        reasons.add("anchor_on_grass");
                        level = 2;
                        break;
                    }
                }
                String zone = (String) z7.m_2.A(inZone);
                if (zone != null) {
                    reasons.add("anchor_in_".concat(zone));
                    level = 2;
                }
                // When the anchor already sits on grass, chain over posidonia is not listed again
                // as a second reason.
                if (bottomInSweep.contains("pos") && !reasons.contains("anchor_on_grass")) {
                    reasons.add("chain_on_posidonia");
                    level = 2;
                }
                if (nearestCable != null && nearestCable <= sweep + 50.0) {
                    reasons.add("cable_in_sweep");
                    level = 2;
                }
                // Caution checks run only when nothing has raised the level to 2, so a danger
                // result never carries caution reasons.
                if (level < 2) {
                    boolean otherInSweep = false;
                    for (Object kind : bottomInSweep) {
                        // "pos" is left out here because posidonia in the sweep is already rated
                        // at level 2 above.
                        if (!m8.n_2.d((String) kind, "pos")) {
                            otherInSweep = true;
                            break;
                        }
                    }
                    if (otherInSweep || !onBottom.isEmpty()) {
                        // Any grass kind under the anchor has already set level 2, so at this
                        // point onBottom holds only other bottom kinds. The first of them names
                        // the reason code.
                        reasons.add(onBottom.isEmpty() ? "grass_in_sweep" : "anchor_on_" + onBottom.get(0));
                        level = 1;
                    }
                    String zoneSwept = (String) z7.m_2.A(zoneInSweep);
                    if (zoneSwept != null && inZone.isEmpty()) {
                        reasons.add("sweep_in_".concat(zoneSwept));
                        level = 1;
                    }
                    // A cable within 463 m raises the level to at least 1. It never lowers a level
                    // already set.
                    if (nearestCable != null && nearestCable <= 463.0 && !reasons.contains("cable_in_sweep")) {
                        level = Math.max(level, 1);
                        reasons.add("cable_near");
                    }
                }
                // Chain length that just reaches the nearest bottom feature.
                Double chainToBottom;
                if (nearestBottom != null && nearestBottom > 0.0) {
                    double bottomDistance = nearestBottom;
                    // This is the straight-line length from the bow to the nearest bottom feature.
                    // Example: height 6 and distance 40 gives √(36 + 1600) ≈ 40.4 m. There is no
                    // value when the feature lies under the point (distance 0) or when no bottom
                    // kind was found.
                    chainToBottom = Math.sqrt(height * height + nearestBottom * bottomDistance);
                } else {
                    chainToBottom = null;
                }
                String firstOnBottom = (String) z7.m_2.A(onBottom);
                String firstInSweep = (String) z7.m_2.A(bottomInSweep);
                String firstZone = (String) z7.m_2.A(z7.m_2.N(inZone, zoneInSweep));
                Seabed.distanceOf(map, "anchorage");
                double originLat = pos.lat;
                double originLon = pos.lon;
                String nearestKind = "";
                Nearest nearest = null;
                for (Feature feature : (List<Feature>) features) {
                    if (Seabed.bottomKinds.contains(feature.kind)) {
                        List coords = feature.coords;
                        String geometry = feature.geometry;
                        Nearest candidate;
                        // Geometry "p" is a single point taken from the first coordinate pair, and
                        // "l" is a line taken from the first coordinate array. Anything else is a
                        // polygon whose first ring is the outer ring and whose later rings are
                        // holes.
                        if (geometry.equals("p")) {
                            double[] point = (double[]) z7.m_2.A(coords);
                            if (point != null && point.length >= 2) {
                                double[] offset = Seabed.offset(originLat, originLon, point[0], point[1]);
                                double dx = offset[0];
                                double dy = offset[1];
                                double distance = Math.sqrt(dy * dy + dx * dx);
                                candidate = new Nearest(distance, offset[0], offset[1]);
                            } else {
                                candidate = null;
                            }
                        } else if (geometry.equals("l")) {
                            double[] line = (double[]) z7.m_2.A(coords);
                            if (line == null) {
                                line = new double[0];
                            }
                            candidate = Polylines.nearest(Seabed.project(line, originLat, originLon));
                        } else {
                            ArrayList rings = new ArrayList<>(z7.n_2.m(coords, 10));
                            Iterator iterator = coords.iterator();
                            while (iterator.hasNext()) {
                                rings.add(Seabed.project((double[]) iterator.next(), originLat, originLon));
                            }
                            // Inside the outer ring and in none of the holes: distance 0.
                            List outer = (List) z7.m_2.A(rings);
                            boolean inside = false;
                            if (outer != null && Seabed.containsOrigin(outer)) {
                                inside = true;
                                for (Object hole : z7.m_2.w(rings, 1)) {
                                    if (Seabed.containsOrigin((List) hole)) {
                                        inside = false;
                                        break;
                                    }
                                }
                            }
                            if (inside) {
                                candidate = new Nearest(0.0, 0.0, 0.0);
                            } else {
                                candidate = null;
                                // When the point is outside the polygon, the distance is to the
                                // closest edge of any ring, holes included.
                                for (Object ring : rings) {
                                    Nearest ringNearest = Polylines.nearest((List) ring);
                                    if (ringNearest != null && (candidate == null || ringNearest.distance < candidate.distance)) {
                                        candidate = ringNearest;
                                    }
                                }
                            }
                        }
                        // The strict comparison keeps the earlier feature when two are equally
                        // close.
                        if (candidate != null && (nearest == null || candidate.distance < nearest.distance)) {
                            nearestKind = feature.kind;
                            nearest = candidate;
                        }
                    }
                }
                NearestBottom nearestBottomFeature;
                if (nearest == null) {
                    nearestBottomFeature = null;
                } else {
                    double distance = nearest.distance;
                    Double bearing;
                    if (distance > 0.0) {
                        // atan2(dx, dy) with the arguments in this order measures from the +dy
                        // axis toward +dx. The double modulo maps negative angles into 0..360.
                        // Example: dx = −1, dy = 0 gives −90, which becomes 270. At distance 0 the
                        // direction is undefined, so the bearing stays null.
                        bearing = (Math.toDegrees(Math.atan2(nearest.dx, nearest.dy)) % 360.0 + 360.0) % 360.0;
                    } else {
                        bearing = null;
                    }
                    nearestBottomFeature = new NearestBottom(distance, bearing, nearestKind);
                }
                ArrayList reasonTexts = new ArrayList<>();
                int reasonCount = reasons.size();
                // Several codes map to the same text, and codes not listed are kept as they are.
                // The contains check below keeps one line per distinct text.
                for (int index = 0; index < reasonCount; index++) {
                    String reason = (String) reasons.get(index);
                    switch (reason) {
                        case "grass_in_sweep":
                            reason = Strings.get("core.anchor.why.grass_in_sweep");
                            break;
                        case "sweep_in_farm":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "anchor_on_posm":
                            reason = Strings.get("core.anchor.over_posm");
                            break;
                        case "anchor_on_weed":
                            reason = Strings.get("core.anchor.kind.weed");
                            break;
                        case "anchor_on_sg":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "cable_in_sweep":
                            reason = Strings.get("core.anchor.why.cable_in_sweep");
                            break;
                        case "sweep_in_noentry":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "chain_on_posidonia":
                            reason = Strings.get("core.anchor.why.chain_on_posidonia");
                            break;
                        case "anchor_in_noentry":
                            reason = Strings.get("core.anchor.kind.noentry");
                            break;
                        case "sweep_in_noanchor":
                            reason = Strings.get("core.anchor.why.sweep_in_zone");
                            break;
                        case "anchor_in_noanchor":
                            reason = Strings.get("core.anchor.why.anchor_in_zone");
                            break;
                        case "anchor_on_grass":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "cable_near":
                            reason = Strings.get("core.anchor.why.cable_near");
                            break;
                        case "anchor_on_pos":
                            reason = Strings.get("core.anchor.why.anchor_on_grass");
                            break;
                        case "anchor_in_farm":
                            reason = Strings.get("core.anchor.kind.farm");
                            break;
                        default:
                            break;
                    }
                    if (!reasonTexts.contains(reason)) {
                        reasonTexts.add(reason);
                    }
                }
                List languages = Strings.languages;
                String title = Strings.get(androidx.fragment.app.y_2.j(level, "core.anchor.level."));
                String sweepText = Strings.get("core.anchor.sweep", Lengths.format(chainLength), Units.meters(boatOffset), Lengths.format(sweep));
                // A no-break space after each digit keeps numbers and units together.
                StringBuilder builder = new StringBuilder(sweepText.length());
                int sweepLength = sweepText.length();
                boolean afterDigit = false;
                for (int index = 0; index < sweepLength; index++) {
                    char ch = sweepText.charAt(index);
                    builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                    afterDigit = Character.isDigit(ch);
                }
                String sweepLine = builder.toString();
                double chainLimit;
                double bottomDistance;
                String maxChainLine;
                // The maximum-chain line appears only when reaching the nearest bottom feature
                // takes less chain than is out now, and that feature lies at a positive distance.
                if (chainToBottom != null && !((chainLimit = chainToBottom) >= chainLength) && nearestBottomFeature != null
                        && !((bottomDistance = nearestBottomFeature.distance) <= 0.0)) {
                    Number bearing = nearestBottomFeature.bearing;
                    String direction;
                    if (bearing != null) {
                        double degrees = bearing.doubleValue();
                        // The compass has 16 sectors of 22.5°, and adding 11.25 centres each
                        // sector on its heading. Example: 350° gives 361.25 / 22.5 = 16.05, which
                        // truncates to 16; 16 % 16 is 0, the first key. 11° gives 0.98, which is
                        // also 0.
                        direction = Strings.get(Units.compassKeys[(int) (((degrees % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]);
                    } else {
                        direction = "";
                    }
                    // The limit is rounded down to whole metres, so 40.4 m shows as 40 and the
                    // stated length never goes past the feature.
                    String maxChainText = Strings.get("core.anchor.max_chain", (int) Math.floor(chainLimit), Lengths.format(bottomDistance), direction);
                    StringBuilder maxChainBuilder = new StringBuilder(maxChainText.length());
                    int maxChainLength = maxChainText.length();
                    boolean digitBefore = false;
                    for (int index = 0; index < maxChainLength; index++) {
                        char ch = maxChainText.charAt(index);
                        maxChainBuilder.append(digitBefore && ch == ' ' ? '\u00a0' : ch);
                        digitBefore = Character.isDigit(ch);
                    }
                    maxChainLine = maxChainBuilder.toString();
                } else {
                    maxChainLine = null;
                }
                String dataNote = Strings.get("core.anchor.data_note");
                GroundAssessment assessment = new GroundAssessment(level, title, reasonTexts, sweepLine, maxChainLine, dataNote);
                int colorCount = LevelColors.count;
                long color;
                // Level 0 maps to ok, 1 to caution, and any other value to danger.
                if (level != 0) {
                    if (level != 1) {
                        color = LevelColors.danger;
                    } else {
                        color = LevelColors.caution;
                    }
                } else {
                    color = LevelColors.ok;
                }
                SectionCard.show("ground",
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.a,
                        d0.e_2.b(14)), n1.r_2.b(0.16F, color), n1.g0_2.a), 12),
                        c1.m_2.d(2023034654, new AssessmentHeader(assessment, color), c), c1.m_2.d(-986870113, new CardLambdas(13, assessment), c), c,
                        3462, 0);
                c.q(false);
            } else {
                c.a0(-1048134797);
                Labels.hint(Strings.get("core.anchor.check.no_data"), 0L, null, c, 0, 6);
                c.q(false);
            }
            c.q(true);
            restartModifier = companion;
        } else {
            app.dispatch3.V();
            restartModifier = modifier;
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AnchorStatusCardRestart(pos, boatOffset, chainLength, bowOffset, restartModifier, i);
        }
    }

    /**
     * Anchor-watch card built from the recorded fixes.
     */
    public static final void CableChartCard(WatchState state, u0.p_2 c, int i) {
        c.b0(810793533);
        int dirty = (c.i(state) ? 4 : 2) | i;
        if (app.dispatch3.S(dirty & 1, (dirty & 3) != 2)) {
            FixHistory fixes = state.watch.fixes;
            long now = state.now;
            boolean fresh = FixHistory.isFresh(fixes, fixes.lastFix, now, 4);
            // There is an anchor either when the anchor fix is fresh, or when the last fix is
            // fresh and an anchor point is set.
            boolean hasAnchor = FixHistory.isFresh(fixes, fixes.anchorFix, now, 4) || fresh && fixes.anchorPoint != null ? true : false;
            WatchCallbacks callbacks = new WatchCallbacks(state);
            Panels.card(200, 390, c1.m_2.d(994161508, new WatchChartContent(fresh, fixes, hasAnchor, now, state, callbacks), c), null, c);
        } else {
            app.dispatch3.V();
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StateRestarts(state, i, 4);
        }
    }

    /**
     * Anchor-watch action row; the controller callbacks are only wired when a
     * controller is given.
     */
    public static final void AnchorActionRow(WatchState state, Actions act, AnchorController controller, u0.p_2 c, int i) {
        c.b0(-611877078);
        int dirty = (c.i(state) ? 4 : 2) | i | (c.g(act) ? 32 : 16) | (c.i(controller) ? 256 : 128);
        if (app.dispatch3.S(dirty & 1, (dirty & 0x93) != 146)) {
            u0.r0_2 empty = u0.l_2.a;
            l8.a_2 onSecond = null;
            l8.a_2 onFirst;
            // Each callback is cached per controller and rebuilt only when the controller changes.
            // With no controller, both callbacks stay null.
            if (controller == null) {
                c.a0(-588712238);
                c.q(false);
                onFirst = null;
            } else {
                c.a0(-588712237);
                boolean changed = c.i(controller);
                Object cached = app.dispatch3.P();
                if (changed || cached == empty) {
                    cached = new ControllerCallbacks(controller, 14);
                    c.j0(cached);
                }
                onFirst = (l8.a_2) cached;
                c.q(false);
            }
            if (controller == null) {
                c.a0(-588639915);
            } else {
                c.a0(-588639914);
                boolean changed = c.i(controller);
                Object cached = app.dispatch3.P();
                if (changed || cached == empty) {
                    cached = new ControllerCallbacks(controller, 15);
                    c.j0(cached);
                }
                onSecond = (l8.a_2) cached;
            }
            c.q(false);
            // The row counts as active while any alert is present or the alarm mode is anything
            // other than OFF.
            boolean active = state.alerts.isEmpty() && state.alarm.mode == AlarmMode.OFF ? false : true;
            boolean compact = ((UiSettings) c.k(Panels.LocalUiSettings)).isCompact();
            Panels.row(androidx.compose.foundation.layout.a_2.i(g1.o.a, 16),
                    c1.m_2.d(-1366340921, new ActionRowContent(state, active, act, onFirst, onSecond, compact), c), c, 54);
        } else {
            app.dispatch3.V();
        }
        u0.n1_2 endRestartGroup = c.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRestarts(state, act, controller, i, 3);
        }
    }
}
