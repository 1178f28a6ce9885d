/*
 * Installs drag detection on a pointer input scope by passing Gestures.detectDrag a DragConfig
 * whose callbacks are built from the values array, the source position, the callback and the two
 * boolean states. Four of those callbacks capture offsetState, so they read and change the same
 * state. scrollState reaches only the AnchorContentLambda callback.
 */
package app.synotro.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.nav.gpx.ComposeBlock;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import gestures.DragConfig;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import app.marine.LatLon;
import app.runtime.BooleanState;
import util.Gestures;
import wrappers.WrapperAction;

public final class PointerDragHandler implements PointerInputEventHandler {
   public final BooleanState offsetState;
   public final double[] values;
   public final LatLon source;
   public final Function1 callback;
   public final BooleanState scrollState;

   public PointerDragHandler(double[] values, BooleanState offsetState, LatLon source, Function1 callback, BooleanState scrollState) {
      this.values = values;
      this.offsetState = offsetState;
      this.source = source;
      this.callback = callback;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(z1.v_2 scope, Continuation continuation) {
      Object result = Gestures.detectDrag(scope, new DragConfig(new DefaultValueProvider(29), new Ref.ObjectRef(), null, new ComposeBlock(18, new EffectLambda(0, this.values, this.offsetState)), new AnchorContentLambda(this.values, this.source, this.callback, this.offsetState, this.scrollState, 7), new ToggleAction2(5, this.offsetState), new WrapperAction(new ToggleAction2(4, this.offsetState), 4), null), continuation);
      // When detectDrag suspends, its marker is returned so the coroutine can resume later; once
      // detection completes, Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
