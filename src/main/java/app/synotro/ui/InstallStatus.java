/*
 * Enumerates three install states; the constructor takes no arguments.
 */
package app.synotro.ui;

public enum InstallStatus {
    INSTALLED,
    SET,
    OD;

    InstallStatus() {}
}
