// Stand-in for Compose UI's text input session (PlatformTextInputSession) under the readable name network.InputConnection.
package network;

public interface InputConnection {
}
