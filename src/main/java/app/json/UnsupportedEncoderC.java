/*
 * Encoder singleton whose encode throws whatever HashHelper.unsupported returns for the input.
 */
package app.json;

import androidx.fragment.app.y_2;
import encoding.Encoder;
import helpers.HashHelper;

public final class UnsupportedEncoderC implements Encoder {
  /** Singleton encoder type instance. */
  public static final UnsupportedEncoderC INSTANCE = new UnsupportedEncoderC();

  static {
    // Runs once at class load: a single y_2 call chain over LogEvent and FieldTag(1), with no
    // nesting.
    y_2.x(y_2.s(LogEvent.class, new FieldTag(1)));
  }

  @Override
  public final void encode(Object input, Object ctx2) {
    throw HashHelper.unsupported(input);
  }
}
