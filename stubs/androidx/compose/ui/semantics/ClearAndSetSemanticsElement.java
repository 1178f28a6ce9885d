// Stand-in for Compose UI's ClearAndSetSemanticsElement (Modifier.clearAndSetSemantics).
package androidx.compose.ui.semantics;

/** Semantics that replace those of the children: the properties are set at once and kept. */
public final class ClearAndSetSemanticsElement extends n2.k_2.Element {
    public ClearAndSetSemanticsElement(kotlin.jvm.functions.Function1<Object, ?> properties) {
        super(false, true, properties);
    }
}
