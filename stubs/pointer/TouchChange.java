// Stand-in for Compose UI's PointerInputChange under a readable name.
package pointer;

public class TouchChange {
    private boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
