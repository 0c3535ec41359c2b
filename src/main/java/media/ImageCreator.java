/*
 * Parcelable creator that rebuilds Image objects from a Parcel and allocates Image arrays, both
 * returned through the raw Object types.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.image.Image;

public final class ImageCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new Image(in);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new Image[size];
  }
}
