/*
 * Renders one of three composable bodies, chosen by switchId. The first is a legal screen with a
 * title, an optional header card, intro text and six bulleted paragraphs. The second is a single
 * text line naming the night export as CSV or GPX. Any other switchId delegates to PlaceScreens'
 * shelter legend. The flag field feeds each body: it toggles the header card, picks the export
 * label key, or is passed on to the legend.
 */
package app.synotro.ui;

import app.synotro.R;
import app.marine.Localizer;
import app.theme.AppColors;

import g6.ff;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Composable lambdas: legal screen content, night export label and shelter legend.
public final class LegalScreenLambda implements l8.e_2 {
    /**
     * Selects the branch in invoke: 0 draws the legal screen, 1 draws the export label, and any
     * other value draws the shelter legend.
     */
    public final int switchId;
    /**
     * Its meaning depends on switchId: it shows the header card, chooses the CSV label over GPX,
     * or is handed to the legend unchanged.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.switchId) {
            case 0: {
                final u0.p_2 c = (u0.p_2) composerObj;
                int flags = (Integer) flagsObj;
                boolean flag = this.flag;
                // Whether this body is drawn depends on bit 0 of flags and on whether the low two
                // bits differ from 2; when the check fails, the else branch calls V instead.
                if (c.S(flags & 1, (flags & 3) != 2)) {
                    String title = LegalScreens.legalString(R.string.legal_title, new Object[0], c);
                    long dpConstant = g6.n0_2.d(30);
                    u2.k_2 titleFont = u2.k_2.i;
                    r0.a6_2.b(title, null, AppColors.textColor(), dpConstant, titleFont, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058);
                    // When flag is set, a header card built from AnchorCards.headerContent sits
                    // between the title and the intro. The two branches pass different constants
                    // to a0, and both are followed by the shared q(false).
                    if (flag) {
                        c.a0(-1150325668);
                        SynotroComponents.cardContainer(null, AppColors.cardColor(), AnchorCards.headerContent, c, 384, 1);
                    } else {
                        c.a0(-1305656354);
                    }

                    c.q(false);
                    String sStr = LegalScreens.legalString(R.string.legal_intro, new Object[0], c);
                    long sizeDp = g6.n0_2.d(17);
                    long lineHeightValue = g6.n0_2.d(23);
                    r0.a6_2.b(sStr, null, AppColors.textColor(), sizeDp, null, 0L, null, lineHeightValue, 0, false, 0, 0, null, c, 24576, 48, 260074);
                    // Column holding the bullet rows
                    z.u_2 measurePolicy = z.t_2.a(z.i.g(8), g1.c_2.p, c, 6);
                    int hash = Long.hashCode(c.T);
                    u0.i1_2 locals = c.m();
                    g1.o modifier = g1.o.a;
                    g1.r_2 composed = g1.a_2.c(modifier, c);
                    f2.k_2.a.getClass();
                    f2.i factory = f2.j_2.b;
                    c.c0();
                    if (c.S) {
                        c.l(factory);
                    } else {
                        c.m0();
                    }

                    u0.w_2.D(measurePolicy, f2.j_2.f, c);
                    u0.w_2.D(locals, f2.j_2.e, c);
                    f2.h_2 setHash = f2.j_2.g;
                    if (c.S || !Intrinsics.areEqual(c.P(), hash)) {
                        o4.a_2.s(hash, c, hash, setHash);
                    }

                    u0.w_2.D(composed, f2.j_2.d, c);
                    c.a0(-672643355);
                    // Bullets appear in the fixed order b1 to b6, so adding a bullet means adding
                    // its resource id to this array in the wanted position.
                    Iterator iterator = ff.g(new Integer[]{R.string.legal_b1, R.string.legal_b2, R.string.legal_b3,
                            R.string.legal_b4, R.string.legal_b5, R.string.legal_b6}).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        int bulletRes = ((Number) iterator.next()).intValue();
                        // One row per bullet: marker and text
                        z.f1_2 rowPolicy = z.e1_2.a(z.i.a, g1.c_2.m, c, 0);
                        int rowHash = Long.hashCode(c.T);
                        u0.i1_2 rowLocals = c.m();
                        g1.r_2 rowComposed = g1.a_2.c(modifier, c);
                        f2.k_2.a.getClass();
                        f2.i rowFactory = f2.j_2.b;
                        c.c0();
                        if (c.S) {
                            c.l(rowFactory);
                        } else {
                            c.m0();
                        }

                        u0.w_2.D(rowPolicy, f2.j_2.f, c);
                        u0.w_2.D(rowLocals, f2.j_2.e, c);
                        f2.h_2 rowSetHash = f2.j_2.g;
                        if (c.S || !Intrinsics.areEqual(c.P(), rowHash)) {
                            o4.a_2.s(rowHash, c, rowHash, rowSetHash);
                        }

                        u0.w_2.D(rowComposed, f2.j_2.d, c);
                        long smallSize = g6.n0_2.d(16);
                        long bulletColor = AppColors.bulletColor();
                        // The marker uses the same size value of 16 as the body text, and its
                        // modifier comes from c_2.m with 16.
                        r0.a6_2.b("\u2022", androidx.compose.foundation.layout.c_2.m(modifier, 16), bulletColor, smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24630, 0, 262120);
                        String stringVal = LegalScreens.legalString(bulletRes, new Object[0], c);
                        long bodySize = g6.n0_2.d(16);
                        long bodyLineHeight = g6.n0_2.d(22);
                        r0.a6_2.b(stringVal, null, AppColors.textColor(), bodySize, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, c, 24576, 48, 260074);
                        // q(true) runs once per row, pairing with that row's setup before the next
                        // iteration starts.
                        c.q(true);
                    }

                    c.q(false);
                    c.q(true);
                } else {
                    c.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final u0.p_2 c = (u0.p_2) composerObj;
                int flags = (Integer) flagsObj;
                boolean flag = this.flag;
                if (c.S(1 & flags, (flags & 3) != 2)) {
                    List strings = Localizer.supportedLanguages;
                    // A true flag selects the key core.data.night_csv and a false flag selects
                    // core.data.night_gpx; the resolved string is drawn with the text colour.
                    String str = flag ? Localizer.getString("core.data.night_csv") : Localizer.getString("core.data.night_gpx");
                    r0.a6_2.b(str, null, AppColors.textColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
                } else {
                    c.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                u0.p_2 c = (u0.p_2) composerObj;
                ((Integer) flagsObj).getClass();
                // The legend receives flag, the composer and the value of u0.w_2.F(1); the flags
                // argument is only cast to Integer and not otherwise used.
                int delta = u0.w_2.F(1);
                PlaceScreens.showShelterLegend(flag, c, delta);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the shelter-legend variant (switchId 2); the int argument is not stored.
     */
    public LegalScreenLambda(int i, boolean flag) {
        this.switchId = 2;
        this.flag = flag;
    }

    /**
     * Builds the legal-screen or export-label variant; switchId picks the branch and the byte
     * argument is not stored.
     */
    public LegalScreenLambda(boolean flag, int switchId, byte b) {
        this.switchId = switchId;
        this.flag = flag;
    }
}
