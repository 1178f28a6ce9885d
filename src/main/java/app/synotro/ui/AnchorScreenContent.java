/*
 * Renders the anchor-watch screen body in one composition pass. It reads the watch state and the
 * phone view state captured at construction and calls the screen's helpers in a fixed order:
 * status, question sheet, lifecycle hook or route overlay, watch GPS hint, restore demo, event
 * banner, position cards, panel items, silence button, night section, actions, then footer buttons
 * and the source note. Callbacks built from MainActions are kept in remembered slots and rebuilt
 * only when the composer reports that MainActions changed or the slot is still unset. The two
 * StateAction callbacks depend only on the v0_2 holder, so they are built once. showBanner chooses
 * between one actions panel and separate recenter and lift buttons, and paused plus the nav fix
 * decide whether the wait-for-GPS subtitle appears.
 */
package app.synotro.ui;

import java.util.Iterator;
import java.util.List;

import app.synotro.R;

import app.anchor.MainActions;

import app.dispatch3.ActionRunner;

import app.marine.Ask;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.MarineUtils;
import app.marine.NavState;
import app.marine.TrackingState;
import app.marine.WatchState;

import app.sync.Watch;

import anchor.AnchorEvent;

import app.flow.StateAction;

import g6.ff;
import g6.xa;

import lambdas.ScreenContentLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import u0.Composer;
import u0.r0_2;
import u0.v0_2;

import w7.AppColors;

import kotlin.Unit;

public final class AnchorScreenContent implements Function2 {
    public final WatchState uiState;
    public final PhoneUiState viewState;
    public final MainActions callbacks;
    /**
     * Chooses the combined actions panel when true, or the separate recenter and lift buttons when
     * false.
     */
    public final boolean showBanner;
    /**
     * Holder captured by the StateAction callbacks and by the actions panel. It is never read
     * directly here.
     */
    public final v0_2 scope;
    /**
     * Passed only to the second position card.
     */
    public final boolean isLandscape;

