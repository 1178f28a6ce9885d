// Stand-in for firebase-encoders-proto's value-encoder table as a built encoder keeps it, named app.json.Route.
package app.json;

public final class Route {
}
