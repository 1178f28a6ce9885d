/*
 * Fills a settings card with one of two layouts, fixed by which constructor built the object. The
 * watch layout walks ui.watch.watches to print a name and a status line for each, and shows the
 * watch note. It keeps two picker states from d1.i.c, passes them to the section panel and reads
 * them again for a result line. It hands a MultiAction to u0.w_2.d with the lifecycle read from
 * the composer, then adds a relay switch and, when any watch is listed, a notification test result
 * and TestAlarmSection. The alarm layout shows a delay slider and six switches, each bound by name
 * to a MainActions setter. Every slider and switch callback is rebuilt only when actions changes
 * or none is stored.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.synotro.R;

import app.flow.MultiAction;
import callbacks.SettingRef;

import app.marine.AppSettings;
import app.marine.Localizer;
import app.marine.SettingsRanges;
import app.marine.Limit;
import core.Versions;

import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import theme.AppColors;

import app.sync.Watch;
import app.sync.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a settings card: mode 0 draws the watch card, any other mode the alarm settings card.
 */
public final class WatchSettingsCard implements l8.f_2 {
    /**
     * 0 selects the watch layout and is set by the (ui, actions, settings) constructor; c sends
     * any value other than 0 to the alarm layout.
     */
    public final int mode;
    public final AppSettings settings;
    public final MainActions actions;
    public final PhoneUiState ui;

    /**
     * This argument order gives mode 1, the alarm layout; both constructors take the same three
     * values.
     */
    public WatchSettingsCard(AppSettings settings, MainActions actions, PhoneUiState ui) {
        mode = 1;
        this.settings = settings;
        this.actions = actions;
        this.ui = ui;
    }

    /**
     * This argument order gives mode 0, the watch layout.
     */
    public WatchSettingsCard(PhoneUiState ui, MainActions actions, AppSettings settings) {
        mode = 0;
        this.ui = ui;
        this.actions = actions;
        this.settings = settings;
    }

