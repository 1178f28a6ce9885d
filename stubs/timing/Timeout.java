// Stand-in for OkHttp's RealWebSocket as handed to a listener's failure callback, named timing.Timeout.
package timing;

import app.session.SocketSession;

public interface Timeout extends SocketSession {
}
