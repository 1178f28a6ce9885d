// Stand-in for Compose UI geometry's Rect (a remembered bounds value) under the readable name app.geometry.Rectangle.
package app.geometry;

public final class Rectangle {
}
