package app.marine;

import kotlin.Pair;
import app.shared.DepthStats;
import app.weather.WindStats;
import java.util.List;
import java.util.Map;

/**
 * The summary of one night log, as NightLogKt.summarizeNight builds it. Times are epoch seconds,
 * distances metres; summaryText is the night's time zone. verdict is 0 for a quiet night, 1 when
 * the anchor dragged, 2 for another alarm and 3 for more than 5 minutes without watch. Only
 * verdict is written to the log line, and summaryText is passed to the queued job.
 */
public final class SummaryRecord {
    public int verdict;
    public List<Session> entries;
    public List<Gap> gaps;
    public List<Gap> pauses;
    public List<Gap> linkLosses;
    public List<SplitLine> lines;
    public SplitLine notification;
    public Map stats;
    public String title;
    public String summaryText;
    public long startTime;
    public long endTime;
    public long durationSeconds;
    public Pair<Double, Double> startFix;
    public Pair<Double, Double> endFix;
    public Double radius;
    public Double drift;
    public Double avgLevel;
    public Long maxDistanceAt;
    public Double insidePercent;
    public long gapMinutes;
    public long pauseMinutes;
    public long linkLostMinutes;
    public long gapOrPauseSeconds;
    public WindStats wind;
    public DepthStats depth;
    public PressureTrend pressure;

    /** The night export's anchor: the last anchor centre, or null without one. */
    public final Pair<Double, Double> getAnchor() {
        return endFix;
    }

    /** When the watch began, epoch seconds; the anchor waypoint's time. */
    public final long getAnchorTime() {
        return startTime;
    }
}
