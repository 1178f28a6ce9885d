// Stand-in for Compose foundation's AddTextContextMenuDataComponentsNode, obfuscated as k0.b_2.
package k0;

/** Holds the block that adds components to the menu builder, given the current Context. */
public final class b_2 {
    /** builder: (TextContextMenuBuilderScope, Context) -> Unit. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> t;
}
