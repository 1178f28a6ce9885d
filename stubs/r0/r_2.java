// Stand-in for Material 3's TopAppBarLayout (the row of navigation icon, title and actions), obfuscated as r0.r_2.
package r0;

public final class r_2 {
    /** A composition local the bar's layout reads; the app provides none, so it holds null. */
    public static final u0.z_2 a = new u0.z_2((l8.a_2) () -> null);

    private r_2() {
    }

    /**
     * TopAppBarLayout(modifier, scrolledOffset, navigationIconContentColor, titleContentColor,
     * actionIconContentColor, subtitleContentColor, title, titleTextStyle, subtitleTextStyle,
     * titleAlpha, titleVerticalArrangement, navigationIcon, actions, height): a node holding the
     * navigation icon, the title and the actions, in that order.
     */
    public static void c(g1.r_2 modifier, s0.i scrolledOffset, long navigationIconColor, long titleColor,
            long actionIconColor, long subtitleColor, c1.g_2 title, q2.p0_2 titleStyle, q2.p0_2 subtitleStyle,
            l8.a_2 titleAlpha, z.e_2 titleArrangement, l8.e_2 navigationIcon, c1.g_2 actions, float height,
            u0.p_2 composer, int changed) {
        MaterialNode.emit(composer, -1420874174, "TopAppBar", node -> {
            node.modifier = modifier;
            node.color = titleColor;
        }, () -> {
            MaterialNode.run(navigationIcon, composer);
            MaterialNode.run(title, composer);
            MaterialNode.run(actions, composer);
        });
    }
}
