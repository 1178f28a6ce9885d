/*
 * One callback over a shared list whose meaning depends on kind. Kinds 0 and 1 place measured
 * items at the origin, kind 2 looks up a depth reading by index, and any other kind collects regex
 * matches into the list.
 */
package app.flow;

import java.util.ArrayList;

import app.format.HashHelper;
import network.MeasuredItem;
import app.layout.PlacementArea;
import app.marine.DepthRaw;
import kotlin.text.MatchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListAction(int i, ArrayList list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementArea scope = (PlacementArea) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // This kind uses placeRelative and kind 1 uses place; both put every item at
                    // offset (0, 0).
                    PlacementArea.placeRelative(scope, (MeasuredItem) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = Unit.INSTANCE;
                PlacementArea scope2 = (PlacementArea) obj;
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    PlacementArea.place(scope2, (MeasuredItem) arrayList2.get(i2), 0, 0);
                }
                return unit;
            case 2:
                int intValue = (Integer) obj;
                // The index comes straight from the argument, and a null reading fails the
                // not-null check rather than being returned.
                Double reading = ((DepthRaw) this.items.get(intValue)).value;
                Intrinsics.checkNotNull(reading);
                return reading;
            default:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                String group = matchResult.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                ArrayList arrayList3 = this.items;
                // Each match is appended to the shared list, and the new size goes into the
                // bracketed text, so the first match gets 1 and the second gets 2. The list keeps
                // growing across calls.
                arrayList3.add(group);
                return HashHelper.bracketed(arrayList3.size(), "[", "]");
        }
    }
}
