// Stand-in for Compose UI's SemanticsModifierKt (Modifier.semantics), obfuscated as n2.k_2.
package n2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    /** The last semantics id handed out. */
    public static final AtomicInteger a = new AtomicInteger(0);

    private k_2() {
    }

    /** semantics(mergeDescendants, properties): the properties are set at once and kept on the element. */
    public static g1.r_2 a(g1.r_2 modifier, boolean mergeDescendants, Function1<Object, ?> properties) {
        return modifier.f(new Element(mergeDescendants, false, properties));
    }

    /** A semantics element: the configuration its properties block set. */
    public static class Element implements g1.r_2 {
        public final int id = a.incrementAndGet();
        public final boolean mergeDescendants;
        public final boolean clearAndSet;
        public final i configuration = new PropertyReceiver();

        public Element(boolean mergeDescendants, boolean clearAndSet, Function1<Object, ?> properties) {
            this.mergeDescendants = mergeDescendants;
            this.clearAndSet = clearAndSet;
            properties.invoke(configuration);
        }

        /** testTag. */
        public Element(String tag) {
            this(false, false, receiver -> {
                ((i) receiver).e(r_2.testTag, tag);
                return Unit.INSTANCE;
            });
        }
    }
}
