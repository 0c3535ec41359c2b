/* Stand-in for the scanning SDK's combined-recognizer interface (the SDK is not served by any
   registry): a recognizer whose result is a CheckResult. */
package check;

public interface Checkable {
    CheckResult b();
}
