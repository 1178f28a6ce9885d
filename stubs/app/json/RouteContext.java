// Stand-in for ML Kit's logging info message (client, device or app info of a log record), named app.json.RouteContext.
package app.json;

public final class RouteContext {
}
