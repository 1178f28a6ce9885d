/*
 * Maps each colour role the screens ask for to a pair of ARGB values, one for the dark theme and
 * one for the light, and returns the one that fits the flag at the moment of the call. Every
 * colour method hands its pair to themed, which alone reads the flag, so nothing is cached and a
 * theme switch shows up on the next read. AppTheme.render calls setDark before composing its
 * content, so colours read during that pass match the flag it was given. Many role names share one
 * pair, so changing a shade means editing every method that carries it.
 */
package app.theme;

/**
 * The app's colours, one shade for the dark theme and one for the light. {@link #dark} picks the
 * shade on each call, so a colour follows the theme at the time it is read; {@link AppTheme} sets it.
 * The other theme classes extend this one and add no colours of their own.
 */
public class AppColors {
    /** The dark theme is on; isDark and darkTheme are the same flag under the names callers read. */
    public static boolean dark;
    public static boolean isDark;
    public static boolean darkTheme;

    /**
     * Writes the three public flags together so that code reading any of the names sees the same
     * value. Only dark decides what themed returns: a caller that assigned isDark or darkTheme
     * directly would change no colour, and one that assigned dark directly would leave the other
     * two behind.
     */
    static void setDark(boolean on) {
        dark = on;
        isDark = on;
        darkTheme = on;
    }

    /** The dark shade in the dark theme, else the light one; both are ARGB. */
    public static long themed(long darkArgb, long lightArgb) {
        // The flag is read here on every call, and the chosen value goes through n1.g0_2.e, whose
        // result is returned as it is. For example, accent() passes 0xFF5CA8FFL when dark is set
        // and 0xFF1270D1L when it is clear. The leading FF byte is the alpha of an ARGB value, so
        // both shades of every pair in this class are opaque.
        return n1.g0_2.e(dark ? darkArgb : lightArgb);
    }

    /**
     * byTheme, o, pick and gradient all forward both arguments unchanged to themed, so each
     * returns exactly what themed does; gradient yields one colour, not a range.
     */
    public static long byTheme(long darkArgb, long lightArgb) {
        return themed(darkArgb, lightArgb);
    }

    public static long o(long darkArgb, long lightArgb) {
        return themed(darkArgb, lightArgb);
    }

    public static long pick(long darkArgb, long lightArgb) {
        return themed(darkArgb, lightArgb);
    }

    public static long gradient(long darkArgb, long lightArgb) {
        return themed(darkArgb, lightArgb);
    }

