package app.marine;

/**
 * What the link scan is looking for on the network; its name goes into the "searching" message.
 */
public interface Filter {
    String name();
}
