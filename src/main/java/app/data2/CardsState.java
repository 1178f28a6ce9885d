/*
 * Immutable pair of a card list and a loaded flag that equals, hashCode and toString all compare
 * or print by both values. The constructor rejects a null list.
 */
package app.data2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardsState {

    public final boolean loaded;
    public final List cards;

    public CardsState(List list, boolean flag) {
        Intrinsics.checkNotNullParameter(list, "cards");
        cards = list;
        loaded = flag;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CardsState))
            return false;
        obj = (CardsState)obj;
        if(!Intrinsics.areEqual(cards, ((CardsState) (obj)).cards))
            return false;
        return loaded == ((CardsState) (obj)).loaded;
    }

    public final int hashCode()
    {
        int i = cards.hashCode();
        int j = Boolean.hashCode(loaded);
        // The hash is cards.hashCode() * 31 plus Boolean.hashCode(loaded). For example, an empty
        // list (hash 1) with loaded false gives 31 + 1237 = 1268.
        return i * 31 + j;
    }

    public final String toString()
    {
        return (new StringBuilder("State(cards=")).append(cards).append(", loaded=").append(loaded).append(")").toString();
    }
}
