/*
 * Marker for parcelable state, implemented by SavedStateParcelable.
 */
package app.session4;

import android.os.Parcelable;

public interface StateParcelable extends Parcelable {
}
