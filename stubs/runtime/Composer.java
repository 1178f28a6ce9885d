// Stand-in for Compose runtime's Composer, named runtime.Composer; u0.p_2 is the working class.
package runtime;

import kotlin.jvm.functions.Function0;

public abstract class Composer implements app.runtime.UiComposer {
    /** True while the current group is new, so nodes get created instead of reused. */
    public boolean inserting;
    /** Hash of the group keys on the way down to the current group. */
    public long compoundKeyHash;
    /** The same hash, under its other name. */
    public long compositeKeyHash;

    public abstract boolean changed(Object value);

    public abstract boolean changedDouble(double value);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void startRestartGroup(int key);

    public abstract ScopeUpdate endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void startGroup(int key);

    public abstract void end(boolean isNode);

    public abstract void endGroup(boolean isNode);

    public abstract void startReusableNode();

    public abstract void startNode();

    public abstract void createNode(Function0<?> factory);

    public abstract void useNode();

    public abstract LocalMap currentLocalMap();

    public abstract ScopeInfo localMap();

    public abstract LocalValues currentLocalValues();

    public abstract Object consume(u0.l1_2 local);
}
