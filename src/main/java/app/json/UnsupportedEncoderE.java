/*
 * Encoder singleton whose encode never encodes; it throws whatever HashHelper.unsupported returns
 * for the input.
 */
package app.json;

import androidx.fragment.app.y_2;
import encoding.Encoder;
import helpers.HashHelper;

public final class UnsupportedEncoderE implements Encoder {
  /** Singleton encoder type instance. */
  public static final UnsupportedEncoderE INSTANCE = new UnsupportedEncoderE();

  static {
    // Runs once at class load: the same nested y_2 calls as the A encoder, using LogEvent,
    // FieldTag(1) and the number 2.
    y_2.x(y_2.s(LogEvent.class, y_2.g(y_2.s(LogEvent.class, new FieldTag(1)), 2)));
  }

  @Override
  public final void encode(Object input, Object ctx4) {
    throw HashHelper.unsupported(input);
  }
}