    // accent
    public static long accent() {
        // Accent pair: every method from accent down to tertiary returns this same dark and light
        // value. Recolouring the accent therefore means editing each of them, including the
        // one-letter e and n.
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long accentColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    /**
     * activeSpanColor returns the accent pair while inactiveSpanColor returns the secondary text
     * pair, so a span that changes state switches between these two values, for example
     * 0xFF5CA8FFL and 0xFF9AA4AEL in the dark theme.
     */
    public static long activeSpanColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long buttonBackground() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long buttonColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long centerMarkColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long chartPrimary() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long dragging() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long dropPoint() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    /**
     * e returns the accent pair, exactly as accent does.
     */
    public static long e() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    /**
     * fieldFocused takes the accent pair and fieldUnfocused the secondary text pair; in the light
     * theme a field goes from 0xFF5F6B76L to 0xFF1270D1L when it gains focus.
     */
    public static long fieldFocused() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long firstLevelColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long getAccent() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long getHighlight() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long getMarker() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long handleColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long highlight() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long highlightColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long iconTint() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long info() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long infoColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long linkColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long linkText() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long modeColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    /**
     * n also returns the accent pair.
     */
    public static long n() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long needleBrush() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    /**
     * onTrackColor is the accent pair and offTrackColor the secondary text pair, so both parts of
     * a track follow the theme through the same flag read.
     */
    public static long onTrackColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long primary() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long primaryColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long primaryNeedle() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long targetColor() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    public static long tertiary() {
        return themed(0xFF5CA8FFL, 0xFF1270D1L);
    }

    // accent surface
    public static long accentSoft() {
        // Accent surface pair, shared by accentSoft and accentSurface only.
        return themed(0xFF1E3A5CL, 0xFFDCEBFBL);
    }

    public static long accentSurface() {
        return themed(0xFF1E3A5CL, 0xFFDCEBFBL);
    }

    // danger
    public static long alarm() {
        // Danger pair, returned by every method from alarm to statusAlert.
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long alert() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long bad() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long danger() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long dangerColor() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long error() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long errorColor() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long errorText() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long negative() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long red() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    public static long statusAlert() {
        return themed(0xFFFF6B6BL, 0xFFC62828L);
    }

    // lines
    public static long anchorRing() {
        // Line pair for borders, grids, rings, ticks and tracks. fill and bandColor return it as
        // well, so a shape drawn with fill matches the lines around it in both themes.
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long arcColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long bandColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long border() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long borderColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long bulletColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long divider() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long dividerColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long fill() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long getGrid() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long getGridColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long grid() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long gridColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long lineColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long outline() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long ring() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long ringBrush() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long ringColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long tickBrush() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    public static long tickColor() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    /**
     * track returns the line pair, while trackInactive returns the secondary text pair, so the two
     * differ in both themes.
     */
    public static long track() {
        return themed(0xFF3A4550L, 0xFFCFD6DDL);
    }

    // second series
    public static long apparentWind() {
        // Pair for the second data series; apparentWind, motorColor and wind share it with
        // chartSecondary.
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long chartSecondary() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long motorColor() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long secondLevelColor() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long secondary() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long secondaryNeedle() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    public static long wind() {
        return themed(0xFF4DD0C4L, 0xFF00897BL);
    }

    // background
    public static long background() {
        // The background pair is returned by this one method alone.
        return themed(0xFF101418L, 0xFFF5F7FAL);
    }

    // on accent
    public static long buttonContent() {
        // Pair for content drawn on the accent: buttonContent, onAccent, onAccentColor and
        // onPrimary. Its light value 0xFFFFFFFFL is also the light value of the surface pair
        // below, so in the light theme on-accent content and card surfaces are the same colour.
        return themed(0xFF0B1D33L, 0xFFFFFFFFL);
    }

    public static long onAccent() {
        return themed(0xFF0B1D33L, 0xFFFFFFFFL);
    }

    public static long onAccentColor() {
        return themed(0xFF0B1D33L, 0xFFFFFFFFL);
    }

    public static long onPrimary() {
        return themed(0xFF0B1D33L, 0xFFFFFFFFL);
    }

    // surface
    public static long cardBackground() {
        // Surface pair for cards, panels, labels and note containers; surfaceSoft returns the same
        // value as surface, not a separate shade.
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long cardColor() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long labelBackground() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long noteContainer() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long panel() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long panelColor() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long surface() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long surfaceColor() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    public static long surfaceSoft() {
        return themed(0xFF1C232BL, 0xFFFFFFFFL);
    }

    // text
    public static long cardText() {
        // Main text pair, returned by every method from cardText to titleColor and also by
        // onSurfaceColor further down.
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long contrast() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    /**
     * current returns the main text pair and, like every method here, depends on nothing but the
     * flag.
     */
    public static long current() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long foreground() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long getTextColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long label() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long labelColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long onSurface() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long primaryText() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long primaryTextColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long symbolColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long text() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long textColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long textPrimary() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long title() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    public static long titleColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    // warning
    public static long caution() {
        // Warning pair for the five caution and warn methods.
        return themed(0xFFFFC857L, 0xFFB26A00L);
    }

    public static long statusWarn() {
        return themed(0xFFFFC857L, 0xFFB26A00L);
    }

    public static long warnColor() {
        return themed(0xFFFFC857L, 0xFFB26A00L);
    }

    public static long warning() {
        return themed(0xFFFFC857L, 0xFFB26A00L);
    }

    public static long warningColor() {
        return themed(0xFFFFC857L, 0xFFB26A00L);
    }

    // good
    public static long confirm() {
        // Pair for good states, from confirm to success.
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long green() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long ok() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long okColor() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long positive() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long safe() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long statusOk() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    public static long success() {
        return themed(0xFF6FD98BL, 0xFF2E7D32L);
    }

    /**
     * Returns the main text pair, the same value as onSurface, not the good-state pair of the
     * methods just above it.
     */
    public static long onSurfaceColor() {
        return themed(0xFFECEFF1L, 0xFF1B1F23L);
    }

    // secondary text
    public static long dim() {
        // Secondary text pair for muted, disabled, hint, idle and inactive roles. Every method
        // from dim to waitColor returns it, including offTrackColor and trackInactive, while the
        // track method above takes the line pair instead.
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long dimColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long disabledContent() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    /**
     * fallback returns the secondary text pair, the same value as muted.
     */
    public static long fallback() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long fieldUnfocused() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long getMutedColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long grey() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long iconMuted() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long idle() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long inactive() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long inactiveSpanColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long muted() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long mutedColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long mutedText() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long neutral() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long neutralColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long offTrackColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long onSurfaceVariant() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long secondaryText() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long secondaryTextColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long subdued() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long tertiaryText() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long textDisabled() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long textHint() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long textMuted() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long textSecondary() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long trackInactive() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    public static long waitColor() {
        return themed(0xFF9AA4AEL, 0xFF5F6B76L);
    }

    // fourth series
    public static long fourthLevelColor() {
        // Fourth series pair; only fourthLevelColor returns it.
        return themed(0xFFFFB74DL, 0xFFE65100L);
    }

    // surface variant
    public static long surfaceVariant() {
        // Surface variant pair, returned only by surfaceVariant. In each channel its dark value
        // lies between the surface pair's and the line pair's, and so does its light value.
        return themed(0xFF27303AL, 0xFFE8EDF2L);
    }

    // third series
    public static long thirdLevelColor() {
        // Third series pair, shared by thirdLevelColor and trueWind; trueWind and apparentWind
        // therefore differ in both themes.
        return themed(0xFFB39DDBL, 0xFF6A3FB5L);
    }

    public static long trueWind() {
        return themed(0xFFB39DDBL, 0xFF6A3FB5L);
    }
}
