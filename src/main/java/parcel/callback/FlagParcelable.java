/*
 * A Parcelable that also accepts a boolean flag through setFlag.
 */
package parcel.callback;

import android.os.Parcelable;

public interface FlagParcelable extends Parcelable {
    void setFlag(boolean flag);
}
