// Stand-in for ML Kit's stored installation token, named app.json.TokenCache.
package app.json;

public interface TokenCache {
    /** The stored token, or null. */
    InstallationToken load(RpcTrace trace);

    void save(InstallationToken token, RpcTrace trace);
}
