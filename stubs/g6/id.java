// Stand-in for Compose foundation's ImageKt (Image of an ImageBitmap), obfuscated as g6.id.
package g6;

public final class id {
    private id() {
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): an image node keeping the bitmap and its description. */
    public static void b(n1.e_2 bitmap, String contentDescription, g1.r_2 modifier, Object contentScale, u0.p_2 composer,
            int changed) {
        r0.MaterialNode.emit(composer, -1396260732, "Image", node -> {
            node.text = contentDescription;
            node.value = bitmap;
            node.modifier = modifier;
        }, null);
    }
}
