package app.synotro.ui;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.synotro.legal.Dialogs;
import app.synotro.legal.LegalScreenLambda;
import app.synotro.legal.ValueLambda;
import app.data2.TidePrediction;
import app.data2.TideRepository;
import app.decode.ConverterInt;
import app.decode.OffsetRange;
import app.flow.FlowLambda;
import app.flow.MultiAction;
import app.functions.Fn0;
import app.functions.Fn1;
import app.functions.Fn2;
import app.functions.Fn3;
import app.graphics.Color2;
import app.hashing.HashHelper;
import app.lang.KotlinIntrinsics;
import app.lists.ListFactory;
import app.lists.ListUtils;
import app.marine.AnchorMethod;
import app.marine.AnchorUtil;
import app.marine.AppSettings;
import app.marine.Arrow;
import app.marine.Boat3;
import app.marine.ChartUtils;
import app.marine.DepthReading2;
import app.marine.DisplayMode;
import app.marine.Echo;
import app.marine.Forecast;
import app.marine.Formatter;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.NavState;
import app.marine.OptionSetter;
import app.marine.PositionFix3;
import app.marine.Rec;
import app.marine.SectorScan;
import app.marine.SettingApplier;
import app.marine.SettingsSnapshot;
import app.marine.TideWindow;
import app.marine.WatchState;
import app.marine.WaterBodyKind;
import app.modifier.LayoutScope;
import app.modifier.Modifier2;
import app.numbers.Rounding;
import app.runtime.BooleanState;
import app.runtime.ChartUtil;
import app.runtime.ComposerConstants;
import app.runtime.EmptyValue;
import app.runtime.ProgressHolder;
import app.runtime.ScopeUpdateScope;
import app.runtime.StateValue;
import app.runtime.UiComposer;
import app.saveable.SaveableState;
import app.screens.ScreenContentLambda;
import app.semantics.LayoutFactory;
import app.support.BoxHelper;
import app.support.MathUtils;
import app.theme.AppColors;
import app.tuples.Tuple2;
import app.ui.compose.ColumnContent;
import app.ui.compose.ComposableLambdaFactory;
import app.ui.compose.InfoRowLambda;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Composable cards and helpers for the anchor screen. The static ColumnContent fields are shared
 * content slots that the cards pass on.
 */
public abstract class AnchorCards {
    public static final ColumnContent demoDialogIcon;
    public static final ColumnContent demoDialogTitle;
    public static final ColumnContent headerContent;
    public static final ColumnContent cardSlot;
    public static final ColumnContent arrowSlot;
    public static final ColumnContent colorSlot;
    public static final ColumnContent infoSlot;
    public static final ColumnContent iconSlot;
    public static final ColumnContent labelSlot;
    public static final ColumnContent footerSlot;
    public static final ColumnContent emptySlot;

