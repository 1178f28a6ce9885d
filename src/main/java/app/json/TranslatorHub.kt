/*
 * Gathers several unrelated jobs into one holder class whose four untyped fields (store,
 * modelState, cache, lock) take a different role depending on which constructor built the
 * instance. The roles shown are per-dimension animation specs, an emoji metadata index, conversion
 * of NMEA and gateway data to sentences, touch dispatch, view-model lookup, data-store start-up,
 * detection tracking, translation model files and installation-id registration. Each method casts
 * the fields to the types its role expects, so it only works on an instance built by the matching
 * constructor; any other field contents end in a ClassCastException or a null failure. Several
 * methods reuse one field as an output buffer or replace field values, so results and later calls
 * depend on that shared state.
 */
package app.json

import android.graphics.Typeface
import android.util.Base64
import android.util.Log
import app.json.DownloadEvent as EventName
import app.json.MetadataErrorCode as LoadError
import anim.FloatSpec
import anim.Vector
import anim.VectorSpec
import callbacks.Listener
import com.google.mlkit.nl.translate.internal.TranslateJni
import inject.InstanceSource as ObjectFactory
import emoji.EmojiMetadata
import emoji.EmojiNode
import events.EventLogger
import flatbuf.MetadataList
import guard.Checks
import inject.InstanceSource
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import layout.Coordinates
import locking.CriticalSection
import app.device.DeviceTask
import app.marine.AisEncoder
import app.marine.FrameParser
import app.marine.Measurement
import app.marine.Ring
import marine.Serialization
import app.marine.MarinaState2
import app.marine.NmeaParser2
import models.ModelType
import motion.FlingCurve
import motion.FlingModel
import motion.SpecTable
import org.json.JSONObject
import persistence.EventQueue
import pointer.ChartTypeHolder
import pointer.InteropFilter
import pointer.MotionEvents
import pointer.TouchChange
import pointer.TouchEvent
import c4.f0_2 as DataStore
import runtime.State
import support.Token
import translate.FileSupport
import translate.ModelLoader
import translate.ModelNames
import viewmodel.Extras
import viewmodel.MutableExtras

class TranslatorHub : ObjectFactory, Listener, VectorSpec {

    /**
     * First slot: a spec table, parser, lock object, coroutine mutex, clock function, RPC client
     * or model-file path, depending on the constructor.
     */
    @JvmField
    var store: Any? = null

    /**
     * Second slot; getValueFromNanos allocates its output vector here, and the touch and
     * model-file methods overwrite it.
     */
    @JvmField
    var modelState: Any? = null

    /**
     * Third slot; getVelocityFromNanos and getVelocityFromDelta both fill one vector kept here, so
     * the last caller's values win.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Fourth slot; getEndVelocityFromNanos keeps its vector here, the installation methods store
     * the current token here, and getOrCreateViewModel synchronizes on it.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Leaves the other three fields null; downloadModels later reads the loader through this value
     * and fills the other three fields itself.
     */
    constructor(jni: TranslateJni) {
        lock = jni
    }

    /**
     * Assigns the four values as given; get() builds an instance this way, and the scheduler
     * property returns the third value.
     */
    constructor(store: Any?, modelState: Any?, cache: Any?, lock: Any?) {
        this.store = store
        this.modelState = modelState
        this.cache = cache
        this.lock = lock
    }

    /**
     * Spec-table form used by the three interpolation methods; their output vectors start null and
     * are created on first use.
     */
    constructor(specs: SpecTable) {
        store = specs
    }

    /**
     * The Token in lock is the monitor that getOrCreateViewModel synchronizes on, so lookups and
     * insertions for one store cannot interleave.
     */
    constructor(store: androidx.lifecycle.f1_2, factory: androidx.lifecycle.d1_2?, defaultExtras: Extras) {
        this.store = store
        modelState = factory
        cache = defaultExtras
        lock = Token(29)
    }

