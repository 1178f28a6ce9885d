// Stand-in for ML Kit's shared random generator, named app.json.Randoms.
package app.json;

import java.security.SecureRandom;

public final class Randoms {
    public static final SecureRandom generator = new SecureRandom();

    private Randoms() {
    }
}
