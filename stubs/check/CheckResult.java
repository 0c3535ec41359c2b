/* Stand-in for the scanning SDK's recognizer result interface (the SDK is not served by any
   registry): the processing status and whether the first side is done. */
package check;

public interface CheckResult {
    int b();

    boolean d();
}
