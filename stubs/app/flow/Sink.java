// Stand-in for kotlinx.coroutines' FlowCollector under the invented name app.flow.Sink.
package app.flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface Sink extends FlowCollector<Object> {
}
