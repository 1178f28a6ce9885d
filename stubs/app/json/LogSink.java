// Stand-in for ML Kit's logging sink interface (takes one staged log event), named app.json.LogSink.
package app.json;

public interface LogSink {

    void log(androidx.fragment.app.k0_2 log);
}
