// Stand-in for AndroidX ActivityResultContracts, obfuscated as g.b_2 (R8-merged; kind 0 StartActivityForResult,
// 1 RequestMultiplePermissions, 2 OpenDocument, 3 StartIntentSenderForResult, 4 RequestPermission).
package g;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** True when the contract asks for permissions rather than starting an activity. */
    public boolean asksPermissions() {
        return kind == 1 || kind == 4;
    }

    /** The permissions a permission contract asks for. */
    public String[] permissions(Object input) {
        return kind == 4 ? new String[]{(String) input} : (String[]) input;
    }

    /** The intent an activity contract starts (kind 3 starts its IntentSender instead). */
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return (Intent) input;
            case 2:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .setType("*/*");
            default:
                throw new IllegalStateException("contract " + kind + " starts no intent");
        }
    }

    /** The result of an activity contract. */
    public Object parseResult(int resultCode, Intent data) {
        if (kind == 2) {
            return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new f.a_2(resultCode, data);
    }

    /** The result of a permission contract from the grant of each permission asked for. */
    public Object parsePermissions(String[] permissions, int[] grants) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int index = 0; index < permissions.length; index++) {
            granted.put(permissions[index], index < grants.length && grants[index] == PackageManager.PERMISSION_GRANTED);
        }
        if (kind == 4) {
            return Boolean.TRUE.equals(granted.get(permissions[0]));
        }
        return granted;
    }

    /** The answer of a permission contract that needs no request because everything is granted, else null. */
    public Object grantedAlready(Context context, String[] permissions) {
        int[] grants = new int[permissions.length];
        for (int index = 0; index < permissions.length; index++) {
            grants[index] = context.checkSelfPermission(permissions[index]);
            if (grants[index] != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        return parsePermissions(permissions, grants);
    }
}
