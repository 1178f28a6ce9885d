// Stand-in for ML Kit's installation registration request, named app.json.RegistrationRequest.
package app.json;

public final class RegistrationRequest {
    public final String installationId;

    public RegistrationRequest(String installationId) {
        this.installationId = installationId;
    }
}
