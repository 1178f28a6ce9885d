/*
 * Defines the chart palette as two tables built by x_2.e from the same 18 keys, one for day and
 * one for night. Each key maps to a six-digit hex colour without a leading #. A helper builds
 * chart legend entries.
 */
package app.marine;

import kotlin.Pair;
import z7.x_2;

public abstract class ChartStyles {
   public static final Object dayColors = x_2.e(new Pair[]{new Pair("d0", "86BCE9"), new Pair("d2", "ABD2F1"), new Pair("d5", "CDE5F7"), new Pair("d10", "E6F2FB"), new Pair("deep", "FFFFFF"), new Pair("land", "F3E7C6"), new Pair("contour", "4A79A5"), new Pair("structure", "6B6B6B"), new Pair("restricted", "C2338F"), new Pair("iwater", "BCD8EF"), new Pair("iway", "3F6C97"), new Pair("pos", "1F7A4D"), new Pair("posm", "1F7A4D"), new Pair("sg", "5FB07F"), new Pair("noanchor", "D32F2F"), new Pair("cable", "9C27B0"), new Pair("buoy", "FFCA28"), new Pair("whale", "0D47A1")});
   public static final Object nightColors = x_2.e(new Pair[]{new Pair("d0", "1E486E"), new Pair("d2", "183A59"), new Pair("d5", "132D45"), new Pair("d10", "0E2131"), new Pair("deep", "0A1520"), new Pair("land", "2B2722"), new Pair("contour", "4F7EA8"), new Pair("structure", "8A8A8A"), new Pair("restricted", "D65CAD"), new Pair("iwater", "173250"), new Pair("iway", "7FA6C9"), new Pair("pos", "3FAE78"), new Pair("posm", "3FAE78"), new Pair("sg", "7CCB98"), new Pair("noanchor", "EF5350"), new Pair("cable", "CE63E0"), new Pair("buoy", "FFCA28"), new Pair("whale", "64A6F0")});

   public static final LegendItem2 chartStyle(String styleId, String key) {
      // Example: styleId land gives the id chart:land; the label is the localized text for key,
      // and the third argument is null.
      return new LegendItem2("chart:".concat(styleId), Localizer.getString(key), null);
   }
}
