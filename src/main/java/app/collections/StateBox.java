package app.collections;

/**
 * The battery monitor's box for what AnchorUtil.updateAlarmState keeps between two battery
 * broadcasts: the last level in percent and its elapsed-realtime time. One box per
 * DeviceStatusMonitor, created empty.
 */
public final class StateBox {
    public Integer percent;
    public long at;
}
