// Stand-in for Compose UI's PointerInteropFilter.DispatchToViewState under a readable name.
package pointer;

public enum ChartTypeHolder {
    Unknown,
    Dispatching,
    NotDispatching
}
