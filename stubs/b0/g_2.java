// Stand-in for Compose foundation's BringIntoViewResponderNode, obfuscated as b0.g_2.
package b0;

public class g_2 {
    /** The responder that scrolls requested bounds into view. */
    public final Responder r = new Responder();

    /**
     * The content-in-view responder: requests queue in u and are processed one after another. Nothing is laid out or
     * scrolled here, so the viewport has no size and processing a request resumes it at once.
     */
    public static final class Responder {
        /** The viewport size, packed as an IntSize; nothing is measured, so it stays zero. */
        public long y_3;
        /** The queue of pending requests; its e holds them in a w0.b_2. */
        public final r.g0_2 u = new r.g0_2();
        /** Whether the queue is being processed. */
        public boolean z;

        public Responder() {
            u.e = new w0.b_2();
        }

        /** isMaxVisible: whether the bounds lie inside a viewport of the given size. */
        public boolean O0(long size, m1.c_2 bounds) {
            float width = (float) (size >> 32);
            float height = (float) (size & 0xffffffffL);
            return bounds.a >= 0.0F && bounds.b >= 0.0F && bounds.c <= width && bounds.d <= height;
        }

        /** Processes the queue: with nothing to scroll, each request is in view as it is, and is resumed. */
        @SuppressWarnings("unchecked")
        public void P0() {
            z = true;
            try {
                w0.b_2 requests = (w0.b_2) u.e;
                while (requests.size > 0) {
                    w.f_2 request = (w.f_2) requests.content[0];
                    requests.j(request);
                    if (request.b.isActive()) {
                        ((kotlin.coroutines.Continuation<Object>) request.b).resumeWith(kotlin.Unit.INSTANCE);
                    }
                }
            } finally {
                z = false;
            }
        }
    }
}
