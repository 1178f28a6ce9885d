// Stand-in for Play services' ApiException, obfuscated as e1.i: a failure carrying the API's status.
package e1;

import com.google.android.gms.common.api.Status;

public class i extends Exception {
    public final Status a;

    public i(Status status) {
        super(String.valueOf(status));
        this.a = status;
    }
}
