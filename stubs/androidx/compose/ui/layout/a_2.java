// Stand-in for Compose UI's layout modifier functions (layout, layoutId, onGloballyPositioned, onSizeChanged), obfuscated as androidx.compose.ui.layout.a_2.
package androidx.compose.ui.layout;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** A modifier element by name keeping the value it was given (a measure block, an id, a callback). */
    public static final class Element implements g1.e_2 {
        public final String name;
        public final Object value;

        Element(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).name.equals(name) && Objects.equals(((Element) other).value, value);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return name + "(" + value + ")";
        }
    }

    /** layout(measure): the measure block is kept, not run. */
    public static g1.r_2 b(g1.r_2 modifier, Function3 measure) {
        return modifier.f(new Element("layout", measure));
    }

    /** layoutId(id). */
    public static g1.r_2 c(g1.r_2 modifier, Object layoutId) {
        return modifier.f(new Element("layoutId", layoutId));
    }

    /** onGloballyPositioned(callback): the callback is kept; no layout runs to call it. */
    public static g1.r_2 d(g1.r_2 modifier, Function1 onGloballyPositioned) {
        return modifier.f(new Element("onGloballyPositioned", onGloballyPositioned));
    }

    /** onSizeChanged(callback): the callback (given an IntSize, c3.l_2) is kept; no layout runs to call it. */
    public static g1.r_2 e(g1.r_2 modifier, Function1 onSizeChanged) {
        return modifier.f(new Element("onSizeChanged", onSizeChanged));
    }
}
