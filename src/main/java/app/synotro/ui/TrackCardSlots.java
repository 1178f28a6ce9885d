/*
 * Two content callbacks for the night log track card, picked by kind. The default kind draws the
 * caption, then either the no-track subtitle or a box, and finally the legend. The box's content
 * is a new TrackCardSlots of kind 0 for the same session and title. Kind 0 is that box content: it
 * sizes a modifier from the box scope and draws labelBadge with the session's restore value and
 * the title.
 */
package app.synotro.ui;

import java.util.List;

import app.data2.SessionInfo;
import app.marine.StringResources;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/// The night log's track card. With no track yet the card says so instead of
/// drawing the track.
public final class TrackCardSlots implements l8.f_2 {
    public final int kind;
    public final SessionInfo track;
    public final String title;

    public TrackCardSlots(SessionInfo track, String title, int kind) {
        this.kind = kind;
        this.track = track;
        this.title = title;
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                z.s_2 $this$BoxWithConstraints = (z.s_2) obj;
                u0.p_2 $composer = (u0.p_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                int $dirty = $changed;
                // When bits 2 and 4 of the incoming flags are both clear, g's answer for the box
                // scope adds 4 or 2 before the S test.
                if (($changed & 6) == 0) {
                    $dirty |= $composer.g($this$BoxWithConstraints) ? 4 : 2;
                }
                int $dirty2 = $dirty;
                if ($composer.S($dirty2 & 1, ($dirty2 & 19) != 18)) {
                    float tmeasure = $this$BoxWithConstraints.b();
                    androidx.lifecycle.b1_2 restore = this.track.restore;
                    // Capped at 420 dp.
                    c3.f_2 measured = new c3.f_2(tmeasure);
                    c3.f_2 limit = new c3.f_2(420);
                    // Example: a measured 600 becomes 420, while 300 is kept; compareTo picks the
                    // smaller of the two wrapped values.
                    c3.f_2 clamped = measured.compareTo(limit) > 0 ? limit : measured;
                    g1.r_2 sized = androidx.compose.foundation.layout.c_2.n(g1.o.a, 0.0f, clamped.d, 1).f(androidx.compose.foundation.layout.c_2.a);
                    NightLogKt.labelBadge(restore, this.title, androidx.compose.foundation.layout.a_2.d(sized), $composer, 0);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                z.v_2 $this$SeaCard = (z.v_2) obj;
                u0.p_2 $composer2 = (u0.p_2) obj2;
                int $changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$SeaCard, "$this$SeaCard");
                if ($composer2.S($changed2 & 1, ($changed2 & 17) != 16)) {
                    SynotroComponents.caption(0, 0L, StringResources.getString("core.nightlog.track"), $composer2);
                    SessionInfo session = this.track;
                    // Whether restore.h is empty chooses the branch; the cast throws if restore.h
                    // holds something other than a List, and a null restore fails here.
                    if (((List) session.restore.h).isEmpty()) {
                        $composer2.a0(275654740);
                        SynotroComponents.subtitle(StringResources.getString("core.nightlog.no_track"), 0L, null, $composer2, 0, 6);
                        $composer2.q(false);
                    } else {
                        $composer2.a0(275656822);
                        g1.r_2 modifier = androidx.compose.foundation.layout.c_2.a;
                        // Kind 0 is fixed here, so the inner slot always takes the sizing branch;
                        // the legend below is drawn whether or not a track exists.
                        z.c_2.a(modifier, g1.c_2.h, c1.m_2.d(87192790, new TrackCardSlots(session, this.title, 0), $composer2), $composer2, 3126, 4);
                        $composer2.q(false);
                    }
                    NightLogKt.legend(0, $composer2);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
