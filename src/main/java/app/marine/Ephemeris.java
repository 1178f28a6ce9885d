/*
 * Evaluates a sum of cosine harmonics over time, and also holds two separate helpers for distance
 * and offsets. buildTerms turns sine and cosine coefficient pairs into named amplitude-phase Wave2
 * terms, sumTerms evaluates such terms at one instant, and sampleSeries calls sumTerms on a fixed
 * time grid. sumTerms derives angles from the time, builds per-name amplitude and phase factors,
 * and weights the angles by the rows of termTable. Nothing here changes state; termNames and
 * termTable are constants over the same 17 names.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class Ephemeris {

    /**
     * proj needs at least 2 + 2 × names.size() values: indices 0 and 1 are not read, and name i
     * uses index 2 + 2i as its sine coefficient and the next index as its cosine coefficient.
     */
    public static ArrayList buildTerms(ArrayList names, double[] proj) {
        ArrayList terms = new ArrayList(z7.n_2.m(names, 10));

        int i = 0;

        Iterator iterator = names.iterator();

        while (iterator.hasNext()) {
            int nextIndex = i + 1;
            if (i >= 0) {
                String name = (String) iterator.next();
                double dsin = proj[2 + i * 2];
                double dcos = proj[2 + i * 2 + 1];
                // Amplitude is the length of the pair and phase is atan2(-cos, sin) in wrapped
                // degrees, e.g. sin 3 and cos 4 give 5 and -53.13°, stored as 306.87°.
                terms.add(new Wave2(Math.sqrt(dsin * dsin + dcos * dcos), normalizeDegrees(Math.toDegrees(Math.atan2(-dcos, dsin))), name));
                i = nextIndex;
            } else {
                g6.ff.l();
                throw null;
            }
        }

        return terms;
    }


    /**
     * Steps 600 seconds from fromSeconds and includes toSeconds when it lands on the grid: 0 to
     * 1800 gives points at 0, 600, 1200 and 1800, and a start above the end gives an empty list.
     */
    public static ArrayList sampleSeries(ArrayList terms, double fromSeconds, double toSeconds) {
        ArrayList points = new ArrayList();

        double s = fromSeconds;
        while (s <= toSeconds) {
            points.add(new Point3(s, sumTerms(terms, s)));
            s += 600.0;
        }

        return points;
    }

    // Сумма всех гармоник в момент epochSeconds (секунды Unix).
    public static double sumTerms(ArrayList terms, double epochSeconds) {
        // Day count with the Unix epoch on day 40587, so epochSeconds 0 gives 40587.0; the angles
        // below grow linearly with the days past 51544.4993.
        double jd = epochSeconds / 86400.0 + 40587.0;

        double lh = normalizeDegrees(218.3164 + 13.17639648 * (jd - 51544.4993));
        double ls = normalizeDegrees(280.4661 + 0.98564736 * (jd - 51544.4993));
        double p = normalizeDegrees(83.3535 + 0.11140353 * (jd - 51544.4993));
        double np = normalizeDegrees(125.0445 - 0.05295377 * (jd - 51544.4993));
        double ps = 282.9373 + 4.70684E-05 * (jd - 51544.4993);
        // Fraction of the day in degrees, 360 per day, so a fraction of 0.25 gives 90.
        double t = 15.0 * (24.0 * (jd % 1.0));
        double tauNm = t - lh + ls;

        // Entry order must match the columns of each termTable row, because the final loop
        // multiplies them index by index.
        double[] astro = new double[]{tauNm, lh, ls, p, np, ps, 90.0};

        double norad = toRadians(np);
        double para = toRadians(p);
        double snp 	= Math.sin(norad);
        double cnp 	= Math.cos(norad);
        double s2np = Math.sin(2 * norad);
        double c2np = Math.cos(2 * norad);
        double s2p 	= Math.sin(2 * para);
        double c2p 	= Math.cos(2 * para);
        double sndp = Math.sin(2 * para - norad);
        double cndp = Math.cos(2 * para - norad);

        // Each f and u below depends only on np and p, not on the time of day; at np = p = 0 every
        // u is 0.
        double f = 1.0 - 0.1308 * cnp - 0.0534 * c2p - 0.0219 * cndp;
        double u = -0.0534 * s2p - 0.0219 * sndp;

        y7.f_2 mm = new y7.f_2(Double.valueOf(u), Double.valueOf(f));
        double f2 = 1.0 + 0.04324 * c2p + 0.41465 * cnp + 0.03873 * c2np;
        double u2 = -0.04324 * s2p - 0.41465 * snp - 0.03873 * s2np;

        y7.f_2 mf = new y7.f_2(Double.valueOf(u2), Double.valueOf(f2));

        double f3 = 1.0 + 0.1886 * cnp - 0.0058 * c2np - 0.0065 * c2p;
        double u3 =  0.1886 * snp - 0.0058 * s2np  - 0.0065 * s2p;

        y7.f_2 oone = new y7.f_2(Double.valueOf(u3), Double.valueOf(f3));

        double f4 = 1.0 + 0.1886 * cnp;
        double u4 = 0.1886 * snp;

        y7.f_2 qone = new y7.f_2(Double.valueOf(u4), Double.valueOf(f4));

        double f5 = 1.0 - 0.0112 * cnp;
        double u5 = -0.0112 * snp;

        y7.f_2 pone = new y7.f_2(Double.valueOf(u5), Double.valueOf(f5));

        double f6 = 1.0 + 0.1158 * cnp - 0.0028 * c2np;
        double u6 = -0.1554 * snp + 0.0031 * s2np;

        y7.f_2 kone = new y7.f_2(Double.valueOf(u6), Double.valueOf(f6));

        double f7 = 1.0 + 0.169 * cnp;
        double u7 = -0.227 * snp;

        y7.f_2 jone = new y7.f_2(Double.valueOf(u7), Double.valueOf(f7));

        double f8 = 1.0 - 0.03731 * cnp + 0.00052 * c2np;
        double u8 = -0.03731 * snp + 0.00052 * s2np;

        y7.f_2 mtwo = new y7.f_2(Double.valueOf(u8), Double.valueOf(f8));

        double f9 = 1.0 + 0.00225 * cnp;
        double u9 = 0.00225 * snp;

        y7.f_2 stwo = new y7.f_2(Double.valueOf(u9), Double.valueOf(f9));

        double f10 = 1.0 + 0.2853 * cnp + 0.0324 * c2np;
        double u10 = -0.3108 * snp - 0.0324 * s2np;

        y7.f_2 ktwo = new y7.f_2(Double.valueOf(u10), Double.valueOf(f10));

        y7.f_2 mt[] = new y7.f_2[] {
            new y7.f_2("mm", mm),
            new y7.f_2("mf", mf),
            new y7.f_2("o1", oone),
            new y7.f_2("q1", qone),
            new y7.f_2("p1", pone),
            new y7.f_2("k1", kone),
            new y7.f_2("j1", jone),
            new y7.f_2("m2", mtwo),
            new y7.f_2("s2", stwo),
            new y7.f_2("k2", ktwo)
        };

        LinkedHashMap map = new LinkedHashMap(z7.x_2.c(10));
        z7.x_2.j(map, mt);

        // n2 = M2, 2n2 = M2
        Object m2Factors = map.get("m2");
        // Throws if m2 is absent; otherwise n2 and 2n2 share m2's pair object.
        Intrinsics.checkNotNull(m2Factors);
        map.put("n2", m2Factors);
        m2Factors = map.get("m2");
        Intrinsics.checkNotNull(m2Factors);
        map.put("2n2", m2Factors);

        Map map1 = new LinkedHashMap();

        // Every name in termNames gets an entry: a name found in map gets the magnitude sqrt(d² +
        // e²) and an atan2 angle, e.g. k1 at np = p = 0 has magnitude 1.113, while m4, s1, sa, ssa
        // and t2 get 1.0 and 0.0.
        Iterator iterator = termNames.iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();

            y7.f_2 pair = (y7.f_2)map.get(key);
            y7.f_2 r = pair != null ? new y7.f_2(
                    Double.valueOf(Math.sqrt(((Number) pair.d).doubleValue() * ((Number) pair.d).doubleValue() + ((Number) pair.e).doubleValue() * ((Number) pair.e).doubleValue())),
                    Double.valueOf(Math.atan2(((Number) pair.d).doubleValue(), ((Number) pair.e).doubleValue()))
            ) : new y7.f_2(Double.valueOf(1.0), Double.valueOf(0.0));

            map1.put(key, r);
        }

        Object m2Entry = map1.get("m2");
        Intrinsics.checkNotNull(m2Entry);
        y7.f_2 m2tuple = (y7.f_2)m2Entry;
        y7.f_2 m4r = new y7.f_2(
            Double.valueOf(((Number) m2tuple.d).doubleValue() * ((Number) m2tuple.d).doubleValue()),
            Double.valueOf(2 * ((Number) m2tuple.e).doubleValue())
        );
        // Placed after the loop so it replaces m4's default: it holds m2's d squared and m2's e
        // doubled, e.g. a d of 0.97 gives 0.9409.
        map1.put("m4", m4r);

        double sum = 0.0;
        Iterator iterator2 = terms.iterator();
        while (iterator2.hasNext()) {
            Wave2 term = (Wave2)iterator2.next();

            // A term whose name is missing from termTable or map1 adds nothing; an empty terms
            // list returns 0.0.
            double[] v = (double[])((Map) termTable).get(term.name);
            if (v == null) continue;

            y7.f_2 fu = (y7.f_2)map1.get(term.name);
            if (fu == null) continue;

            double deg = 0.0;
            // Dot product of the row with astro; the m2 row, for example, gives 2 × tauNm.
            for (int j = 0; j < 7; j++) {
                deg += v[j]*astro[j];
            }

            double ff = ((Number) fu.d).doubleValue() * term.amplitude;
            // fu.d scales the amplitude and fu.e shifts the angle in radians; the term's phase is
            // stored in degrees and is converted before it is subtracted.
            double tide = ff * Math.cos(toRadians(normalizeDegrees(deg)) + ((Number) fu.e).doubleValue() - toRadians(term.phase));

            sum += tide;
        }

        return sum;
    }

    public static double toRadians(double d) {
        return 3.141592653589793d * d / 180;
    }

    /**
     * Java's % keeps the sign of the dividend, hence the +360: -30 gives 330 and 725 gives 5.
     */
    public static double normalizeDegrees(double degrees) {
        double normalized = degrees % 360.0;
        return normalized < 0.0 ? normalized + 360.0 : normalized;
    }

    // Имена всех 17 гармоник.
    public static final List termNames = g6.ff.g(new String[]{"2n2", "j1", "k1", "k2", "m2", "m4", "mf", "mm", "n2", "o1", "p1", "q1", "s1", "s2", "sa", "ssa", "t2"});

    // Гармоника -> множители астрономических аргументов [tauNm, lh, ls, p, np, ps, 90].
    public static final Object termTable = z7.x_2.e(new y7.f_2[] {
            new y7.f_2("2n2", new double[]{2.0, -2.0, 0.0, 2.0, 0.0, 0.0, 0.0}),
            new y7.f_2("j1", new double[]{1.0, 2.0, 0.0, -1.0, 0.0, 0.0, 1.0}),
            new y7.f_2("k1", new double[]{1.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0}),
            new y7.f_2("k2", new double[]{2.0, 2.0, 0.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("m2", new double[]{2.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("m4", new double[]{4.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("mf", new double[]{0.0, 2.0, 0.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("mm", new double[]{0.0, 1.0, 0.0, -1.0, 0.0, 0.0, 0.0}),
            new y7.f_2("n2", new double[]{2.0, -1.0, 0.0, 1.0, 0.0, 0.0, 0.0}),
            new y7.f_2("o1", new double[]{1.0, -1.0, 0.0, 0.0, 0.0, 0.0, -1.0}),
            new y7.f_2("p1", new double[]{1.0, 1.0, -2.0, 0.0, 0.0, 0.0, -1.0}),
            new y7.f_2("q1", new double[]{1.0, -2.0, 0.0, 1.0, 0.0, 0.0, -1.0}),
            new y7.f_2("s1", new double[]{1.0, 1.0, -1.0, 0.0, 0.0, 0.0, 2.0}),
            new y7.f_2("s2", new double[]{2.0, 2.0, -2.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("sa", new double[]{0.0, 0.0, 1.0, 0.0, 0.0, -1.0, 0.0}),
            new y7.f_2("ssa", new double[]{0.0, 0.0, 2.0, 0.0, 0.0, 0.0, 0.0}),
            new y7.f_2("t2", new double[]{2.0, 2.0, -3.0, 0.0, 0.0, 1.0, 0.0})
           });

    /**
     * Adding 540, wrapping and subtracting 180 puts the longitude difference in -180..180, so
     * going from 179 to -179 is 2°; that difference is scaled by the cosine of the mean latitude,
     * and the flat distance in radians is multiplied by 6371 km.
     */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double x = toRadians(normalizeDegrees(lon2 - lon1 + 540.0) - 180.0) * Math.cos(toRadians((lat1 + lat2) / 2));
        double y = toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371.0;
    }

    // Поправка к baseS по опорному уровню; второй элемент пары — учтена ли поправка stationDeltaS.
    public static y7.f_2 computeOffset(double baseS, HeightDatum datum, Double stationDeltaS, Double tableResidualS) {
        // A null datum throws; after that, only its ordinal selects the branch.
        Intrinsics.checkNotNullParameter(datum, "datum");
        int ordinal = datum.ordinal();
        // Ordinal 0 needs both values: base 10, station 3 and residual 1 give 12 and true; station
        // 1 and residual 3 add max(0, -2) = 0 and still report true.
        if (ordinal == 0) {
            return (stationDeltaS == null || tableResidualS == null) ? new y7.f_2(Double.valueOf(baseS), false) : new y7.f_2(Double.valueOf(baseS + Math.max(0.0d, stationDeltaS.doubleValue() - tableResidualS.doubleValue())), true);
        }

        // Ordinals other than 0 and 1 throw.
        if (ordinal != 1)
            throw new androidx.fragment.app.f0_2();

        // Ordinal 1 prefers stationDeltaS: base 10 with station 3 gives 13 and true; without a
        // station value, residual 2 gives 12 and false, and with no residual either the result
        // stays 10.
        return stationDeltaS == null ? new y7.f_2(Double.valueOf(baseS + (tableResidualS != null ? tableResidualS.doubleValue() : 0.0d)), false) : new y7.f_2(Double.valueOf(baseS + stationDeltaS.doubleValue()), true);
    }
}
