// Stand-in for Play Core's in-app update service request runnables, obfuscated as m6.g_2.
package m6;

import l6.h_2;

/**
 * Kind 1 completes the update (nothing was downloaded, so there is nothing to install), the
 * four-argument form asks for update info (the stand-in service knows of no update: availability
 * 1), kind 2 runs the wrapped request on the service's thread.
 */
public final class g_2 implements Runnable {

    private final int kind;
    private final h_2 completion;
    private final Runnable inner;
    private final String packageName;

    public g_2(k_2 manager, h_2 completion, h_2 sameCompletion, String packageName, int kind) {
        this.kind = kind;
        this.completion = completion;
        this.inner = null;
        this.packageName = packageName;
    }

    public g_2(k_2 manager, h_2 completion, String packageName, h_2 sameCompletion) {
        this.kind = 3;
        this.completion = completion;
        this.inner = null;
        this.packageName = packageName;
    }

    public g_2(n6.p_2 service, h_2 completion, h_2 sameCompletion, g_2 request, int kind) {
        this.kind = kind;
        this.completion = completion;
        this.inner = request;
        this.packageName = request.packageName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            switch (kind) {
                case 2:
                    inner.run();
                    break;
                case 3:
                    k_2.e.d("requestUpdateInfo(%s) -> no update", packageName);
                    completion.b(new a_2(1, null));
                    break;
                default:
                    k_2.e.d("completeUpdate(%s) -> nothing to install", packageName);
                    completion.b(null);
                    break;
            }
        } catch (RuntimeException e) {
            completion.c(e);
        }
    }
}
