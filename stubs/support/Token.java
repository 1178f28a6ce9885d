// Stand-in for AndroidX lifecycle's SynchronizedObject, named support.Token (R8-merged; int kind): an object to lock on.
package support;

public final class Token {
    public final int kind;

    public Token(int kind) {
        this.kind = kind;
    }
}
