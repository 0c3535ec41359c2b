/*
 * Common Parcelable type for scan results, so they can be passed between Android components.
 */
package documents;

import android.os.Parcelable;

public interface DocumentResult extends Parcelable {

}
