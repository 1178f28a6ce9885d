/*
 * Turns an Ask, a WatchState and a MainActions target into the chain card. The question text comes
 * from AnchorUtil.askText on ask.kind, and an alert line comes from AnchorUtil.buildAlertText. The
 * answer strings come from AnchorUtil.answersFor, and each one is drawn as one of three button
 * kinds. Every click callback is an ActionCallback2 bound to state and the answer string, and it
 * is kept across calls unless rebuilt.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.AnchorUtil;
import app.marine.Ask;
import app.marine.Localizer;
import app.marine.WatchState;
import app.theme.AppColors;
import kotlin.Unit;

/** The anchor chain card: the question, an optional alert line and one button per answer. */
public final class ChainCardContent2 implements l8.f_2 {
    public final Ask ask;
    public final WatchState watch;
    public final long ended;
    public final boolean freshAcked;
    public final boolean strict;
    public final MainActions state;

    public ChainCardContent2(Ask question, WatchState watchState, long alarmStart, boolean acked, boolean contractRefused, MainActions actions) {
        this.ask = question;
        this.watch = watchState;
        this.ended = alarmStart;
        this.freshAcked = acked;
        this.strict = contractRefused;
        this.state = actions;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        u0.p_2 $composer = (u0.p_2) composer;
        int $changed = (Integer) changed;
        if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
            String question = this.ask.kind;
            r0.a6_2.b(AnchorUtil.askText(question), null, AppColors.textPrimary(), g6.n0_2.d(22), u2.k_2.i, 0L, null, g6.n0_2.d(27), 0, false, 0, 0, null, $composer, 1597440, 48, 260010);
            // The ask, watch, ended and freshAcked values all feed the alert text; a null result
            // means no line is drawn.
            String liveAlarm = AnchorUtil.buildAlertText(this.ask, this.watch, this.ended, this.freshAcked);
            if (liveAlarm == null) {
                // Each branch calls a0 with its own key, and the single q(false) after the if
                // pairs with whichever one ran.
                $composer.a0(1918551287);
            } else {
                $composer.a0(1918551288);
                r0.a6_2.b(liveAlarm, null, AppColors.textPrimary(), g6.n0_2.d(16), null, 0L, null, g6.n0_2.d(21), 0, false, 0, 0, null, $composer, 24576, 48, 260074);
            }
            $composer.q(false);
            boolean watcherStale = this.strict;
            // The state records where its rules came from (rulesSrc, the rules' home when it was built).
            String snapshot = this.watch.rulesSrc;
            // The flag is true when there is no record, or when the rules now come from elsewhere.
            Iterable answers = AnchorUtil.answersFor(question, snapshot == null
                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.watch.rules == null ? null : this.watch.rules.home, snapshot));
            $composer.a0(-1185031426);
            // index counts every answer whichever branch draws it, so only the first answer in the
            // list can be primary or get the actionButton.
            int index = 0;
            boolean footeredEnd = false;
            for (Object item : answers) {
                int i = index + 1;
                String ans = (String) item;
                String label = AnchorUtil.answerLabel(question, ans);
                u0.r0_2 empty = u0.l_2.a;
                // The strict flag, passed as watcherStale, lets isFinalChoice decide which answers
                // become action cards. Any such answer also turns on the footer below the list.
                if (AnchorUtil.isFinalChoice(question, ans, watcherStale)) {
                    $composer.a0(-474542096);
                    boolean isPrimary = index == 0;
                    // Only the answer "ended" gets the alert tone; every other final choice uses
                    // textPrimary.
                    long textTone = ans.equals("ended") ? AppColors.alert() : AppColors.textPrimary();
                    // The callback from P() is reused unless the g checks on state or ans return
                    // true or P() yields the empty marker. In those cases a new ActionCallback2 is
                    // built and stored with j0. The three branches pass 9, 10 and 11 to it.
                    boolean invalid = $composer.g(this.state) | $composer.g(ans);
                    Object callback = $composer.P();
                    if (invalid || callback == empty) {
                        callback = new ActionCallback2(this.state, ans, 9);
                        $composer.j0(callback);
                    }
                    MapScreenKt.showActionCard(label, (l8.a_2) callback, null, textTone, isPrimary, $composer, 0, 4);
                    $composer.q(false);
                    footeredEnd = true;
                } else if (index == 0) {
                    $composer.a0(-430943269);
                    boolean invalid2 = $composer.g(this.state) | $composer.g(ans);
                    Object callback2 = $composer.P();
                    if (invalid2 || callback2 == empty) {
                        callback2 = new ActionCallback2(this.state, ans, 10);
                        $composer.j0(callback2);
                    }
                    SynotroComponents.actionButton(label, (l8.a_2) callback2, null, 0L, 0L, false, $composer, 0, 60);
                    $composer.q(false);
                } else {
                    $composer.a0(-430941474);
                    boolean invalid3 = $composer.g(this.state) | $composer.g(ans);
                    Object callback3 = $composer.P();
                    if (invalid3 || callback3 == empty) {
                        callback3 = new ActionCallback2(this.state, ans, 11);
                        $composer.j0(callback3);
                    }
                    SynotroComponents.pillButton(label, (l8.a_2) callback3, null, 0L, false, $composer, 0, 28);
                    $composer.q(false);
                }
                index = i;
            }
            $composer.q(false);
            // Example: with answers ["ended", "x"] and "ended" a final choice, the card shows a
            // primary alert-toned action card, then a pill for "x", then the core.anchor.hold
            // subtitle.
            if (footeredEnd) {
                $composer.a0(-1185016032);
                SynotroComponents.subtitle(Localizer.invoke("core.anchor.hold"), 0L, null, $composer, 0, 6);
            } else {
                $composer.a0(1912417504);
            }
            $composer.q(false);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
