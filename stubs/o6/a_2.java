// Stand-in for Play Core's InstallException (an in-app update error code), obfuscated as o6.a_2.
package o6;

public class a_2 extends Exception {

    public final int errorCode;

    public a_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
