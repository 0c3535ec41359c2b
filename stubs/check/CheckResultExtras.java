/* Stand-in for the scanning SDK's combined-result marker interface (the SDK is not served by any registry). */
package check;

public interface CheckResultExtras {
}
