/*
 * Wraps one of four composable calls behind a single two-argument invoke, picked by $type: 0 calls
 * SynotroComponents.switchRow, 1 AnchorCards.LinkStatusPanel, 2 MapScreenKt.showMessageDialog, and
 * any other value MapScreenKt.showTitleBar. Each constructor fills the untyped slots first, second
 * and third plus the boolean fifth, and invoke casts them back to the types its branch expects, so
 * a slot's meaning depends on $type. invoke always returns Unit.INSTANCE.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

/**
 * Composable content lambdas that forward to the settings row, the link
 * status panel, the message dialog or the title bar.
 */
public final class ActionInvoker implements l8.e_2 {
    /**
     * What first, second and third hold depends on $type: for 0 the text, the error and the change
     * callback; for 1 a PhoneUiState, a MainActions and an l8.a_2; for 2 a tag, a MainActions and
     * an l8.a_2; otherwise a title, an l8.a_2 and a c1.g_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every branch passes this flag on, but its position in the target's argument list differs
     * from branch to branch.
     */
    public final boolean fifth;
    /**
     * Branches 0 and 2 OR it with 1 and send the result through u0.w_2.F. Branch 1 and the default
     * pass it unchanged as an extra trailing argument.
     */
    public final int $$changed;

    public final int $type;

    /**
     * General constructor, and the only one that can set $type 1 or 3. Slot types are not checked
     * here, so a mismatch only fails with a ClassCastException once invoke casts the slots.
     */
    public ActionInvoker(Object $first, Object $second, boolean $enabled, Object $content, int $flags, int $changed, int $type) {
        this.$type = $type;
        this.first = $first;
        this.second = $second;
        this.fifth = $enabled;
        this.third = $content;
        this.$$changed = $changed;
    }

    /**
     * Fixes $type to 0, the switchRow branch.
     */
    public ActionInvoker(String $text, String $error, boolean $enabled, l8.c_2 $onValueChange, int $$changed) {
        this.$type = 0;
        this.first = $text;
        this.second = $error;
        this.fifth = $enabled;
        this.third = $onValueChange;
        this.$$changed = $$changed;
    }

    /**
     * Fixes $type to 2. The MainActions goes into second and the callback into third, matching the
     * casts in case 2.
     */
    public ActionInvoker(String $tag, boolean $enabled, MainActions $ui, l8.a_2 $onAction, int $$changed) {
        this.$type = (2);
        this.first = $tag;
        this.fifth = $enabled;
        this.second = $ui;
        this.third = $onAction;
        this.$$changed = $$changed;
    }

    /**
     * The composer argument is cast to u0.p_2 and passed through. The changed argument must be a
     * non-null Integer, because each branch casts it first and otherwise throws ClassCastException
     * or NullPointerException. Its value is not used beyond that cast.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        MainActions ui;
        switch ($type) {
            case 0: {
                String text = (String) this.first;
                String error = (String) this.second;
                l8.c_2 onChange = (l8.c_2) this.third;
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).getClass();
                // For example, a stored $$changed of 6 becomes 7 before it reaches F.
                int $changed$iv = u0.w_2.F(this.$$changed | 1);
                SynotroComponents.switchRow(text, error, this.fifth, onChange, $this$composableLambda$iv, $changed$iv);
                break;
            }
            case 1: {
                PhoneUiState $this$inSection = (PhoneUiState) this.first;
                ui = (MainActions) this.second;
                l8.a_2 onAction = (l8.a_2) this.third;
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).getClass();
                // This branch gives u0.w_2.F a fixed 1 and hands the stored $$changed to
                // LinkStatusPanel as its own last argument.
                int $changed$iv = u0.w_2.F(1);
                AnchorCards.LinkStatusPanel($this$inSection, ui, this.fifth, onAction, $this$composableLambda$iv, $changed$iv, this.$$changed);
                break;
            }
            case 2: {
                String tag = (String) this.first;
                ui = (MainActions) this.second;
                l8.a_2 onAction = (l8.a_2) this.third;
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).intValue();
                int $changed$iv = u0.w_2.F(this.$$changed | 1);
                MapScreenKt.showMessageDialog(tag, this.fifth, ui, onAction, $this$composableLambda$iv, $changed$iv);
                break;
            }
            default: {
                String title = (String) this.first;
                l8.a_2 onBack = (l8.a_2) this.second;
                c1.g_2 content = (c1.g_2) this.third;
                u0.p_2 $this$composableLambda$iv = (u0.p_2) composer;
                ((Integer) changed).getClass();
                // This branch uses a fixed 3073, and $$changed again goes separately after it.
                int $changed$iv = u0.w_2.F(3073);
                MapScreenKt.showTitleBar(title, onBack, this.fifth, content, $this$composableLambda$iv, $changed$iv, this.$$changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
