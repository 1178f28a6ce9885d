package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.Hit;

public final class ActionButtonLambda implements l8.e_2 {
    /**
     * Kinds 0 and 1 build a remembered NightExportAction (passing 1 and 0 respectively) shown with
     * dialogContent or sheetContent; any other kind shows point details.
     */
    public final int kind;
    public final l8.a_2 action;
    public final Object source;
    public final boolean enabled;
    public final Object target;
    public final Object label;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                MainActions state = (MainActions) this.source;
                u0.v0_2 validEmail = (u0.v0_2) this.target;
                String val = (String) this.label;
                u0.p_2 c = (u0.p_2) composerObj;
                int flags = (Integer) flagsObj;
                if (c.S(flags & 1, (flags & 3) != 2)) {
                    l8.a_2 actionClosure = this.action;
                    // Single | keeps every c.g and c.h call running on each pass; with || the
                    // calls after the first true result would be skipped.
                    boolean flag2 = c.g(actionClosure) | c.g(state);
                    boolean flag = this.enabled;
                    boolean nextKey = flag2 | c.h(flag) | c.g(validEmail) | c.g(val);
                    Object rememberedState = c.P();
                    // A new action is built only when some input differs or the stored value is
                    // u0.l_2.a; otherwise the earlier instance is passed on unchanged.
                    if (nextKey || rememberedState == u0.l_2.a) {
                        rememberedState = new NightExportAction(1, val, actionClosure, state, validEmail, flag);
                        c.j0(rememberedState);
                    }

                    r0.c4_2.g((l8.a_2) rememberedState, null, false, null, null, null, AnchorCards.dialogContent, c, 805306368, 510);
                } else {
                    c.V();
                }

                return y7.m_2.a;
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

                    r0.c4_2.g((l8.a_2) rememberedState, null, false, null, null, null, AnchorCards.sheetContent, c, 805306368, 510);
                } else {
                    c.V();
                }

                return y7.m_2.a;
            }
            default: {
                PhoneUiState state = (PhoneUiState) this.source;
                Hit xyWaypoint = (Hit) this.target;
                u0.p_2 c = (u0.p_2) composerObj;
                boolean flag = this.enabled;
                ((Integer) flagsObj).getClass();
                int i = u0.w_2.F(1);
                // Here label holds an l8.a_2, set by the constructor that takes a PhoneUiState.
                MapScreenKt.PointDetails(state, xyWaypoint, flag, this.action, (l8.a_2) this.label, c, i);
                return y7.m_2.a;
            }
        }
    }

    /**
     * Always kind 2, so only the point-details case reads the fields set here.
     */
    public ActionButtonLambda(PhoneUiState state, Hit xyWaypoint, boolean flag, l8.a_2 action, l8.a_2 label, int flag2) {
        this.kind = 2;
        this.source = state;
        this.target = xyWaypoint;
        this.enabled = flag;
        this.action = action;
        this.label = label;
    }

    /**
     * Parameter names do not match the fields they fill: state goes to label, target to source,
     * enabled to target, and label to enabled. Cases 0 and 1 cast them back on that basis.
     */
    public ActionButtonLambda(int kind, String state, l8.a_2 action, MainActions target, u0.v0_2 enabled, boolean label) {
        this.kind = kind;
        this.action = action;
        this.source = target;
        this.enabled = label;
        this.target = enabled;
        this.label = state;
    }
}
