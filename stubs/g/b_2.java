// Stand-in for AndroidX ActivityResultContracts, obfuscated as g.b_2 (R8-merged; kind 0 CreateDocument taking a
// (mime type, file name) pair, 1 RequestMultiplePermissions, 2 OpenDocument, 3 StartIntentSenderForResult, 4 RequestPermission).
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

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
            case 0: {
                kotlin.Pair<?, ?> document = (kotlin.Pair<?, ?>) input;
                return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .setType((String) document.getFirst())
                        .putExtra(Intent.EXTRA_TITLE, (String) document.getSecond());
            }
            case 2:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .setType("*/*");
            default:
                throw new IllegalStateException("contract " + kind + " starts no intent");
        }
    }

    /** The result: a Uri or null (kinds 0 and 2), the grants (kinds 1 and 4, from the permission extras), else the code and data. */
    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 1:
            case 4: {
                String[] permissions = data != null ? data.getStringArrayExtra(EXTRA_PERMISSIONS) : null;
                int[] grants = data != null ? data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
                Map<String, Boolean> granted = new LinkedHashMap<>();
                if (resultCode == Activity.RESULT_OK && permissions != null && grants != null) {
                    for (int index = 0; index < permissions.length; index++) {
                        granted.put(permissions[index],
                                index < grants.length && grants[index] == PackageManager.PERMISSION_GRANTED);
                    }
                }
                if (kind == 4) {
                    return granted.containsValue(Boolean.TRUE);
                }
                return granted;
            }
            case 0:
            case 2:
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            default:
                return new f.a_2(resultCode, data);
        }
    }

    /** The answer of a permission contract that needs no request because everything is granted, else null. */
    public Object grantedAlready(Context context, String[] permissions) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            granted.put(permission, Boolean.TRUE);
        }
        return kind == 4 ? (Object) Boolean.TRUE : granted;
    }
}
