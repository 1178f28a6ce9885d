package app.marine;

/**
 * Four plain status values, in ordinal order OK, WORKING, PROBLEM, OFF.
 */
public enum Status2 {
    OK,
    WORKING,
    PROBLEM,
    OFF,
    ;

    Status2() {
    }
}
