// Stand-in for emoji2's EmojiEditTextHelper, named app.net.RequestSender: the helper of one EditText (helper = its
// version-specific part).
package app.net;

import app.lib.Owner;

public class RequestSender {
    public final Owner owner;
    public Object helper;

    public RequestSender(Owner owner) {
        this.owner = owner;
    }
}
