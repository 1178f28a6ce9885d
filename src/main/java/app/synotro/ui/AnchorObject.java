/*
 * Wraps one ObjectCard as an AnchorKey and derives equality, hash and string form from the card
 * alone, so two wrappers of equal cards are equal.
 */
package app.synotro.ui;

import app.marine.ObjectCard;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorObject implements AnchorKey {
    public final ObjectCard card;

    public AnchorObject(ObjectCard card) {
        this.card = card;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorObject)) {
            return false;
        }
        AnchorObject anchorObject = (AnchorObject) obj;
        return Intrinsics.areEqual(this.card, anchorObject.card);
    }

    public int hashCode() {
        // Dereferences card, so the card must be non-null before the object is hashed.
        return this.card.hashCode();
    }

    public String toString() {
        return "AnchorObject(card=" + this.card + ')';
    }
}
