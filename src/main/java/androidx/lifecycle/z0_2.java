package androidx.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.marine.AnchorUtil;
import app.marine.AppPreferences;
import app.marine.AppSettings;
import app.marine.ConnectionState2;
import app.marine.GoLimits;
import app.marine.LegalState;
import app.marine.MetadataWriter;
import app.marine.ParamSync;
import app.marine.DiagnosticLog;
import app.marine.Endpoint;
import app.marine.FrameClassifier;
import app.marine.InputFormat;
import app.marine.NetworkProbe;
import app.marine.NetworkSocketSupplier;
import app.marine.PortSource;
import app.marine.PortState;
import app.marine.SpeedUnit;
import app.marine.Transport;
import app.prefs.ConfigKey;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A class R8 merged from several small ones (not a lifecycle class); kind tells which. Written so
 * far:
 * <ul>
 * <li>the app settings store ({@link #z()}): e is the app, f the scope, g the settings as a
 * StateFlow of {@link AppSettings}, read from the app's preferences data store and rebuilt after
 * each write ({@link #u});</li>
 * <li>the network state ({@link #d0}): e is the app, g a StateFlow of {@link ConnectionState2}
 * fed by the system's default-network callback;</li>
 * <li>the boat-network endpoint probes of the discovery job ({@link #o}, {@link #M}, {@link #L},
 * {@link #listenUdp}): each probes the one host or port it is given, with short timeouts;</li>
 * <li>holders of three captured values in e, f and g with a kind number: the weather field layers
 * (26: u, v and the swell zone), the report request of the log transport (8: endpoint, request,
 * key), the logger of the translator (18) and the upload scheduler's parts (12).</li>
 * </ul>
 */
public class z0_2 {
    private static final int SETTINGS = -2;
    private static final int NETWORK = -3;
    private static final int PROBE = -4;

    public final int kind;
    public Object e;
    public Object f;
    public Object g;

    /** The settings store of the app: reads the stored settings once, before anything asks. */
    public z0_2(Context app, CoroutineScope scope) {
        this.kind = SETTINGS;
        this.e = app;
        this.f = scope;
        f4.b_2 stored = preferences().getData().getValue();
        this.lastRead = stored;
        this.g = StateFlowKt.MutableStateFlow(settingsOf(stored));
    }

    /** The network state: starts from the active network and follows the default network. */
    public z0_2(Context app) {
        this.kind = NETWORK;
        this.e = app;
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = null;
        if (connectivity != null) {
            caps = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        }
        this.g = StateFlowKt.MutableStateFlow(connectionOf(caps));
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
        }
    }

    public z0_2(Object e, Object f, Object g, int kind) {
        this.kind = kind;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    /**
     * A probe client over one network: e gives unconnected sockets of that network, f resolves
     * host names on it; g is the HTTP client built over the two on first use.
     */
    public z0_2(NetworkSocketSupplier supplier, NetworkProbe probe) {
        this.kind = PROBE;
        this.e = supplier;
        this.f = probe;
    }

    // ---- the settings store ----

    /** The preferences the settings were last built from. */
    private f4.b_2 lastRead;

    /** The app's preferences data store. */
    private c4.f0_2 preferences() {
        a7.e_2 holder = AppPreferences.getDataStore((Context) this.e);
        return (c4.f0_2) ((a7.e_2) holder.e).e;
    }

    /** The current settings; a change written to the data store by other code is picked up here. */
    @SuppressWarnings("unchecked")
    public synchronized AppSettings z() {
        f4.b_2 stored = preferences().getData().getValue();
        MutableStateFlow<AppSettings> flow = (MutableStateFlow<AppSettings>) this.g;
        if (stored != lastRead) {
            lastRead = stored;
            flow.setValue(settingsOf(stored));
        }
        return flow.getValue();
    }

    /** The current settings, as {@link #z()}. */
    public AppSettings snapshot() {
        return z();
    }

    /** The current settings, as {@link #z()}. */
    public AppSettings current() {
        return z();
    }

    /** Writes a change: the edit runs on the stored preferences, which are saved; then the settings follow. */
    public void u(l8.c_2 edit) {
        preferences().update(edit);
        z();
    }

    /** Applies the boat parameters the watch sent ("model", "cat", "length_m", ...). */
    public Object q(Map params, kotlin.coroutines.Continuation continuation) {
        edit(new ParamSync(params, this, continuation, 0));
        return Unit.INSTANCE;
    }

    /** Applies the app settings the watch sent ("use_phone_gps", "keel_clear_m", ...). */
    public Object r(Map params, kotlin.coroutines.Continuation continuation) {
        edit(new ParamSync(params, this, continuation, 1));
        return Unit.INSTANCE;
    }

    /** Records that the legal terms were accepted, with the two consents given with them. */
    public Object m(boolean aisInternet, boolean wikiPlaces, kotlin.coroutines.Continuation continuation) {
        edit(new MetadataWriter(aisInternet, wikiPlaces, continuation));
        return Unit.INSTANCE;
    }

    /** Runs a suspending edit (one that never suspends) on the stored preferences. */
    private void edit(kotlin.jvm.functions.Function2<Object, Object, Object> edit) {
        u(prefs -> {
            edit.invoke(prefs, null);
            return Unit.INSTANCE;
        });
    }

    /**
     * A number from the watch's parameters: a finite number, or text that reads as one; anything
     * else gives null.
     */
    public static Double n(z0_2 store, Object value) {
        double d;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                d = Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        return Double.isFinite(d) ? d : null;
    }

    /** The settings from stored preferences, as {@link #settingsOf}. */
    public static AppSettings J(app.config.ConfigBuilder prefs) {
        return settingsOf((app.prefs.ConfigBuilder) prefs);
    }

    /** The settings from stored preferences; a key never written has its default. */
    private static AppSettings settingsOf(app.prefs.ConfigBuilder prefs) {
        Map<String, Object> v = prefs.asMap();
        String hull = text(v, AnchorUtil.KEY_HULL_TYPE, null);
        Boolean cat = "cat".equals(hull) ? Boolean.TRUE : "mono".equals(hull) ? Boolean.FALSE : null;
        long boatAt;
        try {
            boatAt = Long.parseLong(text(v, AnchorUtil.KEY_SYNC_AT, "0"));
        } catch (NumberFormatException e) {
            boatAt = 0L;
        }
        LegalState legal = new LegalState(text(v, AnchorUtil.KEY_LEGAL_VERSION, ""), text(v, AnchorUtil.KEY_LEGAL_ACCEPTED_AT, ""),
                flag(v, AnchorUtil.KEY_CONSENT_AIS_INTERNET, false), flag(v, AnchorUtil.KEY_CONSENT_WIKI_PLACES, false));
        return new AppSettings(
                flag(v, AnchorUtil.keyNight, false),
                named(SpeedUnit.class, text(v, AnchorUtil.keySpeedUnit, null), SpeedUnit.KN),
                goLimitsOf(text(v, AnchorUtil.keyGoLimits, null)),
                number(v, AnchorUtil.keyStartMinutes, 5),
                number(v, AnchorUtil.keyAnchorRadius, 40),
                number(v, AnchorUtil.keyAnchorDelay, 20),
                flag(v, AnchorUtil.keyKeepScreenOn, false),
                flag(v, AnchorUtil.keyDemo, false),
                flag(v, AnchorUtil.keyNmeaEnabled, false),
                named(Transport.class, text(v, AnchorUtil.keyNmeaMode, null), Transport.AUTO),
                text(v, AnchorUtil.keyNmeaHost, ""),
                number(v, AnchorUtil.keyNmeaPort, 10110),
                text(v, AnchorUtil.keyNmeaSource, ""),
                flag(v, AnchorUtil.keyOnboarded, false),
                flag(v, AnchorUtil.keyNightAuto, true),
                flag(v, AnchorUtil.keyStormAlarm, false),
                number(v, AnchorUtil.keyStormDropHpa, 4),
                flag(v, AnchorUtil.keyAisGuard, false),
                number(v, AnchorUtil.KEY_LENGTH, 100),
                number(v, AnchorUtil.KEY_BOW, 10),
                number(v, AnchorUtil.KEY_CHAIN_LENGTH, 50),
                number(v, AnchorUtil.keyAnchorDepthDm, 50),
                v.get(AnchorUtil.keyAisRangeNm.name) instanceof Number ? ((Number) v.get(AnchorUtil.keyAisRangeNm.name)).doubleValue() : 6.0,
                flag(v, AnchorUtil.keyWatchUp, false),
                text(v, AnchorUtil.KEY_MODEL_PROFILE, ""),
                text(v, AnchorUtil.KEY_MODEL, ""),
                cat,
                number(v, AnchorUtil.KEY_DRAFT, 0),
                number(v, AnchorUtil.KEY_BEAM, 0),
                number(v, AnchorUtil.keyKeelClearDm, 15),
                number(v, AnchorUtil.keyShoreMarginM, 200),
                number(v, AnchorUtil.keyMotorKnX10, 65),
                boatAt,
                flag(v, AnchorUtil.keyRelayToWatch, true),
                flag(v, AnchorUtil.keyUsePhoneGps, false),
                flag(v, AnchorUtil.keyCpaAlarm, true),
                flag(v, AnchorUtil.keyPassageWatch, false),
                flag(v, AnchorUtil.keyAnchorGpsMax, false),
                flag(v, AnchorUtil.keyWatchGpsOff, false),
                text(v, AnchorUtil.FIRST_KEY, ""),
                text(v, AnchorUtil.SECOND_KEY, ""),
                text(v, AnchorUtil.THIRD_KEY, ""),
                legal,
                optionalNumber(v, AnchorUtil.keyAntennaBowDm),
                number(v, AnchorUtil.keyChainMarkM, 0),
                optionalNumber(v, AnchorUtil.KEY_CHAIN_MM),
                number(v, AnchorUtil.KEY_ANCHOR_METHOD, 0),
                number(v, AnchorUtil.KEY_ANCHOR_RATIO, 50),
                number(v, AnchorUtil.KEY_ANCHOR_STAY, 12),
                flag(v, AnchorUtil.keySuggestWatch, true),
                flag(v, AnchorUtil.keyEveningReminder, false),
                flag(v, AnchorUtil.keyNightWake, false),
                flag(v, AnchorUtil.keyNightNeighbors, false),
                flag(v, AnchorUtil.keyNightPressure, false),
                flag(v, AnchorUtil.keyShallowOn, false),
                number(v, AnchorUtil.keyShallowRunDm, 20),
                number(v, AnchorUtil.keyShallowAnchorDm, 10),
                number(v, AnchorUtil.keyTransducerDm, 0),
                flag(v, AnchorUtil.keyForecastAuto, true),
                flag(v, AnchorUtil.keySilentEnabled, false),
                flag(v, AnchorUtil.keySilentNight, false),
                true);
    }

    private static boolean flag(Map<String, Object> v, ConfigKey<?> key, boolean fallback) {
        Object value = v.get(key.name);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    private static int number(Map<String, Object> v, ConfigKey<?> key, int fallback) {
        Object value = v.get(key.name);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private static Integer optionalNumber(Map<String, Object> v, ConfigKey<?> key) {
        Object value = v.get(key.name);
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    private static String text(Map<String, Object> v, ConfigKey<?> key, String fallback) {
        Object value = v.get(key.name);
        return value instanceof String ? (String) value : fallback;
    }

    private static <E extends Enum<E>> E named(Class<E> type, String name, E fallback) {
        if (name != null) {
            for (E constant : type.getEnumConstants()) {
                if (constant.name().equals(name)) {
                    return constant;
                }
            }
        }
        return fallback;
    }

    /** Limits stored as "wind;gust;wave;period;hours"; missing or unreadable text gives the defaults. */
    private static GoLimits goLimitsOf(String stored) {
        if (stored == null) {
            return GoLimits.DEFAULT_LIMITS;
        }
        String[] parts = stored.split(";");
        if (parts.length != 5) {
            return GoLimits.DEFAULT_LIMITS;
        }
        try {
            return new GoLimits(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
                    Double.parseDouble(parts[3]), (int) Double.parseDouble(parts[4]));
        } catch (NumberFormatException e) {
            return GoLimits.DEFAULT_LIMITS;
        }
    }

    // ---- the translator's logger (18) and the upload scheduler (12) ----

    /**
     * Kind 18: records a failure to read the translate model metadata. Telemetry leaves no device
     * here, so the event only goes to the system log.
     */
    public void f0(app.json.MetadataErrorCode code, app.json.DownloadEvent event) {
        android.util.Log.w("TranslatorLogger", event + ": " + code);
    }

    /** Kind 18: records a translator event under its name; as with f0, only in the system log. */
    public void e0(app.json.dc event, app.json.cc name) {
        android.util.Log.i("TranslatorLogger", name + ": " + event);
    }

    /**
     * Kind 12: schedules the upload of the events stored for a transport context. Nothing is
     * uploaded from this device, so the request only goes to the system log.
     */
    public void T(app.json.TransportContext context, int attempt, boolean force) {
        android.util.Log.d("TransportScheduler", "upload of " + context + " not scheduled (attempt " + attempt + (force ? ", forced)" : ")"));
    }

    // ---- the boat-network endpoint probes ----

    /** How long a port probe waits for the connection. */
    private static final int PROBE_TIMEOUT_MS = 400;

    /**
     * Probes one port of a host found by the discovery: OPEN when a connection is accepted,
     * REFUSED when the host answers but turns it away (the host is there), NONE when nothing
     * answers in time.
     */
    public static PortState o(z0_2 store, String host, int port) {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(host, port), PROBE_TIMEOUT_MS);
            return PortState.OPEN;
        } catch (java.net.ConnectException e) {
            return PortState.REFUSED;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return PortState.NONE;
        }
    }

    /** The port probe of the discovery, as {@link #o}. */
    public PortState portState(String host, int port) {
        return o(this, host, port);
    }

    /** How long a probe listens for data once connected. */
    private static final int LISTEN_MS = 2500;
    /** The most a probe reads before it classifies. */
    private static final int SAMPLE_BYTES = 4096;

    /**
     * Probes a plain endpoint: connects (or, for UDP, listens on the port) and classifies what
     * arrives within the listening time (nothing at all is SILENT); null when no connection can be
     * made.
     */
    public InputFormat M(Endpoint endpoint) {
        if (endpoint.udp) {
            return listenUdp(endpoint.port).getSecond();
        }
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(endpoint.host, endpoint.port), PROBE_TIMEOUT_MS * 4);
            socket.setSoTimeout(LISTEN_MS);
            java.io.InputStream in = socket.getInputStream();
            java.io.ByteArrayOutputStream sample = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            long until = System.currentTimeMillis() + LISTEN_MS;
            try {
                while (sample.size() < SAMPLE_BYTES && System.currentTimeMillis() < until) {
                    int n = in.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    sample.write(buffer, 0, n);
                }
            } catch (java.net.SocketTimeoutException e) {
                // the listening time is over
            }
            return FrameClassifier.classify(sample.toByteArray());
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Listens for broadcasts on a UDP port for the listening time: the sender of the first datagram
     * with what it sent, classified; with no datagram, the port on the wildcard address and SILENT; null as
     * the format when the port cannot be opened.
     */
    public kotlin.Pair<Endpoint, InputFormat> listenUdp(int port) {
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new java.net.InetSocketAddress(port));
            socket.setSoTimeout(LISTEN_MS);
            java.net.DatagramPacket packet = new java.net.DatagramPacket(new byte[SAMPLE_BYTES], SAMPLE_BYTES);
            try {
                socket.receive(packet);
            } catch (java.net.SocketTimeoutException e) {
                return new kotlin.Pair<>(new Endpoint(new java.net.InetSocketAddress(port).getAddress().getHostAddress(), port, true), InputFormat.SILENT);
            }
            byte[] data = java.util.Arrays.copyOf(packet.getData(), packet.getLength());
            return new kotlin.Pair<>(new Endpoint(packet.getAddress().getHostAddress(), port, true), FrameClassifier.classify(data));
        } catch (java.io.IOException e) {
            return new kotlin.Pair<>(new Endpoint(new java.net.InetSocketAddress(port).getAddress().getHostAddress(), port, true), null);
        }
    }

    /**
     * Probes an HTTP endpoint for a Signal K server: reads its discovery document ("/signalk") and
     * gives the stream address of its newest API version, or null when there is none.
     */
    public String L(Endpoint endpoint) {
        String scheme = endpoint.port == 443 || endpoint.port == 3443 ? "https" : "http";
        java.net.HttpURLConnection conn = null;
        try {
            conn = (java.net.HttpURLConnection) new java.net.URL(scheme, endpoint.host, endpoint.port, "/signalk").openConnection();
            conn.setConnectTimeout(PROBE_TIMEOUT_MS * 4);
            conn.setReadTimeout(LISTEN_MS);
            if (conn.getResponseCode() != 200) {
                return null;
            }
            String body;
            try (java.io.InputStream in = conn.getInputStream()) {
                body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
            org.json.JSONObject versions = new org.json.JSONObject(body).optJSONObject("endpoints");
            if (versions == null) {
                return null;
            }
            String best = null;
            String bestVersion = null;
            for (java.util.Iterator<String> it = versions.keys(); it.hasNext(); ) {
                String version = it.next();
                org.json.JSONObject api = versions.optJSONObject(version);
                String ws = api != null ? api.optString("signalk-ws", "") : "";
                if (!ws.isEmpty() && (bestVersion == null || version.compareTo(bestVersion) > 0)) {
                    best = ws;
                    bestVersion = version;
                }
            }
            return best;
        } catch (java.io.IOException | org.json.JSONException | IllegalArgumentException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // ---- the probe client over one network ----

    /** The HTTP client of the probe client: its sockets and names come from the network. */
    private synchronized okhttp3.OkHttpClient http() {
        if (g == null) {
            NetworkSocketSupplier supplier = (NetworkSocketSupplier) e;
            NetworkProbe probe = (NetworkProbe) f;
            g = new okhttp3.OkHttpClient.Builder()
                    .socketFactory(new NetworkSockets(supplier))
                    .dns(host -> {
                        java.util.List<java.net.InetAddress> found = probe.invoke(host);
                        if (found.isEmpty()) {
                            throw new java.net.UnknownHostException(host);
                        }
                        return found;
                    })
                    .connectTimeout(PROBE_TIMEOUT_MS * 10L, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .readTimeout(LISTEN_MS * 2L, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .followRedirects(false)
                    .build();
        }
        return (okhttp3.OkHttpClient) g;
    }

    /** The body text of a successful GET of url over the network; null on any failure. */
    public Object L(String url) {
        try (okhttp3.Response response = http().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The HTTP status of a GET of url over the network; null when no answer came. */
    public Object M(String url) {
        try (okhttp3.Response response = http().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.code();
        } catch (java.io.IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Whether a TCP connection to host can be made over the network: "name" or "name:port", the
     * port by default the NMEA 0183 one (10110).
     */
    public Object N(String host) {
        String name = host;
        int port = 10110;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
                name = host.substring(0, colon);
            } catch (NumberFormatException e) {
                // not a port: the whole text is the name
            }
        }
        java.util.List<java.net.InetAddress> found = ((NetworkProbe) f).invoke(name);
        for (java.net.InetAddress address : found) {
            try (java.net.Socket socket = (java.net.Socket) ((NetworkSocketSupplier) e).a()) {
                socket.connect(new java.net.InetSocketAddress(address, port), PROBE_TIMEOUT_MS * 10);
                return Boolean.TRUE;
            } catch (java.io.IOException | IllegalArgumentException ignored) {
                // try the next address
            }
        }
        return Boolean.FALSE;
    }

    /** Sockets of one network for the HTTP client: made unconnected by the supplier, connected here when asked. */
    private static final class NetworkSockets extends javax.net.SocketFactory {
        private final NetworkSocketSupplier supplier;

        NetworkSockets(NetworkSocketSupplier supplier) {
            this.supplier = supplier;
        }

        @Override
        public java.net.Socket createSocket() {
            return (java.net.Socket) supplier.a();
        }

        @Override
        public java.net.Socket createSocket(String host, int port) throws java.io.IOException {
            java.net.Socket socket = createSocket();
            socket.connect(new java.net.InetSocketAddress(host, port));
            return socket;
        }

        @Override
        public java.net.Socket createSocket(String host, int port, java.net.InetAddress localHost, int localPort) throws java.io.IOException {
            java.net.Socket socket = createSocket();
            socket.bind(new java.net.InetSocketAddress(localHost, localPort));
            socket.connect(new java.net.InetSocketAddress(host, port));
            return socket;
        }

        @Override
        public java.net.Socket createSocket(java.net.InetAddress host, int port) throws java.io.IOException {
            java.net.Socket socket = createSocket();
            socket.connect(new java.net.InetSocketAddress(host, port));
            return socket;
        }

        @Override
        public java.net.Socket createSocket(java.net.InetAddress address, int port, java.net.InetAddress localAddress, int localPort) throws java.io.IOException {
            java.net.Socket socket = createSocket();
            socket.bind(new java.net.InetSocketAddress(localAddress, localPort));
            socket.connect(new java.net.InetSocketAddress(address, port));
            return socket;
        }
    }

    /** Reports the discovery's progress: which source it is probing and how many hosts answered so far. */
    public void g(PortSource source, int found) {
        DiagnosticLog.info("discovery", source + " " + found);
    }

    // ---- the network state ----

    /** The default network changed its capabilities, or was lost (null). */
    @SuppressWarnings("unchecked")
    public void d0(NetworkCapabilities caps) {
        ((MutableStateFlow<ConnectionState2>) this.g).setValue(connectionOf(caps));
    }

    /**
     * Hands the default network's capability changes and its loss to {@link #d0}, as
     * NetworkEventListener's kind 0 does; kept here so the settings and network roles do not
     * reach the boat-network classes that listener also serves.
     */
    private static final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
        private final z0_2 state;

        DefaultNetworkCallback(z0_2 state) {
            this.state = state;
        }

        @Override
        public void onCapabilitiesChanged(android.net.Network network, NetworkCapabilities caps) {
            state.d0(caps);
        }

        @Override
        public void onLost(android.net.Network network) {
            state.d0(null);
        }
    }

    private static ConnectionState2 connectionOf(NetworkCapabilities caps) {
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return new ConnectionState2(false, false, null);
        }
        return new ConnectionState2(true, caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
    }
}
