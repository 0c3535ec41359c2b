/*
 * Declares a provider that applies its entries to a raw HashMap and reports a label.
 */
package actions;

import java.util.HashMap;

public interface ParamProvider {
    void apply(HashMap map);

    String getLabel();
}
