/*
 * Replays one of four composable bodies with the arguments captured when it was built, returning
 * Unit. Each constructor fixes kind: the PhoneUiState one sets 2, the six-argument one takes kind
 * from its caller, and the eight-argument one sets 3. invoke runs kind 3 itself and passes every
 * other kind to invokeKind, which casts source, target and label back to the types that kind's
 * constructor stored.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Hit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every actionButton argument so the same button can be emitted again with the same inputs.
 * The changed value passed to invoke is not forwarded.
 * Kind 3 is that button; kinds 0 to 2 are described at {@link #kind}.
 */
public final class ActionButtonLambda implements l8.e_2 {
    public final boolean enabled;
    public final String text;
    public final Function0 style;
    public final int flags;
    public final int extraFlags;
    public final g1.r_2 modifier;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Kinds 0 and 1 come from the six-argument constructor and build a NightExportAction from the
     * stored MainActions, u0.v0_2, String and boolean. Kind 2 forwards its fields to
     * MapScreenKt.PointDetails. Fields a kind does not use stay null, 0 or false.
     */
    public final int kind;
    public final l8.a_2 action;
    public final Object source;
    public final Object target;
    public final Object label;

    public ActionButtonLambda(String text, Function0 style, g1.r_2 modifier, long backgroundColor, long contentColor, boolean enabled, int flags, int extraFlags) {
        this.kind = 3;
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.action = null;
        this.source = null;
        this.target = null;
        this.label = null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch of invokeKind returns Unit, so invoke returns Unit for every kind.
        if (this.kind != 3) {
            return invokeKind(composer, changed);
        }
        u0.p_2 composer2 = (u0.p_2) composer;
        int $changed = ((Integer)changed).intValue();
        // Bit 0 is forced on before u0.w_2.F, so a stored flags of 6 arrives as 7 and 7 stays 7;
        // extraFlags is passed as stored.
        int i = u0.w_2.F(this.flags | 1);
        int i2 = this.extraFlags;
        // style is kept as a Function0 but passed as an l8.a_2, so the object given to the
        // constructor must also be an l8.a_2 or this cast throws ClassCastException.
        SynotroComponents.actionButton(this.text, (l8.a_2) this.style, this.modifier, this.backgroundColor, this.contentColor, this.enabled, composer2, i, i2);
        return Unit.INSTANCE;
    }

    private Object invokeKind(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the first NightExportAction argument (1 here, 0 in
                // kind 1) and the PlaceActionContent argument (0 here, 1 in kind 1).
                MainActions state = (MainActions) this.source;
                u0.v0_2 validEmail = (u0.v0_2) this.target;
                String val = (String) this.label;
                u0.p_2 c = (u0.p_2) composerObj;
                int flags = (Integer) flagsObj;
                // When c.S returns false, only c.V() runs. Flags 2 makes the call S(0, false) and
                // flags 3 makes it S(1, true).
                if (c.S(flags & 1, (flags & 3) != 2)) {
                    l8.a_2 actionClosure = this.action;
                    // The non-short-circuit | makes every c.g and c.h call run on each pass,
                    // whatever the earlier ones return.
                    boolean flag2 = c.g(actionClosure) | c.g(state);
                    boolean flag = this.enabled;
                    boolean nextKey = flag2 | c.h(flag) | c.g(validEmail) | c.g(val);
                    Object rememberedState = c.P();
                    // A new NightExportAction is built and passed to c.j0 only when one of those
                    // calls returned true or c.P() gave u0.l_2.a; otherwise the object from c.P()
                    // is used as it is.
                    if (nextKey || rememberedState == u0.l_2.a) {
                        rememberedState = new NightExportAction(1, val, actionClosure, state, validEmail, flag);
                        c.j0(rememberedState);
                    }

                    r0.c4_2.g((l8.a_2) rememberedState, null, false, null, null, null, new PlaceActionContent(0), c, 805306368, 510);
                } else {
                    c.V();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MainActions state = (MainActions) this.source;
                u0.v0_2 validEmail = (u0.v0_2) this.target;
                String val = (String) this.label;
                u0.p_2 c = (u0.p_2) composerObj;
                int flags = (Integer) flagsObj;
                if (c.S(flags & 1, (flags & 3) != 2)) {
                    l8.a_2 actionClosure = this.action;
                    boolean flag2 = c.g(actionClosure) | c.g(state);
                    boolean flag = this.enabled;
                    boolean nextKey = flag2 | c.h(flag) | c.g(validEmail) | c.g(val);
                    Object rememberedState = c.P();
                    if (nextKey || rememberedState == u0.l_2.a) {
                        rememberedState = new NightExportAction(0, val, actionClosure, state, validEmail, flag);
                        c.j0(rememberedState);
                    }

                    r0.c4_2.g((l8.a_2) rememberedState, null, false, null, null, null, new PlaceActionContent(1), c, 805306368, 510);
                } else {
                    c.V();
                }

                return Unit.INSTANCE;
            }
            default: {
                PhoneUiState state = (PhoneUiState) this.source;
                Hit xyWaypoint = (Hit) this.target;
                u0.p_2 c = (u0.p_2) composerObj;
                boolean flag = this.enabled;
                ((Integer) flagsObj).getClass();
                // The changed value is only cast and null-checked above. The call gets
                // u0.w_2.F(1), and label carries the second l8.a_2 given to the PhoneUiState
                // constructor.
                int i = u0.w_2.F(1);
                MapScreenKt.PointDetails(state, xyWaypoint, flag, this.action, (l8.a_2) this.label, c, i);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionButtonLambda(PhoneUiState state, Hit xyWaypoint, boolean flag, l8.a_2 action, l8.a_2 label, int flag2) {
        this.kind = 2;
        this.source = state;
        this.target = xyWaypoint;
        this.enabled = flag;
        this.action = action;
        this.label = label;
        this.text = null;
        this.style = null;
        this.modifier = null;
        this.backgroundColor = 0L;
        this.contentColor = 0L;
        this.flags = 0;
        this.extraFlags = 0;
    }

    /**
     * Fields are filled by type rather than by parameter name: the MainActions goes to source, the
     * u0.v0_2 to target, the String to label and the boolean to enabled. invokeKind reads them
     * from those fields for kinds 0 and 1.
     */
    public ActionButtonLambda(int kind, String state, l8.a_2 action, MainActions target, u0.v0_2 enabled, boolean label) {
        this.kind = kind;
        this.action = action;
        this.source = target;
        this.enabled = label;
        this.target = enabled;
        this.label = state;
        this.text = null;
        this.style = null;
        this.modifier = null;
        this.backgroundColor = 0L;
        this.contentColor = 0L;
        this.flags = 0;
        this.extraFlags = 0;
    }
}
