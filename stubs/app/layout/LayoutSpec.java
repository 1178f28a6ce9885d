// Stand-in for a Compose UI layout value handed back by a remembered lambda, under the readable name app.layout.LayoutSpec.
package app.layout;

public final class LayoutSpec {
}
