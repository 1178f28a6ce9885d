/*
 * Bundles a converter supplied by the caller with two function objects built here and two maps,
 * exposing them all as final fields. Each hub gets its own instances; none are shared between
 * hubs.
 */
package app.marine;

import app.animation.ValueConverter;
import app.map.render.DefaultValueProvider;
import app.dispatch2.DispatchFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;

public final class ServiceHub {

   public final Function1 context;

   public final Function2 clock;

   public final Function0 logger;

   public final HashMap cache;

   public final HashMap pending;

   /**
    * The clock and logger objects are created fresh for each hub rather than supplied by the
    * caller, and cache and pending always start empty.
    */
   public ServiceHub( ValueConverter context ) {
      DispatchFunction clockFunction = new DispatchFunction( 12 );
      DefaultValueProvider loggerFunction = new DefaultValueProvider( 22 );
      this.context = context;
      this.clock = clockFunction;
      this.logger = loggerFunction;
      this.cache = new HashMap<>();
      this.pending = new HashMap<>();
      new HashMap<>();
      new HashMap<>();
   }
}
