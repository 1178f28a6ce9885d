/*
 * Reads and writes a text status part's single string as field 1; write leaves out an empty
 * string.
 */
package androidx.wear.ongoing;

public final class TextStatusPartParcelizer {
    public static TextStatusPart read(p4.c_2 parcel) {
        TextStatusPart textStatusPart = new TextStatusPart();
        textStatusPart.d = parcel.k(textStatusPart.d, 1);
        return textStatusPart;
    }

    public static void write(TextStatusPart textStatusPart, p4.c_2 parcel) {
        parcel.getClass();
        if (!"".equals(textStatusPart.d)) {
            parcel.s(textStatusPart.d, 1);
        }
    }
}
