package app.synotro.ui;

import android.os.Build;
import app.anchor.MainActions;
import app.flow.ToggleCallback;
import app.marine.AnchorState;
import app.marine.AppSettings;
import app.marine.CableChartModel;
import app.marine.Forecast;
import app.marine.InputState;
import app.marine.Localizer;
import app.marine.LocationStatus;
import app.marine.PermissionType;
import app.marine.PlotterCatalog;
import app.marine.SettingsSheetState;
import app.marine.Severity;
import app.marine.SignalMode;
import app.marine.Source2;
import app.marine.StatusRow;
import app.marine.SystemSetting;
import app.marine.TrackingState;
import app.marine.WatchState;
import app.theme.AppColors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Compose UI for the anchor screen cards. */
public abstract class AnchorCards {

    // Cached composable lambdas shared by the screen's composables.
    public static final c1.g_2 lambda1;
    public static final c1.g_2 lambda2;
    public static final c1.g_2 lambda3;
    public static final c1.g_2 lambda4;
    public static final c1.g_2 lambda5;
    public static final c1.g_2 lambda6;
    public static final c1.g_2 lambda7;
    public static final c1.g_2 lambda8;
    public static final c1.g_2 positionDialogTitle;
    public static final c1.g_2 lambda10;
    public static final c1.g_2 lambda11;
    public static final c1.g_2 healthDialogTitle;
    public static final c1.g_2 healthDialogText;
    public static final c1.g_2 lambda14;
    public static final c1.g_2 lambda15;
    public static final c1.g_2 lambda16;
    public static final c1.g_2 lambda17;
    public static final c1.g_2 lambda18;
    public static final c1.g_2 lambda19;
    public static final c1.g_2 lambda20;
    public static final c1.g_2 lambda21;
    public static final c1.g_2 lambda22;
    public static final c1.g_2 lambda23;
    public static final c1.g_2 lambda24;
    public static final c1.g_2 lambda25;
    public static final c1.g_2 lambda26;
    public static final c1.g_2 lambda27;
    public static final c1.g_2 lambda28;

