package core;

import app.marine.AnchorMethod;

/** Checks of settings stored as codes. */
public final class SettingRules {
    /** The anchoring method: a code one of the methods has. */
    public static final Rule checkedRule = code -> AnchorMethod.Companion.containsId(code);

    private SettingRules() {
    }

    public interface Rule {
        boolean isValid(int code);
    }
}
