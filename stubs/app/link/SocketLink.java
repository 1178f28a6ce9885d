// Stand-in for OkHttp's WebSocket, named app.link.SocketLink (the open socket is r9.f_2).
package app.link;

public interface SocketLink extends net.Channel {
}
