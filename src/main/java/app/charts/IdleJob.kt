package app.charts

/**
 * Takes no receiver or arguments. Every call throws a fresh instance.
 */
class IdleJob : suspend () -> Unit {
    // Always fails with a NullPointerException.
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
