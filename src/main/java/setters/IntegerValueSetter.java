/*
 * ValueSetter for Integer values: setValue unboxes with intValue and passes the int to
 * applyInteger, so a null value throws.
 */
package setters;

public abstract class IntegerValueSetter<T> extends ValueSetter<T, Integer> {
  public IntegerValueSetter(String attribute) {
    super(attribute);
  }
  
  public abstract void applyInteger(T component, int value);
  
  @Override
  public final void setValue(T component, Integer num) {
    applyInteger(component, num.intValue());
  }
}
