// Stand-in for kotlin.coroutines.Continuation, obfuscated as c8.c_2 (the type the Kotlin sources name it by).
package c8;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
