/*
 * Stores a keyboard type and an IME action chosen by two flag bits, with value equality over those
 * two fields and a text form that reports every other option as a fixed default.
 */
package app.flow;

import app.format.HashHelper;
import app.input.ImeActions;
import app.input.KeyboardTypes;

public final class KeyboardOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
    public final int imeAction;
    public final int keyboardType;

    public KeyboardOptions(int keyboardType, int flags) {
        // Bit 4 forces keyboard type 0, and bit 8 gives action -1 instead of 3. DEFAULT passes
        // 127, which has both bits set, so it gets type 0 and action -1.
        int type = (flags & 4) != 0 ? 0 : keyboardType;
        int action = (flags & 8) != 0 ? -1 : 3;
        this.keyboardType = type;
        this.imeAction = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptions) {
                KeyboardOptions other = (KeyboardOptions) obj;
                return keyboardType == other.keyboardType && imeAction == other.imeAction;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the two fields that equals compares, so equal instances hash alike.
        return HashHelper.mixHash(this.imeAction, HashHelper.mixHash(this.keyboardType, Integer.hashCode(-1) * 961, 31), 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypes.describe(this.keyboardType) + ", imeAction=" + ImeActions.describe(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
