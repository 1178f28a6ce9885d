package screens;

import app.synotro.ui.AnchorKey;

/** The user's data: imports, exports and backups. Pushed when a file is opened with the app. */
public final class MyDataScreen implements AnchorKey {
    public static final MyDataScreen INSTANCE = new MyDataScreen();

    private MyDataScreen() {
    }

    @Override
    public String toString() {
        return "MyDataScreen";
    }
}