    /**
     * Draws the card for mode and always returns Unit.INSTANCE. The arguments are cast to z.v_2, u0.p_2
     * and Integer; other types throw ClassCastException.
     */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Each composer.P() result below that equals this marker gets a freshly built object,
        // which is then passed to composer.j0.
        u0.r0_2 empty = u0.l_2.a;
        AppSettings settings = this.settings;
        switch (mode) {
            case 0:
                {
                    z.v_2 cardScope = (z.v_2) scope;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // A null scope throws here before anything is drawn.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    // The low bit of changed, and whether bits 0 and 4 together differ from 16, go
                    // to composer.S; false skips the card and calls composer.V.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        PhoneUiState ui = this.ui;
                        State watchState = ui.watch;
                        List watches = watchState.watches;
                        String note = watchState.note;
                        String noteKey = watchState.noteKey;
                        // With no watches a single subtitle is drawn: noteKey is looked up when
                        // set and then wins over note, and a null result falls back to the
                        // st_watch_none resource. For example, noteKey null and note null give the
                        // st_watch_none text; noteKey and note both set give the looked-up key.
                        if (watches.isEmpty()) {
                            composer.a0(-734309433);
                            String label;
                            if (noteKey != null) {
                                label = Localizer.getString(noteKey);
                            } else {
                                label = note;
                            }
                            if (label == null) {
                                composer.a0(-734308969);
                                label = g6.xa.a(R.string.st_watch_none, composer);
                            } else {
                                composer.a0(-734309279);
                            }
                            composer.q(false);
                            SynotroComponents.subtitle(label, 0L, null, composer, 0, 6);
                        } else {
                            composer.a0(-1296277967);
                        }
                        composer.q(false);
                        composer.a0(-734306670);
                        // index counts drawn watches, so every entry after the first gets a call
                        // to o4.a_2.v above its name.
                        Iterator iterator = watches.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index is negative only after int overflow past Integer.MAX_VALUE
                            // entries; that path calls ff.l() and then throw null.
                            if (index < 0) {
                                ff.l();
                                throw null;
                            }
                            Watch watch = (Watch) next;
                            if (index > 0) {
                                composer.a0(-1484827652);
                                o4.a_2.v(null, 0.0F, composer, 0, false);
                            } else {
                                composer.a0(1207325705);
                                composer.q(false);
                            }
                            String name = watch.displayName();
                            long fontSize = g6.n0_2.d(17);
                            r0.a6_2.b(name, null, AppColors.primary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262122);
                            long now = ui.now;
                            // The status line starts with one of two strings chosen by
                            // watch.connected. Entries are then added in a fixed order: app
                            // install state, version, the isAwake(now) entry and the failed-send
                            // entry, each only when its condition holds.
                            ArrayList parts = ff.i(new String[]{watch.connected
                                    ? Localizer.getString("phone.settings_screen.na_svyazi")
                                    : Localizer.getString("phone.settings_screen.ne_na_svyazi")});
                            Boolean appInstalled = watch.appInstalled;
                            // appInstalled has three cases: null adds no entry, true adds the
                            // installed text with a suffix, and false adds the not-installed text.
                            if (appInstalled != null) {
                                String status;
                                if (appInstalled) {
                                    String installed = Localizer.getString("phone.settings_screen.renlenor_stoit");
                                    Number appVersion = watch.appVersion;
                                    String versionSuffix;
                                    // The suffix is the result of o4.a_2.j on the int version with
                                    // " (v" and ")"; a null appVersion or a null result leaves an
                                    // empty suffix, so the installed text stands alone.
                                    if (appVersion == null
                                            || (versionSuffix = o4.a_2.j(appVersion.intValue(), " (v", ")")) == null) {
                                        versionSuffix = "";
                                    }
                                    status = installed.concat(versionSuffix);
                                } else {
                                    status = Localizer.getString("phone.settings_screen.renlenor_ne_ustanovlen");
                                }
                                parts.add(status);
                            }
                            String rawVersion = watch.version;
                            String version;
                            // The raw version goes through u8.g_2.R and is kept only if
                            // Versions.parse returns non-null. Null or unparsable text adds no
                            // version entry, while an accepted one fills the
                            // phone.update.watch_ver string.
                            if (rawVersion == null || (version = u8.g_2.R(rawVersion).toString()) == null
                                    || Versions.parse(version) == null) {
                                version = null;
                            }
                            if (version != null) {
                                parts.add(Localizer.getString("phone.update.watch_ver", version));
                            }
                            // isAwake is given ui.now rather than a fresh clock reading, so the
                            // result follows the state's own time.
                            if (watch.isAwake(now)) {
                                parts.add(Localizer.getString("phone.settings_screen.otkryt"));
                            }
                            // areEqual against Boolean.FALSE means a null lastSendOk adds nothing;
                            // only an explicit false adds the failed-send entry.
                            if (Intrinsics.areEqual(watch.lastSendOk, Boolean.FALSE)) {
                                parts.add(Localizer.getString("phone.settings_screen.poslednyaya_otpravka_ne_proshla"));
                            }
                            // The entries go to z7.m_2.E with " · " as separator. A watch that is
                            // connected, with unknown install state, no valid version, not awake
                            // and no failed send, has a single entry.
                            SynotroComponents.subtitle(z7.m_2.E(parts, " \u00b7 ", null, null, null, 62), 0L, null, composer, 0, 6);
                            index = nextIndex;
                        }
                        composer.q(false);
                        // With watches present the note goes after the list. It follows the same
                        // noteKey-over-note rule, but a null result here shows nothing rather than
                        // st_watch_none.
                        if (!watches.isEmpty()) {
                            composer.a0(-734297965);
                            if (noteKey != null) {
                                note = Localizer.getString(noteKey);
                            }
                            if (note == null) {
                                composer.a0(-1288400434);
                                composer.q(false);
                            } else {
                                composer.a0(-1288400433);
                                SynotroComponents.subtitle(note, AppColors.muted(), null, composer, 0, 4);
                                composer.q(false);
                            }
                        } else {
                            composer.a0(-1296277967);
                        }
                        composer.q(false);
                        // names is sized from z7.n_2.m(watches, 10) and holds displayName() of
                        // each watch in list order.
                        ArrayList names = new ArrayList<>(z7.n_2.m(watches, 10));
                        Iterator nameIterator = watches.iterator();
                        while (nameIterator.hasNext()) {
                            names.add(((Watch) nameIterator.next()).displayName());
                        }
                        String single;
                        // Only a list of exactly one watch gives the single-pick line with its
                        // name; zero or several watches give none.
                        if (names.size() == 1) {
                            single = Localizer.getString("core.watch_pick.single", names.get(0));
                        } else {
                            single = null;
                        }
                        if (single == null) {
                            composer.a0(-1288177792);
                            composer.q(false);
                        } else {
                            composer.a0(-1288177791);
                            SynotroComponents.subtitle(single, 0L, null, composer, 0, 6);
                            composer.q(false);
                        }
                        // picked and pickDone come from d1.i.c with empty input arrays and
                        // initializers DefaultValueProvider(21) and (22), each built only when its
                        // slot equals empty. Later code reads picked as a List of names and
                        // pickDone as a Boolean.
                        Object[] pickedInputs = new Object[0];
                        Object pickedInit = composer.P();
                        if (pickedInit == empty) {
                            pickedInit = new DefaultValueProvider(21);
                            composer.j0(pickedInit);
                        }
                        u0.k2_2 picked = (u0.v0_2) d1.i.c(pickedInputs, (l8.a_2) pickedInit, composer, 48);
                        Object[] pickDoneInputs = new Object[0];
                        Object pickDoneInit = composer.P();
                        if (pickDoneInit == empty) {
                            pickDoneInit = new DefaultValueProvider(22);
                            composer.j0(pickDoneInit);
                        }
                        u0.k2_2 pickDone = (u0.v0_2) d1.i.c(pickDoneInputs, (l8.a_2) pickDoneInit, composer, 48);
                        // A new MultiAction (kind 4) is made when picked, pickDone, actions or the
                        // lifecycle changed, or when none is stored yet. Otherwise the stored one
                        // goes to u0.w_2.d with the lifecycle.
                        Lifecycle lifecycle = ((LifecycleOwner) composer.k(l4.c_2.a)).getLifecycle();
                        boolean statesChanged = composer.g(picked) | composer.g(pickDone);
                        MainActions actions = this.actions;
                        boolean invalid = statesChanged | composer.g(actions) | composer.i(lifecycle);
                        Object effect = composer.P();
                        if (invalid || effect == empty) {
                            effect = new MultiAction(lifecycle, actions, picked, pickDone, 4);
                            composer.j0(effect);
                        }
                        u0.w_2.d(lifecycle, (kotlin.jvm.functions.Function1) effect, composer);
                        // ScreenContentLambda kind 13 gets actions, picked, watchState and
                        // pickDone, so the panel and the result line below use the same two state
                        // objects.
                        SynotroComponents.sectionPanel(0.0F, 384,
                                c1.m_2.d(1985280041, new ScreenContentLambda(actions, picked, watchState, pickDone, 13), composer),
                                null, composer);
                        SynotroComponents.subtitle(Localizer.getString("core.watch_pick.hint"), 0L, null, composer, 0, 6);
                        // The result line needs picked non-null and pickDone true; if either is
                        // missing, nothing is shown.
                        List pickedNames = (List) picked.getValue();
                        if (pickedNames == null) {
                            composer.a0(-1287121343);
                        } else {
                            composer.a0(-1287121342);
                            if ((Boolean) pickDone.getValue()) {
                                composer.a0(-857564321);
                                // The current names are rebuilt from watches, the same list names
                                // was built from.
                                ArrayList currentNames = new ArrayList<>(z7.n_2.m(watches, 10));
                                Iterator currentIterator = watches.iterator();
                                while (currentIterator.hasNext()) {
                                    currentNames.add(((Watch) currentIterator.next()).displayName());
                                }
                                String summary;
                                // With no watches the none text wins regardless of picked.
                                // Otherwise both lists go through z7.m_2.c0 and are compared with
                                // equals: picked [A, B] against current [A, B] gives the unchanged
                                // text, and current [C] gives the picked text with C.
                                if (currentNames.isEmpty()) {
                                    summary = Localizer.getString("core.watch_pick.none");
                                } else if (z7.m_2.c0(pickedNames).equals(z7.m_2.c0(currentNames))) {
                                    summary = Localizer.getString("core.watch_pick.unchanged");
                                } else {
                                    // The picked text lists the current names, not the picked
                                    // ones, passed to z7.m_2.E with ", " as separator.
                                    summary = Localizer.getString("core.watch_pick.picked",
                                            z7.m_2.E(currentNames, ", ", null, null, null, 62));
                                }
                                SynotroComponents.subtitle(summary, 0L, null, composer, 0, 6);
                            } else {
                                composer.a0(-823870761);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        String relayLabel = g6.xa.a(R.string.st_relay, composer);
                        // The relay switch shows settings.relayToWatch. Its SettingRef names
                        // MainActions.setRelay with descriptor (Z)V, a single boolean argument,
                        // and is rebuilt only when actions changes.
                        boolean relay = settings.relayToWatch;
                        boolean actionsChanged = composer.g(actions);
                        Object relayToggle = composer.P();
                        if (actionsChanged || relayToggle == empty) {
                            relayToggle = new SettingRef(1, actions, MainActions.class, "setRelay", "setRelay(Z)V", 0, 0,
                                    27);
                            composer.j0(relayToggle);
                        }
                        SynotroComponents.switchRow(relayLabel, null, relay, (l8.c_2) relayToggle, composer, 48);
                        // The notification test block and TestAlarmSection appear only when at
                        // least one watch is listed.
                        if (!watches.isEmpty()) {
                            composer.a0(-1286752566);
                            r0.c4_2.c(null, 0.0F, AppColors.border(), composer, 0);
                            String notifTitle = Localizer.getString("core.watch.gc_notif_title");
                            long titleSize = g6.n0_2.d(17);
                            r0.a6_2.b(notifTitle, null, AppColors.primary(), titleSize, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 24576, 0, 262122);
                            SynotroComponents.subtitle(Localizer.getString("core.watch.gc_notif_how_android"), 0L, null, composer, 0,
                                    6);
                            // ui.test.gcNotif has three cases: TRUE shows the ok text in
                            // AppColors.ok, FALSE the bad text in AppColors.bad, and null the
                            // unknown text in the muted color.
                            Boolean result = ui.test.gcNotif;
                            if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                                composer.a0(-734235867);
                                SynotroComponents.subtitle(Localizer.getString("core.watch.gc_notif_ok"), AppColors.ok(), null,
                                        composer, 0, 4);
                                composer.q(false);
                            } else if (Intrinsics.areEqual(result, Boolean.FALSE)) {
                                composer.a0(-734233111);
                                SynotroComponents.subtitle(Localizer.getString("core.watch.gc_notif_bad"), AppColors.bad(), null,
                                        composer, 0, 4);
                                composer.q(false);
                            } else {
                                // areEqual compares with equals, so every non-null Boolean matches
                                // one of the two branches above and this throw is never reached.
                                if (result != null) {
                                    composer.a0(-734237430);
                                    composer.q(false);
                                    throw new androidx.fragment.app.f0_2();
                                }
                                composer.a0(-734230260);
                                SynotroComponents.subtitle(Localizer.getString("core.watch.gc_notif_unknown"), AppColors.muted(),
                                        null, composer, 0, 4);
                                composer.q(false);
                            }
                            AnchorCards.TestAlarmSection(ui, actions, false, composer, 0, 4);
                        } else {
                            composer.a0(-1296277967);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    z.v_2 cardScope = (z.v_2) scope;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                    // Same guard as the watch layout: the card is drawn only when composer.S
                    // returns true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String delayLabel = g6.xa.a(R.string.st_alarm_delay, composer);
                        Object[] formatArgs = new Object[1];
                        // anchorDelayS feeds the slider both as a double value and as the st_s
                        // format argument, with SettingsRanges.alarmDelay as the range. For
                        // example, 30 gives slider value 30.0 and st_s formatted with 30.
                        int alarmDelay = settings.anchorDelayS;
                        double delayValue = alarmDelay;
                        Limit delayRange = SettingsRanges.alarmDelay;
                        formatArgs[0] = alarmDelay;
                        String delayText = g6.xa.b(R.string.st_s, formatArgs, composer);
                        MainActions actions = this.actions;
                        boolean delayChanged = composer.g(actions);
                        Object delayCallback = composer.P();
                        if (delayChanged || delayCallback == empty) {
                            // ZoomHandler kind 5 wraps actions as the slider's change callback and
                            // is rebuilt only when actions changes.
                            delayCallback = new ZoomHandler(actions, 5);
                            composer.j0(delayCallback);
                        }
                        SynotroComponents.sliderField(delayLabel, delayValue, delayRange, delayText, 0.0, (l8.c_2) delayCallback,
                                composer, 0);
                        String gpsLabel = g6.xa.a(R.string.st_phone_gps, composer);
                        boolean phoneGps = settings.usePhoneGps;
                        boolean gpsChanged = composer.g(actions);
                        Object gpsToggle = composer.P();
                        if (gpsChanged || gpsToggle == empty) {
                            // SettingRef kinds 28 and 29 bind setPhoneGps and setCpaAlarm by name,
                            // as kind 27 binds setRelay in the watch layout.
                            gpsToggle = new SettingRef(1, actions, MainActions.class, "setPhoneGps", "setPhoneGps(Z)V", 0,
                                    0, 28);
                            composer.j0(gpsToggle);
                        }
                        SynotroComponents.switchRow(gpsLabel, null, phoneGps, (l8.c_2) gpsToggle, composer, 48);
                        String cpaLabel = g6.xa.a(R.string.st_cpa_alarm, composer);
                        boolean cpaAlarm = settings.cpaAlarm;
                        boolean cpaChanged = composer.g(actions);
                        Object cpaToggle = composer.P();
                        if (cpaChanged || cpaToggle == empty) {
                            cpaToggle = new SettingRef(1, actions, MainActions.class, "setCpaAlarm", "setCpaAlarm(Z)V", 0,
                                    0, 29);
                            composer.j0(cpaToggle);
                        }
                        SynotroComponents.switchRow(cpaLabel, null, cpaAlarm, (l8.c_2) cpaToggle, composer, 48);
                        String passageLabel = g6.xa.a(R.string.passage_title, composer);
                        String passageNote = g6.xa.a(R.string.passage_note, composer);
                        boolean passageWatch = settings.passageWatch;
                        boolean passageChanged = composer.g(actions);
                        Object passageToggle = composer.P();
                        if (passageChanged || passageToggle == empty) {
                            // SettingsCallback kinds 0 to 3 bind setPassageWatch, setMarina,
                            // setSuggestWatch and setEveningReminder, each taking one boolean per
                            // its (Z)V descriptor.
                            passageToggle = new SettingsCallback(1, actions, MainActions.class, "setPassageWatch",
                                    "setPassageWatch(Z)V", 0, 0, 0);
                            composer.j0(passageToggle);
                        }
                        // The passage switch is the only one here with a note line, and it passes
                        // 0 rather than 48 as the last argument.
                        SynotroComponents.switchRow(passageLabel, passageNote, passageWatch, (l8.c_2) passageToggle, composer, 0);
                        String marinaLabel = g6.xa.a(R.string.st_marina, composer);
                        PhoneUiState ui = this.ui;
                        // The marina switch reads ui.marina.on from the UI state, while the other
                        // switches here read AppSettings.
                        boolean marina = ui.marina.on;
                        boolean marinaChanged = composer.g(actions);
                        Object marinaToggle = composer.P();
                        if (marinaChanged || marinaToggle == empty) {
                            marinaToggle = new SettingsCallback(1, actions, MainActions.class, "setMarina",
                                    "setMarina(Z)V", 0, 0, 1);
                            composer.j0(marinaToggle);
                        }
                        SynotroComponents.switchRow(marinaLabel, null, marina, (l8.c_2) marinaToggle, composer, 48);
                        String suggestLabel = Localizer.getString("core.settings.suggest_watch");
                        boolean suggestWatch = settings.suggestWatch;
                        boolean suggestChanged = composer.g(actions);
                        Object suggestToggle = composer.P();
                        if (suggestChanged || suggestToggle == empty) {
                            suggestToggle = new SettingsCallback(1, actions, MainActions.class, "setSuggestWatch",
                                    "setSuggestWatch(Z)V", 0, 0, 2);
                            composer.j0(suggestToggle);
                        }
                        SynotroComponents.switchRow(suggestLabel, null, suggestWatch, (l8.c_2) suggestToggle, composer, 48);
                        String eveningLabel = Localizer.getString("core.settings.evening_reminder");
                        boolean eveningReminder = settings.eveningReminder;
                        boolean eveningChanged = composer.g(actions);
                        Object eveningToggle = composer.P();
                        if (eveningChanged || eveningToggle == empty) {
                            eveningToggle = new SettingsCallback(1, actions, MainActions.class, "setEveningReminder",
                                    "setEveningReminder(Z)V", 0, 0, 3);
                            composer.j0(eveningToggle);
                        }
                        SynotroComponents.switchRow(eveningLabel, null, eveningReminder, (l8.c_2) eveningToggle, composer, 48);
                        // TestAlarmSection shows here only when no watch is listed, the reverse of
                        // the watch layout, which shows it only when some are.
                        if (ui.watch.watches.isEmpty()) {
                            composer.a0(-1870217974);
                            AnchorCards.TestAlarmSection(ui, actions, false, composer, 0, 4);
                        } else {
                            composer.a0(2140377295);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
