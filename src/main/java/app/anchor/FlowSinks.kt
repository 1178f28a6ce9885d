package app.anchor

import kotlinx.coroutines.flow.FlowCollector

/** The shared collectors flows end in. */
object FlowSinks {
    /** Takes the weather hosts of the settings (a Triple) and sets the base URLs from them. */
    @JvmField
    val sensorSink: FlowCollector<Any?> = ApiUrlConfigurator.mInstance
}
