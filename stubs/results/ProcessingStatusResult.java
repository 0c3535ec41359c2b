/* Stand-in for the scanning SDK's single-side result marker interface (the SDK is not served by any registry). */
package results;

public interface ProcessingStatusResult {
}
