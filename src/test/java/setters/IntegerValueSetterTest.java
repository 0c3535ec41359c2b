package setters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An int setter hands the value it is given on to its component. */
public class IntegerValueSetterTest {

  @Test
  public void setValueAppliesTheIntToTheComponent() {
    int[] component = new int[1];
    IntegerValueSetter<int[]> setter = new IntegerValueSetter<int[]>("count") {
      public Integer convert(int[] target) {
        return target[0];
      }

      public void applyInteger(int[] target, int value) {
        target[0] = value;
      }
    };
    setter.setValue(component, 7);
    assertEquals(7, component[0]);
  }
}
