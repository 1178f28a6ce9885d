// Stand-in for Compose UI text's Locale (over a java.util.Locale) under an invented name.
package intl;

public final class ShapeItem {
    public final java.util.Locale locale;

    public ShapeItem(java.util.Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeItem && ((ShapeItem) other).locale.equals(locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }
}
