// Stand-in for Compose UI graphics' DrawStyle (Fill or Stroke), under the package of the app's Stroke.
package app.draw;

public abstract class DrawStyle {
}
