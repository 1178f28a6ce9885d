// Stand-in for Compose UI's ComposeUiNode setter lambdas (SetModifier, SetMeasurePolicy...), obfuscated as f2.h_2.
package f2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node; kind picks which. */
public final class h_2 implements Function2<Object, Object, Unit>, node.TokenType, node.NodeSetter {
    static final int MODIFIER = 0;
    static final int LOCALS = 1;
    static final int MEASURE_POLICY = 2;
    static final int COMPOSITE_KEY_HASH = 3;

    private final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        layout.LayoutNode layoutNode = (layout.LayoutNode) node;
        switch (kind) {
            case MODIFIER:
                layoutNode.setModifier((g1.r_2) value);
                break;
            case LOCALS:
                layoutNode.locals = (u0.i1_2) value;
                break;
            case MEASURE_POLICY:
                layoutNode.measurePolicy = value;
                break;
            default:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