    public AnchorScreenContent(WatchState watchState, PhoneUiState phoneUiState, MainActions mainActions, boolean showBanner, v0_2 scope, boolean isLandscape) {
        uiState = watchState;
        viewState = phoneUiState;
        callbacks = mainActions;
        this.showBanner = showBanner;
        this.scope = scope;
        this.isLandscape = isLandscape;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // (intValue & 3) != 2 is false only when bit 1 is set and bit 0 is clear: changed 2 gives
        // false, while 0, 1 and 3 give true.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            PhoneUiState phoneUiState = viewState;
            // A single now value feeds the status header, the recent-question check and the GPS
            // source selection, so all three judge the same instant.
            long now = phoneUiState.now;
            WatchState watchState = uiState;
            MapScreenKt.showAnchorStatus(watchState, now, composer, 0);
            LatLon latLon = watchState.anchor;
            boolean paused = watchState.paused;
            Ask ask = watchState.question;
            MainActions mainActions = callbacks;
            // A pending question opens the sheet with false as its fourth argument. With none
            // pending, a non-null recentQuestion(now) opens it with true. Otherwise no sheet is
            // drawn.
            if (ask != null) {
                composer.a0(-1431802762);
                MapScreenKt.showDraggableSheet(watchState, phoneUiState.now, mainActions, false, composer, 0, 8);
                composer.q(false);
            } else if (watchState.recentQuestion(now) != null) {
                composer.a0(-1431800189);
                MapScreenKt.showDraggableSheet(watchState, phoneUiState.now, mainActions, true, composer, 3072, 0);
                composer.q(false);
            } else {
                composer.a0(-1467790903);
                composer.q(false);
            }
            v0_2 booleanState = scope;
            // Each remembered slot below is filled with a fresh callback when it still equals this
            // value.
            r0_2 empty = u0.l_2.a;
            // While paused, the lifecycle observer gets resume as one callback and a StateAction
            // as the other. When not paused, the route overlay is drawn instead.
            if (paused) {
                composer.a0(-1431794654);
                boolean changed = composer.changed(mainActions);
                Object rememberedValue = composer.rememberedValue();
                // Rebuilding on a MainActions change keeps the runner from calling an earlier
                // MainActions instance.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionRunner(0, mainActions, MainActions.class, "resume", "resume()V", 0, 0, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                // This StateAction captures only the v0_2 holder, so it is created once with no
                // MainActions change check.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(8, booleanState);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MapScreenKt.observeLifecycle(function0, (Function0) rememberedValue2, composer, 48);
            } else {
                composer.a0(-1431793176);
                AnchorCards.routeOverlay(phoneUiState, composer, 0);
            }
            composer.q(false);
            // The hint appears when a connected watch reports GPS source 0 or 2.
            boolean watchOffPhone = false;
            // The check runs only while the anchor watch is active. An empty list, a disconnected watch or
            // a null gpsSource never sets the flag, and the first match ends the scan.
            if (watchState.active) {
                List list = phoneUiState.watch.watches;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Watch watch = (Watch) it.next();
                        boolean connected = watch.connected;
                        Integer num = watch.gp;
                        if (connected && num != null && (num.intValue() == 0 || num.intValue() == 2)) {
                            watchOffPhone = true;
                            break;
                        }
                    }
                }
            }
            if (watchOffPhone) {
                composer.a0(-1431785056);
                SynotroComponents.subtitle(Localizer.getString("core.wgps.watch_off_phone"), 0L, null, composer, 0, 6);
            } else {
                composer.a0(-1467790903);
            }
            composer.q(false);
            // The restore demo appears only for a dropped anchor, with a restore callback
            // remembered the same way as resume.
            if (watchState.isDroppedFromAnchor()) {
                composer.a0(-1431779242);
                boolean changed2 = composer.changed(mainActions);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionRunner(0, mainActions, MainActions.class, "restore", "restore()V", 0, 0, 14);
                    composer.updateRememberedValue(rememberedValue3);
                }
                AnchorCards.AnchorDemo(watchState, (kotlin.jvm.functions.Function0) rememberedValue3, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1467790903);
                composer.q(false);
            }
            // Only the kind of the current anchor event reaches the banner. A null event draws no
            // banner.
            AnchorEvent anchorEvent = phoneUiState.grass;
            if (anchorEvent == null) {
                composer.a0(-1435316916);
                composer.q(false);
            } else {
                composer.a0(-1435316915);
                AnchorCards.anchorBanner(anchorEvent.kind, null, composer, 0);
                composer.q(false);
            }
            // Both position cards need the anchor, so with no anchor neither is drawn. The second
            // card also receives the watch state and isLandscape.
            if (latLon == null) {
                composer.a0(-1435269021);
                composer.q(false);
            } else {
                composer.a0(-1435269020);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1549557035, new SeaCardContent3(latLon, 0), composer), composer, 384, 3);
                composer.q(false);
            }
            if (latLon == null) {
                composer.a0(-1435206494);
                composer.q(false);
            } else {
                composer.a0(-1435206493);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-815179412, new SeaCardContent5(0, latLon, watchState, isLandscape), composer), composer, 384, 3);
                composer.q(false);
            }
            // Panel items are built again from the view state on every executed pass and rendered
            // in list order.
            List buildPanelItems = AnchorCards.buildPanelItems(phoneUiState);
            CardsKt.renderEach(buildPanelItems, 0.0f, composer, 0, 2);
            // The silence button shows when either the night-derived alert or the watch's own
            // alarm is active.
            boolean isAlertActive = MarineUtils.isAlertActive(phoneUiState.night, watchState);
            if (watchState.isAlarming() || isAlertActive) {
                composer.a0(-1431754197);
                // Label choice: an active alert wins with silence_short. Otherwise a BATTERY alarm
                // gets anchor_silence_bat and any other alarm gets anchor_silence. All three
                // labels use the same silence action.
                String stringResource = xa.a(isAlertActive ? R.string.silence_short : watchState.alarm == TrackingState.BATTERY ? R.string.anchor_silence_bat : R.string.anchor_silence, composer);
                boolean changed3 = composer.changed(mainActions);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    rememberedValue4 = new ActionRunner(0, mainActions, MainActions.class, "silence", "silence()V", 0, 0, 15);
                    composer.updateRememberedValue(rememberedValue4);
                }
                l8.a_2 function02 = (l8.a_2) rememberedValue4;
                long primary = AppColors.primary();
                SynotroComponents.actionButton(stringResource, function02, null, primary, AppColors.secondary(), false, composer, 0, 36);
                composer.q(false);
            } else {
                composer.a0(-1467790903);
                composer.q(false);
            }
            NightModeCards.nightSection(phoneUiState, composer, 0);
            SynotroComponents.sectionPanel(0.0f, 384, c1.m_2.d(-2072405759, new ScreenContentLambda(14, mainActions, watchState), composer), null, composer);
            NavState nav = phoneUiState.nav;
            // A null nav throws here, before selectSource runs.
            Intrinsics.checkNotNullParameter(nav, "n");
            // hasFix is true when selectSource finds a source for now. It enables recenter and
            // hides the wait-for-GPS subtitle.
            boolean hasFix = MarineForecastParser.selectSource(nav, now) != null;
            boolean notPaused = !paused;
            // With showBanner, one panel receives notPaused, MainActions, hasFix and the holder.
            // Otherwise an unpaused screen gets a recenter button enabled by hasFix, followed by a
            // lift button.
            if (showBanner) {
                composer.a0(-1433779873);
                SynotroComponents.sectionPanel(0.0f, 384, c1.m_2.d(-1533412905, new AnchorActionsLambda(notPaused, mainActions, hasFix, booleanState), composer), null, composer);
                // The wait-for-GPS subtitle shows only when not paused and without a fix. For
                // example, paused=false with hasFix=false shows it, while paused=true hides it
                // whatever the fix.
                if (paused || hasFix) {
                    composer.a0(-1467790903);
                    composer.q(false);
                } else {
                    composer.a0(-1431714375);
                    SynotroComponents.subtitle(xa.a(R.string.anchor_wait_gps, composer), AppColors.muted(), null, composer, 0, 4);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-1433380500);
                if (paused) {
                    composer.a0(-1467790903);
                    composer.q(false);
                } else {
                    composer.a0(-1431706603);
                    String stringResource2 = xa.a(R.string.anchor_recenter, composer);
                    boolean changed4 = composer.changed(mainActions);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed4 || rememberedValue5 == empty) {
                        rememberedValue5 = new ActionRunner(0, mainActions, MainActions.class, "recenter", "recenter()V", 0, 0, 11);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    SynotroComponents.pillButton(stringResource2, (l8.a_2) rememberedValue5, null, 0L, hasFix, composer, 0, 12);
                    composer.q(false);
                }
                if (paused || hasFix) {
                    composer.a0(-1467790903);
                    composer.q(false);
                } else {
                    composer.a0(-1431702183);
                    SynotroComponents.subtitle(xa.a(R.string.anchor_wait_gps, composer), AppColors.muted(), null, composer, 0, 4);
                    composer.q(false);
                }
                String stringResource3 = xa.a(R.string.anchor_lift, composer);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == empty) {
                    // Lift goes through a StateAction on the holder rather than a MainActions
                    // method, so it is remembered once.
                    rememberedValue6 = new StateAction(9, booleanState);
                    composer.updateRememberedValue(rememberedValue6);
                }
                SynotroComponents.pillButton(stringResource3, (l8.a_2) rememberedValue6, null, AppColors.primary(), false, composer, 48, 20);
                composer.q(false);
            }
            // The check and night-log buttons are drawn on every executed pass, each with its own
            // remembered MainActions runner.
            String string = Localizer.getString("core.check.title");
            boolean changed5 = composer.changed(mainActions);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = new ActionRunner(0, mainActions, MainActions.class, "openCheck", "openCheck()V", 0, 0, 12);
                composer.updateRememberedValue(rememberedValue7);
            }
            SynotroComponents.pillButton(string, (l8.a_2) rememberedValue7, null, 0L, false, composer, 0, 28);
            String string2 = Localizer.getString("core.nightlog.title");
            boolean changed6 = composer.changed(mainActions);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed6 || rememberedValue8 == empty) {
                rememberedValue8 = new ActionRunner(0, mainActions, MainActions.class, "openNights", "openNights()V", 0, 0, 13);
                composer.updateRememberedValue(rememberedValue8);
            }
            SynotroComponents.pillButton(string2, (l8.a_2) rememberedValue8, null, 0L, false, composer, 0, 28);
            // anchorRatio10 stores the ratio times ten. For example, 70 becomes 7.0, which
            // formatRatio turns into text for the rule line.
            SynotroComponents.subtitle(xa.b(R.string.anchor_rule, new Object[]{app.marine.AnchorUtil.formatRatio(phoneUiState.settings.anchorRatio10 / 10.0d)}, composer), 0L, null, composer, 0, 6);
            // The source note names Open-Meteo together with the localized weather-source label.
            ExplainUi.ExplainSources(ff.f("Open-Meteo"), ff.f(Localizer.getString("core.legend.src_wx")), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
