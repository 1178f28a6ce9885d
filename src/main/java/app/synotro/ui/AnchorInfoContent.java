/*
 * Function3 that emits one of two anchor metric cards through SynotroComponents.metricCard, chosen
 * by which constructor built it. Argument order (nav, anchor) gives kind 0, an elapsed-time card
 * with depth and chain in its subtitle. Order (anchor, nav) gives kind 1, an accuracy card whose
 * subtitle names the position source and its age. Each call gets a modifier, a composer and a
 * flags integer and adjusts the flags. It then either builds the strings from the captured
 * WatchState and PhoneUiState or calls composer.V.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.NavState;
import app.marine.WatchState;
import app.support.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Locale;

public final class AnchorInfoContent implements Function3 {

    /**
     * 0 selects the elapsed-time card and any other value the accuracy card. It is fixed by the
     * constructor chosen.
     */
    public final int kind;

    public final WatchState anchor;

    public final PhoneUiState uiState;

    /**
     * Only the argument order separates this constructor from the next one.
     */
    public AnchorInfoContent(WatchState anchor, PhoneUiState nav) {
        this.kind = 1;
        this.anchor = anchor;
        this.uiState = nav;
    }

    public AnchorInfoContent(PhoneUiState nav, WatchState anchor) {
        this.kind = 0;
        this.uiState = nav;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        g1.r_2 modifier = (g1.r_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        switch (kind) {
            case 0:
                {
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "m");
                    // If neither bit in mask 6 is set, 4 or 2 is added depending on
                    // composer.g(modifier). For example, flags 0 become 4 or 2.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= composer.g(modifier) ? 4 : 2;
                    }
                    // The second argument is true unless the bits under mask 19 equal exactly 18.
                    // For example, flags 18 give false and flags 20 give true.
                    if (composer.S(iIntValue & 1, (iIntValue & 19) != 18)) {
                        String stringRes = StringResources_androidKt.stringResource(R.string.anchor_time, composer);
                        long j = this.uiState.wallClock;
                        WatchState watchState = this.anchor;
                        // Whole minutes since droppedWall, from milliseconds divided by 60000. The
                        // result is clamped to 0 when droppedWall is later than wallClock.
                        long j2 = (j - watchState.droppedWall) / 60000;
                        if (j2 < 0L) {
                            j2 = 0L;
                        }
                        Locale locale = Localizer.currentLocale();
                        Object[] args = new Object[2];
                        long minutesPerHour = 60;
                        // Split into hours and zero-padded minutes, so 125 minutes formats as
                        // 2:05.
                        args[0] = j2 / minutesPerHour;
                        args[1] = j2 % minutesPerHour;
                        String str = String.format(locale, "%d:%02d", Arrays.copyOf(args, 2));
                        String string = Localizer.getString("phone.anchor_screen.ch_min");
                        Double d10 = watchState.depthMeters;
                        Integer num = watchState.chainMeters;
                        String subtitle;
                        // Four subtitle cases: depth and chain both present, depth only, chain
                        // only, or neither, which leaves it null. Only the first case resolves its
                        // string between composer.a0 and composer.q(false).
                        if (d10 != null && num != null) {
                            composer.a0(-125544491);
                            subtitle = StringResources_androidKt.stringResource(R.string.anchor_time_sub, new Object[]{MarineForecastParser.formatRounded(d10), num}, composer);
                            composer.q(false);
                        } else if (d10 != null) {
                            composer.a0(-125540638);
                            composer.q(false);
                            subtitle = Localizer.getString("wear.dashboard.glubina_m", MarineForecastParser.formatRounded(d10));
                        } else if (num != null) {
                            composer.a0(-125537416);
                            composer.q(false);
                            subtitle = Localizer.getString("phone.graphics.tsep_m", num);
                        } else {
                            composer.a0(403353095);
                            composer.q(false);
                            subtitle = null;
                        }
                        // (iIntValue << 9) & 7168 moves the flag values 2, 4 and 8 to 1024, 2048
                        // and 4096. For example, 4 becomes 2048. This card always passes false in
                        // the boolean slot.
                        SynotroComponents.metricCard(stringRes, str, string, modifier, subtitle, false, 0L, null, 0, null, null, null, composer, (iIntValue << 9) & 7168, 4064);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iIntValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "m");
                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= composer.g(modifier) ? 4 : 2;
                    }
                    if (composer.S(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                        String stringRes2 = StringResources_androidKt.stringResource(R.string.anchor_fix, composer);
                        WatchState watchState2 = this.anchor;
                        Number number = watchState2.accuracyMeters;
                        long j3 = watchState2.lastFixAt;
                        String str2;
                        // The rounded accuracy and "±" are passed to y_2.j. If accuracyMeters is
                        // null or that call returns null, "--" is shown.
                        if (number == null || (str2 = androidx.fragment.app.y_2.j(MathKt.roundToInt(number.doubleValue()), "\u00b1")) == null) {
                            str2 = "--";
                        }
                        String string2 = Localizer.getString("phone.anchor_screen.m_2");
                        PhoneUiState nav = this.uiState;
                        NavState navState = nav.nav;
                        // This card measures age against nav.now, while the elapsed-time card uses
                        // wallClock.
                        long j4 = nav.now;
                        // Elapsed time is passed only when lastFixAt is positive, otherwise null.
                        // The boolean is true when lastFixAt is 0 or more than 15000 ms have
                        // passed. For example, now 20000 and lastFixAt 4000 give 16000, so true.
                        SynotroComponents.metricCard(stringRes2, str2, string2, modifier,
                                StringResources_androidKt.stringResource(R.string.anchor_fix_sub,
                                new Object[]{AnchorCards.sourceLabel(navState.source, composer), SynotroComponents.formatElapsed(j3 > 0L ? Long.valueOf(j4 - j3) : null, composer)}, composer),
                                j3 == 0L || j4 - j3 > 15000L, 0L, null, 0, null, null, null, composer, (iIntValue2 << 9) & 7168, 4032);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
