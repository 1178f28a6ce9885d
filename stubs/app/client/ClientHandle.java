// Stand-in for a Play services API client handle, obfuscated as app.client.ClientHandle.
package app.client;

public final class ClientHandle {
}
