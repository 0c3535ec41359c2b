/*
 * Creates a fresh MaskedTextFormatter as the TextFormatter on every create() call, sharing no
 * instance between callers.
 */
package app.factory;

import app.format.ComponentFactory;
import app.format.TextFormatter;
import app.money.MaskedTextFormatter;

public final class MaskedTextFormatterFactory implements ComponentFactory
{
   @Override
   public final TextFormatter create() {
      return new MaskedTextFormatter();
   }
}
