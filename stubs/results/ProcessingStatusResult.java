/* Stand-in for the scanning SDK's single-side result interface (the SDK is not served by any
   registry): the result's processing status. */
package results;

public interface ProcessingStatusResult {
    int b();
}
