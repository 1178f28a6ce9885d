// Stand-in for ML Kit's installation registration task (R8-merged; the client, request and trace in d, e, f),
// obfuscated as app.json.c0_2.
package app.json;

import java.util.concurrent.Callable;

public final class c0_2 implements Callable<Boolean> {
    public Object d;
    public Object e;
    public Object f;

    /** Registers the request with the client. */
    @Override
    public Boolean call() {
        return ((InstallationClient) d).register((RegistrationRequest) e, (RpcTrace) f);
    }
}
