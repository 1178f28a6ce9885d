package app.bits;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Collects the bits of one AIS message, most significant bit of each field first, as the list of
 * 0/1 integers that AisEncoder pads and armours.
 */
public final class BitWriter {
    public final ArrayList bits;

    /** The argument is the field-defaults mask of the original constructor; every writer starts empty. */
    public BitWriter(int defaults) {
        this.bits = new ArrayList();
    }

    /** Appends the low width bits of value, highest first; e.g. (5, 6) appends 0,0,0,1,0,1. */
    public void writeBits(long value, int width) {
        for (int shift = width - 1; shift >= 0; shift--) {
            this.bits.add((int) (value >>> shift & 1L));
        }
    }

    /**
     * Appends chars six-bit characters of text: upper-cased, cut to length and padded with '@' (0).
     * Characters outside the AIS set ('@'..'_' and ' '..'?') are written as '?'. A null text is all
     * padding.
     */
    public void writeText(int chars, String text) {
        String upper = text == null ? "" : text.toUpperCase(Locale.ROOT);
        for (int i = 0; i < chars; i++) {
            int c = i < upper.length() ? upper.charAt(i) : '@';
            int six;
            if (c >= 64 && c < 96) {
                six = c - 64;
            } else if (c >= 32 && c < 64) {
                six = c;
            } else {
                six = '?';
            }
            writeBits(six, 6);
        }
    }
}
