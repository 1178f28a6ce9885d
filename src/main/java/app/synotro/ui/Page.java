package app.synotro.ui;

/** A page that can be pushed over the map screen (settings, about, area warnings, ...). */
public interface Page {
}
