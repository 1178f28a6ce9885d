// Stand-in for kotlinx.coroutines' Job as typed by its callers under the obfuscated name v8.h1_2.
package v8;

public interface h1_2 extends a1_2 {
}
