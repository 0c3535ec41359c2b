/*
 * Creates a fresh AmountInput as the TextFormatter on every create() call, sharing no instance.
 */
package app.factory;

import app.format.ComponentFactory;
import app.format.TextFormatter;
import app.money.AmountInput;

public final class AmountInputFactory implements ComponentFactory
{
   @Override
   public final TextFormatter create() {
      return new AmountInput();
   }
}
