// Stand-in for Compose UI's ComposeUiNode.Constructor lambda type, obfuscated as f2.i.
package f2;

import kotlin.jvm.functions.Function0;

/** Makes a new layout node for the composer. */
public final class i implements Function0<Object>, node.ThemeKey, node.NodeFactory, node.NodeConstructor {
    @Override
    public Object invoke() {
        return new layout.LayoutNode();
    }
}
