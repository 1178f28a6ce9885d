/*
 * Fills a card with details of one AIS target, chosen by kind. Kind 0 shows course, speed and,
 * when present, destination. Any other kind shows MMSI, length when positive, and AIS class. A
 * missing course or speed shows "—" and keeps its row, while a missing destination or length drops
 * the row.
 */
package app.synotro.ui;

import java.util.Arrays;

import app.marine.AisTarget;
import app.marine.Localizer;
import app.marine.MarineForecastParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ShipsCardContent2 implements Function3 {
    public final int kind;
    public final AisTarget ship;

    public ShipsCardContent2(AisTarget target, int i) {
        this.kind = i;
        this.ship = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        z.v_2 SynotroCard = (z.v_2) p0;
        u0.p_2 composer = (u0.p_2) p1;
        int changed = (Integer) p2;
        u0.p_2 composer2 = composer;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(SynotroCard, "$this$SeaCard");
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    String title = Localizer.getString("phone.ships_screen.kurs");
                    // Example: -10.4 normalizes to 349.6, rounds to 350 and shows "350°". 359.6
                    // rounds to 360, which the last % 360 turns into 0, shown as "000°" with
                    // three-digit zero padding in the current locale.
                    Number cog = this.ship.cogDeg;
                    // course normalized to 0..359 degrees
                    String text = cog != null ? String.format(Localizer.currentLocale(), "%03d", Arrays.copyOf(new Object[]{MathKt.roundToInt((cog.doubleValue() % 360.0d + 360.0d) % 360.0d) % 360}, 1)).concat("\u00B0") : null;
                    if (text == null) {
                        text = "—";
                    }
                    SynotroComponents.KeyValueRow(title, text, 0L, null, composer2, 0, 12);
                    String title2 = Localizer.getString("phone.ships_screen.skorost");
                    Number sog = this.ship.sogKn;
                    // Speed goes through formatOneDecimal and gets the "phone.settings_screen.uz"
                    // suffix; a null speed gives the dash.
                    String text2 = sog != null ? MarineForecastParser.formatOneDecimal(sog.doubleValue()).concat(Localizer.getString("phone.settings_screen.uz")) : null;
                    if (text2 == null) {
                        text2 = "—";
                    }
                    SynotroComponents.KeyValueRow(title2, text2, 0L, null, composer2, 0, 12);
                    String dest = this.ship.destination;
                    // A null destination and a blank one, such as all spaces, both count as
                    // absent.
                    String it = (dest == null || StringsKt.isBlank(dest)) ? null : dest;
                    if (it == null) {
                        // Each branch passes its own integer to composer.a0, and both reach the
                        // single composer.q(false) below, so the calls stay one-to-one whichever
                        // branch runs.
                        composer2.a0(75101094);
                    } else {
                        String kv = it;
                        composer2.a0(75101095);
                        SynotroComponents.KeyValueRow(Localizer.getString("phone.ships_screen.punkt_naznacheniya"), kv, 0L, null, composer2, 0, 12);
                    }
                    composer2.q(false);
                } else {
                    composer.V();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(SynotroCard, "$this$SeaCard");
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    // MMSI uses a literal title that is not localized, and its row gets flags 6
                    // instead of 0.
                    SynotroComponents.KeyValueRow("MMSI", String.valueOf(this.ship.mmsi), 0L, null, composer2, 6, 12);
                    Number it2 = this.ship.lengthM;
                    // A zero or negative length counts as unknown, so lengthM 0 shows no row,
                    // while 12 shows the "phone.anchor_screen.m" string formatted with 12.
                    if (it2 == null || it2.intValue() <= 0) {
                        it2 = null;
                    }
                    if (it2 == null) {
                        composer2.a0(-2010944523);
                    } else {
                        composer2.a0(-2010944522);
                        int m = it2.intValue();
                        String lengthTitle = Localizer.getString("phone.ships_screen.dlina");
                        SynotroComponents.KeyValueRow(lengthTitle, Localizer.getString("phone.anchor_screen.m", Integer.valueOf(m)), 0L, null, composer2, 0, 12);
                    }
                    composer2.q(false);
                    // Class B targets get a localized label; all other targets show the literal
                    // "A".
                    SynotroComponents.KeyValueRow(Localizer.getString("phone.ships_screen.klass_ais"), this.ship.classB ? Localizer.getString("phone.ships_screen.b_malye_suda") : "A", 0L, null, composer2, 0, 12);
                } else {
                    composer.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
