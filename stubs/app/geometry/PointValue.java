// Stand-in for Compose UI geometry's Offset (boxed) under the readable name app.geometry.PointValue.
package app.geometry;

public final class PointValue {
}
