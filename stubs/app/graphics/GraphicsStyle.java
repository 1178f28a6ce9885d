// Stand-in for a Compose graphics holder kept in a field of the app's SharedDefaults, under an invented name.
package app.graphics;

public final class GraphicsStyle {
    private GraphicsStyle() {
    }
}
