package app.synotro.theme;

/** The app colours under the name these callers use; see app.theme.AppColors. */
public class AppColors extends app.theme.AppColors {
}
