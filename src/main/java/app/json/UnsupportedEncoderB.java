/*
 * Encoder singleton whose encode never encodes; it throws whatever HashHelper.unsupported returns
 * for the input.
 */
package app.json;

import androidx.fragment.app.y_2;
import encoding.Encoder;
import helpers.HashHelper;

public final class UnsupportedEncoderB implements Encoder {
  /** Singleton encoder type instance. */
  public static final UnsupportedEncoderB INSTANCE = new UnsupportedEncoderB();

  static {
    // Runs once at class load: y_2 calls over LogEvent and FieldTag(1), nested one level deeper
    // than in the A encoder, adding the number 3.
    y_2.x(
        y_2.s(
            LogEvent.class,
            y_2.g(
                y_2.s(LogEvent.class, y_2.g(y_2.s(LogEvent.class, new FieldTag(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object input, Object ctx1) {
    throw HashHelper.unsupported(input);
  }
}
