// Stand-in for Compose UI graphics' Paint under an invented name (the obfuscated n1.f_2 implements it).
package app.graphics;

public interface UploadCallback {
}
