package app.marine

/**
 * The combine transforms R8 merged into one class; [kind] picks the body. Kind 3 pairs the latest
 * values of the two combined flows (first, second), as the collectors that follow destructure them.
 */
class SettingsCombiner(private val kind: Int, continuation: Any?) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> Pair(first, second)
        else -> throw IllegalStateException("no body for kind $kind")
    }
}
