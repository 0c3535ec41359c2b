/*
 * Supplies named string parameters and one extra string that applyParams stores.
 */
package app.config4;

import java.util.Hashtable;

public interface ParamSource {
    String getExtra();
    Hashtable<String, String> getParams();


}
