// Stand-in for Firebase datatransport's Transport (send an event), obfuscated as transport.Sender.
package transport;

import payload.Payload;

public interface Sender {

    void send(Payload payload);
}
