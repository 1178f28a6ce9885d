package app.marine;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The daily update check (launched on Wi-Fi by the hub's tick): fetches the published versions
 * from the address stored under "versions_url" in the checker's preferences, keeps them with the
 * time of the check, and offers the Android version when it is newer than this build. Without an
 * address nothing is fetched. However the check ends, its time is kept as the last check and the
 * checker's running flag is cleared.
 */
public final class VersionCheckTask extends SuspendLambda implements l8.e_2 {
    /** The version this build is; the checker compares stored versions with the same one. */
    private static final String THIS_VERSION = "0.13.0";

    public final UpdateChecker checker;
    public final long now;

    public VersionCheckTask(UpdateChecker checker, long now, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.checker = checker;
        this.now = now;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new VersionCheckTask(this.checker, this.now, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VersionCheckTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UpdateChecker checker = this.checker;
        try {
            String address = checker.prefs.getString("versions_url", null);
            if (address == null || address.trim().isEmpty()) {
                DiagnosticLog.writeLine("update", "no versions address set");
                return Unit.INSTANCE;
            }
            String json = fetch(address.trim());
            Versions versions = json != null ? AnchorUtil.parseVersionInfo(json) : null;
            if (versions == null) {
                DiagnosticLog.writeLine("update", "version check failed");
                return Unit.INSTANCE;
            }
            checker.prefs.edit().putString("json", json).putLong("last", this.now).apply();
            String android = (String) versions.byPlatform.get("android");
            String available = android != null && AnchorUtil.isNewerVersion(android, THIS_VERSION) ? android : null;
            Object current;
            do {
                current = checker.stateHolder.getValue();
            } while (!checker.stateHolder.i(current, VersionState.copy((VersionState) current, versions, available, null, 4)));
            DiagnosticLog.writeLine("update", "versions " + versions.byPlatform);
        } catch (Exception e) {
            DiagnosticLog.writeLine("update", "version check: " + e);
        } finally {
            // A check that failed, or could not run, waits as long as a done one.
            checker.lastCheckAt = this.now;
            checker.running = false;
        }
        return Unit.INSTANCE;
    }

    /** The body of a 200 answer, or null. */
    private static String fetch(String address) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
