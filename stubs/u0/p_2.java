// Stand-in for Compose runtime's Composer (ComposerImpl), obfuscated as u0.p_2.
package u0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs composable code. Every group the code opens is kept in a tree keyed by the group keys, and
 * each group holds its remembered values in call order, so a recomposition finds what the last one
 * stored. Nodes are whatever the code's factories make; the tree of them is kept beside the groups.
 */
public abstract class p_2 extends runtime.Composer {
    /** True while the current group is new, so nodes get created instead of reused. */
    public boolean S;
    /** Hash of the group keys on the way down to the current group. */
    public long T;

    /** The groups and slots as the last composition left them. */
    public x1_2 c = new x1_2(new int[0], new Object[0], 0);
    /** True while the slot table can be read, that is between compositions. */
    public boolean C = true;

    /** Scope that effects launch their blocks on. */
    public final CoroutineScope scope;

    private static final ThreadLocal<p_2> CURRENT = new ThreadLocal<>();

    private final Group root = new Group(0, false);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Remembered> remembered = new ArrayList<>();
    private final ArrayList<Remembered> forgotten = new ArrayList<>();
    private Locals locals = Locals.EMPTY;
    private boolean composing;

    protected p_2(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Runs one (re)composition of the content: the content is called with this composer and then
     * effects of newly remembered values start and those of dropped ones stop.
     */
    public void compose(Function2<? super p_2, ? super Integer, ?> content) {
        if (composing) {
            throw new IllegalStateException("Recomposition while composing");
        }
        composing = true;
        C = false;
        p_2 outer = CURRENT.get();
        CURRENT.set(this);
        stack.clear();
        stack.add(new Frame(root, false, 0L));
        setPosition(false, 0L);
        locals = Locals.EMPTY;
        try {
            content.invoke(this, 1);
            while (stack.size() > 1) {
                end();
            }
            finish(stack.get(0));
        } finally {
            stack.clear();
            c = table();
            composing = false;
            C = true;
            CURRENT.set(outer);
            dispatch();
        }
    }

    /** Locations of the value in compositions above this one; a composition here has none above it. */
    public List<Object> I() {
        return Collections.emptyList();
    }

    private x1_2 table() {
        ArrayList<int[]> groups = new ArrayList<>();
        ArrayList<Object> slots = new ArrayList<>();
        flatten(root, -1, groups, slots);
        int[] flat = new int[groups.size() * 5];
        for (int i = 0; i < groups.size(); i++) {
            System.arraycopy(groups.get(i), 0, flat, i * 5, 5);
        }
        return new x1_2(flat, slots.toArray(), groups.size());
    }

    private static void flatten(Group g, int parent, ArrayList<int[]> groups, ArrayList<Object> slots) {
        int index = groups.size();
        int[] row = {g.key, g.isNode ? 1 : 0, parent, 1, slots.size()};
        groups.add(row);
        if (g.isNode) {
            slots.add(g.node);
        }
        slots.addAll(g.slots);
        for (Group child : g.children) {
            flatten(child, index, groups, slots);
        }
        row[3] = groups.size() - index;
    }

    private static final java.util.concurrent.CopyOnWriteArrayList<Runnable> writeObservers =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Lets a host hear every state write, so it can schedule the next composition. */
    public static void addWriteObserver(Runnable observer) {
        writeObservers.add(observer);
    }

    public static void removeWriteObserver(Runnable observer) {
        writeObservers.remove(observer);
    }

    /** Called by the state holders after each write. */
    public static void stateWritten() {
        for (Runnable observer : writeObservers) {
            observer.run();
        }
    }

    /** The composer composing on this thread, for code written against the source API. */
    public static p_2 current() {
        p_2 composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Composable code can run only while composing");
        }
        return composer;
    }

    /** Nodes at the top of the composition, in order. */
    public List<Object> roots() {
        return childNodes(root);
    }

    /** Nodes directly below the given node, in order. */
    public List<Object> children(Object node) {
        Group group = findNode(root, node);
        return group == null ? Collections.emptyList() : childNodes(group);
    }

    // ---- skipping: every body runs ----

    /** shouldExecute: the composer never skips. */
    public boolean S(int flags, boolean parametersChanged) {
        return true;
    }

    /** getDefaultsInvalid: defaults are always worked out again. */
    public boolean B() {
        return true;
    }

