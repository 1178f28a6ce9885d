package app.draw;

/** The app colours under the name these callers use; see app.theme.AppColors. */
public class Palette extends app.theme.AppColors {
}
