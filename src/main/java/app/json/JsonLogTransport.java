/*
 * Builds two transport senders and turns log events into byte payloads, either as sorted-key JSON
 * or through a streaming encoder, as config.mode chooses. The constructor sets up Transports
 * before it fetches the registry both providers share. It creates the JSON provider only when JSON
 * encoding is supported, while the other provider is always created. On each call, log reads the
 * mode, picks a sender and hands it the result of encodeToBytes, which first rewrites flags and
 * source info on the event it is given.
 */
package app.json;

import android.content.Context;

import androidx.fragment.app.k0_2;
import androidx.lifecycle.z0_2;
import app.support.TransportFactory;
import app.ui.compose.ComposeConfig;
import backend.RequestExtras;
import encoding.Encoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;
import jsonwriter.JsonOptions;
import jsonwriter.JsonStreamWriter;
import payload.Payload;
import app.transport.PayloadEncoding;
import provider.Provider;
import transport.Sender;
import transport.Transports;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class JsonLogTransport implements LogSink {
    /**
     * Left null when "json" is not among the supported encodings, and in that case mode 0 events
     * are never sent.
     */
    public Provider jsonTransport;
    public final Provider transport;
    public final ConnectionState config;

    public JsonLogTransport(Context context, ConnectionState config) {
        this.config = config;
        RequestExtras cct = RequestExtras.DEFAULT_EXTRAS;
        // Must run before Transports.get(), which supplies the registry both providers share;
        // their factories differ only in the first argument.
        Transports.init(context);
        z0_2 registry = Transports.get().registryFor(cct);
        if (RequestExtras.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            jsonTransport = new Provider(new TransportFactory(2, registry));
        }
        transport = new Provider(new TransportFactory(3, registry));
    }

    @Override
    public final void log(k0_2 log) {
        // Mode 0 goes to the JSON provider; every other mode value uses transport.
        if (config.mode == 0) {
            if (jsonTransport != null) ((Sender) jsonTransport.get()).send(encodeToBytes(config, log));
            return;
        }
        ((Sender) transport.get()).send(encodeToBytes(config, log));
    }

    public static Payload encodeToBytes(ConnectionState mode, k0_2 eventInternal) {
        int modeId = mode.mode;
        NmeaConverter logEvent = (NmeaConverter) eventInternal.e;
        ((ComposeConfig) eventInternal.f).primary = ((modeId ^ 1) == 1);
        ((ComposeConfig) eventInternal.f).detailed = Boolean.FALSE;
        // Built after the flags are set, from the same ComposeConfig.
        logEvent.sourceInfo = new SourceInfoImpl((ComposeConfig) eventInternal.f);
        try {
            JsonConfig.init();
            JsonConfig jsonConfig = JsonConfig.DEFAULT;
            byte[] bytes;
            if (modeId == 0) {
                // json format
                LogRecordEnvelope input = new LogRecordEnvelope(logEvent);
                JsonOptions jsonOptions = new JsonOptions();
                jsonConfig.configure(jsonOptions);
                // Set after configure, so keys are sorted whatever the config chose.
                jsonOptions.sortKeys = true;
                StringWriter jsonWriter = new StringWriter();
                try {
                    JsonStreamWriter w = new JsonStreamWriter(
                            jsonWriter,
                            jsonOptions.indentation,
                            jsonOptions.lineSeparator,
                            jsonOptions.keyOrder,
                            jsonOptions.sortKeys);
                    w.write(input);
                    w.finish();
                    // Flushes the underlying writer before its text is read back.
                    w.out.flush();
                } catch (IOException ignored) {
                }
                // Naming the charset as a string is what allows UnsupportedEncodingException,
                // which is rethrown unchecked below.
                bytes = jsonWriter.toString().getBytes("utf-8");
            } else {
                LogRecordEnvelope input = new LogRecordEnvelope(logEvent);
                // Acts as a holder that configure fills with two maps and a fallback, which are
                // then taken out.
                AnchorEvent protoConfig = new AnchorEvent();
                protoConfig.timestamp = new HashMap<>();
                protoConfig.state = new HashMap<>();
                protoConfig.enabled = AnchorEvent.DEFAULT_ENABLED;
                jsonConfig.configure(protoConfig);
                // Shallow copies, so the encoder works on maps separate from those held by
                // protoConfig.
                HashMap typedReferences = new HashMap<>((HashMap) protoConfig.timestamp);
                HashMap typesMap = new HashMap<>((HashMap) protoConfig.state);
                WatchHubLambda fallback = (WatchHubLambda) protoConfig.enabled;
                ByteArrayOutputStream bytesOutput = new ByteArrayOutputStream();
                try {
                    StreamingEncoder streamingEncoder = new StreamingEncoder(
                            bytesOutput,
                            typedReferences,
                            typesMap,
                            fallback);
                    // The encoder for LogRecordEnvelope is looked up by class in the copied map; a
                    // missing entry throws EncodingException.
                    ObjectEncoder encoder = (Encoder) typedReferences.get(LogRecordEnvelope.class);
                    if (encoder != null) {
                        encoder.encode(input, streamingEncoder);
                    } else {
                        throw new EncodingException("No encoder for " + LogRecordEnvelope.class);
                    }
                } catch (IOException ignored) {
                }
                bytes = bytesOutput.toByteArray();
            }
            return new Payload(bytes);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(
                    "Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
