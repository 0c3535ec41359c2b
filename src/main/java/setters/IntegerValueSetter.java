package setters;

public abstract class IntegerValueSetter<T> extends ValueSetter<T, Integer> {
  public IntegerValueSetter(String attribute) {
    super(attribute);
  }
  
  public static void applyInteger(Integer num) {
    applyInteger(num.intValue());
  }
  
  @Override
  public final void setValue(T component, Integer num) {
    applyInteger(num);
  }
}
