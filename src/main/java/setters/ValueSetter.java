/*
 * Base for setters tied to one named attribute. Subclasses read a component's value through
 * convert and may write one through setValue. The default setValue throws
 * UnsupportedOperationException with a message built from a helper-produced prefix and the
 * attribute name.
 */
package setters;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import s2.ErrorMessages;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;

public abstract class ValueSetter<T, V> {
  public final String attribute;
  
  public ValueSetter(String attribute) {
    this.attribute = attribute;
  }
  
  /**
   * Reads the current value of this setter's attribute from the given component.
   */
  public abstract V convert(T component);
  
  // Setting is unsupported unless a subclass overrides this.
  public void setValue(T component, V value) {
    StringBuilder sb = new StringBuilder();
    int i = DVCSConstructionException$1.regionMatches();
    sb.append(DVCSConstructionException$1.regionMatches(0 != i * 5 % i ? AndroidDispatcherFactory$1.split(67, 121, "") : "", 2, 74)).append(attribute);
    int j = DVCSConstructionException$1.regionMatches();
    throw new UnsupportedOperationException(ErrorMessages.build(0 != j * 5 % j ? CryptoHelper.decryptString(30, 72, "") : "", 1, 15, sb));
  }
}
