/*
 * Turns packed font-size and color values into Android text spans over the range start to end of a
 * Spannable. Each method adds at most one span, always with flags 33, which is
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take the style. Sizes
 * are told apart by their Dimension type: 4294967296L is handled as an absolute size converted
 * through density, 8589934592L as a multiplier of a base size.
 */
package app.support;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import graphics.Color2;
import intl.ShapeItem;
import intl.ShapeList;
import math.MathUtils;
import units.Density;
import units.Density2;
import units.Dimension;

public abstract class SpanStyleApplier {
    /**
     * For the absolute type, a density scale of 1.05 or less, or NaN, converts straight to pixels;
     * above it the size becomes a ratio to baseSize, e.g. value 16 over a toUnit(20) value of 10
     * gives 1.6 × 20 = 32. For the multiplier type, 1.5 with baseSize 20 gives 30, and any other
     * type gives NaN.
     */
    public static final float resolveFontSize(long fontSize, float baseSize, Density density) {
        float scaled;
        if (Density2.matches(Dimension.type(fontSize), 4294967296L)) {
            if (!(density.scale() > 1.05d)) {
                return density.toPx(fontSize);
            }
            scaled = Dimension.value(fontSize) / Dimension.value(density.toUnit(baseSize));
        } else {
            if (!Density2.matches(Dimension.type(fontSize), 8589934592L)) {
                return Float.NaN;
            }
            scaled = Dimension.value(fontSize);
        }
        return scaled * baseSize;
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // A color of 16 adds no span.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(Color2.toColorInt(color)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        long type = Dimension.type(fontSize);
        if (Density2.matches(type, 4294967296L)) {
            // The false argument makes AbsoluteSizeSpan take the rounded size in pixels, not dips;
            // types other than the two handled add nothing.
            spannable.setSpan(new AbsoluteSizeSpan(MathUtils.round(density.toPx(fontSize)), false), start, end, 33);
        } else if (Density2.matches(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(Dimension.value(fontSize)), start, end, 33);
        }
    }

    public static final void applyLocaleSpan(Spannable spannable, ShapeList localeList, int start, int end) {
        // A null list adds no span; otherwise each item's locale is gathered in order, with the
        // list presized to the item count or 10.
        if (localeList != null) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeList, 10));
            for (ShapeItem item : (List<ShapeItem>) localeList.items) {
                list.add(item.locale);
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(locales, locales.length))), start, end, 33);
        }
    }
}
