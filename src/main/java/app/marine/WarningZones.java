/*
 * Holds a fixed table of coastal warning areas for the IPMA and AEMET services, each area with a
 * localized name, zone codes and reference coordinates, plus static helpers that work on warning
 * data. nearestZone scans every reference point of every area and returns the area that owns the
 * closest point, provided it lies within 80 km. parseTimestampMinutes turns ISO-8601 text with an
 * offset into epoch minutes, or null. dedupe keeps the first warning for each combination of type,
 * level, start and end, then sorts what remains. The class keeps no state beyond the static lists
 * built once when the class is initialized.
 */
package app.marine;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every member is static. Because Localizer.getString runs while the zones list is being built,
 * each area name is fixed to the locale that is active when this class first loads.
 */
public final class WarningZones {

    /** The warning services under the short name the zone table uses. */
    private static final class WS {
        static final WarnSource IPMA = WarnSource.IPMA;
        static final WarnSource AEMET = WarnSource.AEMET;
    }

    /**
     * IPMA rows carry one three-letter code each, and AEMET rows carry two ES codes each.
     * Coordinates are written latitude first, with western longitudes negative. An area is found
     * only through its listed points, so one-point areas such as BRG, CBR and MPS match only near
     * that single point. Row order matters, because nearestZone keeps the earlier area on an exact
     * distance tie.
     */
    public static final ArrayList<WarnArea> zones = z7.m_2.N(g6.ff.g(
            // === Север и центр Португалии ===
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.viana_du_kashtelu"),    z7.a0_2.e("VCT"), g6.ff.g(new LatLon(41.87, -8.87), new LatLon(41.69, -8.85))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.braga_eshpozende"),      z7.a0_2.e("BRG"), g6.ff.f(new LatLon(41.53, -8.79))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.portu"),                  z7.a0_2.e("PTO"), g6.ff.g(new LatLon(41.38, -8.77), new LatLon(41.18, -8.71), new LatLon(41.14, -8.67), new LatLon(41.0, -8.65))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.aveyru"),                 z7.a0_2.e("AVR"), g6.ff.g(new LatLon(40.85, -8.68), new LatLon(40.64, -8.75), new LatLon(40.45, -8.8))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.koimbra_figeyra_da_fosh"), z7.a0_2.e("CBR"), g6.ff.f(new LatLon(40.15, -8.87))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.leyriya_nazare_penishe"),z7.a0_2.e("LRA"), g6.ff.g(new LatLon(39.9, -8.97), new LatLon(39.6, -9.08), new LatLon(39.36, -9.38))),
            // === Лиссабон / Сетубал ===
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.lissabon"),              z7.a0_2.e("LSB"), g6.ff.g(new LatLon(39.13, -9.39), new LatLon(38.96, -9.42), new LatLon(38.69, -9.42), new LatLon(38.7, -9.2))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.setubal_sezimbra_sinesh"), z7.a0_2.e("STB"), g6.ff.g(new LatLon(38.52, -8.89), new LatLon(38.44, -9.1), new LatLon(38.25, -8.8), new LatLon(37.95, -8.87))),
            // === Бежа / Алгарве ===
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.bezha_odemira"),         z7.a0_2.e("BJA"), g6.ff.g(new LatLon(37.72, -8.79), new LatLon(37.45, -8.8))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.faru_algarve"),           z7.a0_2.e("FAR"), g6.ff.g(new LatLon(37.32, -8.86), new LatLon(37.01, -8.94), new LatLon(37.1, -8.67), new LatLon(37.12, -8.53), new LatLon(37.07, -8.12), new LatLon(37.0, -7.93), new LatLon(37.19, -7.41))),
            // === Мадейра ===
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.madeyra_sever"),          z7.a0_2.e("MCN"), g6.ff.g(new LatLon(32.86, -17.17), new LatLon(32.81, -17.04), new LatLon(32.82, -16.88))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.madeyra_yug"),            z7.a0_2.e("MCS"), g6.ff.g(new LatLon(32.64, -16.92), new LatLon(32.72, -17.18), new LatLon(32.74, -16.7))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.portu_santu"),            z7.a0_2.e("MPS"), g6.ff.f(new LatLon(33.06, -16.33))),
            // === Азоры ===
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.azory_zapad"),            z7.a0_2.e("AOC"), g6.ff.g(new LatLon(39.45, -31.13), new LatLon(39.7, -31.11))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.azory_tsentr"),           z7.a0_2.e("ACE"), g6.ff.g(new LatLon(38.53, -28.63), new LatLon(38.54, -28.53), new LatLon(38.68, -28.2), new LatLon(39.08, -28.0), new LatLon(38.65, -27.22), new LatLon(38.73, -27.06))),
            new WarnArea(WS.IPMA, Localizer.getString("core.warnings.azory_vostok"),           z7.a0_2.e("AOR"), g6.ff.g(new LatLon(37.74, -25.66), new LatLon(36.95, -25.15)))
    ), g6.ff.g(
            // === Майорка / Балеары ===
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_mayorki"),           z7.a0_2.f("ES874", "ES117"), g6.ff.g(new LatLon(39.56, 2.64), new LatLon(39.53, 2.57), new LatLon(39.5, 2.75), new LatLon(39.36, 2.79), new LatLon(39.31, 2.99), new LatLon(39.15, 2.95))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.tramuntana_severo_zapad_mayorki"), z7.a0_2.f("ES875", "ES114"), g6.ff.g(new LatLon(39.545, 2.37), new LatLon(39.58, 2.34), new LatLon(39.66, 2.53), new LatLon(39.8, 2.69), new LatLon(39.86, 2.8))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.sever_i_severo_vostok_mayorki"), z7.a0_2.f("ES876", "ES115"), g6.ff.g(new LatLon(39.9, 3.09), new LatLon(39.84, 3.13), new LatLon(39.77, 3.16), new LatLon(39.96, 3.21), new LatLon(39.74, 3.28))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.vostok_mayorki"),        z7.a0_2.f("ES877", "ES118"), g6.ff.g(new LatLon(39.71, 3.46), new LatLon(39.6, 3.39), new LatLon(39.54, 3.34), new LatLon(39.42, 3.27), new LatLon(39.37, 3.24), new LatLon(39.33, 3.17))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.menorka"),               z7.a0_2.f("ES878", "ES119"), g6.ff.g(new LatLon(39.89, 4.27), new LatLon(40.0, 3.84), new LatLon(40.06, 4.13), new LatLon(39.93, 3.96))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.ibitsa_i_formentera"),   z7.a0_2.f("ES873", "ES113"), g6.ff.g(new LatLon(38.91, 1.44), new LatLon(38.98, 1.3), new LatLon(38.98, 1.53), new LatLon(38.73, 1.42), new LatLon(39.11, 1.52))),
            // === Каталония ===
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.ampurdan_kosta_brava"),  z7.a0_2.f("ES890", "ES184"), g6.ff.g(new LatLon(42.29, 3.28), new LatLon(42.26, 3.18), new LatLon(42.1, 3.17))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_zhirony"),           z7.a0_2.f("ES870", "ES185"), g6.ff.g(new LatLon(41.91, 3.21), new LatLon(41.67, 2.79))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.barselona"),             z7.a0_2.f("ES869", "ES181"), g6.ff.g(new LatLon(41.37, 2.19), new LatLon(41.53, 2.45), new LatLon(41.23, 1.81))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.sever_tarragony"),       z7.a0_2.f("ES868", "ES191"), g6.ff.g(new LatLon(41.11, 1.25), new LatLon(41.21, 1.72))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_tarragony_delta_ebro"), z7.a0_2.f("ES867", "ES192"), g6.ff.g(new LatLon(40.88, 0.8), new LatLon(40.7, 0.85), new LatLon(40.62, 0.6))),
            // === Валенсия ===
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.sever_kastelona"),       z7.a0_2.f("ES866", "ES243"), g6.ff.g(new LatLon(40.35, 0.4), new LatLon(40.42, 0.43))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_kastelona"),         z7.a0_2.f("ES865", "ES245"), g6.ff.g(new LatLon(39.97, 0.03), new LatLon(39.87, -0.07))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.sever_valensii"),        z7.a0_2.f("ES864", "ES247"), g6.ff.g(new LatLon(39.45, -0.32), new LatLon(39.66, -0.21))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_valensii"),          z7.a0_2.f("ES863", "ES249"), g6.ff.g(new LatLon(39.15, -0.23), new LatLon(39.0, -0.15))),
            // === Аликанте ===
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.sever_alikante"),        z7.a0_2.f("ES862", "ES239"), g6.ff.g(new LatLon(38.84, 0.11), new LatLon(38.79, 0.19), new LatLon(38.6, -0.05))),
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.yug_alikante"),          z7.a0_2.f("ES861", "ES241"), g6.ff.g(new LatLon(38.34, -0.48), new LatLon(37.98, -0.68))),
            // === Мурсия ===
            new WarnArea(WS.AEMET, Localizer.getString("core.warnings.kartakhena_i_masarron"), z7.a0_2.f("ES860", "ES225"), g6.ff.g(new LatLon(37.59, -0.98), new LatLon(37.56, -1.26)))
    ));

    /**
     * Five hazard names in Portuguese, written with unicode escapes: sea agitation, wind,
     * thunderstorm, fog and precipitation.
     */
    public static final List<String> labels = g6.ff.g(
            "Agita\u00e7\u00e3o Mar\u00edtima", "Vento", "Trovoada", "Nevoeiro", "Precipita\u00e7\u00e3o"
    );
    /**
     * Five codes listed in the same hazard order as labels, so index 0 pairs "coastalevent" with
     * sea agitation and index 4 pairs "rain" with precipitation.
     */
    public static final List<String> typeCodes = g6.ff.g(
            "coastalevent", "wind", "thunderstorm", "fog", "rain"
    );

    // Zone with the closest reference point, if that point is within 80 km.
    public static WarnArea nearestZone(@NotNull LatLon me) {
        ArrayList<WarnArea> z = zones;
        // best starts at Double.MAX_VALUE, so if there are no zones or points it never drops and
        // the threshold check below returns null.
        double best = Double.MAX_VALUE;
        WarnArea bestZone = null;
        int n = z.size();
        for (int zi = 0; zi < n; zi++) {
            WarnArea zone = z.get(zi);
            List<LatLon> pts = zone.pts;
            int m = pts.size();
            // This is a brute-force pass over every reference point of every area, so its cost
            // grows with the total point count, which is about ninety rows in the table above.
            for (int i = 0; i < m; i++) {
                double dist = AnchorUtil.haversineDistance(me, pts.get(i));
                // The strict < means that on equal distances the first point seen wins, which
                // gives the earlier zone in table order.
                if (dist < best) {
                    best = dist;
                    bestZone = zone;
                }
            }
        }
        // The limit is 80 000 in the units that haversineDistance returns, which is metres for the
        // stated 80 km. For example, a nearest point 50 km away gives 50000 <= 80000 and returns
        // its zone, while 90 km returns null even though a closest zone exists.
        return best <= 80.0 * 1000 ? bestZone : null;
    }

    // ISO-8601 timestamp to epoch minutes; null when it cannot be parsed.
    public static @Nullable Long parseTimestampMinutes(@Nullable String iso) {
        Object resultLong;
        try {
            // OffsetDateTime.parse needs an offset or Z in the text, so a local date-time without
            // a zone throws. The division truncates toward zero: 150 epoch seconds become 2
            // minutes, and -90 becomes -1.
            resultLong = OffsetDateTime.parse(u8.g_2.R(iso).toString()).toEpochSecond() / 60;
        } catch (Throwable e) {
            resultLong = g6.ye.a(e);
        }
        // The long from the try block was boxed into a Long when it was stored in an Object. Any
        // value of type y7.h_2, which is what the catch branch produces through g6.ye.a, becomes
        // null instead.
        return (Long) (resultLong instanceof y7.h_2 ? null : resultLong);
    }

    public static List<OfficialWarning> dedupe(ArrayList<OfficialWarning> list) {
        // Each key is a list of four values, and list equality and hashing go element by element,
        // so warnings that share typeRu, level, startMin and endMin produce equal keys even when
        // they are different objects.
        HashSet<List<Object>> seen = new HashSet<List<Object>>();
        ArrayList<OfficialWarning> result = new ArrayList<OfficialWarning>();
        int n = list.size();
        for (int i = 0; i < n; i++) {
            OfficialWarning w = list.get(i);
            // Fields that are not in the key do not count, so two warnings that differ only in
            // some other field still collapse into one.
            List<Object> key = g6.ff.g(w.typeRu, w.level, w.startMin, w.endMin);
            // HashSet.add returns false for a key already present, so only the first warning in
            // input order survives. For example, with inputs A, B and C where B repeats A's four
            // key values, the result holds A and C.
            if (seen.add(key)) {
                result.add(w);
            }
        }
        // The input list is only read. Sorting happens after deduplication, so the comparator sees
        // only the first occurrences, and which copy is kept depends on input order, not on sort
        // order.
        return z7.m_2.R(result, new n2.v_2(15, new n2.v_2(14, new OrderComparator(1))));
    }


}
