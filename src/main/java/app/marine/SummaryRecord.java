package app.marine;

import app.core.ValuePair;
import app.json.TranslatorHub;
import app.label.LabelInfo;
import java.util.List;

/**
 * Mutable holder. Only count is written to the log line, and summaryText is passed to the queued
 * job.
 */
public final class SummaryRecord {
    public int count;
    public LabelInfo metrics;
    public Double ratio;
    public List entries;
    public SplitLine link;
    public ValuePair startFix;
    public ValuePair endFix;
    public long startOffset;
    public long endOffset;
    public long flagsA;
    public Object meta;
    public long startTime;
    public long endTime;
    public Object holderA;
    public long flagsB;
    public Object holderB;
    public long lastTime;
    public Double minLevel;
    public Double maxLevel;
    public Double avgLevel;
    public Long totalCount;
    public ChartView range;
    public TranslatorHub clock;
    public Object extra;
    public String title;
    public List extras;
    public String summaryText;
}
