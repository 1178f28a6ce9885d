// Stand-in for AndroidX Window's layout listener of windowLayoutInfo (the callbackFlow's consumer), obfuscated as j_2 in
// the tasks package: each layout the backend reports is sent into the flow's channel.
package app.renlenor.tasks

import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class j_2(private val producer: ProducerScope<Any?>) : Consumer<List<Any?>> {
    override fun accept(layout: List<Any?>) {
        producer.trySend(layout)
    }
}
