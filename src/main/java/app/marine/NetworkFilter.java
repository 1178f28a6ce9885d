package app.marine;

/**
 * The phone's own IPv4 network: its address (an unsigned 32-bit number) and prefix length. A host
 * is inside when it is a dotted IPv4 address in the same subnet; names and other addresses are not.
 */
public final class NetworkFilter {
    public final long address;
    public final int prefix;

    public NetworkFilter(long address, int prefix) {
        this.address = address;
        this.prefix = prefix;
    }

    public boolean contains(Object host) {
        Long ip = host instanceof String ? MarineUtils.parseIpv4((String) host) : null;
        if (ip == null) {
            return false;
        }
        int bits = Math.max(0, Math.min(32, prefix));
        long mask = bits == 0 ? 0L : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
        return (ip & mask) == (address & mask);
    }
}
