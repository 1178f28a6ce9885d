package core;

import app.marine.Localizer;

/** {@link Localizer} under the name the anchoring cards use for it (tr, locale). */
public abstract class I18n extends Localizer {
}
