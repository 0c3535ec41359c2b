/*
 * ValueSetter for Float values: setValue unboxes each value for applyFloat, so a null value
 * throws.
 */
package setters;

public abstract class FloatValueSetter<T> extends ValueSetter<T, Float> {
  public FloatValueSetter(String attribute) {
    super(attribute);
  }
  
  @Override
  public final void setValue(T component, Float f) {
    applyFloat(component, f);
  }
  
  public abstract void applyFloat(T component, float value);
}