    /**
     * Builds an emoji lookup index: lock keeps the typeface, store the metadata list, cache a root
     * EmojiNode, and modelState a char array holding each entry's id as UTF-16.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        lock = typeface
        store = metadataList
        cache = EmojiNode(1024)
        // Length of the metadata vector stored at field offset 6
        val listOffset = metadataList.offset(6)
        // A zero vtable offset means the field is absent, and the list is treated as empty; a
        // present field is an indirect offset relative to its own position, and the vector's first
        // int is its length.
        val listLength: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry make room for a supplementary code point; for example, 3 entries
        // give a 6-char array, and entry 2 starts at index 4.
        modelState = CharArray(listLength * 2)
        val itemOffset = metadataList.offset(6)
        val itemCount: Int
        if (itemOffset != 0) {
            val vectorPosition = itemOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            itemCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        // Iterates the same vector length again; every entry's id is written into the char array
        // and the entry is added under the root node.
        for (index in 0 until itemCount) {
            val metadata = EmojiMetadata(this, index)
            val item = metadata.item()
            val idOffset = item.offset(4)
            // Writes one char for a BMP code point or a surrogate pair otherwise; an absent id
            // field writes code point 0.
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                modelState as CharArray,
                index * 2,
            )
            val lengthItem = metadata.item()
            val codepointsOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // An entry with no code points is rejected, so a list with such an entry throws from
            // the constructor and leaves the index partly built.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = cache as EmojiNode
            val endItem = metadata.item()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPosition = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Inserts the entry along its code-point sequence from index 0 to its last index, for
            // example 0 to 2 for a three-code-point emoji.
            root.put(metadata, 0, endLength - 1)
        }
    }

    /**
     * Wraps one float spec in a SpecTable; the leading number is passed through unchanged.
     */
    constructor(spec: FloatSpec) : this(SpecTable(5, spec))

    /**
     * Sets up NMEA conversion: store parses text lines, modelState parses binary frames, cache
     * converts messages to sentences, and lock collects seen format tags in a thread-safe
     * insertion-ordered set.
     */
    constructor() {
        store = NmeaParser2(3)
        modelState = FrameParser()
        val converter = NmeaConverter()
        converter.fixes = HashMap<Any?, Any?>()
        converter.dops = HashMap<Any?, Any?>()
        converter.courses = HashMap<Any?, Any?>()
        converter.times = HashMap<Any?, Any?>()
        converter.lastEmit = HashMap<Any?, Any?>()
        converter.aisEncoder = AisEncoder()
        cache = converter
        // A set, so a tag added for every payload or line is still stored only once.
        lock = Collections.synchronizedSet(LinkedHashSet<String>())
    }

    /**
     * All four fields stay null.
     */
    constructor(variant: Int)

