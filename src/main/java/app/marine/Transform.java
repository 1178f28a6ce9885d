package app.marine;

import java.util.List;

public interface Transform {
    /**
     * This is the only abstract method, so a lambda can implement it. getPoints then stays null.
     */
    double apply(double raw);

    // Optional points of the transform; null unless an implementation supplies them.
    default List getPoints() { return null; }
}
