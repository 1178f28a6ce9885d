// Stand-in for the layout node that a Material 3 composable emits (Compose keeps it in a LayoutNode): it keeps
// what the screen shows, so a run can list a screen and fire its handlers.
package r0;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import u0.p_2;

public final class MaterialNode {
    /** What the composable is: Text, Button, Icon, AlertDialog, Switch, ... */
    public final String kind;
    public String text;
    public g1.r_2 modifier;
    /** Click, dismiss or select handler (a Function0). */
    public Function0<?> onClick;
    /** Change handler of a switch, checkbox, slider or field (a Function1). */
    public Function1<Object, ?> onChange;
    public Boolean checked;
    public Object value;
    public boolean enabled = true;
    /** Colour the content is drawn in, a packed Color. */
    public long color = n1.r_2.g;

    MaterialNode(String kind) {
        this.kind = kind;
    }

    /** Fires the click handler, as a tap would. */
    public void click() {
        if (onClick != null && enabled) {
            onClick.invoke();
        }
    }

    /** Hands a new value to the change handler, as a user edit would. */
    public void change(Object newValue) {
        if (onChange != null && enabled) {
            onChange.invoke(newValue);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        if (checked != null) {
            sb.append(checked ? " [x]" : " [ ]");
        }
        if (value != null) {
            sb.append(" value=").append(value);
        }
        if (onClick != null) {
            sb.append(" clickable");
        }
        if (!enabled) {
            sb.append(" disabled");
        }
        return sb.toString();
    }

    /**
     * Emits a node of the kind in a group of its own: the node is remembered in the group's slot so
     * a recomposition updates the same object, the update sets what it keeps, and body runs inside
     * the node so the nodes it emits become its children.
     */
    public static MaterialNode emit(p_2 composer, int key, String kind, Consumer<MaterialNode> update, Runnable body) {
        p_2 c = composer.b0(key);
        Object slot = c.P();
        MaterialNode node;
        if (slot instanceof MaterialNode && ((MaterialNode) slot).kind.equals(kind)) {
            node = (MaterialNode) slot;
        } else {
            node = new MaterialNode(kind);
            c.j0(node);
        }
        if (update != null) {
            update.accept(node);
        }
        c.c0();
        if (c.S) {
            MaterialNode made = node;
            c.l(() -> made);
        } else {
            c.m0();
        }
        if (body != null) {
            body.run();
        }
        c.q(true);
        c.u();
        return node;
    }

    /** Emits a switch-like node: the click hands the negated state to the change handler. */
    @SuppressWarnings("unchecked")
    public static MaterialNode toggle(p_2 composer, int key, String kind, boolean checked, Function1<?, ?> onChange,
            g1.r_2 modifier, long color) {
        return emit(composer, key, kind, node -> {
            node.checked = checked;
            node.onChange = (Function1<Object, ?>) onChange;
            node.onClick = onChange == null ? null : () -> ((Function1<Object, ?>) onChange).invoke(!checked);
            node.modifier = modifier;
            node.color = color;
        }, null);
    }

    /** Runs composable content taking only the composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void run(Function2<?, ?, ?> content, p_2 composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Runs composable content that takes a scope receiver (RowScope, ColumnScope, ...). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void run(Function3<?, ?, ?, ?> content, Object scope, p_2 composer) {
        if (content != null) {
            ((Function3) content).invoke(scope, composer, 0);
        }
    }
}
