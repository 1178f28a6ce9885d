/*
 * Edits a StateList of destinations when invoked. Kind 0 removes the entry at index and pads the
 * list back to two slots with null. Kind 1 swaps the entry with the one before it, and any other
 * kind swaps it with the one after it.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.marine.Destination;
import snapshots.StateList;

public final class ListMoveAction implements Function0 {
   public final int kind;
   public final int index;
   public final StateList list;

   /**
    * Takes index before kind; the two-argument constructor always builds a remove action.
    */
   public ListMoveAction(int index, int kind, StateList list) {
      this.kind = kind;
      this.index = index;
      this.list = list;
   }

   public ListMoveAction(StateList list, int index) {
      this.kind = 0;
      this.list = list;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         // Removing index 0 from [A, B] gives [B], which is then padded to [B, null].
         case 0: {
            StateList items = this.list;
            items.remove(this.index);

            // keep at least two slots in the list
            while (items.size() < 2) {
               items.add(null);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int position = this.index;
            // Index 0 has no entry before it, so the list is left as it is.
            if (position > 0) {
               StateList items = this.list;
               Destination moved = (Destination)items.get(position);
               items.set(position, items.get(position - 1));
               items.set(position - 1, moved);
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
         default: {
            StateList items = this.list;
            // The last index has no entry after it and is left alone; in [A, B, C], index 1 gives
            // [A, C, B] and index 2 changes nothing.
            if (this.index < items.size() - 1) {
               Destination moved = (Destination)items.get(this.index);
               int position = this.index;
               items.set(position, items.get(position + 1));
               items.set(this.index + 1, moved);
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
      }
   }
}
