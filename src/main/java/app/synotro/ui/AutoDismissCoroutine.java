/*
 * Wraps a single check as a two-parameter coroutine body. create copies store, keepOpen and owner
 * into a new instance bound to the given continuation. invoke builds that instance and runs
 * invokeSuspend at once with Unit, so the check happens synchronously on each call and never
 * suspends.
 */
package app.synotro.ui;

import app.marine.Ask;
import kotlin.Unit;

/**
 * Removes the owner's last item when nothing is asked and it is not kept open.
 */
public final class AutoDismissCoroutine extends e8.j_2 implements l8.e_2 {
  public final Ask store;
  public final boolean keepOpen;
  public final MapScreenState owner;

  public AutoDismissCoroutine(Ask store, boolean c, MapScreenState proxy, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.keepOpen = c;
    this.owner = proxy;
  }

  @Override
  public final kotlin.coroutines.Continuation create(
      Object obj,
      kotlin.coroutines.Continuation completion) {
    return new AutoDismissCoroutine(store,
        keepOpen,
        owner,
        completion);
  }

  @Override
  public final Object invoke(
      Object a,
      Object a2) {
    AutoDismissCoroutine coroutine = (AutoDismissCoroutine) create((kotlinx.coroutines.CoroutineScope) a, (kotlin.coroutines.Continuation) a2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    g6.ye.b(obj);
    // Both conditions must hold: a non-null store, or keepOpen set to true, leaves the owner
    // untouched.
    if (store == null && !keepOpen) {
      owner.removeLastItem();
    }
    return Unit.INSTANCE;
  }
}
