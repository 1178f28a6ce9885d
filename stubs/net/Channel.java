// Stand-in for OkHttp's WebSocket, named net.Channel (the open socket is r9.f_2).
package net;

public interface Channel extends e9.f0_2 {
}
