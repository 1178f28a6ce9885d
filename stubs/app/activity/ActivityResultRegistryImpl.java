// Stand-in for Compose UI graphics' Canvas (under a misleading readable name).
package app.activity;

public interface ActivityResultRegistryImpl {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float sx, float sy);
}