    /**
     * Shows the demo card for a watch state. st and onRestore are handed to the card content.
     */
    public static final void AnchorDemo(WatchState st, Fn0 onRestore, UiComposer $composer, int $changed) {
        KotlinIntrinsics.checkNotNullParameter(st, "st");
        KotlinIntrinsics.checkNotNullParameter(onRestore, "onRestore");
        $composer.startRestartGroup(2057738519);
        int $dirty = ($composer.changedInstance(st) ? 4 : 2) | $changed | ($composer.changedInstance(onRestore) ? 32 : 16);
        // The body is skipped only when both arguments report unchanged and no forced-run bit is
        // set. Otherwise it runs again.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SynotroComponents.cardContainer(null, 0L,
                    ComposableLambdaFactory.rememberLambda(-641310379, new ContentLambda5(1, st, onRestore), $composer),
                    $composer, 384, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block runs this function again with the same arguments and caller flags.
            endRestartGroup.updateBlock = new ScreenContentLambda(st, onRestore, $changed, 16);
        }
    }

    // Shifts each angle so that it differs from the previous output angle by at most 180 degrees.
    public static final ArrayList unwrapAngles(ArrayList series) {
        ArrayList out = new ArrayList<>();
        int size = series.size();
        int index = 0;
        while (index < size) {
            Object element = series.get(index);
            index++;
            Tuple2 point = (Tuple2) element;
            Tuple2 last = (Tuple2) ListUtils.lastOrNull(out);
            if (last != null) {
                Object key = point.first;
                double lastAngle = ((Number) last.second).doubleValue();
                // Java's % keeps the sign of the dividend, so adding 360 and taking % again puts
                // the raw step in [0, 360). For example, last 350 and next 10 give (-340 % 360 +
                // 360) % 360 = 20.
                double shift = ((((Number) point.second).doubleValue() - lastAngle) % 360.0 + 360.0) % 360.0;
                // Steps over 180 are taken the short way round, so a step lies in (-180, 180].
                // Last 10 and next 350 give 340 - 360 = -20, so the output is -10.
                if (shift > 180.0) {
                    shift -= 360.0;
                }
                // The step is added to the previous output, not to the raw angle, so values may
                // run past 0..360: 350, 10, 30 becomes 350, 370, 390. The first point and every
                // key pass through unchanged.
                Double adjusted = lastAngle + shift;
                point = new Tuple2(key, adjusted);
            }
            out.add(point);
        }
        return out;
    }

    /**
     * Builds the anchoring card: the depth and its source, the tide result, the chain plan, the
     * rode, the swing radii, and the demo and location-gate dialogs.
     */
    public static final void AnchorCard(PhoneUiState s, MainActions actions, MapScreenState mapState, UiComposer $composer, int $changed) {
        long now = s.elapsedMs;
        AppSettings settings = s.settings;
        $composer.startRestartGroup(-2036489354);
        int $dirty = $changed | ($composer.changedInstance(s) ? 4 : 2) | ($composer.changed(actions) ? 32 : 16)
                | ($composer.changedInstance(mapState) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            NavState nav = s.nav;
            Boat3 lim = settings.anchorLimits();
            Echo echo = AnchorUtil.chainScope(nav.echoReadings, now, settings.boatDraftM(), settings.transducerM());
            Forecast forecast = s.forecastState.forecast;
            Double windPeak;
            if (forecast != null) {
                // The forecast window is looked up in whole minutes since the epoch. With no
                // forecast, the plan gets a null wind peak.
                windPeak = Formatter.maxInWindow(forecast.windPoints, s.epochMs / 60000);
            } else {
                windPeak = null;
            }

            // Initial depth in tenths of a metre (rounded to half metres) and its source.
            Tuple2 initial;
            if (echo != null) {
                // For example, 7.3 m gives round(14.6) = 15 half metres, and times 5 that is 75,
                // i.e. 7.5 m. Results are held to 10..2000, i.e. 1.0 to 200.0 m.
                Integer depthDm = MathUtils.clamp(Rounding.roundToInt(echo.depthM * 2) * 5, 10, 2000);
                initial = new Tuple2(depthDm, DisplayMode.ECHO);
            } else {
                Tuple2 manual = s.manualDepth;
                if (manual != null) {
                    Integer depthDm = MathUtils.clamp(Rounding.roundToInt(((Number) manual.first).doubleValue() * 2) * 5, 10, 2000);
                    initial = new Tuple2(depthDm, manual.second);
                } else {
                    // With no echo and no manual depth, the card starts at 5.0 m with mode NONE.
                    Integer depthDm = 50;
                    initial = new Tuple2(depthDm, DisplayMode.NONE);
                }
            }

            boolean initialChanged = $composer.changed(initial);
            Object depthInit = $composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The supplier is replaced whenever initial changes. The saveable call itself gets an
            // empty key array.
            if (initialChanged || depthInit == empty) {
                depthInit = new SettingSupplier2(initial, 0);
                $composer.updateRememberedValue(depthInit);
            }
            ProgressHolder holder = (ProgressHolder) SaveableState.rememberSaveable(new Object[0], (Fn0) depthInit, $composer, 0);

            boolean initialChanged2 = $composer.changed(initial);
            Object modeInit = $composer.rememberedValue();
            if (initialChanged2 || modeInit == empty) {
                modeInit = new SettingSupplier2(initial, 1);
                $composer.updateRememberedValue(modeInit);
            }
            BooleanState modeState = (BooleanState) SaveableState.rememberSaveable(new Object[0], (Fn0) modeInit, $composer, 0);
            // The saved mode must be a DisplayMode name, or valueOf throws. Writers store
            // mode.name(), as applyModeChange does.
            DisplayMode mode = DisplayMode.valueOf((String) modeState.getValue());
            // Tenths back to metres, e.g. 75 becomes 7.5.
            double depthM = holder.getIntValue() / 10.0;

            PositionFix3 src = Formatter.selectSource(nav, now);
            LatLon pos;
            // A selected source with no position falls back to the state's own position. hasFix
            // below looks only at src, so it stays true in that case.
            if (src == null || (pos = src.position) == null) {
                pos = s.position();
            }
            Tuple2 boatXY;
            if (pos != null) {
                double gridSize = 200;
                Integer x = HashHelper.bucket(pos.lat, gridSize);
                Integer y = HashHelper.bucket(pos.lon, gridSize);
                boatXY = new Tuple2(x, y);
            } else {
                boatXY = null;
            }
            TidePrediction pred;
            if (pos != null) {
                pred = TideRepository.getFreshPrediction(pos, 3600.0);
            } else {
                pred = null;
            }
            boolean posChanged = $composer.changedInstance(pos);
            Object loader = $composer.rememberedValue();
            if (posChanged || loader == empty) {
                loader = new androidx.lifecycle.j0_2(pos, null);
                $composer.updateRememberedValue(loader);
            }
            StateValue tide = ChartUtil.produceState(pred, boatXY, (Fn2) loader, $composer, 0);

            Tuple2 rl_dr = TideRepository.buildTideResult(depthM, mode, (TidePrediction) tide.getValue(), settings.tideSetting);
            TideWindow tideWindow = (TideWindow) rl_dr.first;
            DepthReading2 depthLevel = (DepthReading2) rl_dr.second;
            // The chain plan uses the depth from the tide result, not the raw depthM from the
            // control.
            double depthChainM = depthLevel.depthM;

            TidePrediction frame = (TidePrediction) tide.getValue();
            String tideLabel;
            if (frame != null) {
                tideLabel = ChartUtils.formatTideLabel(tideWindow, depthLevel, frame.timeZone);
            } else {
                tideLabel = null;
            }

            TidePrediction frame2 = (TidePrediction) tide.getValue();
            String radiusWarning;
            if (frame2 != null) {
                TimeZone zone = frame2.timeZone;
                // The warning needs a tide window, tide data in the depth reading, and a range of
                // about 0.1 m or more. The threshold sits just under 0.1 so that a range computed
                // as 0.0999999999 still counts. A negative range counts as zero.
                if (tideWindow != null && depthLevel.hasTide && !(Math.max(0.0, tideWindow.highM - tideWindow.lowM) < 0.099999999)) {
                    Object[] warningArgs = new Object[2];
                    Object[] timeArgs = new Object[2];
                    // highTimeSec is in seconds. It is scaled to milliseconds, floored, and shown
                    // as HH:mm in the prediction's own time zone, e.g. 14:05.
                    ZonedDateTime time = Instant.ofEpochMilli((long) Math.floor(tideWindow.highTimeSec * 1000)).atZone(zone.toZoneId());
                    timeArgs[0] = time.getHour();
                    timeArgs[1] = time.getMinute();
                    warningArgs[0] = String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2));
                    Object[] meterArgs = new Object[1];
                    Object[] valueArgs = new Object[1];
                    double peakDepth = depthLevel.maxDepthM;
                    Locale locale = Localizer.currentLocale();
                    valueArgs[0] = peakDepth;
                    // One decimal in the current locale, so 4.26 shows as 4.3, or as 4,3 where the
                    // comma is the separator.
                    meterArgs[0] = String.format(locale, "%.1f", Arrays.copyOf(valueArgs, 1));
                    warningArgs[1] = Localizer.getString("core.fmt.m_2", meterArgs);
                    radiusWarning = Localizer.getString("core.anchor.radius_low", warningArgs);
                } else {
                    radiusWarning = null;
                }
            } else {
                radiusWarning = null;
            }

            Rec plan = AnchorUtil.computeChainPlan(depthChainM, lim, settings.alarmConfig(), windPeak);
            Object rodeInit = $composer.rememberedValue();
            if (rodeInit == empty) {
                rodeInit = new ValueLambda(25);
                $composer.updateRememberedValue(rodeInit);
            }
            // The init for this state is remembered once with no key.
            BooleanState rodeOverride = (BooleanState) SaveableState.rememberSaveable(new Object[0], (Fn0) rodeInit, $composer, 48);
            Integer override = (Integer) rodeOverride.getValue();
            int rode;
            // A null override means no rode was chosen, so the plan's recommendation is used.
            if (override != null) {
                rode = override;
            } else {
                rode = plan.recommendation.rodeM;
            }
            // maxRode becomes the smaller of the chosen rode and the limit, and the limit is never
            // below 10. Rode 60 with maxRodeM 50 gives 50, rode 30 gives 30, and maxRodeM 4 caps
            // at 10. A rode under 10 is not raised.
            int maxRode = Math.max(10, lim.maxRodeM);
            if (rode <= maxRode) {
                maxRode = rode;
            }

            Object detailsInit = $composer.rememberedValue();
            if (detailsInit == empty) {
                detailsInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(detailsInit);
            }
            BooleanState detailsOpen = (BooleanState) detailsInit;
            Object gateInit = $composer.rememberedValue();
            if (gateInit == empty) {
                gateInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(gateInit);
            }
            BooleanState locationGateVisible = (BooleanState) gateInit;
            Object demoInit = $composer.rememberedValue();
            if (demoInit == empty) {
                demoInit = ChartUtil.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(demoInit);
            }
            BooleanState demoDialogVisible = (BooleanState) demoInit;

            boolean demoVisible = (Boolean) demoDialogVisible.getValue();
            Modifier2 base = LayoutScope.DEFAULT;
            boolean hasFix = true;
            if (demoVisible) {
                $composer.startReplaceGroup(1656059549);
                long containerColor = AppColors.surfaceColor();
                Modifier2 dialogModifier = androidx.compose.ui.platform.a_2.a(base, "anchor.demo.block");
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlowLambda(6, demoDialogVisible);
                    $composer.updateRememberedValue(dismiss);
                }
                ColumnContent confirmButton = ComposableLambdaFactory.rememberLambda(-64363517,
                        new ClickHandler(actions, demoDialogVisible, 1), $composer);
                ColumnContent dismissButton = ComposableLambdaFactory.rememberLambda(-1012415483,
                        new LegalScreenLambda(2, demoDialogVisible), $composer);
                Dialogs.alertDialog((Fn0) dismiss, confirmButton, dialogModifier, dismissButton, demoDialogIcon, demoDialogTitle,
                        null, containerColor, 0L, 0L, 0L, 0.0F, null, $composer, 1772982, 16016);
            } else {
                // Each branch opens its own replace group, so the endGroup below always has a
                // group to close and the two states keep distinct group keys.
                $composer.startReplaceGroup(1649550572);
            }
            $composer.endGroup(false);

            double rodeLength = maxRode;
            // Swing radius at peak depth, plus boat length, plus 5, rounded up and held to
            // 10..300. A 40.2 chord and a 12 m boat give ceil(57.2) = 58.
            int chartRadius = MathUtils.clamp(
                    (int) Math.ceil(Formatter.chordLength(rodeLength, depthLevel.maxDepthM, lim.freeboardM) + lim.lengthM + 5.0), 10, 300);
            double currentRadius = Formatter.chordLength(rodeLength, depthM, lim.freeboardM);
            double peakRadius = Formatter.chordLength(rodeLength, depthLevel.maxDepthM, lim.freeboardM);
            // hasFix turns false only when no source was selected.
            if (src == null) {
                hasFix = false;
            }

            // Without a usable source, look for a recent fix that only fails on accuracy.
            PositionFix3 fallbackFix;
            // Runs only when no source passes selection. GPS is tried before the network position,
            // and the first match wins.
            if (Formatter.selectSource(nav, now) == null) {
                LatLon gps = nav.gpsPosition;
                PositionFix3 gpsFix;
                if (gps != null) {
                    gpsFix = new PositionFix3(gps, nav.gpsAccuracy, nav.gpsTime, nav.gpsAge, nav.gpsSource);
                } else {
                    gpsFix = null;
                }
                ArrayList candidates = ListFactory.listOfNotNull(new PositionFix3[]{gpsFix, nav.networkFix});
                int size = candidates.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= size) {
                        // Running out of candidates leaves no fallback.
                        found = null;
                        break;
                    }
                    found = candidates.get(index);
                    index++;
                    PositionFix3 candidate = (PositionFix3) found;
                    LatLon candidatePos = candidate.position;
                    long fixTime = candidate.timeMs;
                    double abs = Math.abs(candidatePos.lat);
                    double accuracy = Double.MAX_VALUE;
                    // Comparisons with MAX_VALUE are false for NaN, so this rejects NaN and
                    // infinite coordinates. It also rejects times of 0 or less.
                    if (abs <= Double.MAX_VALUE && Math.abs(candidate.position.lon) <= Double.MAX_VALUE && fixTime > 0L) {
                        Double reported = candidate.accuracyM;
                        if (reported != null) {
                            accuracy = reported;
                        }
                        // Only poor or unknown accuracy qualifies: over 30 m, with a missing value
                        // counted as MAX_VALUE. The elapsed time since the reading plus its
                        // reported age must also be at most 60 s, e.g. 45 s plus 10 s passes. A
                        // negative elapsed time counts as 0.
                        if (accuracy > 30.0) {
                            long age = candidate.ageMs;
                            if (Math.max(0L, now - fixTime) + age <= 60000L) {
                                break;
                            }
                        }
                    }
                }
                fallbackFix = (PositionFix3) found;
            } else {
                fallbackFix = null;
            }

            if ((Boolean) locationGateVisible.getValue()) {
                $composer.startReplaceGroup(1438937958);
                Object close = $composer.rememberedValue();
                if (close == empty) {
                    close = new FlowLambda(7, locationGateVisible);
                    $composer.updateRememberedValue(close);
                }
                MapScreenKt.LocationGateScreen(s, actions, (Fn0) close, $composer, $dirty & 0xe | 0x180 | $dirty & 0x70);
            } else {
                // The empty group keeps the endGroup below balanced when the gate is hidden.
                $composer.startReplaceGroup(1649550572);
            }
            $composer.endGroup(false);

            Integer methodCode = settings.anchorMethod;
            AnchorMethod method = Formatter.findStateByCode(methodCode);
            SettingsSnapshot snapshot = settings.settingsSnapshot();
            ColumnContent header = ComposableLambdaFactory.rememberLambda(1356234956,
                    new TypefaceProvider3(mapState, settings, lim, snapshot, 1), $composer);
            ColumnContent fixNotice = ComposableLambdaFactory.rememberLambda(440171495,
                    new ScreenContentLambda(13, src, fallbackFix), $composer);
            ColumnContent diagram = ComposableLambdaFactory.rememberLambda(-2130255374,
                    new SwingDiagramContent(depthM, maxRode, lim, chartRadius, currentRadius), $composer);
            ColumnContent depthControl = ComposableLambdaFactory.rememberLambda(-1237412395,
                    new AnchorContentLambda2(depthM, holder, modeState, rodeOverride, actions, mode, echo, mapState, plan,
                            depthChainM, lim, tideLabel, maxRode, chartRadius, diagram), $composer);
            ColumnContent methodRow = ComposableLambdaFactory.rememberLambda(-369405813,
                    new MethodContent(method, settings, rodeOverride, actions, s, snapshot), $composer);
            ColumnContent rodeRow = ComposableLambdaFactory.rememberLambda(2098721749,
                    new RodeContent(s, actions, depthM, maxRode, lim), $composer);
            ColumnContent radiusRow = ComposableLambdaFactory.rememberLambda(1259042904,
                    new RadiusContent(peakRadius, lim, radiusWarning), $composer);
            ColumnContent settingsRow = ComposableLambdaFactory.rememberLambda(-1937839036,
                    new ScreenContentLambda(12, settings, actions), $composer);
            ColumnContent actionsRow = ComposableLambdaFactory.rememberLambda(-1333925587,
                    new ActionsContent(s, hasFix, actions, chartRadius, depthM, mode, maxRode, depthLevel,
                            demoDialogVisible, locationGateVisible, detailsOpen), $composer);
            CardColumn.render(androidx.compose.foundation.layout.a_2.i(base, 16),
                    ComposableLambdaFactory.rememberLambda(-1993592173,
                            new CardBodyContent(s, header, depthControl, radiusRow, methodRow, rodeRow, fixNotice, settingsRow,
                                    actionsRow, actions, diagram), $composer), $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenContent3(s, actions, mapState, $changed, 1);
        }
    }

    /**
     * Five bands: below 8, below 16, below 22, below 28, and the rest. Dark theme has its own
     * palette. NaN fails every test and gets the last band.
     */
    public static final long depthColor(double depthM) {
        if (AppColors.darkTheme) {
            if (depthM < 8.0) {
                return Color2.fromArgb(4286553789L);
            }
            if (depthM < 16.0) {
                return Color2.fromArgb(4283288683L);
            }
            if (depthM < 22.0) {
                return Color2.fromArgb(4294954015L);
            }
            if (depthM < 28.0) {
                return Color2.fromArgb(4294938409L);
            }
            return Color2.fromArgb(4294924114L);
        }
        if (depthM < 8.0) {
            return Color2.fromArgb(4286881464L);
        }
        if (depthM < 16.0) {
            return Color2.fromArgb(4280917581L);
        }
        if (depthM < 22.0) {
            return Color2.fromArgb(4291597312L);
        }
        if (depthM < 28.0) {
            return Color2.fromArgb(4293289472L);
        }
        return Color2.fromArgb(4292223265L);
    }

    /**
     * The later of the current epoch second and one second after the alarm. Now at 1000.5 s with
     * alarm 1005 gives 1006. An alarmSeconds of Long.MAX_VALUE wraps negative, so the current
     * second is returned.
     */
    public static final long minSecondsAfter(PhoneUiState s, long alarmSeconds) {
        return Math.max(s.epochMs / 1000, alarmSeconds + 1L);
    }

    /**
     * Same cut-offs as depthColor. NaN returns the last label.
     */
    public static final String windStrengthLabel(double wind) {
        if (wind < 8.0) {
            return Localizer.getString("phone.graphics.slabyy");
        }
        if (wind < 16.0) {
            return Localizer.getString("phone.graphics.umerennyy");
        }
        if (wind < 22.0) {
            return Localizer.getString("phone.graphics.svezhiy");
        }
        if (wind < 28.0) {
            return Localizer.getString("phone.graphics.silnyy");
        }
        return Localizer.getString("phone.graphics.shtormovoy");
    }

    /**
     * Local depth and mode are set first, then the pending mode is cleared. depth_dm is then
     * handed unchanged to the settings store.
     */
    public static final void applyModeChange(MainActions actions,
                                             ProgressHolder depth_dm_x10,
                                             BooleanState modeView,
                                             BooleanState modePendingView,
                                             int depth_dm, DisplayMode mode) {
        depth_dm_x10.setIntValue(depth_dm);
        modeView.setValue(mode.name());
        modePendingView.setValue(null);
        androidx.lifecycle.z0_2 settingsStore = AppBootstrap.instance().settingsStore;
        settingsStore.u(new SettingApplier(depth_dm, 6));
    }

    /**
     * Only the first three ordinals map to colours. Any further WaterBodyKind constant throws, so
     * a new constant needs its own branch here.
     */
    public static final long levelColor(WaterBodyKind z) {
        KotlinIntrinsics.checkNotNullParameter(z, "z");
        int ordinal = z.ordinal();
        long argb;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.f0_2();
                }
                argb = 4292562232L;
            } else {
                argb = 4293767969L;
            }
        } else {
            argb = 4281572951L;
        }
        return Color2.fromArgb(argb);
    }

    public static final void ColorBox(boolean dashed, long color, Modifier2 modifier, UiComposer $composer, int $changed) {
        KotlinIntrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.startRestartGroup(12480617);
        int $dirty = ($composer.changedLong(color) ? 32 : 16) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean colorChanged = ($dirty & 0x70) == 32;
            Object onDraw = $composer.rememberedValue();
            if (colorChanged || onDraw == ComposerConstants.EMPTY) {
                onDraw = new CanvasWaveDrawer(color, dashed);
                $composer.updateRememberedValue(onDraw);
            }
            BoxHelper.drawCanvas(modifier, (Fn1) onDraw, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ModeAction(dashed, color, modifier, $changed, 0);
        }
    }

    public static final void InfoRow(SectorScan preFilter, Arrow postFilter, Arrow statusLine, Modifier2 modifier, UiComposer $composer, int $changed) {
        KotlinIntrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.startRestartGroup(60253289);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(preFilter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Where the caller already supplies flags for a parameter, the changed() check for it is
        // skipped.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(postFilter) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(statusLine) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // Skipped only when all four arguments report unchanged and no forced-run bit is set.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            OffsetRange measurer = ConverterInt.obtain($composer);
            // Null parts, including a null result from describe, are dropped, e.g. "A. B" when
            // statusLine is null.
            String label = ListUtils.joinToString(ListFactory.listOfNotNull(new String[]{SectorScan.describe(preFilter),
                            postFilter != null ? postFilter.label : null, statusLine != null ? statusLine.label : null}),
                    ". ", null, null, null, 62);
            // The measure lambda is rebuilt only when an arrow changes. The draw lambda also
            // depends on preFilter and measurer.
            boolean arrowsChanged = $composer.changedInstance(postFilter) | $composer.changedInstance(statusLine);
            Object measure = $composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (arrowsChanged || measure == empty) {
                measure = new ContentLambda5(5, postFilter, statusLine);
                $composer.updateRememberedValue(measure);
            }
            Modifier2 m = androidx.compose.ui.layout.a_2.b(modifier, (Fn3) measure);
            boolean labelChanged = $composer.changed(label);
            Object semantics = $composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new OptionSetter(label, 8);
                $composer.updateRememberedValue(semantics);
            }
            // label becomes the semantics text. Its lambda is rebuilt only when label changes.
            Modifier2 innerModifier = LayoutFactory.semantics(m, false, (Fn1) semantics);
            boolean drawChanged = $composer.changedInstance(postFilter) | $composer.changedInstance(statusLine)
                    | $composer.changedInstance(preFilter) | $composer.changed(measurer);
            Object onDraw = $composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                MultiAction drawAction = new MultiAction(postFilter, statusLine, preFilter, measurer, 3);
                $composer.updateRememberedValue(drawAction);
                onDraw = drawAction;
            }
            BoxHelper.drawCanvas(innerModifier, (Fn1) onDraw, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new InfoRowLambda(preFilter, postFilter, statusLine, modifier, $changed, 7);
        }
    }
}
