/*
 * Runs a two-argument Kotlin suspend body that saves the anchor controller's state and then
 * finishes with Unit. create, invoke and invokeSuspend each branch on variant, but all four
 * branches do the same thing. As a result, variant only carries over into the copies that create
 * makes. invoke builds a fresh copy through create and runs its body at once.
 */
package app.marine;

import app.anchor.AnchorController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlarmRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnchorController controller;
    public final int variant;

    public AlarmRunner(AnchorController anchorController, Continuation continuation, int variant) {
        // Arity 2 tells SuspendLambda the body takes two arguments, matching Function2; the
        // continuation passed here is the one resumed when the body finishes.
        super(2, continuation);
        this.variant = variant;
        this.controller = anchorController;
    }

    /**
     * A suspend lambda instance holds the state of one run, so create makes a new instance bound
     * to the same controller and variant; the incoming value is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0: return new AlarmRunner(controller, completion, 0);
            case 1: return new AlarmRunner(controller, completion, 1);
            case 2: return new AlarmRunner(controller, completion, 2);
            default: return new AlarmRunner(controller, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            // The return value of invokeSuspend is dropped; saveState is called directly and
            // nothing in the body suspends, so the body has finished by the time Unit is returned.
            case 0: ((AlarmRunner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            case 1: ((AlarmRunner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            case 2: ((AlarmRunner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
            default: ((AlarmRunner) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // throwOnFailure rethrows when the result carries a failure, so a failed resume
                // never reaches saveState.
                ResultKt.throwOnFailure(result);
                controller.saveState();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                controller.saveState();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                controller.saveState();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                controller.saveState();
                return Unit.INSTANCE;
            }
        }
    }
}
