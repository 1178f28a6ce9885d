// Stand-in for AndroidX core's font-request-failed callback runnable, obfuscated as g4.i. The callback stand-in
// takes no fonts, so running it only keeps the failure code.
package g4;

public final class i implements Runnable {
    private final int code;
    private final Object callback;

    public i(int code, int kind, Object callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
