package app.synotro.ui;

/**
 * Composable singleton for the icon of CardsKt.SplitHeader's action button. Nothing in the app
 * provides LocalTitledAction, so the header never shows its button and the icon's body is not
 * known; composing it fails.
 */
public final class HeaderIcons implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final c1.g_2 action = new c1.g_2(new HeaderIcons(), false, 0);

    private HeaderIcons() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("no body for the split header's action icon");
    }
}
