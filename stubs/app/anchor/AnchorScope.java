// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap, named app.anchor.AnchorScope.
package app.anchor;

public final class AnchorScope {
    /** Called with each scope whose read states changed. */
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged;
    /** The scopes to notify. */
    public final scatter.SlotSet invalidated = new scatter.SlotSet();

    public AnchorScope(kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged) {
        this.onChanged = onChanged;
    }
}
