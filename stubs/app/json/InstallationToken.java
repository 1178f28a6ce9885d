// Stand-in for ML Kit's installation token (the installation id and when it expires), named app.json.InstallationToken.
package app.json;

public final class InstallationToken {
    public final String value;
    /** Wall-clock milliseconds. */
    public final long expiresAt;

    public InstallationToken(String value, long expiresAt) {
        this.value = value;
        this.expiresAt = expiresAt;
    }
}
