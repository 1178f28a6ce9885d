package app.theme;

/** The app's theme around its screens: sets the colours' dark flag, then composes the content. */
public final class AppTheme {
    public static void render(int changed, kotlin.jvm.functions.Function2 content, u0.p_2 composer, boolean dark) {
        AppColors.setDark(dark);
        content.invoke(composer, Integer.valueOf(0));
    }
}
