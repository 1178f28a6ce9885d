// Stand-in for Compose UI's CacheDrawScope (drawWithCache), obfuscated as k1.c_2.
package k1;

/** The scope of a drawWithCache block; the stand-in never draws, so the draw block is only kept. */
public class c_2 implements c3.c_2 {
    /** The size, layout direction and density of what is drawn. */
    public Params d;

    @Override
    public float o() {
        return d.fontScale();
    }

    /** density. */
    @Override
    public float c() {
        return d.density();
    }

    /** onDrawBehind / onDrawWithContent: the block is kept as the draw result. */
    public DrawResult a(l8.c_2 block) {
        return new DrawResult(block);
    }

    /** BuildDrawCacheParams. */
    public interface Params {
        /** size (packed). */
        long e();

        c3.m_2 getLayoutDirection();

        float density();

        float fontScale();
    }

    /** DrawResult: the block that draws. */
    public static final class DrawResult {
        public final l8.c_2 block;

        DrawResult(l8.c_2 block) {
            this.block = block;
        }
    }
}
