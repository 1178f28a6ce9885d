/*
 * Searches for a reachable endpoint that yields a decodable data stream, in up to three rounds,
 * and stops at the first success. The plan method builds an ordered, duplicate-free list of known
 * candidates from the self endpoint, the findings source, IP hosts and catalog devices. It probes
 * them concurrently alongside UDP listens, then probes the secure candidates it held back, and
 * finally, given a network filter, scans the subnet for hosts with an open catalog port. A shared
 * visited set keeps later rounds from probing an endpoint twice, and a concurrent map collects the
 * SignalK paths found by secure probes so the result can carry the chosen endpoint's path. Failed
 * probes accumulate as problems, and one of them is returned when nothing decodes.
 */
package app.marine

import androidx.lifecycle.z0_2
import app.marine.LookupResult as Result
import app.marine.Source2 as Source
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Resource-discovery planner. Known candidates (self host, findings, IP hosts,
 * catalog devices) are probed first, then the deferred secure candidates, then
 * the local subnet is scanned.
 */
class ResourcePlanner(
    private val context: z0_2,
    private val endpoint: Endpoint?,
    private val source: Source?,
    private val hosts: List<String>,
    private val filter: NetworkFilter?,
) {
        /**
         * Within each round the winner is the first decodable result in candidate order, not the
         * first probe to finish. Every probe is started with scope.async on Dispatchers.IO, so the
         * probes belong to the caller's scope.
         */
        suspend fun plan(scope: CoroutineScope): Result {
                val problems = mutableListOf<Problem>()
                // Shared by all three rounds; an endpoint already probed is never probed again by
                // the scan rounds.
                val visited = HashSet<Endpoint>()
                // A concurrent map, because secure probes running in parallel write to it; only
                // secure endpoints whose path lookup succeeded get an entry.
                val paths = ConcurrentHashMap<Endpoint, String>()

                context.g(PortSource.KNOWN, 0)

                val selfPublishes = endpoint != null && !endpoint.udp &&
                        (filter == null || filter.contains(endpoint.host))
                // A secure self endpoint is probed last among the known candidates when
                // the findings list no secure ports.
                val selfUnlistedTls = selfPublishes && endpoint!!.secure &&
                        source != null && source.http.isEmpty()

                // Findings ports come first and distinct keeps the first occurrence, so findings
                // [8375] plus catalog [3000, 8375] gives [8375, 3000].
                val http = (source?.http.orEmpty() + PlotterCatalog.signalkPorts as List<Int>).distinct()
                val tcp = (source?.tcp.orEmpty() + PlotterCatalog.ports as List<Int>).distinct()
                val udp = (source?.udp.orEmpty() + PlotterCatalog.nmeaPorts as List<Int>).distinct()
                // When the findings list secure ports, secure endpoints are tried before TCP.
                val findingsNarrow = source != null && source.http.isNotEmpty()

                val jobs = mutableListOf<Deferred<Pair<Endpoint, InputFormat?>>>()
                // Insertion order is the probe-priority order, and an endpoint equal to one added
                // earlier keeps its earlier position.
                val immediate = LinkedHashSet<Endpoint>()

                // When selfUnlistedTls holds, the self endpoint is added later, after the IP-host
                // candidates, instead of here.
                if (selfPublishes && !selfUnlistedTls) {
                        // self host, plus its secure ports unless it is secure itself
                        immediate.add(endpoint!!)
                        if (!endpoint.secure) {
                                for (p in http) {
                                        immediate.add(
                                                Endpoint(endpoint.host, p, false, true)
                                        )
                                }
                        }
                }

                // Resources from findings, in findings order.
                source?.hosts?.forEach { findHost ->
                        if (filter != null && !filter.contains(findHost)) return@forEach
                        // Findings hosts get only the findings' own ports, not the merged lists
                        // that IP hosts receive.
                        for (p in source.http) immediate.add(Endpoint(findHost as String, p, false, true))
                        for (p in source.tcp) immediate.add(Endpoint(findHost as String, p, false))
                }

                // Unlike findings hosts, these are not checked against the filter.
                hosts.forEach { server ->
                        // only for IP hosts
                        if (server.parseIpv4() == null) return@forEach
                        for (p in http) {
                                immediate.add(Endpoint(server, p, false, true))
                        }
                        for (p in tcp) {
                                immediate.add(Endpoint(server, p, false))
                        }
                }

                // Here the self endpoint is secure and the findings list no secure ports.
                if (selfUnlistedTls) immediate.add(endpoint!!)

                (PlotterCatalog.devices as List<PlotterModel>).forEach { device ->
                        device.hosts.forEach { specDevice ->
                                if (filter?.contains(specDevice) != true) return@forEach
                                // Catalog device hosts are added only when a filter exists and
                                // contains them; with a null filter the check returns early for
                                // every host.
                                device.http.forEach { port ->
                                        immediate.add(Endpoint(specDevice as String, port, false, true))
                                }
                                device.tcp.forEach { port ->
                                        immediate.add(Endpoint(specDevice as String, port, false))
                                }
                        }
                }

                // A secure candidate is deferred to the second round unless the findings
                // list secure ports, it is the self endpoint, or a catalog device with
                // secure ports names its host.
                val immediateList = immediate.toList()
                val canonicalImmediate = immediateList.filter {
                        !it.secure || source?.http?.isNotEmpty() == true ||
                                it == endpoint ||
                                (PlotterCatalog.devices as List<PlotterModel>).any { device ->
                                        device.http.isNotEmpty() &&
                                                it.host in device.hosts
                                }
                }
                // Deferred candidates are marked visited only when the second round starts.
                visited.addAll(canonicalImmediate)
                // Keeps the order of immediateList, which sets the winner order of the second
                // round.
                val notImmediate = immediateList - canonicalImmediate.toSet()
                // Every first-round candidate is probed at once, with no limit on concurrency.
                for (e in canonicalImmediate) jobs +=
                        scope.async(Dispatchers.IO) {
                                e to resolveEntry(context, paths, e)
                        }
                // UDP listens share the batch, so their results are appended after all the
                // endpoint probes.
                for (p in udp) jobs += scope.async(Dispatchers.IO) {
                        context.listenUdp(p)
                }
                // The results keep the order of jobs, not the completion order; a failed job makes
                // awaitAll throw.
                val results = jobs.awaitAll()
                results.forEach { (e, f) ->
                        addResult(problems, e, f)
                }
                val resolvedContact = results
                        .filter { FrameClassifier.isDecodable(it.second) }
                val resolved = resolvedContact.firstOrNull()
                if (resolved != null) {
                        val remote = resolved.first
                        // prefer a SignalK result on the same host
                        val pick = if (source?.http?.isEmpty() != true) {
                                resolvedContact.firstOrNull {
                                        it.second == InputFormat.SIGNALK &&
                                                it.first.host == remote.host &&
                                                !remote.udp
                                }
                                        ?: resolved
                        } else resolved
                        // The third argument is 0 here, whereas scan results pass hits.size in
                        // that position; the path is null unless the picked endpoint was a secure
                        // one with a stored path.
                        return Result(pick.first, null, 0, pick.second, paths[pick.first])
                }

                // second round: the deferred secure candidates.
                visited.addAll(notImmediate)
                // Reached only when no first-round result was decodable.
                val secondJobs = notImmediate.map { searchFor ->
                        scope.async(Dispatchers.IO) {
                                searchFor to resolveEntry(context, paths, searchFor)
                        }
                }
                val secondResults = secondJobs.awaitAll()
                secondResults.forEach { (searchFor, f) ->
                        addResult(problems, searchFor, f)
                }
                // As in the first round, list order decides among several decodable results.
                val text = secondResults.firstOrNull { FrameClassifier.isDecodable(it.second) }
                if (text != null) {
                        return Result(text.first, null, 0, text.second, paths[text.first])
                }

                // third source: network scan, only with a filter.
                val interfaceFilter = filter ?: return Result(findMinPriority(problems), 0)

                context.g(PortSource.NETWORK, 0)
                // The scan checks a single port per host, the first catalog TCP port; first()
                // throws if that list is empty.
                val scanner = PlotterCatalog.ports.first() as Int
                // Accumulates across all chunks, and its size is the count passed to progress and
                // to every scan result.
                val hits = mutableListOf<String>()

                // Subnet from the prefix kept between /24 and /30.
                val subnetMask = interfaceFilter.prefix.coerceIn(24, 30)
                // Example: prefix 24 gives mask 0xFFFFFF00; a prefix of 16 is raised to 24 and 31
                // is lowered to 30.
                val mask = (0xFFFFFFFFL shl (32 - subnetMask)) and 0xFFFFFFFFL
                val network = interfaceFilter.address and mask
                val broadcast = network or (mask.inv() and 0xFFFFFFFFL)
                // every host in the subnet except network, broadcast and own address.
                val ips = if (broadcast > network + 1) {
                        (network + 1 until broadcast)
                                .filter { it != interfaceFilter.address }
                                .map { it.toDotted() }
                } else emptyList()

                // Port checks run 48 at a time; 253 hosts give five chunks of 48 and one of 13,
                // and each chunk is fully checked before its hosts are probed.
                ips.chunked(48).forEach { internal ->
                        val open = internal.map { host ->
                                scope.async(Dispatchers.IO) {
                                        host to context.portState(host, scanner)
                                }
                        }.awaitAll()
                        // Any state other than NONE counts as a hit, but only OPEN hosts are
                        // probed below.
                        open.filter { it.second != PortState.NONE }.forEach {
                                (host) -> hits += host
                        }
                        context.g(PortSource.NETWORK, hits.size)
                        // probe the hosts with an open scan port.
                        for ((host, state) in open) {
                                if (state != PortState.OPEN) continue
                                val secureCandidates = http.map {
                                        Endpoint(host, it, false, true)
                                }
                                // Secure endpoints lead only when the findings list secure ports,
                                // matching the first-round ordering rule.
                                val candidates = if (findingsNarrow) {
                                        secureCandidates + Endpoint(host, scanner, false)
                                } else listOf(Endpoint(host, scanner, false)) + secureCandidates
                                // visited::add returns false for endpoints seen before, so this
                                // both drops them and marks the new ones.
                                val direct = candidates.filter(visited::add)
                                for (p in direct) {
                                        // Probes here run one after another, and the first
                                        // decodable one ends the whole search.
                                        val f = resolveEntry(context, paths, p)
                                        if (FrameClassifier.isDecodable(f)) {
                                                return Result(p, null, hits.size, f, paths[p])
                                        }
                                        addResult(problems, p, f)
                                }
                        }
                }

                // Finally the catalog ports on up to 32 responding hosts.
                val hit = hits.take(32)
                // Every merged secure port on each of the first 32 hits; 32 hosts with 3 ports
                // give 96 endpoints.
                val horizontal = hit.flatMap { h -> http.map { Endpoint(h, it, false, true) } }
                val baseline = hit.flatMap { h -> tcp.map { Endpoint(h, it, false) } }

                // Same ordering rule as in the subnet scan: secure endpoints lead only when the
                // findings list secure ports.
                val received = (if (findingsNarrow) horizontal + (baseline)
                                else baseline + (horizontal))

                // The visited filter is applied once before chunking, so additions made inside the
                // loop do not change this list.
                received.filter { it !in visited }
                        .chunked(64).forEach { p ->
                                val peers = p.map { searchFor ->
                                        scope.async(Dispatchers.IO) {
                                                // Each chunk of 64 is port-checked concurrently
                                                // before any endpoint in it is probed.
                                                searchFor to context.portState(searchFor.host, searchFor.port)
                                        }
                                }.awaitAll()
                                // endpoints that accepted a connection.
                                val hitStream = peers
                                        .filter { (_, state) -> state == PortState.OPEN }
                                        .map { (searchFor) -> searchFor }

                                // Probes are sequential in chunk order, and the first decodable
                                // endpoint is returned.
                                hitStream.forEach { searchFor ->
                                        visited.add(searchFor)
                                        val f = resolveEntry(context, paths, searchFor)
                                        if (FrameClassifier.isDecodable(f)) {
                                                return Result(searchFor, null, hits.size, f, paths[searchFor])
                                        }
                                        addResult(problems, searchFor, f)
                                }
                        }

                // No endpoint decoded; the problem is null when no probe produced a recordable
                // format.
                return Result(findMinPriority(problems), hits.size)
        }

        companion object {
                // Records a failed probe; null, remote, silent and other formats are skipped.
                private fun addResult(
                        problems: MutableList<Problem>,
                        endpoint: Endpoint,
                        format: InputFormat?
                ) {
                        // A decodable format counts as success, not as a problem.
                        if (format == null || FrameClassifier.isDecodable(format)) return
                        if (format == InputFormat.SILENT || format == InputFormat.OTHER) return
                        problems += Problem(format, endpoint)
                }

                // The problem with the lowest format ordinal, the earliest on ties.
                private fun findMinPriority(problems: List<Problem>): Problem? {
                        // minByOrNull returns null for an empty list.
                        return problems.minByOrNull { it.format.ordinal }
                }

                /**
                 * Probes [endpoint]. A secure endpoint is probed for its SignalK path,
                 * which is stored in [paths]; any other endpoint is probed directly.
                 */
                private fun resolveEntry(
                        context: z0_2,
                        paths: ConcurrentHashMap<Endpoint, String>,
                        endpoint: Endpoint,
                ): InputFormat? {
                        // Only secure endpoints go through the path lookup; every other endpoint's
                        // format comes straight from the context.
                        if (!endpoint.secure) return context.M(endpoint)
                        // A failed lookup yields null, which addResult ignores, and no path is
                        // stored, which matters because ConcurrentHashMap rejects null values.
                        val name = context.L(endpoint) ?: return null
                        // Stored before returning, so that plan can read paths[endpoint] when
                        // building the result.
                        paths[endpoint] = name
                        // Every secure endpoint whose lookup succeeds is reported as SignalK.
                        return InputFormat.SIGNALK
                }

                private fun Long.toDotted(): String {
                        val b1 = (this shr 24) and 0xFF
                        val btwo = (this shr 16) and 0xFF
                        val b3 = (this shr 8) and 0xFF
                        val b4 = this and 0xFF
                        return "$b1.$btwo.$b3.$b4"
                }

                /**
                 * A null result marks the string as not an IPv4 literal, and plan then skips that
                 * host.
                 */
                private fun String.parseIpv4(): Long? = MarineUtils.parseIpv4(this)

                // The ports of a source (findings or catalog device), typed for the probes.
                @Suppress("UNCHECKED_CAST")
                private val Source.http: List<Int> get() = httpPorts as List<Int>

                /**
                 * The casts are unchecked, so an element of another type would fail only where it
                 * is used as an Int.
                 */
                @Suppress("UNCHECKED_CAST")
                private val Source.tcp: List<Int> get() = tcpPorts as List<Int>

                /**
                 * Used only when merging the UDP ports to listen on.
                 */
                @Suppress("UNCHECKED_CAST")
                private val Source.udp: List<Int> get() = udpPorts as List<Int>
        }
}
