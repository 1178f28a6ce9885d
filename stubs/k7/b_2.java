// Stand-in for ML Kit's DownloadConditions, obfuscated as k7.b_2.
package k7;

public final class b_2 {

    /** Download only on Wi-Fi. */
    public final boolean a;

    public b_2(boolean wifiOnly) {
        this.a = wifiOnly;
    }
}
