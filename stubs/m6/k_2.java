// Stand-in for Play Core's AppUpdateManager implementation, obfuscated as m6.k_2.
package m6;

public final class k_2 {

    /** The logger of in-app updates. */
    public static final a7.f_2 e = new a7.f_2("AppUpdateService");

    /** The update service, or null where there is none. */
    public final n6.p_2 a;

    public k_2(n6.p_2 service) {
        this.a = service;
    }
}
