/*
 * Holds the captured values for one of two composable bodies and runs the chosen one when c() is
 * invoked. The first constructor sets kind 1 for a list of region rows; the second sets kind 0 for
 * the full regions screen. The same Object fields carry different types per kind, so each body
 * casts them back to what its own constructor stored. Both bodies follow the same pattern: skip
 * via V() when S() says so, otherwise reuse callbacks kept by P()/j0 and call into
 * RegionsScreenKt.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import g6.ff;
import app.marine.AppState;
import app.marine.Region2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// Composable content lambda; kind selects which of the two bodies runs.
public final class ContentLambda2 implements l8.f_2 {
   /**
    * Only 1 or 0 is ever stored; c() treats anything other than 0 as kind 1.
    */
   public final int kind;
   public final MainActions state;
   public final l8.c_2 onAction;
   /**
    * These fields are typed Object because their types depend on kind: for example, label is a
    * String for kind 1 but a u0.v0_2 for kind 0.
    */
   public final Object onTrailing;
   public final Region2 item;
   public final Object items;
   public final Object source;
   public final Object label;

    /**
     * Kind 1: source must hold only Region2 elements; items is passed unchanged to every row.
     */
    public ContentLambda2(ArrayList source, AppState items, Region2 item, String label,
                          MainActions state, l8.c_2 onAction, l8.c_2 onTrailing) {
        kind=1;
        this.source=source;
        this.items=items;
        this.item=item;
        this.label=label;
        this.state=state ;
        this.onAction=onAction;
        this.onTrailing=onTrailing;
}


    public  ContentLambda2(PhoneUiState source, MainActions state, List items, u0.v0_2 label,
                           Region2 item, l8.c_2 onAction, u0.v0_2 onTrailing) {
       kind=0;
       this.source=source;
       this.state=state;
       this.items=items;
       this.label=label;
       this.item=item;
       this.onAction=onAction;
       this.onTrailing=onTrailing;
   }

   @Override
   public final Object c(Object scope, Object composer, Object changed) {
      switch(this.kind){
          default:{
              // changed is unboxed to int, so a null argument throws NullPointerException; casts
              // that do not match kind throw ClassCastException.
              return seaCardContent((z.v_2)scope, (u0.p_2)composer, (Integer)changed);
          }
          case 0: {
              return regionsContent((c3.f_2)scope, (u0.p_2)composer, (Integer)changed);
          }
   }

}
    private Object seaCardContent(z.v_2 seaCard, u0.p_2 $composer, int value){
        ArrayList source = (ArrayList)this.source;
        AppState items = (AppState)this.items;
        String label = (String)this.label;
        l8.c_2 onTrailing = (l8.c_2)this.onTrailing;

        // The body runs only when S() returns true. For example, value 16 makes the second
        // argument false ((16 & 0x11) == 16), while 17 makes it true.
        if ($composer.S(value & 1, (value & 0x11) != 16)) {
            int size = source.size();
            int index = 0;
            int position = 0;

            // size is read once before the loop, and index tracks position one-for-one.
            while(position < size) {
                Object element = source.get(position);
                position++;
                int nextIndex = index + 1;

                // index starts at 0 and only increases, so it can be negative only after passing
                // Integer.MAX_VALUE.
                if (index < 0) {
                    ff.l();
                    throw null;
                }

                Region2 region = (Region2)element;
                // Every entry after the first is preceded by a divider.
                if (index > 0) {
                    // Each branch passes its own constant to a0. With three regions, the divider
                    // branch runs twice, before the second and third rows.
                    $composer.a0(1157526832);
                    o4.a_2.v(null, 0.0F, $composer, 0, false);
                } else {
                    $composer.a0(1505020117);
                    $composer.q(false);
                }

                l8.c_2 onAction = this.onAction;
                // The ListenerAction holds both onAction and this region. It is rebuilt when either
                // changes or when P() returns u0.l_2.a, so it never keeps a previous region.
                boolean changed = $composer.g(onAction)|$composer.i(region);

                Object remembered = $composer.P();
                if (changed ||
                    remembered == u0.l_2.a) {
                    remembered=new ListenerAction(onAction, region, 2);
                    $composer.j0(remembered);
                }

                // onSelect is the ListenerAction stored for this row, or the one just built.
                l8.a_2 onSelect = (l8.a_2)remembered;
                RegionsScreenKt.RegionRow(
                        region,
                        items,
                        true,
                        this.item,
                        label,
                        this.state,
                        onSelect,
                        onTrailing,
                        $composer,
                        384
                );
                index = nextIndex;
            }
        } else {
            $composer.V();
        }

        return Unit.INSTANCE;
    }




    /**
     * Works out its own change bits for the scope before deciding whether to run, then builds two
     * callbacks and passes everything to RegionsScreen.
     */
    private Object regionsContent(c3.f_2 $this$Canvas, u0.p_2 $composer, int $changed) {
        PhoneUiState source = (PhoneUiState)this.source;
        List items = (List)this.items;
        u0.v0_2 label = (u0.v0_2)this.label;
        u0.v0_2 onTrailing = (u0.v0_2)this.onTrailing;

        // If bits 6 are clear, the scope's d value decides them: 4 when d() reports a change, 2
        // otherwise. For example, $changed 0 becomes 4 or 2.
        if (($changed & 6) == 0) {
            int dirty;
            if ($composer.d($this$Canvas.d)) {
                dirty = 4;
            } else {
                dirty = 2;
            }

            $changed |= dirty;
        }

        // For example, $changed 2 gives (2 & 0x13) = 2, which is not 18, so the body runs;
        // $changed 18 skips to V().
        if ($composer.S($changed & 1, ($changed & 0x13) != 18)) {
            // The names are swapped relative to the values: onTrailing supplies the meters text,
            // and label supplies the Boolean position flag.
            String metersText = (String)onTrailing.getValue();
            boolean hasPosition = (Boolean)label.getValue();
            boolean changed = $composer.g(label);
            Object $dirty = $composer.P();
            if (changed ||
                    $dirty == u0.l_2.a) {
                // The toggle callback is keyed only on label, so it is reused while label stays
                // the same.
                $dirty=new SetStateAction(11, label);
                $composer.j0($dirty);
            }

            l8.a_2 onToggle = (l8.a_2)$dirty;
            float dimension = $this$Canvas.d;
            changed = $composer.g(onTrailing);
            MainActions state = this.state;
            changed |= $composer.g(state);
            Object remembered = $composer.P();
            // Rebuilt when onTrailing or state changes. A tapped region's id becomes the open one
            // (the other version's RenameRegionAction(state, onTrailing, 2)), as in LambdaPageContent.
            if (changed ||
                    remembered == u0.l_2.a) {
                // The tap callback is built from onTrailing alone, even though its key also
                // includes state.
                remembered=new e0.q_2(22, onTrailing);
                $composer.j0(remembered);
            }

            // The shift happens before the masking, so bits 0xE of $changed move into 0x380000.
            // For example, $changed 4 gives 0x100000 | 0x6000000 = 0x6100000.
            RegionsScreenKt.RegionsScreen(source, state, items, metersText, hasPosition,
                    onToggle, dimension, this.item, this.onAction, (l8.c_2)remembered, $composer,
                    0x380000 & $changed << 18 | 0x6000000);
        } else {
            $composer.V();
        }

        return Unit.INSTANCE;
    }

}
