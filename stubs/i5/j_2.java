// Stand-in for Google datatransport's ClientInfo (Android client), obfuscated as i5.j_2.
package i5;

public final class j_2 {
    public final h_2 androidClientInfo;

    public j_2(h_2 androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
