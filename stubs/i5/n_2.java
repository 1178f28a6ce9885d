// Stand-in for Google datatransport's NetworkConnectionInfo, obfuscated as i5.n_2.
package i5;

public final class n_2 {
    public final u_2 networkType;
    public final t_2 mobileSubtype;

    public n_2(u_2 networkType, t_2 mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
