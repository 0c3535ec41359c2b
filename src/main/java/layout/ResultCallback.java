/*
 * Callback that receives four string values in one onResult call.
 */
package layout;

public interface ResultCallback {
    void onResult(String code1, String code2, String code3, String code4);
}
