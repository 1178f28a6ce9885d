// Stand-in for ML Kit's installation-id client, named app.json.InstallationClient.
package app.json;

/**
 * No installation server is reached: a registration is granted here, and its token (the installation id) is
 * valid for an hour from the registration or the last refresh.
 */
public class InstallationClient {
    private static final long TOKEN_LIFETIME_MS = 3600000L;

    /** The token of the last registration or refresh, null before the first. */
    public InstallationToken latestToken;

    /** Registers the request's installation id; true when a token was granted. */
    public synchronized boolean register(RegistrationRequest request, RpcTrace trace) {
        latestToken = new InstallationToken(request.installationId, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        return true;
    }

    /** Renews the latest token; false when there is none. */
    public synchronized boolean refresh(RpcTrace trace) {
        if (latestToken == null) {
            trace.addError(RpcError.RPC_ERROR);
            return false;
        }
        latestToken = new InstallationToken(latestToken.value, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        return true;
    }
}
