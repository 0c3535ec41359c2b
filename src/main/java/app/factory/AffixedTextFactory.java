/*
 * Creates a fresh AffixedText as the TextFormatter on every create() call, sharing no instance.
 */
package app.factory;

import app.format.ComponentFactory;
import app.format.TextFormatter;
import app.money.AffixedText;

public final class AffixedTextFactory implements ComponentFactory
{
   @Override
   public final TextFormatter create() {
      return new AffixedText();
   }
}