    /** startDefaults. */
    public void X() {
        start(-127, false);
    }

    /** endDefaults. */
    public void r() {
        end();
    }

    /** skipToGroupEnd: keeps what the current group holds. */
    public void V() {
        Frame f = top();
        f.skipped = true;
    }

    // ---- groups ----

    /** startReplaceGroup. */
    public void a0(int key) {
        start(key, false);
    }

    /** startRestartGroup. */
    public p_2 b0(int key) {
        start(key, false);
        return this;
    }

    /** endRestartGroup: hands back the group's scope, which keeps the restart block set on it. */
    public n1_2 u() {
        Group g = top().group;
        end();
        if (g.scope == null) {
            g.scope = new n1_2();
        }
        return g.scope;
    }

    /** end: closes the current group (a node group when isNode). */
    public void q(boolean isNode) {
        end();
    }

    // ---- nodes ----

    /** startReusableNode / startNode. */
    public void c0() {
        start(125, true);
    }

    /** createNode: makes the group's node with the factory. */
    public void l(Function0<?> factory) {
        Group g = top().group;
        g.node = factory.invoke();
        Object parent = parentNode();
        if (g.node instanceof layout.LayoutNode node && parent instanceof layout.LayoutNode parentNode) {
            node.parent = parentNode;
        }
    }

    /** The node of the node group around the current one. */
    private Object parentNode() {
        for (int i = stack.size() - 2; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return null;
    }

    /** useNode: keeps the node made in an earlier composition. */
    public void m0() {
    }

    /** The node of the innermost node group. */
    public Object currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return null;
    }

    // ---- remembered values ----

