/*
 * Suspending lambda that maps three booleans to a delay value of 0, 1000 or 3000. g copies its
 * three flags into a fresh instance bound to the given continuation and runs invokeSuspend at
 * once.
 */
package app.marine;

import kotlin.Unit;

public final class ChargeDelayFunction extends e8.j_2 implements l8.g_2 {
    public boolean charging;
    public boolean soundBlocked;
    public boolean peerLinked;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        ChargeDelayFunction suspendLambda = new ChargeDelayFunction(4, (kotlin.coroutines.Continuation) obj4);
        suspendLambda.charging = booleanValue;
        suspendLambda.soundBlocked = booleanValue2;
        suspendLambda.peerLinked = booleanValue3;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    public ChargeDelayFunction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The local named delay holds charging and the local named peerLinked holds soundBlocked;
        // the peerLinked field is read into z.
        boolean delay = charging;
        boolean peerLinked = soundBlocked;
        boolean z = this.peerLinked;
        g6.ye.b(obj);
        // With the peerLinked field false the result is 0; otherwise charging with soundBlocked
        // false gives 3000 and every other case 1000, e.g. all three true gives 1000.
        return new Long(!z ? 0L : delay && !peerLinked ? 3000L : 1000L);
    }
}
