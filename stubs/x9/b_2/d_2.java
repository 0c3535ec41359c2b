/* Stand-in for the scanning SDK's camera view states (the SDK is not served by any registry). */
package x9.b_2;

public enum d_2 {
    DESTROYED,
    CREATED,
    RESUMED,
}
