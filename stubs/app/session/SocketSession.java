// Stand-in for OkHttp's RealWebSocket send/close, named app.session.SocketSession (the open socket is r9.f_2).
package app.session;

import app.link.SocketLink;

public interface SocketSession extends SocketLink {

    boolean send(String text);

    boolean close(int code, String reason);
}
