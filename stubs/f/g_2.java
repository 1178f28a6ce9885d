// Stand-in for AndroidX ActivityResultLauncher, obfuscated as f.g_2: starts its contract's request on the activity.
package f;

public final class g_2 {
    private final app.dispatch3.q_2 activity;
    private final int requestCode;

    public g_2(app.dispatch3.q_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** launch(input). */
    public void a(Object input) {
        activity.startRequest(requestCode, input);
    }
}
