// Stand-in for Compose UI graphics' AndroidImageBitmap (Bitmap.asImageBitmap()), under an invented name.
package images;

public final class ImageHolder extends n1.e_2 {
    public ImageHolder(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
