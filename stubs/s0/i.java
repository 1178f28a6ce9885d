// Stand-in for Compose material3's scroll offset holder (app bar state), obfuscated as s0.i.
package s0;

public interface i {
}
