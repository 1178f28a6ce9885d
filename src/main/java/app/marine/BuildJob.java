package app.marine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A chart set being built on the server for download: the set's id, the job status ("queued",
 * "building", "ready", ...) and its place in the server's queue (0 or less when not known).
 */
public final class BuildJob {
    public final String setId;
    public final String status;
    public final int queuePosition;

    public BuildJob(String setId, String status, int queuePosition) {
        Intrinsics.checkNotNullParameter(setId, "setId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.setId = setId;
        this.status = status;
        this.queuePosition = queuePosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuildJob)) {
            return false;
        }
        BuildJob job = (BuildJob) other;
        return this.setId.equals(job.setId) && this.status.equals(job.status) && this.queuePosition == job.queuePosition;
    }

    @Override
    public int hashCode() {
        return (this.setId.hashCode() * 31 + this.status.hashCode()) * 31 + this.queuePosition;
    }

    @Override
    public String toString() {
        return "BuildJob(setId=" + this.setId + ", status=" + this.status + ", queuePosition=" + this.queuePosition + ")";
    }
}
