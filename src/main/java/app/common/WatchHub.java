package app.common;

import app.marine.WeatherUtils;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers R8 merged into one class; kind picks the body. Kind 15 is the whale sightings'
 * dataset table (TideRepository.lazyTimeZones, read by the map's whale card as index -> Dataset).
 * Kind 16 (TideRepository.lazyFallbacks) is never read, so its body is not known.
 */
public final class WatchHub implements Function0<Object> {
    /**
     * The dataset table as WeatherUtils.parseStations reads it (index, title, licence, link per
     * line). The build's table is a text the code hides and none is given, so the map is empty and
     * the whale card shows the generic attribution without a link.
     */
    static final String WHALE_DATASETS = "";

    public final int kind;

    public WatchHub(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                return WeatherUtils.parseStations(WHALE_DATASETS);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
