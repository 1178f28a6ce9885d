/*
 * Draws the contents of a map-object card in one of two layouts chosen by kind. Kind 0 lays out a
 * row with an optional chart icon beside a column that holds the display name and, when a name
 * exists, the object kind below it. Any other kind prints each entry of the card's lines as its
 * own text. Both branches first run the same change-flag guard and draw nothing when it fails. The
 * row and the column go through the same node setup steps, reusing the factory and setter values
 * read for the row.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import app.marine.MapObjectCard;
import app.theme.AppColors;
import app.util.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSeaCard implements l8.f_2 {
    public final int kind;
    public final MapObjectCard route;

    /**
     * kind selects the layout in c, and mapObjectCard supplies the icon, name, kind and lines.
     */
    public RouteSeaCard(MapObjectCard mapObjectCard, int kind) {
        this.kind = kind;
        this.route = mapObjectCard;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        String displayName;
        switch (this.kind) {
            case 0:
                z.v_2 cardScope = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
                if (!composer.S(intValue & 1, (intValue & 17) != 16)) {
                    composer.V();
                } else {
                    MapObjectCard mapObjectCard = this.route;
                    String str = mapObjectCard.icon;
                    g1.i alignment = g1.c_2.n;
                    z.f1_2 rowPolicy = z.e1_2.a(z.i.g(12), alignment, composer, 54);
                    // The composer field T is hashed to an int, and updateKeyHash runs when the S
                    // field is set or the value from P differs from that hash; the column repeats
                    // this with its own hash.
                    int keyHash = Long.hashCode(composer.T);
                    u0.i1_2 localMap = composer.m();
                    g1.r_2 rowModifier = g1.a_2.c(g1.o.a, composer);
                    f2.k_2.a.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    f2.h_2 setPolicy = f2.j_2.f;
                    u0.w_2.D(rowPolicy, setPolicy, composer);
                    f2.h_2 setLocalMap = f2.j_2.e;
                    u0.w_2.D(localMap, setLocalMap, composer);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.w_2.D(rowModifier, setModifier, composer);
                    String name = mapObjectCard.name;
                    // The legend icon appears only for a non-empty icon string, prefixed with
                    // chart:. For example, icon buoy gives chart:buoy.
                    if (str.length() > 0) {
                        composer.a0(1599296331);
                        AnchorCards.LegendIcon("chart:" + str, false, composer, 0, 2);
                    } else {
                        composer.a0(-1969529959);
                    }
                    composer.q(false);
                    float weight = 1.0f;
                    // weight is the constant 1.0, so this check never triggers, and
                    // LayoutWeightElement receives the weight together with true.
                    if (weight <= 0.0d) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement modifier = new LayoutWeightElement(weight, true);
                    z.u_2 columnPolicy = z.t_2.a(z.i.c, g1.c_2.p, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    u0.i1_2 localMap2 = composer.m();
                    g1.r_2 columnModifier = g1.a_2.c(modifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    u0.w_2.D(columnPolicy, setPolicy, composer);
                    u0.w_2.D(localMap2, setLocalMap, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash2)) {
                        ComposeHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    u0.w_2.D(columnModifier, setModifier, composer);
                    // displayName is the name when it is non-null and non-empty, and otherwise the
                    // kind. For example, name Harbour with kind Marina gives Harbour, while an
                    // empty name gives Marina.
                    if (name != null) {
                        displayName = name;
                        if (!(displayName.length() > 0)) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = mapObjectCard.kind;
                        }
                    } else {
                        displayName = mapObjectCard.kind;
                    }
                    long titleSize = g6.n0_2.d(20);
                    r0.a6_2.b(displayName, null, AppColors.text(), titleSize, u2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The smaller muted kind line appears only under a non-empty name. When the
                    // name is empty, the kind is already the title, so it is not printed twice.
                    if (name == null || name.length() == 0) {
                        composer.a0(-1137936125);
                    } else {
                        composer.a0(-1129580943);
                        String str2 = mapObjectCard.kind;
                        long titleSize2 = g6.n0_2.d(15);
                        r0.a6_2.b(str2, null, AppColors.textMuted(), titleSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            default:
                z.v_2 cardScope2 = (z.v_2) obj;
                u0.p_2 composer2 = (u0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope2, "$this$SeaCard");
                if (!composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.V();
                } else {
                    // Lines are drawn in list order at size 16 in the text colour; an empty list
                    // draws no text.
                    for (String text2 : (List<String>) this.route.lines) {
                        long lineSize = g6.n0_2.d(16);
                        long lineColor = AppColors.text();
                        r0.a6_2.b(text2, androidx.compose.foundation.layout.a_2.k(g1.o.a, 0.0f, 4, 1), lineColor, lineSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
