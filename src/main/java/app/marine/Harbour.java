/*
 * Immutable harbour record: label, kind, position, optional VHF and phone strings, and two flags.
 * displayLabel returns the stored label when named is true; otherwise it builds text from the
 * translated kind name, first character converted for the current locale. equals and hashCode
 * cover all seven fields.
 */
package app.marine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Harbour {

    public final String label;

    public final boolean named;
    public final String phone;
    public final LatLon pos;

    public final HarbourKind kind;
    public final String vhf;
    public final boolean inland;

    /**
     * Parameters run label, kind, pos, vhf, phone, named, inland, unlike the field order; label,
     * kind and pos must be non-null because hashCode calls them directly.
     */
    public Harbour(String label, HarbourKind kind, LatLon pos, String vhf, String phone, boolean named, boolean inland) {
        this.label = label;
        this.kind = kind;
        this.pos = pos;
        this.vhf = vhf;
        this.phone = phone;
        this.named = named;
        this.inland = inland;
    }

    public final String displayLabel() {
        if (this.named) {
            return this.label;
        }
        List languages = Localizer.supportedLanguages;
        // The key comes from kind, so unnamed harbours of one kind show the same text whatever
        // their label.
        String str2 = Localizer.translate(this.kind.key);
        // Capitalise the first letter for the current locale.
        if (str2.length() > 0) {
            // Only the first char is converted, with Localizer.currentLocale(); an empty
            // translation skips this and is returned unchanged.
            String first = String.valueOf(g6.qd.d(str2.charAt(0), Localizer.currentLocale()));
            String substring = str2.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str2 = first + substring;
        }
        return str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Harbour)) {
            return false;
        }
        Harbour harbour = (Harbour) obj;
        if (!Intrinsics.areEqual(this.label, harbour.label)) {
            return false;
        }
        if (this.kind != harbour.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pos, harbour.pos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vhf, harbour.vhf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, harbour.phone)) {
            return false;
        }
        if (this.named != harbour.named) {
            return false;
        }
        return this.inland == harbour.inland;
    }

    public final int hashCode() {
        // Chains label, kind and pos by 31; a null vhf or phone then adds 0.
        int hashCode = (this.pos.hashCode() + ((this.kind.hashCode() + (this.label.hashCode() * 31)) * 31)) * 31;
        String str = this.vhf;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.phone;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // named is folded in before inland, the same order equals checks them.
        return Boolean.hashCode(this.inland) + o4.a_2.e((hashCode2 + i) * 31, this.named, 31);
    }

    public final String toString() {
        return "Harbour(label=" + this.label + ", kind=" + this.kind + ", pos=" + this.pos + ", vhf=" + this.vhf + ", phone=" + this.phone + ", named=" + this.named + ", inland=" + this.inland + ")";
    }
}
