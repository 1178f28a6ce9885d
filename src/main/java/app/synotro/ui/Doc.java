/*
 * Wraps one string as an anchor key whose equality, hash code and text form all come from that
 * string alone, so two Doc values holding equal strings act as the same key.
 */
package app.synotro.ui;

import app.util.ComposeHelpers;

public final class Doc implements AnchorKey {
    public final String doc;

    public Doc(String str) {
        this.doc = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Doc)) {
            return false;
        }
        Doc other = (Doc) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doc, other.doc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.doc.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.buildToString("Doc(doc=", this.doc, ")");
    }
}
