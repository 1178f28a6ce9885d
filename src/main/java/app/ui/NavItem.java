package app.ui;

/** An entry of the navigation bar: the icon shown, badged when the entry has news. */
public final class NavItem {
    public final t1.f_2 icon;

    public NavItem(t1.f_2 icon) {
        this.icon = icon;
    }
}
