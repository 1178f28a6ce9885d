// Stand-in for Garmin Connect IQ's IQApp: a watch app by its store id, with the version a device reports.
package com.garmin.android.connectiq;

public class IQApp {

    private final String applicationId;
    private final int version;

    public IQApp(String applicationId) {
        this(applicationId, 0);
    }

    /** An app as installed on a device, at that version. */
    public IQApp(String applicationId, int version) {
        this.applicationId = applicationId;
        this.version = version;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int version() {
        return version;
    }

    @Override
    public String toString() {
        return "IQApp(" + applicationId + ", v" + version + ")";
    }
}
