package app.synotro.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.AnchorActions;
import core.I18n;
import app.marine.MarineUtils;
import core.ModelSource;
import app.marine.PinKind;
import core.Position;
import core.StationSource;
import core.TideData;
import core.TideExtreme;
import core.TideSource;
import datum.ChartDatums;
import theme.Palette;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Tide block, tide curve, anchor track and depth gauge composables, plus the
 * drawing helpers they share.
 */
public abstract class AnchorCards {
    public static final c1.g_2 headerContent;
    public static final c1.g_2 bodyContent;
    public static final c1.g_2 footerContent;
    public static final c1.g_2 iconContent;
    public static final c1.g_2 actionContent;
    public static final c1.g_2 placeholderContent;
    public static final c1.g_2 loadingContent;
    public static final c1.g_2 errorContent;
    public static final c1.g_2 emptyContent;

    /**
     * Shows the tide title, then a spinner while loading, the extremes, range, curve, depth
     * estimate and notes once tide data exists, or a hint when there is none. Bit 2 of defaults
     * means depth was omitted, and then no depth line is drawn.
     */
    public static final void TideBlock(Position position, Double depth, g1.r_2 modifier, u0.p_2 composer, int changed,
            int defaults) {
        g1.i verticalCenter = g1.c_2.n;
        g1.h_2 horizontalStart = g1.c_2.p;
        composer.b0(-1570184059);
        // Changed-mask slots: position uses bits 0-2 (4 or 2) and depth uses bits 3-5 (32 or 16).
        int dirty = changed | (composer.i(position) ? 4 : 2);
        int depthDefault = defaults & 2;
        int dirtyWithDepth;
        Number depthValue;
        if (depthDefault != 0) {
            dirtyWithDepth = dirty | 0x30;
            depthValue = depth;
        } else {
            depthValue = depth;
            dirtyWithDepth = dirty | (composer.g(depth) ? 32 : 16);
        }
        // The modifier slot is always filled with 0x180, so the modifier never affects the test
        // below.
        int dirtyAll = dirtyWithDepth | 0x180;
        g1.r_2 usedModifier;
        // 146 is 0x92 = 2 + 16 + 128. The second argument is false only when bit 0 is clear and
        // the position and depth slots hold their lower codes 2 and 16. The 128 always comes from
        // the forced modifier slot.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (depthDefault != 0) {
                // A defaulted depth becomes null even if a value was passed. It then skips the
                // depth line and is kept as null in the restart lambda below.
                depthValue = null;
            }
            TimeZone zone = TimeZone.getDefault();
            double nowSeconds = System.currentTimeMillis() / 1000.0;
            // The time zone and the current time are captured once in the initial state. The rows
            // below read them from the state, not from the clock.
            TideState initialState = new TideState(true, null, null, zone, null, nowSeconds);
            Double latitude = position.latitude;
            Double longitude = position.longitude;
            boolean positionChanged = composer.i(position);
            Object loader = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // A new loader is created whenever the position changes, so data for the old place is
            // not reused.
            if (positionChanged || loader == empty) {
                loader = new TideLoadTask(position, null);
                composer.j0(loader);
            }
            // Tide data is produced asynchronously and keyed on the position.
            u0.k2_2 state = u0.w_2.w(initialState, latitude, longitude, (l8.e_2) loader, composer, 0);
            SourceCredits credits = (SourceCredits) composer.k(CardParts.LocalSourceCredits);
            TideData loadedTide = ((TideState) state.getValue()).tide;
            if (loadedTide == null) {
                composer.a0(-863186682);
                composer.q(false);
            } else {
                composer.a0(-863186681);
                TideSource source = loadedTide.source;
                String sourceName;
                if (source instanceof StationSource) {
                    sourceName = ((StationSource) source).provider;
                } else {
                    if (!(source instanceof ModelSource)) {
                        // Only StationSource and ModelSource are handled. Any other TideSource
                        // subtype throws here and again in the attribution block.
                        throw new androidx.fragment.app.f0_2();
                    }
                    sourceName = "EOT20";
                }
                // The credits effect is rebuilt whenever the collector, the source name or the
                // tide object changes.
                boolean creditChanged = composer.g(credits) | composer.g(sourceName) | composer.i(loadedTide);
                Object creditEffect = composer.P();
                if (creditChanged || creditEffect == empty) {
                    e0.q1_2 effect = new e0.q1_2(credits, sourceName, loadedTide, null, 8);
                    composer.j0(effect);
                    creditEffect = effect;
                }
                u0.w_2.g(loadedTide, (l8.e_2) creditEffect, composer);
                composer.q(false);
            }
            g1.r_2 blockModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "tide.block");
            float spacing = 8;
            z.u_2 columnPolicy = z.t_2.a(z.i.g(spacing), horizontalStart, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            u0.i1_2 localMap = composer.m();
            g1.r_2 materialized = g1.a_2.c(blockModifier, composer);
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.j_2.e;
            u0.w_2.D(localMap, setLocalMap, composer);
            f2.h_2 setCompoundKey = f2.j_2.g;
            if (composer.S || !m8.n_2.d(composer.P(), compoundKey)) {
                o4.a_2.s(compoundKey, composer, compoundKey, setCompoundKey);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(materialized, setModifier, composer);
            CardParts.SectionTitle(I18n.tr("core.tide.title"), "tide", 18, composer, 432, 0);
            TideData tide = ((TideState) state.getValue()).tide;
            boolean loading = ((TideState) state.getValue()).loading;
            g1.o base = g1.o.a;
            if (loading) {
                composer.a0(-209546307);
                z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalCenter, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                u0.i1_2 rowLocalMap = composer.m();
                g1.r_2 rowModifier = g1.a_2.c(base, composer);
                composer.c0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                u0.w_2.D(rowPolicy, setMeasurePolicy, composer);
                u0.w_2.D(rowLocalMap, setLocalMap, composer);
                if (composer.S || !m8.n_2.d(composer.P(), rowKey)) {
                    o4.a_2.s(rowKey, composer, rowKey, setCompoundKey);
                }
                u0.w_2.D(rowModifier, setModifier, composer);
                r0.a4_2.a(androidx.compose.foundation.layout.c_2.i(base, 16), Palette.accent(), 2, 0L, 0, 0.0F, composer,
                        390, 56);
                z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, spacing), composer);
                Hints.HintText(I18n.tr("core.tide.loading"), 0L, null, composer, 0, 6);
                composer.q(true);
                composer.q(false);
            } else if (tide != null) {
                composer.a0(2094276186);
                composer.a0(-209537394);
                Iterator iterator = tide.extremes.iterator();
                // One row per upcoming high or low water.
                while (iterator.hasNext()) {
                    float rotation = 0.0F;
                    TideExtreme extreme = (TideExtreme) iterator.next();
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.a, verticalCenter, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    u0.i1_2 rowLocalMap = composer.m();
                    g1.r_2 rowModifier = g1.a_2.c(base, composer);
                    f2.i rowFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(rowFactory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(rowPolicy, f2.j_2.f, composer);
                    u0.w_2.D(rowLocalMap, f2.j_2.e, composer);
                    f2.h_2 rowSetKey = f2.j_2.g;
                    if (composer.S || !m8.n_2.d(composer.P(), rowKey)) {
                        o4.a_2.s(rowKey, composer, rowKey, rowSetKey);
                    }
                    u0.w_2.D(rowModifier, f2.j_2.d, composer);
                    t1.f_2 arrow = AppIcons.ArrowUp;
                    boolean high = extreme.high;
                    // High and low water use different fixed colors. Low water reuses the up arrow
                    // turned by 180 degrees.
                    long arrowColor = n1.g0_2.e(high ? 4282090230L : 4279548070L);
                    g1.r_2 arrowModifier = androidx.compose.foundation.layout.c_2.i(base, 18);
                    if (!high) {
                        rotation = 180.0F;
                    }
                    r0.x1_2.b(arrow, null, g6.ra.a(arrowModifier, rotation), arrowColor, composer, 54, 0);
                    z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, spacing), composer);
                    double now = ((TideState) state.getValue()).now;
                    TimeZone timeZone = ((TideState) state.getValue()).timeZone;
                    double height = extreme.height;
                    double time = extreme.time;
                    double millisPerSecond = 1000;
                    // Day offsets count calendar days in the state's time zone, not 24-hour spans.
                    // With now at 23:50 and an extreme at 00:30, the offset is 1, which shows
                    // "tomorrow". Times are in seconds, so they are scaled to milliseconds and
                    // truncated.
                    LocalDate today = Instant.ofEpochMilli((long) (now * millisPerSecond)).atZone(timeZone.toZoneId())
                            .toLocalDate();
                    LocalDate extremeDay = Instant.ofEpochMilli((long) (time * millisPerSecond))
                            .atZone(timeZone.toZoneId()).toLocalDate();
                    int dayOffset = (int) ChronoUnit.DAYS.between(today, extremeDay);
                    String daySuffix;
                    // Today and any past extreme get no suffix. An offset of 2 or more uses the
                    // numbered-day text.
                    if (dayOffset <= 0) {
                        daySuffix = "";
                    } else if (dayOffset == 1) {
                        daySuffix = I18n.tr("core.tide.tomorrow");
                    } else {
                        daySuffix = I18n.tr("core.tide.day_n", dayOffset);
                    }
                    int suffixLength = daySuffix.length();
                    String timeText = MarineUtils.formatTime(time, timeZone);
                    if (suffixLength != 0) {
                        timeText = androidx.fragment.app.y_2.m(timeText, " ", daySuffix);
                    }
                    String kind = I18n.tr(high ? "core.tide.high" : "core.tide.low");
                    // Avoid showing "-0.0" for heights that round to zero.
                    if (Math.abs(height) < 0.05) {
                        height = 0.0;
                    }
                    String line = I18n.tr("core.tide.extreme_line", kind, timeText,
                            String.format(I18n.locale(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(height)}, 1)));
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(line, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.q(true);
                }
                composer.q(false);
                Number range = tide.range;
                String rangeText;
                // A null range leaves the range line out; it is never shown as zero.
                if (range != null) {
                    Object[] args = new Object[1];
                    Object[] formatArgs = new Object[1];
                    double rangeValue = range.doubleValue();
                    Locale locale = I18n.locale();
                    formatArgs[0] = rangeValue;
                    args[0] = String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1));
                    rangeText = I18n.tr("core.tide.range", args);
                } else {
                    rangeText = null;
                }
                if (rangeText == null) {
                    composer.a0(2094731079);
                    composer.q(false);
                } else {
                    composer.a0(2094731080);
                    CardParts.InfoLine("tide", rangeText, composer, 6);
                    composer.q(false);
                }
                ArrayList curve = tide.curve;
                double curveNow = ((TideState) state.getValue()).now;
                g1.r_2 curveModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 96);
                float smallSpacing = 2;
                TideCurve(curve, curveNow, androidx.compose.foundation.layout.a_2.k(curveModifier, 0.0F, smallSpacing, 1),
                        composer, 384);
                if (depthValue == null) {
                    composer.a0(2094897022);
                    composer.q(false);
                } else {
                    composer.a0(2094897023);
                    // The measured depth is turned into a current estimate from the chart datum at
                    // this position, the tide, the station and the captured time.
                    double measuredDepth = depthValue.doubleValue();
                    y7.f_2 estimate = MarineUtils.depthNow(measuredDepth, ChartDatums.forPosition(position), tide,
                            ((TideState) state.getValue()).station, ((TideState) state.getValue()).now);
                    String depthText;
                    // When this flag is false, a no-tide text is shown instead of a depth.
                    if ((Boolean) estimate.e) {
                        depthText = I18n.tr("core.tide.depth_now", MarineUtils.formatDepth((Double) estimate.d),
                                MarineUtils.formatDepth(measuredDepth));
                    } else {
                        depthText = I18n.tr("core.tide.no_tide");
                    }
                    long fontSize = g6.n0_2.d(15);
                    u2.k_2 bold = u2.k_2.h;
                    r0.a6_2.b(depthText, null, Palette.text(), fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597440, 0, 262058);
                    composer.q(false);
                }
                String message = ((TideState) state.getValue()).message;
                if (message == null) {
                    composer.a0(2095150354);
                } else {
                    composer.a0(2095150355);
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(message, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                }
                composer.q(false);
                // Without a credits collector the notes and attribution are shown inline.
                if (credits == null) {
                    composer.a0(-209506378);
                    z.u_2 notesPolicy = z.t_2.a(z.i.g(smallSpacing), horizontalStart, composer, 6);
                    int notesKey = Long.hashCode(composer.T);
                    u0.i1_2 notesLocalMap = composer.m();
                    g1.r_2 notesModifier = g1.a_2.c(base, composer);
                    f2.i notesFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(notesFactory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(notesPolicy, f2.j_2.f, composer);
                    u0.w_2.D(notesLocalMap, f2.j_2.e, composer);
                    f2.h_2 notesSetKey = f2.j_2.g;
                    if (composer.S || !m8.n_2.d(composer.P(), notesKey)) {
                        o4.a_2.s(notesKey, composer, notesKey, notesSetKey);
                    }
                    u0.w_2.D(notesModifier, f2.j_2.d, composer);
                    composer.a0(1597300455);
                    // Each note is drawn as its own small muted line, in list order.
                    for (String note : (List<String>) MarineUtils.notes(tide)) {
                        long fontSize = g6.n0_2.d(11);
                        r0.a6_2.b(note, null, Palette.muted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                    }
                    composer.q(false);
                    TideSource tideSource = tide.source;
                    String attribution;
                    if (tideSource instanceof StationSource) {
                        StationSource station = (StationSource) tideSource;
                        attribution = station.attribution;
                        String provider = station.provider;
                        // An empty attribution falls back to a fixed credit line for the two named
                        // providers, and otherwise to the provider name. The attribution must not
                        // be null here, or length() throws.
                        if (attribution.length() <= 0) {
                            if (u8.g_2.r(provider, "NOAA", false)) {
                                attribution = "Tide predictions: NOAA/NOS CO-OPS";
                            } else if (u8.g_2.r(provider, "Kartverket", false)) {
                                attribution = "Tide predictions: Kartverket, CC BY 4.0";
                            } else {
                                attribution = provider;
                            }
                        }
                    } else {
                        if (!(tideSource instanceof ModelSource)) {
                            throw new androidx.fragment.app.f0_2();
                        }
                        // Model-based tides always carry the fixed EOT20 credit, whatever the
                        // data.
                        attribution = "Tides: EOT20 (DGFI-TUM), CC BY 4.0";
                    }
                    long fontSize = g6.n0_2.d(11);
                    r0.a6_2.b(attribution, null, Palette.muted(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                    composer.q(true);
                } else {
                    composer.a0(2085502535);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.a0(2095499508);
                // With no data and no loading in progress, the hint depends on the station: no
                // station gives the offline text.
                Hints.HintText(I18n.tr(((TideState) state.getValue()).station == null ? "core.tide.offline"
                        : "core.tide.none"), 0L, null, composer, 0, 6);
                String message = ((TideState) state.getValue()).message;
                if (message == null) {
                    composer.a0(2095611634);
                } else {
                    composer.a0(2095611635);
                    long fontSize = g6.n0_2.d(15);
                    r0.a6_2.b(message, null, Palette.text(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
            usedModifier = base;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            // The original changed and defaults masks are passed on, so a defaulted depth is
            // treated the same way again.
            scope.d = new c1.d_2(position, depthValue, usedModifier, changed, defaults, 6);
        }
    }

    public static final void AnchorScreen(AnchorState anchorState, AnchorActions act, AnchorSettings settings,
            u0.p_2 composer, int changed) {
        composer.b0(977319536);
        int dirty = (composer.i(anchorState) ? 4 : 2) | changed | (composer.g(act) ? 32 : 16)
                | (composer.i(settings) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer
                    .k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Tests the actions slot (bits 4-6) for exactly 32. The observer is rebuilt when
            // either the lifecycle owner or the actions change.
            boolean actionsChanged = (dirty & 0x70) == 32;
            boolean invalid = composer.i(lifecycleOwner) | actionsChanged;
            Object observer = composer.P();
            if (invalid || observer == u0.l_2.a) {
                observer = new e0.m1_2(24, lifecycleOwner, act);
                composer.j0(observer);
            }
            // Ties the actions to the host lifecycle while this screen is shown.
            u0.w_2.d(lifecycleOwner, (l8.c_2) observer, composer);
            c1.g_2 content = c1.m_2.d(-1889054183, new AnchorScreenLambda(anchorState, act, settings, 2), composer);
            CardParts.PinCard(PinKind.ANCHOR, content, composer, 54);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorScreenLambda(anchorState, act, settings, changed, 0);
        }
    }

    /**
     * Draws the tide curve. The drawing object holds the list and the current time, and it is
     * rebuilt only when the list changes or the now slot equals 32.
     */
    public static final void TideCurve(ArrayList list, double now, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(222245493);
        int dirty = (composer.i(list) ? 4 : 2) | changed | (composer.c(now) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = composer.i(list) | ((dirty & 0x70) == 32);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                onDraw = new TideCurveDrawing(list, now);
                composer.j0(onDraw);
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TideCurveRestart(list, now, modifier, changed, 0);
        }
    }

    public static final void AnchorTrack(Position anchor, List track, double radius, boolean active, g1.r_2 modifier,
            u0.p_2 composer, int changed) {
        composer.b0(1569551640);
        int dirty = changed | (composer.i(anchor) ? 4 : 2) | (composer.i(track) ? 32 : 16)
                | (composer.c(radius) ? 256 : 128) | (composer.h(active) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The drawing is rebuilt when the radius, track, anchor, text measurer or active flag
            // changes. A change to the modifier alone keeps the cached drawing.
            boolean invalid = (dirty & 0x380) == 256
                    | (composer.i(track) | composer.i(anchor) | composer.g(textMeasurer))
                    | ((dirty & 0x1c00) == 2048);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                AnchorTrackDrawing drawing = new AnchorTrackDrawing(track, textMeasurer, radius, active, anchor);
                composer.j0(drawing);
                onDraw = drawing;
            }
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, 6);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AnchorTrackRestart(anchor, track, radius, active, modifier, changed);
        }
    }

    /** Horizontal position of {@code time} between {@code start} and {@code end} across the canvas width. */
    public static final float timeToX(double start, double end, p1.d_2 drawScope, double time) {
        // The divisor is at least 1, so equal or reversed bounds never divide by zero. For
        // example, start 0, end 3600 and time 900 give 0.25, which is x = 100 on a width of 400.
        // Times outside the range give x outside the canvas, because nothing clamps them.
        float fraction = (float) ((time - start) / Math.max(1.0, end - start));
        // The width is the float stored in the high 32 bits of the packed value.
        return Float.intBitsToFloat((int) (drawScope.e() >> 32)) * fraction;
    }

    /** Vertical position of {@code depth} on a scale of {@code maxDepth}, with 8px margins. */
    public static final float depthToY(p1.d_2 drawScope, double maxDepth, double depth) {
        // Depth 0 sits 8px above the bottom and maxDepth sits 8px below the top. For example,
        // height 200, maxDepth 20 and depth 5 give 200 - 8 - 0.25 * 184 = 146. maxDepth must be
        // non-zero, or the division yields infinity or NaN.
        return (float) (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 8.0F
                - depth / maxDepth * (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - 16.0F));
    }

    /** Vertical position of {@code level} between {@code min} and {@code max}, inside the given paddings. */
    public static final float levelToY(float top, double min, double max, p1.d_2 drawScope, float bottom,
            double level) {
        // The span is floored at 0.05, so a flat curve (max == min) does not divide by zero. For
        // example, height 130, top 10, bottom 20, min -1, max 3 and level 2 give a fraction of 1 -
        // 3/4 = 0.25, so y = 100 * 0.25 + 10 = 35. A level at max maps to top, and a level at min
        // maps to height - bottom.
        float fraction = (float) (1 - (level - min) / Math.max(0.05, max - min));
        return (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - top - bottom) * fraction + top;
    }

    /**
     * Draws a depth scale from start to end with the low, high, current and mark values. The
     * drawing is cached between calls.
     */
    public static final void DepthGauge(double start, double end, double low, double high, double current,
            double mark, g1.r_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(-410500068);
        int dirty;
        // Each slot is computed only when the caller left it at zero. A slot the caller filled is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.c(start) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(end) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(low) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(high) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(current) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(mark) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the value when bit 0 is clear and all seven slots hold their lower
        // codes.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            q2.n0_2 textMeasurer = q2.f0_2.i(composer);
            // The drawing is rebuilt when any of the six numbers or the text measurer changes. The
            // modifier slot is not tested.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072
                    | composer.g(textMeasurer) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | ((0xe000 & dirty) == 16384);
            Object onDraw = composer.P();
            if (invalid || onDraw == u0.l_2.a) {
                DepthGaugeDrawing drawing = new DepthGaugeDrawing(low, high, mark, textMeasurer, start, end, current);
                composer.j0(drawing);
                onDraw = drawing;
            }
            // Shifting by 18 moves the modifier slot (bits 19-21) down to bits 1-3, so 0x100000
            // becomes 4.
            g6.gd.a(modifier, (l8.c_2) onDraw, composer, dirty >> 18 & 0xe);
        } else {
            composer.V();
        }
        u0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DepthGaugeRestart(start, end, low, high, current, mark, modifier, changed);
        }
    }
}
