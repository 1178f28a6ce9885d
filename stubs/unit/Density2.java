// Stand-in for Compose UI's Density under the readable name unit.Density2.
package unit;

public interface Density2 {
    float density();

    float fontScale();
}
