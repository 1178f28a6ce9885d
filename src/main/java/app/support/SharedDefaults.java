/*
 * Holds three static, non-final shared objects with no initializer, so each is null until
 * assigned.
 */
package app.support;

import app.draw.Palette;
import app.graphics.GraphicsDefaults;
import app.graphics.GraphicsStyle;

public abstract class SharedDefaults {

    public static GraphicsDefaults sharedDefaults;
    public static GraphicsStyle sharedStyle;
    public static Palette sharedPalette;
}