    /**
     * Builds the health-check rows from ui.check, folds them into one overall severity, shows them
     * in the right panel, and opens the dialog while expandedA holds true.
     */
    public static final void showHealthChecks(PhoneUiState ui, MainActions act, MapScreenState nav, u0.p_2 $composer, int $changed) {
        $composer.b0(585323698);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        // 146 is 2|16|128, so the test fails only when bit 0 is clear and each of ui, act and nav
        // took its 2, 16 or 128 value above.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            InputState check = ui.check;
            Severity ok = Severity.OK;
            Severity bad = Severity.BAD;
            Severity warn = Severity.WARN;
            boolean enabled;
            List rows;
            if (check != null) {
                LocationStatus location = check.location;
                Double accuracy = check.accM;
                boolean fixFresh = check.fixFresh;
                // There are at most eight rows (position, restore, sound, notifications, DND,
                // battery, saver, watch), so the list never grows. When battery is null it holds
                // seven.
                ArrayList list = new ArrayList<>(8);
                rows = list;
                SignalMode source = check.source;
                int usesGps;
                // Only the GPS and BOTH sources can be blocked by the phone's location permission
                // or location switch.
                if (source != SignalMode.GPS && source != SignalMode.BOTH) {
                    usesGps = 0;
                } else {
                    usesGps = 1;
                }
                int plotterFix;
                if (fixFresh && check.fromPlotter) {
                    plotterFix = 1;
                } else {
                    plotterFix = 0;
                }
                Integer accuracyRounded;
                if (accuracy != null) {
                    accuracyRounded = o8.a_2.a(accuracy);
                } else {
                    accuracyRounded = null;
                }
                SystemSetting position = SystemSetting.POSITION;
                StatusRow positionRow;
                // The order of these branches decides the row. A denied or disabled location
                // counts only when the source uses GPS and there is no fresh plotter fix. A fresh
                // plotter fix wins over any phone accuracy.
                if (usesGps != 0 && plotterFix == 0 && location == LocationStatus.DENIED) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.reason_denied");
                    PermissionType fix = PermissionType.LOCATION_PERMISSION;
                    positionRow = new StatusRow(position, bad, title, detail, fix);
                } else if (usesGps != 0 && plotterFix == 0 && location == LocationStatus.OFF) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.reason_location_off");
                    PermissionType fix = PermissionType.LOCATION_SETTINGS;
                    positionRow = new StatusRow(position, bad, title, detail, fix);
                } else if (plotterFix != 0) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_plotter");
                    positionRow = new StatusRow(position, ok, title, detail, null);
                } else if (fixFresh && accuracyRounded != null && accuracy <= 30.0) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_gps", accuracyRounded);
                    positionRow = new StatusRow(position, ok, title, detail, null);
                } else if (fixFresh && accuracyRounded != null) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_weak", accuracyRounded);
                    positionRow = new StatusRow(position, warn, title, detail, null);
                } else if (source == SignalMode.PLOTTER) {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.health.st_wait");
                    // Capitalize the first character in the current locale.
                    if (detail.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = detail.charAt(0);
                        StringBuilder withFirst = builder.append(Character.isLowerCase(first)
                                ? (Object) g6.qd.d(first, Localizer.currentLocale()) : (Object) String.valueOf(first));
                        String rest = detail.substring(1);
                        detail = withFirst.append(rest).toString();
                    }
                    positionRow = new StatusRow(position, warn, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.pos");
                    String detail = Localizer.getString("core.check.pos_wait");
                    positionRow = new StatusRow(position, warn, title, detail, null);
                }
                list.add(positionRow);
                boolean background = check.background;
                SystemSetting restore = SystemSetting.RESTORE;
                StatusRow restoreRow;
                // Without background permission the row warns and offers the background-location
                // fix. It is never BAD.
                if (background) {
                    String title = Localizer.getString("core.check.restore");
                    String detail = Localizer.getString("core.check.restore_ok");
                    restoreRow = new StatusRow(restore, ok, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.restore");
                    String detail = Localizer.getString("core.check.restore_manual");
                    PermissionType fix = PermissionType.BACKGROUND_LOCATION;
                    restoreRow = new StatusRow(restore, warn, title, detail, fix);
                }
                list.add(restoreRow);
                // Sound is always reported OK with no fix attached.
                String soundTitle = Localizer.getString("core.check.sound");
                String soundDetail = Localizer.getString("core.check.sound_ok");
                SystemSetting sound = SystemSetting.SOUND;
                list.add(new StatusRow(sound, ok, soundTitle, soundDetail, null));
                boolean notifications = check.notifications;
                SystemSetting notificationSetting = SystemSetting.NOTIFICATIONS;
                StatusRow notificationRow;
                // The app-level switch is checked before the alarm channel. Both cases share the
                // same text and differ only in the fix offered.
                if (!notifications) {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_off");
                    PermissionType fix = PermissionType.APP_NOTIFICATIONS;
                    notificationRow = new StatusRow(notificationSetting, bad, title, detail, fix);
                } else if (!check.alarmChannel) {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_off");
                    PermissionType fix = PermissionType.ALARM_CHANNEL;
                    notificationRow = new StatusRow(notificationSetting, bad, title, detail, fix);
                } else {
                    String title = Localizer.getString("core.check.notif");
                    String detail = Localizer.getString("core.check.notif_ok");
                    notificationRow = new StatusRow(notificationSetting, ok, title, detail, null);
                }
                list.add(notificationRow);
                // The row depends on the enum's declaration order: ordinal 0 is OK (off), 1 is OK
                // (alarms allowed) and 2 is BAD. Any further constant throws, so new or reordered
                // constants need this block changed.
                int ordinal = check.doNotDisturb.ordinal();
                SystemSetting dnd = SystemSetting.DND;
                StatusRow dndRow;
                if (ordinal != 0) {
                    enabled = true;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.fragment.app.f0_2();
                        }
                        String title = Localizer.getString("core.check.dnd");
                        String detail = Localizer.getString("core.check.dnd_alarms_off");
                        PermissionType fix = PermissionType.DND_SETTINGS;
                        dndRow = new StatusRow(dnd, bad, title, detail, fix);
                    } else {
                        String title = Localizer.getString("core.check.dnd");
                        String detail = Localizer.getString("core.check.dnd_alarms_ok");
                        dndRow = new StatusRow(dnd, ok, title, detail, null);
                    }
                } else {
                    enabled = true;
                    String title = Localizer.getString("core.check.dnd");
                    String detail = Localizer.getString("core.check.dnd_off");
                    dndRow = new StatusRow(dnd, ok, title, detail, null);
                }
                list.add(dndRow);
                Number battery = check.battery;
                // A null battery level leaves out the battery row entirely rather than showing a
                // placeholder.
                if (battery != null) {
                    int level = battery.intValue();
                    boolean charging = check.charging;
                    SystemSetting batterySetting = SystemSetting.BATTERY;
                    StatusRow batteryRow;
                    // Charging wins over the level. Otherwise 20 or less is BAD, 21 to 49 is WARN
                    // and 50 or more is OK. For example, 20 gives BAD, 35 gives WARN and 50 gives
                    // OK.
                    if (charging) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_charging", level);
                        batteryRow = new StatusRow(batterySetting, ok, title, detail, null);
                    } else if (level <= 20) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_low", level);
                        batteryRow = new StatusRow(batterySetting, bad, title, detail, null);
                    } else if (level < 50) {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_low", level);
                        batteryRow = new StatusRow(batterySetting, warn, title, detail, null);
                    } else {
                        String title = Localizer.getString("core.check.battery");
                        String detail = Localizer.getString("core.check.battery_ok", level);
                        batteryRow = new StatusRow(batterySetting, ok, title, detail, null);
                    }
                    list.add(batteryRow);
                }
                boolean powerSave = check.powerSave;
                SystemSetting saver = SystemSetting.SAVER;
                StatusRow saverRow;
                // Power-save mode is checked before battery optimization. Both warn with the same
                // text, and only the fix differs.
                if (powerSave) {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_on");
                    PermissionType fix = PermissionType.BATTERY_SAVER;
                    saverRow = new StatusRow(saver, warn, title, detail, fix);
                } else if (check.optimized) {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_on");
                    PermissionType fix = PermissionType.BATTERY_OPTIMIZATION;
                    saverRow = new StatusRow(saver, warn, title, detail, fix);
                } else {
                    String title = Localizer.getString("core.check.saver");
                    String detail = Localizer.getString("core.check.saver_ok");
                    saverRow = new StatusRow(saver, ok, title, detail, null);
                }
                list.add(saverRow);
                WatchState watchState = check.watch;
                // check.watch is dereferenced without a null test. A null name gives an OK row
                // whatever the connected flag says.
                String deviceName = watchState.name;
                SystemSetting watch = SystemSetting.WATCH;
                StatusRow watchRow;
                if (deviceName == null) {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_none");
                    watchRow = new StatusRow(watch, ok, title, detail, null);
                } else if (watchState.connected) {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_ok", deviceName);
                    watchRow = new StatusRow(watch, ok, title, detail, null);
                } else {
                    String title = Localizer.getString("core.check.watch");
                    String detail = Localizer.getString("core.check.watch_off", deviceName);
                    PermissionType fix = PermissionType.GARMIN_CONNECT;
                    watchRow = new StatusRow(watch, warn, title, detail, fix);
                }
                list.add(watchRow);
            } else {
                // With no check data no rows are built, and enabled is true on this path as on
                // every other.
                enabled = true;
                rows = z7.t_2.d;
            }
            boolean capAtWarn;
            // The cap applies only on API 34 and above, and only while perms.denied is false.
            if (Build.VERSION.SDK_INT >= 34 && !ui.perms.denied) {
                capAtWarn = true;
            } else {
                capAtWarn = false;
            }
            String demoKey;
            if (ui.settings.demo) {
                demoKey = "core.check.demo_on";
            } else {
                demoKey = null;
            }
            // Overall severity is the worst row level; raised to at least WARN when capAtWarn is set.
            Severity overall;
            // Enum compareTo follows declaration order, so the worst level is the one declared
            // last among the rows. An empty row list starts from OK.
            if (capAtWarn) {
                Iterator iterator = rows.iterator();
                Enum worst;
                if (!iterator.hasNext()) {
                    worst = null;
                } else {
                    worst = ((StatusRow) iterator.next()).level;
                    while (iterator.hasNext()) {
                        Enum level = ((StatusRow) iterator.next()).level;
                        if (((Comparable) worst).compareTo((Object) level) < 0) {
                            worst = level;
                        }
                    }
                }
                overall = (Severity) g6.d0_2.d(worst == null ? ok : worst, warn);
            } else {
                Iterator iterator = rows.iterator();
                Severity worst;
                if (!iterator.hasNext()) {
                    worst = null;
                } else {
                    worst = ((StatusRow) iterator.next()).level;
                    while (iterator.hasNext()) {
                        Severity level = ((StatusRow) iterator.next()).level;
                        if (((Comparable) worst).compareTo((Object) level) < 0) {
                            worst = level;
                        }
                    }
                }
                overall = worst != null ? worst : ok;
            }
            // Demo mode always reports the worst state.
            if (demoKey != null) {
                overall = bad;
            }
            Object[] noInputs = new Object[0];
            Object rememberedA = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (rememberedA == empty) {
                rememberedA = new r0.w0_2(26);
                $composer.j0(rememberedA);
            }
            u0.v0_2 expandedA = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) rememberedA, $composer, 48);
            Object[] noInputs1 = new Object[0];
            Object rememberedB = $composer.P();
            if (rememberedB == empty) {
                rememberedB = new r0.w0_2(27);
                $composer.j0(rememberedB);
            }
            u0.v0_2 expandedB = (u0.v0_2) d1.i.c(noInputs1, (l8.a_2) rememberedB, $composer, 48);
            // enabled is true on every path, so the right side reduces to whether act's bits in
            // $dirty equal 32.
            boolean actionChanged = $composer.g(expandedA) | (($dirty & 0x70) != 32 ? false : enabled);
            Object rememberedAction = $composer.P();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new RowActionHandler(act, expandedA, 0);
                $composer.j0(rememberedAction);
            }
            l8.c_2 onRowAction = (l8.c_2) rememberedAction;
            String panelTitle = Localizer.getString("core.check.title");
            // onBack is rebuilt whenever nav differs, so the panel never closes through a stale
            // nav.
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 8);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(panelTitle, (l8.a_2) onBack, null, false,
                    c1.m_2.d(587256483, new HealthChecksContent(check, ui, act, nav, overall, demoKey, rows, capAtWarn, onRowAction, expandedB), $composer), $composer, 24576, 12);
            // The dialog's dismiss and confirm handlers are keyed on expandedA, so they act on the
            // same state the panel opened.
            if ((Boolean) expandedA.getValue()) {
                $composer.a0(-185627777);
                long accent = AppColors.accent();
                boolean stateChanged = $composer.g(expandedA);
                Object onDismiss = $composer.P();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new ToggleCallback(16, expandedA);
                    $composer.j0(onDismiss);
                }
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(-1737517761, new ConfirmButtonContent(expandedA, act), $composer), null,
                        c1.m_2.d(1609397569, new r0.j_2(3, expandedA), $composer), healthDialogTitle, AnchorCards.healthDialogText, null, accent, 0L, 0L, 0L, 0.0F, null, $composer,
                        1772592, 16020);
            } else {
                $composer.a0(-191404720);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart passes the caller's $changed, not $dirty. Its last argument is 1 here
            // and 2 in showConnectLink.
            endRestartGroup.d = new ScreenRestarter(ui, act, nav, $changed, 1);
        }
    }

    // Maps a time between the two bounds onto the drawing width.
    public static final float calcProgressFraction(long timeMs, long duration, p1.d_2 $this$drawWithCache, long $dpTime) {
        // timeMs is the lower bound and duration the upper bound. Equal bounds divide by zero in
        // float and give NaN or Infinity, not an exception. For example, with bounds 1000 and 3000
        // and an inner result of 2000, the fraction is 0.5.
        float fraction = (float) (g6.vc.d($dpTime, timeMs, duration) - timeMs) / (duration - timeMs);
        // The width comes from the high 32 bits of the packed size, read as float bits. A fraction
        // of 0.5 on a width of 400 returns 200.
        return Float.intBitsToFloat((int) ($this$drawWithCache.e() >> 32)) * fraction;
    }

    /**
     * Shows the plotter connection panel. The device matching settings.nmeaHost is passed to the
     * content, together with the dialog state remembered here.
     */
    public static final void showConnectLink(PhoneUiState ui, MainActions act, MapScreenState nav, u0.p_2 $composer, int $changed) {
        $composer.b0(659348270);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(act) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(nav) ? 256 : 128;
        }
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            Object[] noInputs = new Object[0];
            Object remembered = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (remembered == empty) {
                remembered = new r0.w0_2(29);
                $composer.j0(remembered);
            }
            u0.v0_2 expandedA = (u0.v0_2) d1.i.c(noInputs, (l8.a_2) remembered, $composer, 48);
            AppSettings settings = ui.settings;
            SettingsSheetState plotter = ui.plotter;
            List devices = PlotterCatalog.DEVICES;
            String host = settings.nmeaHost;
            Source2 currentDevice = PlotterCatalog.findDevice(u8.g_2.C(host) ? null : host);
            String title = Localizer.getString("core.link.connect_title");
            boolean navChanged = $composer.i(nav);
            Object onBack = $composer.P();
            if (navChanged || onBack == empty) {
                onBack = new NightLogCallback(nav, 11);
                $composer.j0(onBack);
            }
            MapScreenKt.rightPanel(title, (l8.a_2) onBack, null, false,
                    c1.m_2.d(-1079510881, new ConnectLinkContent(currentDevice, expandedA, act, ui, settings, plotter, nav), $composer), $composer,
                    24576, 12);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRestarter(ui, act, nav, $changed, 2);
        }
    }

    /**
     * Both parameter bits are always OR-ed in. 18 is 2|16, so the test fails only when bit 0 is
     * clear and both ui and act took their 2 and 16 values.
     */
    public static final void showPositionCard(PhoneUiState ui, MainActions act, u0.p_2 $composer, int $changed) {
        $composer.b0(738078311);
        int $dirty = $changed | ($composer.i(ui) ? 4 : 2) | ($composer.g(act) ? 32 : 16);
        boolean enabled = true;
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            AnchorState anchor = ui.anchor;
            Object remembered = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (remembered == empty) {
                remembered = u0.w_2.v(Boolean.FALSE);
                $composer.j0(remembered);
            }
            u0.v0_2 expandedA = (u0.v0_2) remembered;
            boolean alarmActive = anchor.alarm == TrackingState.DRAGGING;
            CableChartModel cableChart = ui.nav.cableChart;
            long chartTime = cableChart.timeMs;
            Double depth = cableChart.depthM;
            // Prefer the cable chart values while they are current, else the forecast.
            int cablePriority;
            // The chart counts only when isWithin passes for ui.now with 4 and it carries a depth.
            // A current chart with a null depth falls back to the forecast.
            if (CableChartModel.isWithin(cableChart, chartTime, ui.now, 4) && depth != null) {
                cablePriority = 1;
            } else {
                cablePriority = 0;
            }
            Forecast forecast = ui.weather.forecast;
            Double depthLow = null;
            // A stale chart's depth is replaced, even when it is non-null. depthLow below follows
            // the same source, so chart and forecast values are never mixed, and both stay null
            // without a forecast.
            if (cablePriority == 0) {
                if (forecast != null) {
                    depth = forecast.depthM;
                } else {
                    depth = null;
                }
            }
            if (cablePriority != 0) {
                depthLow = cableChart.depthLowM;
            } else if (forecast != null) {
                depthLow = forecast.depthLowM;
            }
            c1.g_2 cableBandContent = c1.m_2.d(-659759467, new PositionRowContent(anchor, depth, depthLow, 0), $composer);
            WindowSize windowSize = (WindowSize) $composer.k(CardsKt.LocalCardStyle);
            boolean cardSlotTall;
            // A tall slot needs a large screen with width not above height, so a square window
            // also qualifies.
            if (windowSize.isLargeScreen() && !(windowSize.widthDp > windowSize.heightDp)) {
                $composer.a0(623685253);
                // Any value provided for LocalExtraSlot keeps the slot short.
                cardSlotTall = $composer.k(CardsKt.LocalExtraSlot) != null ? false : enabled;
                $composer.q(false);
            } else {
                $composer.a0(-2140592400);
                $composer.q(false);
                cardSlotTall = false;
            }
            c1.g_2 summaryContent = c1.m_2.d(410428138, new PositionRowContent(anchor, depth, depthLow, 1), $composer);
            c1.g_2 cardContent = c1.m_2.d(-1883052071, new PositionCardContent(anchor, ui, act, cardSlotTall, expandedA, alarmActive), $composer);
            CardsKt.AdaptiveCard(androidx.compose.foundation.layout.a_2.i(g1.o.a, 16),
                    c1.m_2.d(603559748, new CardSlotLayout(cardSlotTall, windowSize, summaryContent, cardContent, cableBandContent, 0), $composer), $composer, 54);
            if ((Boolean) expandedA.getValue()) {
                $composer.a0(-2135371592);
                long accent = AppColors.accent();
                Object onDismiss = $composer.P();
                // The dismiss handler is remembered once with no keys. It stays valid because
                // expandedA is itself remembered once.
                if (onDismiss == empty) {
                    onDismiss = new ToggleCallback(5, expandedA);
                    $composer.j0(onDismiss);
                }
                r0.c4_2.a((l8.a_2) onDismiss, c1.m_2.d(1303714996, new ConfirmButtonContent(act, expandedA, 0), $composer), null,
                        c1.m_2.d(-2129418698, new r0.j_2(1, expandedA), $composer), positionDialogTitle, null, null, accent, 0L, 0L, 0L, 0.0F, null, $composer,
                        199734, 16084);
            } else {
                $composer.a0(2123479867);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardRestarter(ui, act, $changed, 1);
        }
    }

    /**
     * $changed != 0 is the only test here, since the badge takes no parameters that could change.
     */
    public static final void showDemoBadge(int $changed, u0.p_2 $composer) {
        $composer.b0(1540749999);
        if ($composer.S($changed & 1, $changed != 0)) {
            g1.r_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(g1.o.a,
                    16, 6), "anchor.demo.badge"), n1.r_2.b(0.2F, AppColors.text()), d0.e_2.b(8)), 10, 4);
            d2.p0_2 measurePolicy = z.n_2.d(g1.c_2.d, false);
            int hashCode = Long.hashCode($composer.T);
            u0.i1_2 localMap = $composer.m();
            g1.r_2 materialized = g1.a_2.c(modifier, $composer);
            f2.i nodeFactory = f2.j_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
            u0.w_2.D(localMap, f2.j_2.e, $composer);
            f2.h_2 setHash = f2.j_2.g;
            if ($composer.S || !m8.n_2.d($composer.P(), hashCode)) {
                o4.a_2.s(hashCode, $composer, hashCode, setHash);
            }
            u0.w_2.D(materialized, f2.j_2.d, $composer);
            String text = Localizer.getString("core.demo.badge");
            long fontSize = g6.n0_2.d(14);
            u2.k_2 weight = u2.k_2.i;
            r0.a6_2.b(text, null, AppColors.text(), fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
            $composer.q(true);
        } else {
            $composer.V();
        }
        u0.n1_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new q2.a0_2($changed);
        }
    }

    public static final void setStateValue(u0.v0_2 state, boolean value) {
        state.setValue(value);
    }
}
