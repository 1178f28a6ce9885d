// Stand-in for the EditText that owns an emoji2 EmojiEditTextHelper, named app.lib.Owner.
package app.lib;

import android.content.Context;
import android.widget.EditText;

public class Owner extends EditText {

    public Owner(Context context) {
        super(context);
    }
}
