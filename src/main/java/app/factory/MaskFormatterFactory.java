/*
 * Creates a fresh MaskFormatter as the TextFormatter on every create() call, sharing no instance.
 */
package app.factory;

import app.format.ComponentFactory;
import app.format.TextFormatter;
import app.money.MaskFormatter;

public final class MaskFormatterFactory implements ComponentFactory
{
   @Override
   public final TextFormatter create() {
      return new MaskFormatter();
   }
}
