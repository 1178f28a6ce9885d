// Stand-in for OkHttp's WebSocket interface, obfuscated as e9.f0_2 (the open socket is r9.f_2).
package e9;

public interface f0_2 {
}