    /**
     * The animation lasts as long as its slowest dimension: durations of 100 and 300 ns give 300,
     * and a zero-length vector gives 0.
     */
    override fun getDurationNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Long {
        var maxNanos = 0L
        for (index in 0 until initialValue.size()) {
            maxNanos = Math.max(
                maxNanos,
                (store as SpecTable).specAt(index)
                    .durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
            )
        }
        return maxNanos
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Vector,
        targetValue: Vector,
        initialVelocity: Vector,
    ): Vector {
        // The output vector is created once from the first initial value and then reused, so each
        // call overwrites the vector returned by the previous call.
        if (modelState as Vector? == null) {
            modelState = initialValue.newVector()
        }
        val valueVector = modelState as Vector
        for (index in 0 until valueVector.size()) {
            (modelState as Vector).put(
                (store as SpecTable).specAt(index).valueFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index),
                ),
                index,
            )
        }
        return modelState as Vector
    }

    /**
     * Splits the byte buffer into frame payloads and concatenates the sentences converted from
     * each, all using the same base timestamp.
     */
    fun collectModels(ip: ByteArray, baseTimestamp: Double): ArrayList<Any?> {
        val resultList = ArrayList<Any?>()
        // With no payloads the result is empty and the "bst" tag is not recorded.
        val payloads = (modelState as FrameParser).parseFrames(ip)
        for (payload in payloads) {
            (lock as MutableSet<String>).add("bst")
            resultList.addAll((cache as NmeaConverter).toNmea(payload, baseTimestamp))
        }
        return resultList
    }

    /**
     * A gateway's text line (Yacht Devices RAW, Actisense ASCII, PCDIN, MXPGN, PDGY) decoded by the
     * line parser in store and translated into sentences, its format tag added to the set as
     * [collectModels] adds "bst"; null for a line of no such format (NMEA 0183 itself included).
     */
    fun collectLine(line: String, baseTimestamp: Double): ArrayList<Any?>? {
        val (format, messages) = (store as NmeaParser2).parse(baseTimestamp, line)
        // Returning null rather than an empty list lets callers tell an unhandled line from a
        // recognised line that produced no sentences.
        if (format == null || format == "nmea0183") return null
        (lock as MutableSet<String>).add(format)
        val resultList = ArrayList<Any?>()
        for (message in messages) {
            resultList.addAll((cache as NmeaConverter).toNmea(message, baseTimestamp))
        }
        return resultList
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Vector,
        targetValue: Vector,
        initialVelocity: Vector,
    ): Vector {
        // Shares the cached vector with getVelocityFromDelta; the vector is sized from the first
        // call's velocity.
        if (cache as Vector? == null) {
            cache = initialVelocity.newVector()
        }
        val velocityVector = cache as Vector
        for (index in 0 until velocityVector.size()) {
            (cache as Vector).put(
                (store as SpecTable).specAt(index).velocityFromNanos(
                    playTimeNanos,
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index),
                ),
                index,
            )
        }
        return cache as Vector
    }

    /**
     * Resolves each of the four sources on every call, in order, and returns a new hub holding
     * executor, queue, scheduler and critical section in the four slots.
     */
    override fun get(): Any {
        val executor = (store as InstanceSource).get() as Executor
        val eventQueue = (modelState as InstanceSource).get() as EventQueue
        val scheduler = (cache as InstanceSource).get() as androidx.lifecycle.z0_2
        val criticalSection = (lock as InstanceSource).get() as CriticalSection
        return TranslatorHub(executor, eventQueue, scheduler, criticalSection)
    }

    /**
     * Same reuse pattern as the other interpolators but with its own vector in lock, so end
     * velocities do not overwrite live velocities.
     */
    override fun getEndVelocityFromNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector {
        if (lock as Vector? == null) {
            lock = initialVelocity.newVector()
        }
        val endVelocityVector = lock as Vector
        for (index in 0 until endVelocityVector.size()) {
            (lock as Vector).put(
                (store as SpecTable).specAt(index)
                    .endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)),
                index,
            )
        }
        return lock as Vector
    }

    /**
     * Publishes the parser's current marina state to the flow and then mirrors it to a JSON file.
     */
    fun reportLocation() {
        val stateFlow = cache as MutableStateFlow<Any?>
        val holder = modelState as NmeaParser2
        stateFlow.value = holder.state as MarinaState2
        val state = holder.state as MarinaState2
        // Keys are on, at, la and lo; latitude and longitude appear only when a position exists.
        val json = JSONObject().put("on", state.on).put("at", state.changedAt)
        val location = state.pos
        if (location != null) {
            json.put("la", location.lat).put("lo", location.lon)
        }
        // Any write failure is swallowed, so the flow update above still stands when the file
        // write fails.
        runCatching {
            (store as DeviceTask).writeJsonFile(json)
        }
    }

    /**
     * If any change is already consumed, the pass ends through clearDispatch; otherwise the event
     * is dispatched at the layout's root offset.
     */
    fun onLayoutChanged(k: TouchEvent, isStrategyFrozen: Boolean) {
        val filter = lock as InteropFilter
        val changes = k.changes as List<*>
        // Stop dispatching once any change has been consumed.
        for (index in 0 until changes.size) {
            if ((changes[index] as TouchChange).isConsumed()) {
                clearDispatch(k)
                return
            }
        }

        // The coordinates must be assigned before the first event; with none, both dispatch paths
        // throw.
        val parentCoordinates = store as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
        MotionEvents.dispatch(k, parentCoordinates.localToRoot(0L), runtime.u0_2(14, this, filter), false)
        // Checked after the dispatch, so it sees any state change that the dispatch callback made.
        if (modelState as ChartTypeHolder? == ChartTypeHolder.Dispatching) {
            if (isStrategyFrozen) {
                for (index in 0 until changes.size) {
                    (changes[index] as TouchChange).consume()
                }
            }

            // Consumption is suppressed exactly when the filter does not disallow interception.
            val internalEvent = k.internalEvent
            if (internalEvent != null) {
                internalEvent.suppressConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * With a non-empty init task list, the first read runs under the coordinator's lock; a null or
     * empty list reads directly with recovery flag false, and both paths then seed the memory
     * cache.
     */
    suspend fun awaitReady() {
        val dataStore = lock as DataStore
        val initTasks = cache as List<*>?
        val initData = if (initTasks != null && !initTasks.isEmpty()) {
            dataStore.coordinator().lock(runtime.k_2(dataStore, this, null)) as State
        } else {
            dataStore.readOrRecover(false) as State
        }
        (lock as DataStore).memoryCache.update(initData)
    }

    /**
     * Reads the on flag of the same marina state that reportLocation publishes.
     */
    fun isEnabled(): Boolean {
        return ((modelState as NmeaParser2).state as MarinaState2).on
    }

    /** The marina role: while marina mode is on, ship (CPA) alarms are silenced and only logged. */
    fun isSilenced(): Boolean = isEnabled()

    /** The work-initializer role (built by [get]): its scheduler, the third value. */
    val scheduler: Any? get() = cache

    /**
     * Velocity of a fling at the given time: the flight fraction is play time over fling duration,
     * or 1 when the duration is not positive.
     */
    fun getVelocityFromDelta(playTimeNanos: Long, initialValue: Vector, initialVelocity: Vector): Vector {
        if (cache as Vector? == null) {
            cache = initialValue.newVector()
        }
        val velocityVector = cache as Vector
        for (index in 0 until velocityVector.size()) {
            val specs = store as SpecTable
            val velocity = initialVelocity.get(index)
            // The fling durations are in milliseconds, so nanoseconds are converted first.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (specs.flingModel as FlingModel).infoFor(velocity)
            val duration = flingInfo.duration
            // Worked case: distance 500, duration 250 ms, factor 0.5 gives 0.5·500/250·1000 = 1000
            // units per second, signed like the start velocity.
            val velocityFactor =
                FlingCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityFactor
            (cache as Vector).put(
                Math.signum(flingInfo.initialVelocity) * velocityFactor * flingInfo.distance / duration * 1000.0f,
                index,
            )
        }
        return cache as Vector
    }

    /**
     * Returns the instance stored under key when it has the requested class; otherwise creates one
     * and stores it under the key, replacing any older value.
     */
    fun getOrCreateViewModel(modelClass: KClass<*>, key: String): androidx.lifecycle.a1_2 {
        var viewModel: androidx.lifecycle.a1_2?
        synchronized(lock as Token) {
            val viewModelStore = store as androidx.lifecycle.f1_2
            // A missing entry is null, and isInstance(null) is false, so a missing key and a
            // wrong-class entry both create a new instance.
            viewModel = viewModelStore.a.get(key) as androidx.lifecycle.a1_2?
            if (modelClass.isInstance(viewModel)) {
                val factory = modelState as androidx.lifecycle.d1_2?
                if (factory is androidx.lifecycle.w0_2) {
                    val existing = viewModel!!
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        androidx.lifecycle.t0_2.a(existing, registry, lifecycle)
                    }
                }
            } else {
                // Copies the default extras and adds the key, so the defaults are not changed.
                val extras = MutableExtras(cache as Extras)
                extras.values.put(androidx.lifecycle.t0_2.d, key)
                val factory = modelState as androidx.lifecycle.d1_2
                // Each AbstractMethodError falls back to the next older factory method, from c to
                // b to a.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }
                // The replaced instance, if any, gets its a() call after the new one is in the
                // map.
                val previous = (store as androidx.lifecycle.f1_2).a.put(key, viewModel) as androidx.lifecycle.a1_2?
                previous?.a()
            }
        }
        return viewModel!!
    }

    /**
     * Double-checked: the unlocked check skips the mutex once start-up is done, and the recheck
     * inside the mutex stops a second awaitReady when two callers race.
     */
    suspend fun startCollecting() {
        val done = modelState as CompletableDeferred<Unit>
        if (done.isCompleted) {
            return
        }
        (store as Mutex).withLock {
            // If awaitReady throws, the deferred stays incomplete and a later call tries again.
            if ((modelState as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            awaitReady()
            (modelState as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    /**
     * Sends one more dispatch when dispatching is active, then always sets the state to not
     * dispatching, even when it was already off.
     */
    fun clearDispatch(k: TouchEvent) {
        if (modelState as ChartTypeHolder? == ChartTypeHolder.Dispatching) {
            val parentCoordinates = store as Coordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEvents.dispatch(k, parentCoordinates.localToRoot(0L), runtime.c0_2(21, lock as InteropFilter), true)
        }

        modelState = ChartTypeHolder.NotDispatching
    }

    /**
     * Synchronized, so pruning, the candidate choice and the flow update from concurrent calls
     * cannot interleave.
     */
    @Synchronized
    fun updateCandidates(currentDetections: List<Measurement>, updateExisting: Boolean) {
        val time = ((store as Function0<*>).invoke() as Number).toLong()

        // Matched detections ids
        val matchedDetectionIds = HashSet<Any?>()
        // Ids are read from each detection's count; duplicates collapse in the set.
        for (detection in currentDetections) {
            matchedDetectionIds.add(detection.count)
        }

        // Prune tracked entries by time and matched ids
        (modelState as HashMap<Any?, Any?>).entries.removeAll(filters.a0_2(1, time, matchedDetectionIds))

        // Find candidate if update requested
        val candidate = if (updateExisting) {
            // Picks the untracked detection with the smallest value: with ids 1 (value 5) and 2
            // (value 3) and 2 tracked, id 1 is chosen.
            currentDetections
                .filter { detection -> (modelState as HashMap<Any?, Any?>)[detection.count] == null }
                .minByOrNull { detection -> detection.value }
        } else {
            null
        }

        // A null flow value means there is no candidate; it is written only when not already null.
        val stateFlow = cache as MutableStateFlow<Any?>
        if (candidate == null) {
            if (stateFlow.value != null) {
                stateFlow.value = null
            }
            return
        }

        // Update the candidate with the latest detection
        val currentRing = stateFlow.value as Ring?
        val cap = candidate.unit.invoke() as Pair<*, *>
        // The Ring takes the id and the two strings from the pair returned by the candidate's unit
        // function.
        val newRing = Ring(
            candidate.count,
            cap.first as String,
            cap.second as String,
        )
        // Emits only when the ring differs by equality, so repeated identical candidates emit
        // nothing.
        if (newRing != currentRing) {
            stateFlow.value = newRing
        }
    }

    /**
     * Writes three rapid-response model files for the pair, then records in the three slots which
     * of those files exist under modelPath.
     */
    fun downloadModels(modelPath: String, language: String, version: String) {
        val loader = (lock as TranslateJni).d as ModelLoader
        val config = loader.config
        val modelDir = loader.storage.resolveModelDir(ModelNames.forPair(language, version), ModelType.TRANSLATE, false)
        val pairCode = ModelLoader.pairCode(language, version)
        // The three writes share one try, so an IOException in any step skips the remaining writes
        // and logs a single load error event.
        try {
            FileSupport.prepareDirectory(modelDir)
            val nmtKey = "nl_translate_rapid_response_nmt_" + pairCode
            val source = config.source
            val nmtContent = source.lookup(nmtKey)
            ModelLoader.writeModelFile(
                modelDir,
                "nmt_rapid_response_" + ModelLoader.pairCode(language, version) + ".pb.bin",
                nmtContent,
            )
            val fallbackContent = source.lookup("nl_translate_rapid_response_pbmt_" + pairCode)
            ModelLoader.writeModelFile(
                modelDir,
                "fallback_to_pb_" + ModelLoader.pairCode(language, version) + ".pb.bin",
                fallbackContent,
            )
            val sttContent = source.lookup("nl_translate_rapid_response_stt_" + pairCode)
            ModelLoader.writeModelFile(
                modelDir,
                "stt_rapid_response_" + ModelLoader.pairCode(language, version) + ".pb.bin",
                sttContent,
            )
        } catch (e: IOException) {
            // The event's pair is built from the language and version arguments as source and
            // target.
            val builder = LanguagePairBuilder()
            builder.source = language
            builder.target = version
            val pair = LanguagePair(builder)
            val deps = loader.loggingDeps
            androidx.lifecycle.z0_2(deps.owner, deps.transport, pair, 18)
                .f0(LoadError.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN, EventName.ON_DEVICE_TRANSLATOR_LOAD)
        }

        // These are checked under modelPath, which is not necessarily the directory written above.
        val nmtFile = File(modelPath, "nmt_rapid_response_" + ModelLoader.pairCode(language, version) + ".pb.bin")
        val fallbackFile = File(modelPath, "fallback_to_pb_" + ModelLoader.pairCode(language, version) + ".pb.bin")
        val sttFile = File(modelPath, "stt_rapid_response_" + ModelLoader.pairCode(language, version) + ".pb.bin")

        // Each slot gets the file's path when it exists and null otherwise, replacing whatever the
        // slot held.
        store = if (!nmtFile.exists()) null else nmtFile.path

        modelState = if (!fallbackFile.exists()) null else fallbackFile.path

        cache = if (sttFile.exists()) sttFile.path else null
    }

    /**
     * Requires a token already in lock, normally put there by registerInstallation; otherwise
     * checkState fails.
     */
    @Throws(InterruptedException::class)
    fun getInstallationId(): String {
        val logger = cache as EventLogger
        val client = store as InstallationClient
        val installationId = lock as InstallationToken?
        Checks.checkState(installationId != null)
        Checks.checkState(lock as InstallationToken? != null)
        val current = lock as InstallationToken
        // A token counts as expired at its expiry millisecond, not only after it.
        if (System.currentTimeMillis() >= current.expiresAt) {
            val trace = RpcTrace()
            trace.start()
            try {
                val refreshed: Boolean
                // Without a latest token on the client there is no refresh attempt, and the
                // expired token is returned.
                if (client.latestToken == null) {
                    refreshed = false
                } else {
                    refreshed = Backoff.run(androidx.fragment.app.k0_2(13, client, trace))
                    if (!refreshed) {
                        trace.errors.add(RpcError.RPC_EXPONENTIAL_BACKOFF_FAILED)
                    }
                }
                // Only a successful backoff replaces the token, so a failed refresh keeps the old
                // value.
                if (refreshed) {
                    lock = client.latestToken
                }
            } finally {
                trace.stop()
                logger.log(EventName.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, trace)
            }
        }
        // The trace is logged in finally whether the refresh succeeded, failed or threw.
        Checks.checkState(lock as InstallationToken? != null)
        return (lock as InstallationToken).value as String
    }

    /**
     * Opens an init trace for the whole call; a stored token ends it early, and otherwise a new id
     * is generated and registered.
     */
    @Throws(InterruptedException::class)
    fun registerInstallation() {
        val client = store as InstallationClient
        val tokenCache = modelState as TokenCache
        val logger = cache as EventLogger
        val initTrace = RpcTrace()
        initTrace.start()
        try {
            // Reuse a stored token if there is one
            val storedToken = tokenCache.load(initTrace)
            // A stored token becomes current without any network call.
            if (storedToken != null) {
                lock = storedToken
            } else {
                val registerTrace = RpcTrace()
                registerTrace.start()
                try {
                    // Random version-7 style id, URL-safe Base64 without padding or wrapping
                    val bytes = ByteArray(17)
                    Randoms.generator.nextBytes(bytes)
                    // Keeps the low four bits of the first byte and forces its high four bits to
                    // 0111.
                    bytes[0] = ((bytes[0].toInt() and 0xf) or 0x70).toByte()
                    // 17 bytes encode to 23 characters without padding, and the substring keeps
                    // the first 22, or 132 bits.
                    val newInstallationId = Base64.encodeToString(bytes, 11).substring(0, 22)
                    Log.d(
                        "MLKitInstallationIdGenerator",
                        "Generated installation id: " + newInstallationId,
                    )
                    val request = RegistrationRequest(newInstallationId)
                    val task = c0_2()
                    task.d = client
                    task.e = request
                    task.f = registerTrace
                    // On failure both errors are added and lock keeps its previous value.
                    if (!Backoff.run(task)) {
                        registerTrace.addError(RpcError.RPC_EXPONENTIAL_BACKOFF_FAILED)
                        registerTrace.addError(RpcError.RPC_ERROR)
                    } else {
                        // The latest token can be null even after success; it is then stored in
                        // lock but not saved.
                        val token = client.latestToken
                        lock = token
                        if (token != null) {
                            tokenCache.save(token, registerTrace)
                        }
                    }
                } finally {
                    // The register trace is logged before the enclosing init trace, and each is
                    // logged even if the code throws.
                    registerTrace.stop()
                    logger.log(EventName.INSTALLATION_ID_REGISTER_NEW_ID, registerTrace)
                }
            }
        } finally {
            initTrace.stop()
            logger.log(EventName.INSTALLATION_ID_INIT, initTrace)
        }
    }

    companion object {
        /**
         * Static and writable from anywhere; nothing shown here sets it.
         */
        @JvmField
        var instance: TranslatorHub? = null

        /**
         * Null input, a deserialization exception, or a value that is not a Map all yield null
         * instead of an error.
         */
        @JvmStatic
        fun readMap(bytes: ByteArray?): Map<*, *>? {
            if (bytes == null) {
                return null
            }
            return runCatching {
                Serialization.deserialize(bytes) as? Map<*, *>
            }.getOrNull()
        }
    }
}
