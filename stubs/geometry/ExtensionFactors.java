/* Stand-in for the scanning SDK's image extension factors (the SDK is not served by any registry):
   how far the cropped document image reaches past the detected edges, as a share of its size. */
package geometry;

public class ExtensionFactors {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public ExtensionFactors() {
        this(0f, 0f, 0f, 0f);
    }

    public ExtensionFactors(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
