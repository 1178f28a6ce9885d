/*
 * Shows link or data status for a card. With status OK, it lists the items chosen by
 * LinkStatus.selectByTypes, either as one styled line (compact) or as a column of ListContent
 * rows, and outside compact and demo mode it adds a source label. Otherwise it shows
 * LinkStatus.statusText, muted in compact mode or as a subtitle. The caller supplies maxLines and
 * the whole function, which formats each label.
 */
package app.synotro.ui;

import app.marine.AppSettings;
import app.marine.LinkStatus;
import app.marine.MarineItem;
import app.marine.State2;
import app.marine.Status2;

import g6.ff;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import theme.AppColors;

public final class ForecastStatusContent implements l8.g_2 {
    public final Collection items;
    public final Status2 status;
    public final boolean compact;
    public final AppSettings settings;
    public final State2 state;
    public final PhoneUiState uiState;

    public ForecastStatusContent(Status2 status, Collection items, boolean compact, AppSettings settings, State2 state, PhoneUiState uiState) {
        this.status = status;
        this.items = items;
        this.compact = compact;
        this.settings = settings;
        this.state = state;
        this.uiState = uiState;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2, Object o3) {
        // The arguments are maxLines, the label function, the composer and the change mask, in
        // that order.
        int maxLines = (Integer) o;
        l8.c_2 whole = (l8.c_2) o1;
        u0.p_2 composer = (u0.p_2) o2;
        int changed = (Integer) o3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whole, "whole");
        int flags;
        // When the mask has no bits for maxLines (0x6), composer.e(maxLines) sets 4 if true or 2
        // if false. The label function likewise gets 32 or 16 from composer.i when bits 0x30 are
        // clear.
        if ((changed & 6) == 0) {
            flags = (composer.e(maxLines) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.i(whole) ? 32 : 16;
        }
        // Bits 0x93 equal to 146 means 2, 16 and 128 are set. Then composer.S gets false as its
        // second argument and, unless bit 0 is set, V() skips the body.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            Status2 ok = Status2.OK;
            Status2 status = this.status;
            boolean compact = this.compact;
            AppSettings settings = this.settings;
            State2 state = this.state;
            if (status == ok) {
                composer.a0(-2145827601);
                ArrayList list = LinkStatus.selectByTypes(items);
                if (compact) {
                    composer.a0(-2145774870);
                    long onColor = AppColors.textPrimary();
                    long offColor = AppColors.textSecondary();
                    q2.d_2 builder = new q2.d_2();
                    int size = list.size();
                    int position = 0;
                    int index = 0;
                    // index counts in step with position. It can only go negative after int
                    // overflow, in which case ff.l() runs and the loop throws.
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ff.l();
                            throw null;
                        }
                        // Each element is a y7.f_2 pair, with the MarineItem in d and its active
                        // flag in e.
                        y7.f_2 pair = (y7.f_2) element;
                        MarineItem item = (MarineItem) pair.d;
                        boolean active = (Boolean) pair.e;
                        // Three spaces go between labels and are appended before the next style
                        // push, so the spacer stays unstyled.
                        if (index > 0) {
                            builder.a("   ");
                        }
                        // Active items use textPrimary and inactive ones textSecondary. For
                        // example, active A and inactive B give A in primary, the spacer, then B
                        // in secondary.
                        int style = builder.d(new q2.g0_2(active ? onColor : offColor, 0L, null, null, null, null, null, 0L, null,
                                null, null, 0L, null, null, 65534));
                        try {
                            builder.a(AnchorCards.formatCheckLabel(item.label(), active, (kotlin.jvm.functions.Function1) whole));
                        } finally {
                            // The style is popped in finally, so the builder's push and pop stay
                            // balanced even if formatting throws.
                            builder.c(style);
                        }
                        index = nextIndex;
                    }
                    // flags << 12 & 0xe000 moves the maxLines bits (0xe) into the callee's mask.
                    // For example, bit 4 becomes 0x4000.
                    r0.a6_2.c(builder.e(), null, 0L, g6.n0_2.d(14), 0L, g6.n0_2.d(17), 2, false, maxLines, 0, null, null,
                            null, composer, 24576, flags << 12 & 0xe000 | 0x1b0, 501742);
                    composer.q(false);
                } else {
                    composer.a0(207897204);
                    // The non-compact layout passes spacing values of 12 and 2, and each row is a
                    // ListContent of variant 0 over the same list.
                    z.c_2.b(null, z.i.g(12), z.i.g(2), null, 0, 0,
                            c1.m_2.d(1184799205, new ListContent(0, list), composer), composer, 1573296, 57);
                    composer.q(false);
                }
                // The source label appears only outside compact mode and demo mode, and only when
                // sourceLabel returns a non-null text.
                if (!compact && !settings.demo) {
                    composer.a0(207913841);
                    String s = LinkStatus.sourceLabel(state);
                    if (s == null) {
                        composer.a0(-2144605520);
                    } else {
                        composer.a0(-2144605519);
                        SynotroComponents.subtitle(s, 0L, null, composer, 0, 6);
                    }
                    composer.q(false);
                } else {
                    composer.a0(2144387457);
                }
                // The first q(false) closes the group from 551 or 561, and the second closes the
                // OK group from 508.
                composer.q(false);
                composer.q(false);
            } else {
                composer.a0(-2144517107);
                // The status text depends on the NMEA and demo settings and on uiState.now. A null
                // result draws nothing.
                String statusText = LinkStatus.statusText(state, settings.nmeaEnabled, settings.demo, uiState.now);
                if (statusText == null) {
                    composer.a0(-2144517108);
                } else {
                    composer.a0(-2144517107);
                    if (compact) {
                        composer.a0(-1327245846);
                        // Compact status text is muted at size 14 and limited to maxLines. The
                        // same flag shift forwards the maxLines change bits.
                        r0.a6_2.b(statusText, null, AppColors.textMuted(), g6.n0_2.d(14), null, 0L, null, g6.n0_2.d(17), 2,
                                false, maxLines, 0, null, composer, 24576, flags << 12 & 0xe000 | 0x1b0, 239594);
                        composer.q(false);
                    } else {
                        composer.a0(-1982471953);
                        SynotroComponents.subtitle(statusText, 0L, null, composer, 0, 6);
                        composer.q(false);
                    }
                }
                // These close the group from 569 or 571, then the outer group from 566.
                composer.q(false);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
