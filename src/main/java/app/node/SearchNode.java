package app.node;

/** A node of the place search that is attached while its screen shows it. */
public abstract class SearchNode {
    public boolean isAttached;
}
