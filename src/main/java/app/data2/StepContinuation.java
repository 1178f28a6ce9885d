/*
 * Saved frame for TranslationHelper.refresh. It holds only the resume result and a state label,
 * because refresh keeps no locals here.
 */
package app.data2;

import e8.c_2;

public final class StepContinuation extends c_2 {
    public Object result;
    public int label;
    public final TranslationHelper helper;

    public StepContinuation(TranslationHelper translationHelper, c_2 continuation) {
        super(continuation);
        this.helper = translationHelper;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        // The sign bit on label lets refresh recognise this as its own resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.helper.refresh(this);
    }
}
