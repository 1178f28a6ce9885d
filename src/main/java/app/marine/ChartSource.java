package app.marine;

/** Источник карты. */
public enum ChartSource { PACK, ONLINE, WORLD }
