package screens;

import app.synotro.ui.AnchorKey;

/** The question page an anchor notification opens (intent extra page=question). */
public final class QuestionScreen implements AnchorKey {
    public static final QuestionScreen INSTANCE = new QuestionScreen();

    private QuestionScreen() {
    }

    @Override
    public String toString() {
        return "QuestionScreen";
    }
}
