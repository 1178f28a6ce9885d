// Stand-in for Compose UI graphics' ImageVector.Builder, obfuscated as t1.e_2.
package t1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final List<Path> paths = new ArrayList<>();
    private boolean built;

    /** The constructor with defaults: the mask says which of tintColor (32), tintBlendMode (64), autoMirror (128) were left out. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = (defaults & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // tintBlendMode and autoMirror are ignored; the library keeps both on the image.
        this.tintColor = (defaults & 32) != 0 ? 16L : tintColor;
    }

    /** addPath$default: the mask says which arguments were left out (fill 8, stroke 32, stroke width 128). */
    public static e_2 a(e_2 builder, List<String> pathData, n1.n_2 fill, n1.n_2 stroke, float strokeWidth, int cap, int join,
            int defaults) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // cap and join are ignored, unlike the library, which keeps them on the path.
        builder.paths.add(new Path(pathData, (defaults & 8) != 0 ? null : fill, (defaults & 32) != 0 ? null : stroke,
                (defaults & 128) != 0 ? 0.0F : strokeWidth));
        return builder;
    }

    /** build. */
    public f_2 b() {
        // Unlike the library, a second build is not refused.
        built = true;
        return new f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                Collections.unmodifiableList(paths));
    }

    /** A path of the image. */
    public static final class Path {
        public final List<String> nodes;
        public final n1.n_2 fill;
        public final n1.n_2 stroke;
        public final float strokeWidth;

        Path(List<String> nodes, n1.n_2 fill, n1.n_2 stroke, float strokeWidth) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }
    }
}
