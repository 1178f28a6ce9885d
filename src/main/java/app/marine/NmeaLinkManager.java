package app.marine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.UnaryOperator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The link to the boat network: NMEA 0183 text from a TCP server or UDP broadcasts (and NMEA 2000
 * gateways that translate to it), or a Signal K server's stream (a secure endpoint). {@link #state}
 * publishes the connection as a {@link State2}; AIS sentences go to {@link #onLinkData} and depth
 * readings to {@link #onLinkState}.
 *
 * The host comes from the settings (start's host argument, or the endpoint stored in the
 * nmea_found preferences by an earlier connection); AUTO without either runs the automatic
 * search ({@link #searchRouters}), which the user starts with "Find automatically".
 */
public final class NmeaLinkManager {
    /** Every bit of State2.copy's mask: keep all fields of the current state. */
    private static final int KEEP_ALL = 524287;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    /** A connection that sends nothing for this long is reported as NO_DATA. */
    private static final int SILENCE_MS = 15000;

    public final Context context;
    public final CoroutineScope scope;
    /** The connection state (a State2). */
    public final y8.s0_2 state;
    /** The same flow as state. */
    public final y8.s0_2 linkState;
    public volatile Network boundNetwork;
    /** elapsedRealtime of the last switch to another network. */
    public final AtomicLong lastProbeTime = new AtomicLong();
    /** elapsedRealtime of the last WebSocket connection (set by DispatchTask kind 19). */
    public volatile long connectedAt;
    /** Gets every AIS sentence (String). */
    public Function1 onLinkData;
    /** Gets every depth reading (DepthRaw). */
    public Function1 onLinkState;
    /** Gets the boat's instruments (CableChartModel) after each position, wind or water-speed sentence. */
    public Function1 onInstruments;
    private volatile CableChartModel instruments = new CableChartModel(null, null, 0L, null, null, null, 0L, null, 0L,
            null, 0L, null, 0L, null, 0L, 0L, 0);

    private final Object lock = new Object();
    private volatile NmeaConfig config;
    /** Translates an NMEA 2000 gateway's binary frames into sentences. */
    private final app.json.TranslatorHub translator = new app.json.TranslatorHub();
    private Job job;
    private volatile Closeable openSocket;
    /** Follows the networks that become available while the link runs (NetworkEventListener 2). */
    private NetworkEventListener networkWatch;
    /** Raised on every start and stop; a loop whose generation is past stops. */
    private volatile int generation;

    public NmeaLinkManager(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.state = y8.h0_2.b(new State2(0, false));
        this.linkState = this.state;
    }

    /**
     * Connects with these settings. The same settings while a link is running change nothing, so
     * the caller may repeat them on every settings change.
     */
    public void start(Transport mode, String host, int port, String source) {
        NmeaConfig wanted = new NmeaConfig(true, mode, host, port, source == null ? "" : source);
        int gen;
        synchronized (lock) {
            if (wanted.equals(config) && job != null && job.isActive()) {
                return;
            }
            stopLocked();
            config = wanted;
            gen = ++generation;
        }
        watchNetworks(true);
        // The formats start anew with the link: the translator's tags are what this connection carries.
        ((Set) translator.lock).clear();
        update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, new LinkedHashSet(), 0L, null, null, null,
                null, 0, false, false, 0, null, null, source, new LinkedHashSet(), false, false,
                KEEP_ALL & ~(1 | 2 | 4 | 8 | 16 | 32 | 4096 | 32768 | 65536 | 131072)));
        DiagnosticLog.log("link", "start " + mode + " " + host + ":" + port);
        Function2 block = (launched, continuation) -> {
            connectLoop(this, mode, host == null ? "" : host.trim(), port, gen);
            return Unit.INSTANCE;
        };
        Job started = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        synchronized (lock) {
            if (generation == gen) {
                job = started;
            } else {
                started.cancel(null);
            }
        }
    }

    /** Closes the link; with clear the state forgets the endpoint and what was received. */
    public void stop(boolean clear) {
        boolean wasRunning;
        synchronized (lock) {
            wasRunning = job != null;
            stopLocked();
            config = null;
            generation++;
        }
        watchNetworks(false);
        if (clear) {
            update(s -> new State2(0, s.ever));
        } else {
            update(s -> State2.copy(s, ConnectionState.OFF, null, null, null, 0L, null, null, null, null, 0, false,
                    false, 0, null, null, null, null, false, false, KEEP_ALL & ~1));
        }
        if (wasRunning) {
            DiagnosticLog.log("link", "stop");
        }
    }

    private void stopLocked() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        closeQuietly(openSocket);
        openSocket = null;
    }

    /**
     * Keeps the link up until a start or stop replaces it: connects, reads, and after a failure
     * waits (2 s, doubling up to 30 s) and tries again.
     */
    public static void connectLoop(NmeaLinkManager manager, Transport mode, String host, int port, int gen) {
        long backoffMs = 2000L;
        while (manager.generation == gen) {
            boolean gotData;
            try {
                if (mode == Transport.UDP) {
                    gotData = manager.listenUdp(port, gen);
                } else {
                    String target = host;
                    int targetPort = port;
                    Endpoint found = null;
                    String ws = null;
                    if (target.isEmpty()) {
                        found = manager.savedEndpoint();
                        if (found == null) {
                            // AUTO without a host and without an earlier find: the automatic search.
                            manager.update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, null, 0L,
                                    null, null, LocationSource.KNOWN, null, 0, false, false, 0, null, null, null, null,
                                    false, false, KEEP_ALL & ~(1 | 128)));
                            LookupResult result = (LookupResult) BuildersKt.runBlocking(
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                    (searchScope, continuation) -> manager.searchRouters(null, 0, continuation));
                            if (manager.generation != gen) {
                                return;
                            }
                            if (result.found == null) {
                                // Nothing found: the link waits for the user (another search, or a host).
                                String why = "search: nothing found" + (result.problem == null ? "" : " (" + result.problem + ")");
                                manager.update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, null, 0L, why,
                                        null, null, null, 0, false, false, s.misses + 1, null, null, null, null, false,
                                        false, KEEP_ALL & ~(1 | 32 | 4096)));
                                return;
                            }
                            found = result.format == InputFormat.SIGNALK
                                    ? new Endpoint(result.found.host, result.found.port, false, true) : result.found;
                            ws = result.ws;
                            manager.saveEndpoint(found);
                        }
                        target = found.host;
                        targetPort = found.port;
                    } else if (mode == Transport.AUTO) {
                        // A server the user named: a Signal K server answers its discovery with a stream address.
                        ws = new androidx.lifecycle.z0_2(null, null, null, 0).L(new Endpoint(target, port, false, true));
                        if (ws != null) {
                            found = new Endpoint(target, port, false, true);
                        }
                    }
                    // A Signal K server (a secure endpoint) is read through its WebSocket stream.
                    gotData = found != null && found.udp ? manager.listenUdp(found.port, gen)
                            : found != null && found.secure ? manager.readSignalK(found, ws, gen)
                            : manager.readTcp(target, targetPort, gen);
                }
            } catch (IOException | RuntimeException | InterruptedException e) {
                if (manager.generation != gen) {
                    return;
                }
                String why = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
                DiagnosticLog.log("link", "failed " + host + ":" + port + " " + why);
                manager.update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, null, 0L, why, null, null,
                        null, 0, false, false, s.misses + 1, null, null, null, null, false, false,
                        KEEP_ALL & ~(1 | 32 | 4096)));
                gotData = false;
            }
            if (manager.generation != gen) {
                return;
            }
            if (gotData) {
                backoffMs = 2000L;
            }
            try {
                Thread.sleep(backoffMs);
            } catch (InterruptedException e) {
                return;
            }
            backoffMs = Math.min(30000L, backoffMs * 2);
        }
    }

    /**
     * The automatic search ("Find automatically"): {@link ResourcePlanner} probes the saved
     * endpoint, the chosen device's ports, the given hosts (by default the active network's
     * routers) and the catalogue's devices, and with the network's own subnet it scans that. Gives
     * the LookupResult; suspends while the probes run.
     */
    public Object searchRouters(List hosts, int unused, Continuation completion) {
        SuspendStateMachine machine;
        if (completion instanceof SuspendStateMachine
                && (((SuspendStateMachine) completion).stateBits & Integer.MIN_VALUE) != 0) {
            machine = (SuspendStateMachine) completion;
            machine.stateBits -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendStateMachine(this, completion);
        }
        Object outcome;
        switch (machine.stateBits) {
            case 0: {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.LinkProperties link = manager == null ? null
                        : manager.getLinkProperties(manager.getActiveNetwork());
                List candidates = hosts != null ? hosts : new ArrayList();
                NetworkFilter filter = null;
                if (link != null) {
                    for (android.net.RouteInfo route : link.getRoutes()) {
                        java.net.InetAddress gateway = route.getGateway();
                        if (hosts == null && gateway instanceof java.net.Inet4Address && !gateway.isAnyLocalAddress()) {
                            candidates.add(gateway.getHostAddress());
                        }
                    }
                    for (android.net.LinkAddress address : link.getLinkAddresses()) {
                        Long ip = address.getAddress() instanceof java.net.Inet4Address
                                ? MarineUtils.parseIpv4(address.getAddress().getHostAddress()) : null;
                        if (ip != null && filter == null) {
                            filter = new NetworkFilter(ip, address.getPrefixLength());
                        }
                    }
                }
                machine.pending = candidates;
                machine.stateBits = 1;
                NmeaConfig settings = config;
                ResourcePlanner planner = new ResourcePlanner(new androidx.lifecycle.z0_2(null, null, null, 0),
                        savedEndpoint(), PlotterCatalog.findDevice(settings == null ? null : settings.source),
                        candidates, filter);
                outcome = planner.plan(scope, machine);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(machine.result);
                outcome = machine.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LookupResult result = (LookupResult) outcome;
        DiagnosticLog.log("link", "search " + (result.found != null ? "found " + result.found + " " + result.format
                : "found nothing " + result.problem));
        return result;
    }

    /**
     * The network the link goes through: the active one. A change of network from the one bound
     * before is recorded in lastProbeTime. Answers at once (never suspends); null without a
     * network.
     */
    public Object awaitNetworkReady(Network network, Endpoint endpoint, Continuation completion) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = manager == null ? null : manager.getActiveNetwork();
        Network bound = boundNetwork;
        if (active != null && !active.equals(bound)) {
            if (bound != null) {
                lastProbeTime.set(SystemClock.elapsedRealtime());
            }
            boundNetwork = active;
        }
        return active;
    }

    /**
     * While the link runs, a network that becomes available other than the bound one is recorded
     * as a switch (NetworkEventListener 2); without network callbacks the link keeps its network.
     */
    private synchronized void watchNetworks(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (on && networkWatch == null && manager != null) {
                networkWatch = new NetworkEventListener(2, this);
                manager.registerNetworkCallback(new android.net.NetworkRequest.Builder().build(), networkWatch);
            } else if (!on && networkWatch != null && manager != null) {
                manager.unregisterNetworkCallback(networkWatch);
                networkWatch = null;
            }
        } catch (RuntimeException e) {
            DiagnosticLog.log("link", "network callback: " + e.getClass().getSimpleName());
        }
    }

    /** Reads NMEA lines (or a gateway's BST frames) from host:port until the connection ends; true when any line came. */
    private boolean readTcp(String host, int port, int gen) throws IOException {
        Endpoint endpoint = new Endpoint(host, port, false);
        Network network = (Network) awaitNetworkReady(null, endpoint, null);
        update(s -> State2.copy(s, ConnectionState.CONNECTING, endpoint.toString(), null, null, 0L, null, null, null,
                null, 0, false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~(1 | 2)));
        Socket socket = new Socket();
        openSocket = socket;
        // The connection goes through the link's network.
        if (network != null) {
            try {
                network.bindSocket(socket);
            } catch (IOException e) {
                closeQuietly(socket);
                throw e;
            }
        }
        if (generation != gen) {
            closeQuietly(socket);
            return false;
        }
        boolean gotData = false;
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(SILENCE_MS);
            DiagnosticLog.log("link", "connected " + endpoint);
            update(s -> State2.copy(s, ConnectionState.CONNECTED, endpoint.toString(), null, null, 0L, null, endpoint,
                    null, null, 0, true, false, 0, null, null, null, null, false, false,
                    KEEP_ALL & ~(1 | 2 | 32 | 64 | 1024 | 4096)));
            saveEndpoint(endpoint);
            // Text lines, or a gateway's binary frames (Actisense BST, which start with DLE).
            InputStream in = socket.getInputStream();
            byte[] chunk = new byte[8192];
            ByteArrayOutputStream pending = new ByteArrayOutputStream();
            while (generation == gen) {
                int n;
                try {
                    n = in.read(chunk);
                } catch (SocketTimeoutException e) {
                    update(s -> s.status == ConnectionState.CONNECTED
                            ? State2.copy(s, ConnectionState.NO_DATA, null, null, null, 0L, null, null, null, null, 0,
                                    false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~1)
                            : s);
                    continue;
                }
                if (n < 0) {
                    break;
                }
                int alive = ((State2) state.getValue()).alive;
                pending.write(chunk, 0, n);
                takeStream(pending);
                if (((State2) state.getValue()).alive != alive) {
                    gotData = true;
                }
            }
        } finally {
            closeQuietly(socket);
        }
        if (generation == gen) {
            DiagnosticLog.log("link", "closed " + endpoint);
            update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, null, 0L, null, null, null, null, 0,
                    false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~1));
        }
        return gotData;
    }

    /**
     * Hands on what a TCP stream brought so far: the complete BST frames (up to the last DLE ETX)
     * through the translator, or the complete text lines to onLine; the rest waits for more.
     */
    private void takeStream(ByteArrayOutputStream pending) {
        byte[] all = pending.toByteArray();
        int end = 0;
        if (all[0] == 0x10) {
            for (int i = 1; i < all.length; i++) {
                int dles = 0;
                while (i - 1 - dles >= 0 && all[i - 1 - dles] == 0x10) {
                    dles++;
                }
                // An odd run of DLE before ETX ends a frame; an even run is escaped data.
                if (all[i] == 0x03 && dles % 2 == 1) {
                    end = i + 1;
                }
            }
            if (end > 0) {
                onBinary(translator, translator.collectModels(Arrays.copyOf(all, end),
                        SystemClock.elapsedRealtime() / 1000.0));
            }
        } else {
            for (int i = 0; i < all.length; i++) {
                if (all[i] == '\n') {
                    String line = new String(all, end, i - end, StandardCharsets.US_ASCII);
                    if (!line.trim().isEmpty()) {
                        onLine(line);
                    }
                    end = i + 1;
                }
            }
        }
        if (end == 0 && all.length < 65536) {
            return;
        }
        pending.reset();
        if (end > 0) {
            pending.write(all, end, all.length - end);
        }
    }

    /**
     * Streams a Signal K server: its deltas come in as NMEA sentences through {@link #onLine}, and
     * the link is CONNECTED (as Signal K) once the subscription went out (DispatchTask kind 19).
     * The stream runs until a start or stop; true when it was subscribed.
     */
    private boolean readSignalK(Endpoint endpoint, String stream, int gen) throws IOException {
        String ws = stream != null ? stream : "ws://" + endpoint.host + ":" + endpoint.port;
        String url = AnchorUtils.INSTANCE.buildStreamUrl(ws);
        if (url == null) {
            throw new IOException("signalk: no stream address for " + endpoint);
        }
        awaitNetworkReady(null, endpoint, null);
        update(s -> State2.copy(s, ConnectionState.CONNECTING, endpoint.toString(), null, null, 0L, null, null, null,
                null, 0, false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~(1 | 2)));
        long connectedBefore = connectedAt;
        StoreState result;
        try {
            result = NavDataSource.probeConnection(new NavDataSource(),
                    (e9.w_2) new app.map.render.DefaultValueProvider(15).a(), url, endpoint.host + ":" + endpoint.port,
                    new app.dispatch3.ActionRunner(0, null, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0, 0, 5),
                    new l8.a_2() {
                        @Override
                        public Object a() {
                            return generation == gen;
                        }
                    },
                    new app.flow.SwitchAdapter(1, this, NmeaLinkManager.class, "onLine", "onLine(Ljava/lang/String;)Z", 0, 0, 30),
                    new app.flow.DispatchTask(19, this, endpoint));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        if (result == StoreState.NEED_READONLY) {
            throw new ReadOnlyAccessException();
        }
        boolean subscribed = connectedAt != connectedBefore;
        if (!subscribed && result == StoreState.FAILED) {
            throw new IOException("signalk: no connection to " + endpoint);
        }
        if (generation == gen) {
            DiagnosticLog.log("link", "closed " + endpoint + " ws " + result);
            update(s -> State2.copy(s, ConnectionState.SEARCHING, null, null, null, 0L, null, null, null, null, 0,
                    false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~1));
        }
        return subscribed;
    }

    /** Listens for NMEA datagrams on port until a start or stop; true when any line came. */
    private boolean listenUdp(int port, int gen) throws IOException {
        Network network = (Network) awaitNetworkReady(null, null, null);
        // A reusable broadcast socket on the port, bound to the link's network; null when that fails.
        DatagramSocket socket = (DatagramSocket) new BroadcastSocketFactory(null, network, 0).e(port);
        if (socket == null) {
            throw new IOException("udp " + port + ": no socket on the network " + network);
        }
        openSocket = socket;
        boolean gotData = false;
        try {
            socket.setSoTimeout(SILENCE_MS);
            update(s -> State2.copy(s, ConnectionState.LISTENING, "UDP " + port, port, null, 0L, null, null, null,
                    null, 0, false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~(1 | 2 | 4 | 32)));
            byte[] buffer = new byte[65535];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            app.map.render.MultiLambda datagram = new app.map.render.MultiLambda(buffer, this, translator, 10);
            while (generation == gen) {
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    update(s -> s.status == ConnectionState.CONNECTED
                            ? State2.copy(s, ConnectionState.LISTENING, null, null, null, 0L, null, null, null, null,
                                    0, false, false, 0, null, null, null, null, false, false, KEEP_ALL & ~1)
                            : s);
                    continue;
                }
                // Text goes to onLine line by line; a gateway's binary frames are translated first.
                int alive = ((State2) state.getValue()).alive;
                datagram.e(packet.getLength());
                if (((State2) state.getValue()).alive != alive) {
                    gotData = true;
                }
            }
        } catch (IOException e) {
            if (generation != gen) {
                return gotData;
            }
            throw e;
        } finally {
            closeQuietly(socket);
        }
        return gotData;
    }

    /**
     * Takes one NMEA 0183 line: checks it, records that data came, hands AIS sentences and depth
     * readings on. Returns whether the line was a valid sentence.
     */
    public boolean onLine(String raw) {
        String line = NmeaEncoder.stripTagBlock(raw.trim());
        // A gateway's NMEA 2000 line (RAW, ASCII, PCDIN, MXPGN, PDGY) comes in as the sentences it translates to.
        ArrayList gateway = line.length() < 7 ? null
                : translator.collectLine(line, SystemClock.elapsedRealtime() / 1000.0);
        if (gateway != null) {
            onBinary(translator, gateway);
            return true;
        }
        if (line.length() < 7 || (line.charAt(0) != '$' && line.charAt(0) != '!')
                || !NmeaParser.isChecksumValid(line)) {
            return false;
        }
        String id = NmeaParser.sentenceId(line);
        long now = SystemClock.elapsedRealtime();
        update(s -> {
            Set types = s.types;
            if (id != null && !types.contains(id)) {
                types = new LinkedHashSet(types);
                types.add(id);
            }
            // A line that comes in while no link is configured (stopped) leaves the status alone.
            ConnectionState status = config != null && (s.status == ConnectionState.CONNECTING
                    || s.status == ConnectionState.NO_DATA || s.status == ConnectionState.LISTENING
                    || s.status == ConnectionState.SEARCHING) ? ConnectionState.CONNECTED : s.status;
            return State2.copy(s, status, null, null, types, now, null, null, null, null, s.alive + 1, true, false,
                    0, null, null, null, null, false, false, KEEP_ALL & ~(1 | 8 | 16 | 512 | 1024 | 4096));
        });
        if (line.startsWith("!AIVDM") || line.startsWith("!AIVDO")) {
            Function1 sink = onLinkData;
            if (sink != null) {
                sink.invoke(line);
            }
            return true;
        }
        if (id != null && NmeaParser.depthSentences.contains(id)) {
            DepthRaw depth = depthOf(id, fields(line));
            Function1 sink = onLinkState;
            if (depth != null && sink != null) {
                sink.invoke(depth);
            }
        }
        CableChartModel reading = id == null ? null : instrumentsOf(id, fields(line), now, instruments);
        if (reading != null) {
            instruments = reading;
            Function1 sink = onInstruments;
            if (sink != null) {
                sink.invoke(reading);
            }
        }
        return true;
    }

    /**
     * The instruments after a position (RMC, GGA), wind (MWV, apparent or true; MWD, true), depth (DPT, DBT),
     * water-speed (VHW, knots in field 5) or heading (HDT, HDM, HDG) sentence arrived at now; null for other
     * sentences and unusable ones.
     */
    private static CableChartModel instrumentsOf(String id, List f, long now, CableChartModel p) {
        switch (id) {
            case "RMC":
            case "GGA": {
                Position2 fix = id.equals("RMC") ? NmeaParser.parseRmcPosition(f) : NmeaParser.parsePosition(f);
                return fix == null ? null : new CableChartModel(p.awa, p.aws, p.windAt, p.twa, p.tws, p.twd,
                        p.trueWindAt, p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, p.stw, p.stwAt,
                        p.heading, p.headingAt, now, 0, new LatLon(fix.lat, fix.lon), now,
                        id.equals("RMC") ? fix.sogKn : p.speedKn, id.equals("RMC") ? fix.cogDeg : p.cogDeg).keep(p);
            }
            case "MWV": {
                Wind3 wind = NmeaParser.parseCourse(f);
                if (wind == null) {
                    return null;
                }
                return wind.apparent
                        ? new CableChartModel(wind.angleDeg, wind.speedKn, now, p.twa, p.tws, p.twd, p.trueWindAt,
                                p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, p.stw, p.stwAt, p.heading,
                                p.headingAt, now, 0, p.position, p.time, p.speedKn, p.cogDeg).keep(p)
                        : new CableChartModel(p.awa, p.aws, p.windAt, wind.angleDeg, wind.speedKn, p.twd, now,
                                p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, p.stw, p.stwAt, p.heading,
                                p.headingAt, now, 0, p.position, p.time, p.speedKn, p.cogDeg).keep(p);
            }
            case "VHW": {
                Double stw = NmeaParser.doubleField(f, 5);
                return stw == null ? null : new CableChartModel(p.awa, p.aws, p.windAt, p.twa, p.tws, p.twd,
                        p.trueWindAt, p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, stw, now, p.heading,
                        p.headingAt, now, 0, p.position, p.time, p.speedKn, p.cogDeg).keep(p);
            }
            case "DPT":
            case "DBT": {
                DepthRaw depth = depthOf(id, f);
                // As in the watch's depth filter, while DPT keeps coming (within 5 s) a DBT, below the
                // transducer only, is not taken: a gateway sends both for one reading.
                if (depth != null && depth.kind == 3 && p.depthReading != null && p.depthReading.kind == 1
                        && CableChartModel.withinAge(p.depthReadingAt, now, 5000L)) {
                    return null;
                }
                return depth == null ? null : new CableChartModel(p.awa, p.aws, p.windAt, p.twa, p.tws, p.twd,
                        p.trueWindAt, depth.value + (depth.offset == null ? 0.0 : depth.offset), now,
                        new DepthReading(depth.kind, depth.value, depth.offset), now,
                        p.stw, p.stwAt, p.heading, p.headingAt, now, 0, p.position, p.time, p.speedKn, p.cogDeg).keep(p);
            }
            case "HDT":
            case "HDM":
            case "HDG": {
                // HDG's magnetic heading with its variation (field 4, E adds and W subtracts) is the true one.
                Double heading = NmeaParser.doubleField(f, 1);
                Double variation = id.equals("HDG") ? NmeaParser.doubleField(f, 4) : null;
                if (heading != null && variation != null) {
                    heading = GeoMath.normalizeDegrees(
                            heading + (NmeaParser.stringField(f, 5).equals("W") ? -variation : variation));
                }
                return heading == null ? null : new CableChartModel(p.awa, p.aws, p.windAt, p.twa, p.tws, p.twd,
                        p.trueWindAt, p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, p.stw, p.stwAt, heading,
                        now, now, 0, p.position, p.time, p.speedKn, p.cogDeg).keep(p);
            }
            case "MWD": {
                // True wind direction (field 1) and speed in knots (field 5).
                Double twd = NmeaParser.doubleField(f, 1);
                return twd == null ? null : new CableChartModel(p.awa, p.aws, p.windAt, p.twa,
                        NmeaParser.doubleField(f, 5), twd, now, p.waterDepth, p.waterAt, p.depthReading,
                        p.depthReadingAt, p.stw, p.stwAt, p.heading, p.headingAt, now, 0, p.position, p.time, p.speedKn,
                        p.cogDeg).keep(p);
            }
            case "MTW": {
                Double temp = NmeaParser.doubleField(f, 1);
                return temp == null ? null : environment(p, now, null, temp, null);
            }
            case "MDA": {
                // Pressure in bar (field 3), else inches of mercury (field 1); water temperature in field 7.
                Double bar = NmeaParser.doubleField(f, 3);
                Double inHg = NmeaParser.doubleField(f, 1);
                Double hpa = bar != null ? bar * 1000.0 : inHg != null ? inHg * 33.8639 : null;
                Double temp = NmeaParser.doubleField(f, 7);
                return hpa == null && temp == null ? null : environment(p, now, hpa, temp, null);
            }
            case "XDR": {
                Pressure pressure = NmeaParser.parseTransducer(f);
                Double heel = null;
                // Angle groups (type A, degrees) named as roll or heel.
                for (int i = 1; i + 2 < f.size(); i += 4) {
                    String name = NmeaParser.stringField(f, i + 3).toUpperCase(java.util.Locale.ROOT);
                    if (NmeaParser.stringField(f, i).equals("A") && (name.contains("ROLL") || name.contains("HEEL"))) {
                        heel = NmeaParser.doubleField(f, i + 1);
                    }
                }
                return pressure == null && heel == null ? null
                        : environment(p, now, pressure == null ? null : pressure.hpa, null, heel);
            }
            case "RMB": {
                RouteLeg leg = NmeaParser.parseNavData(f).leg;
                if (leg == null) {
                    return null;
                }
                CableChartModel next = environment(p, now, null, null, null);
                next.route = leg;
                next.waypointAt = now;
                return next;
            }
            default:
                return null;
        }
    }

    /** p at now, with the pressure, water temperature and heel given (null keeps p's). */
    private static CableChartModel environment(CableChartModel p, long now, Double hpa, Double waterTemp, Double heel) {
        CableChartModel next = new CableChartModel(p.awa, p.aws, p.windAt, p.twa, p.tws, p.twd, p.trueWindAt,
                p.waterDepth, p.waterAt, p.depthReading, p.depthReadingAt, p.stw, p.stwAt, p.heading, p.headingAt, now,
                0, p.position, p.time, p.speedKn, p.cogDeg).keep(p);
        if (hpa != null) {
            next.pressure = hpa;
            next.pressureAt = now;
        }
        if (waterTemp != null) {
            next.waterTemp = waterTemp;
            next.waterTempAt = next.tempAt = now;
        }
        if (heel != null) {
            next.heel = heel;
            next.heelAt = now;
        }
        return next;
    }

    /** Takes the sentences a gateway's binary frames were translated into. */
    public void onBinary(Object hub, Object sentences) {
        if (!(sentences instanceof Iterable)) {
            return;
        }
        // The translator's format tags (the keys of LinkStatus.protocolLabels) name the gateway's formats.
        Set tags = new LinkedHashSet((Set) ((app.json.TranslatorHub) hub).lock);
        update(s -> {
            if (s.formats.containsAll(tags)) {
                return s;
            }
            Set formats = new LinkedHashSet(s.formats);
            formats.addAll(tags);
            return State2.copy(s, null, null, null, null, 0L, null, null, null, null, 0, false, false, 0, null, null,
                    null, formats, false, false, KEEP_ALL & ~65536);
        });
        for (Object sentence : (Iterable) sentences) {
            if (sentence instanceof String) {
                onLine((String) sentence);
            }
        }
    }

    /**
     * The sentence's fields after the address, checksum removed: field 0 is the address itself,
     * as NmeaParser's field helpers count them.
     */
    private static List fields(String line) {
        int star = line.lastIndexOf('*');
        String body = star > 0 ? line.substring(0, star) : line;
        return new ArrayList(Arrays.asList(body.split(",", -1)));
    }

    /**
     * Depth readings by kind, the 1-based channel of NmeaParser.depthSentences that the depth
     * filter takes them on: 1 with the transducer offset (DPT: positive to the waterline, negative
     * to the keel), 2 below the keel (DBK), 3 below the transducer (DBT), 4 below the surface (DBS).
     */
    private static DepthRaw depthOf(String id, List f) {
        switch (id) {
            case "DPT": {
                Double depth = NmeaParser.doubleField(f, 1);
                return depth == null ? null : new DepthRaw(1, depth, NmeaParser.doubleField(f, 2));
            }
            case "DBT": {
                Double depth = NmeaParser.depthMeters(f);
                return depth == null ? null : new DepthRaw(3, depth, null);
            }
            case "DBK": {
                Double depth = NmeaParser.depthMeters(f);
                return depth == null ? null : new DepthRaw(2, depth, null);
            }
            case "DBS": {
                Double depth = NmeaParser.depthMeters(f);
                return depth == null ? null : new DepthRaw(4, depth, null);
            }
            default:
                return null;
        }
    }

    /** The TCP endpoint of the last successful connection, kept in the nmea_found preferences. */
    private Endpoint savedEndpoint() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("nmea_found", 0);
        String host = prefs.getString("host", null);
        int port = prefs.getInt("port", 0);
        if (host == null || host.isEmpty() || port <= 0) {
            return null;
        }
        return new Endpoint(host, port, prefs.getBoolean("udp", false), prefs.getBoolean("secure", false));
    }

    private void saveEndpoint(Endpoint endpoint) {
        context.getSharedPreferences("nmea_found", 0).edit()
                .putString("host", endpoint.host)
                .putInt("port", endpoint.port)
                .putBoolean("udp", endpoint.udp)
                .putBoolean("secure", endpoint.secure)
                .apply();
    }

    private void update(UnaryOperator<State2> change) {
        Object current;
        State2 next;
        do {
            current = state.getValue();
            next = change.apply((State2) current);
        } while (next != current && !state.i(current, next));
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
