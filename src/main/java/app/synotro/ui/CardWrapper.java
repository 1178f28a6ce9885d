/*
 * Wraps a MapObjectCard as an AnchorKey whose equality, hash and text form all come from the card
 * alone, so wrappers of equal cards act as one key.
 */
package app.synotro.ui;

import app.marine.MapObjectCard;

public final class CardWrapper implements AnchorKey {
    public final MapObjectCard card;

    public CardWrapper(MapObjectCard card) {
        this.card = card;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardWrapper)) {
            return false;
        }
        CardWrapper other = (CardWrapper) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(card, other.card)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences card directly, so card must be non-null by the time the wrapper is hashed.
        return card.hashCode();
    }

    @Override
    public final String toString() {
        return "Object(card=" + card + ")";
    }
}