    /** rememberedValue: the value stored at this position, or the empty marker. */
    public Object P() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (!f.inserting && f.slot < slots.size()) {
            f.read = true;
            return slots.get(f.slot++);
        }
        f.read = false;
        return l_2.a;
    }

    /** updateRememberedValue: replaces the value just read, or stores a new one at this position. */
    public void j0(Object value) {
        Frame f = top();
        Object old = l_2.a;
        if (f.read) {
            old = f.group.slots.set(f.slot - 1, value);
        } else {
            f.group.slots.add(f.slot++, value);
        }
        f.read = false;
        if (old instanceof Remembered r && old != value) {
            forgotten.add(r);
        }
        if (value instanceof Remembered r && old != value) {
            remembered.add(r);
        }
    }

    /** changed(Object): compares with the value stored at this position and stores the new one. */
    public boolean g(Object value) {
        Object old = P();
        if (old == l_2.a || !Objects.equals(old, value)) {
            j0(value);
            return true;
        }
        return false;
    }

    /** changedInstance: like {@link #g(Object)} by identity. */
    public boolean i(Object value) {
        Object old = P();
        if (old != value) {
            j0(value);
            return true;
        }
        return false;
    }

    public boolean e(int value) {
        return g(value);
    }

    public boolean h(boolean value) {
        return g(value);
    }

    public boolean f(long value) {
        return g(value);
    }

    public boolean c(double value) {
        return g(value);
    }

    public boolean d(float value) {
        return g(value);
    }

    // ---- composition locals ----

    /** currentCompositionLocalMap. */
    public Locals m() {
        return locals;
    }

    /** consume: the value provided for the local, or its default. */
    public Object k(l1_2 local) {
        return locals.read(local);
    }

    /** Runs content with the given values provided on top of the current ones. */
    void provide(m1_2[] values, Function2<? super p_2, ? super Integer, ?> content, int changed) {
        Locals saved = locals;
        locals = locals.with(values);
        start(201, false);
        try {
            content.invoke(this, changed);
        } finally {
            end();
            locals = saved;
        }
    }

    // ---- the same under the readable names ----

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    /** Under the name runtime.UiComposer uses. */
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    /** Under the name composition.ComposeContext uses. */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    @Override
    public void skipToGroupEnd() {
        V();
    }

    /** Under the name runtime.UiComposer uses. */
    public void skipRest() {
        V();
    }

    /** Under the name composition.ComposeContext uses. */
    public void skipGroup() {
        V();
    }

    @Override
    public boolean changed(Object value) {
        return g(value);
    }

    /** Under the name composition.ComposeContext uses. */
    public boolean hasChanged(Object value) {
        return g(value);
    }

    @Override
    public boolean changedDouble(double value) {
        return c(value);
    }

    @Override
    public boolean changedLong(long value) {
        return f(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return i(value);
    }

    @Override
    public Object rememberedValue() {
        return P();
    }

    @Override
    public void updateRememberedValue(Object value) {
        j0(value);
    }

    @Override
    public void startRestartGroup(int key) {
        b0(key);
    }

    @Override
    public n1_2 endRestartGroup() {
        return u();
    }

    @Override
    public void startReplaceGroup(int key) {
        a0(key);
    }

    @Override
    public void startGroup(int key) {
        a0(key);
    }

    @Override
    public void end(boolean isNode) {
        q(isNode);
    }

    @Override
    public void endGroup(boolean isNode) {
        q(isNode);
    }

    @Override
    public void startReusableNode() {
        c0();
    }

    @Override
    public void startNode() {
        c0();
    }

    @Override
    public void createNode(Function0<?> factory) {
        l(factory);
    }

    @Override
    public void useNode() {
        m0();
    }

    @Override
    public Locals currentLocalMap() {
        return locals;
    }

    @Override
    public Locals localMap() {
        return locals;
    }

    @Override
    public Locals currentLocalValues() {
        return locals;
    }

    /** currentCompositionLocalMap. */
    public Locals getCurrentCompositionLocalMap() {
        return locals;
    }

    @Override
    public Object consume(l1_2 local) {
        return k(local);
    }

    // ---- the group tree ----

    private Frame top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("Not composing");
        }
        return stack.get(stack.size() - 1);
    }

    private void start(int key, boolean isNode) {
        Frame parent = top();
        List<Group> kids = parent.group.children;
        Group found = null;
        for (int i = parent.child; i < kids.size(); i++) {
            Group g = kids.get(i);
            if (g.key == key && g.isNode == isNode) {
                found = g;
                // groups passed over were not composed this time
                for (int j = i - 1; j >= parent.child; j--) {
                    drop(kids.remove(j));
                }
                break;
            }
        }
        boolean inserting = parent.inserting || found == null;
        if (found == null) {
            found = new Group(key, isNode);
            kids.add(parent.child, found);
        }
        parent.child++;
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) * 31 + parent.child;
        stack.add(new Frame(found, inserting, hash));
        setPosition(inserting, hash);
    }

    private void end() {
        if (stack.size() <= 1) {
            return;
        }
        Frame f = stack.remove(stack.size() - 1);
        finish(f);
        Frame parent = top();
        setPosition(parent.inserting, parent.hash);
    }

    private void setPosition(boolean inserting, long hash) {
        S = inserting;
        this.inserting = inserting;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    private void finish(Frame f) {
        if (f.skipped) {
            return;
        }
        List<Group> kids = f.group.children;
        while (kids.size() > f.child) {
            drop(kids.remove(kids.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            Object v = slots.remove(slots.size() - 1);
            if (v instanceof Remembered r) {
                forgotten.add(r);
            }
        }
    }

    private void drop(Group g) {
        for (Object v : g.slots) {
            if (v instanceof Remembered r) {
                forgotten.add(r);
            }
        }
        for (Group c : g.children) {
            drop(c);
        }
    }

    private void dispatch() {
        ArrayList<Remembered> gone = new ArrayList<>(forgotten);
        ArrayList<Remembered> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            if (!added.remove(gone.get(i))) {
                gone.get(i).onForgotten();
            }
        }
        for (Remembered r : added) {
            r.onRemembered();
        }
    }

    private static List<Object> childNodes(Group group) {
        ArrayList<Object> out = new ArrayList<>();
        for (Group c : group.children) {
            if (c.isNode) {
                if (c.node != null) {
                    out.add(c.node);
                }
            } else {
                out.addAll(childNodes(c));
            }
        }
        return out;
    }

    private static Group findNode(Group group, Object node) {
        for (Group c : group.children) {
            if (c.isNode && c.node == node) {
                return c;
            }
            Group g = findNode(c, node);
            if (g != null) {
                return g;
            }
        }
        return null;
    }

    /** A value kept in the slots that wants to hear when it enters and leaves the composition. */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    private static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        n1_2 scope;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int slot;
        int child;
        boolean skipped;
        /** The last slot operation read a stored value, which an update then replaces. */
        boolean read;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }
}
