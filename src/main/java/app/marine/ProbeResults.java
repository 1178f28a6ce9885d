package app.marine;

/** Reads the answers of the endpoint probes. */
public final class ProbeResults {
    private ProbeResults() {
    }

    /**
     * Whether a probe answer means the endpoint is there: a socket probe's true, or an HTTP status
     * below 400 (a redirect still shows a server). Null, false and any other answer are not.
     */
    public static boolean isOk(Object answer) {
        if (answer instanceof Boolean) {
            return (Boolean) answer;
        }
        if (answer instanceof Integer) {
            int status = (Integer) answer;
            return status >= 200 && status < 400;
        }
        return false;
    }
}
