package c;

import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.regex.Matcher;

/**
 * One-argument lambdas merged by R8; kind picks the body:
 * <ul>
 * <li>0: tells from the resources whether the system bars sit on a dark (night mode) theme;</li>
 * <li>29: the diagnostic log's secret redactor: keeps a secret's name, quotes and separator and
 * masks its value as "***".</li>
 * </ul>
 * The other kinds are app.dispatch3.TextFunction's, the same merged class under its first name (5-10
 * are the text field's delete commands: the characters, word or line part before or after the
 * cursor that a delete key removes).
 */
@SuppressWarnings("rawtypes")
public final class l0_2 implements l8.c_2 {
    public final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 0: {
                Configuration configuration = ((Resources) value).getConfiguration();
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            case 29: {
                // Groups: 1 the name, 2 an opening quote, 3 the separator, 4 the value's quote.
                Matcher match = ((u8.e_2) value).a;
                return match.group(1) + match.group(2) + match.group(3) + match.group(4) + "***";
            }
            default:
                return new app.dispatch3.TextFunction(this.kind).e(value);
        }
    }
}
