// Stand-in for Compose UI graphics' ImageBitmap.
package androidx.compose.ui.graphics;

public interface ImageBitmap {
}
