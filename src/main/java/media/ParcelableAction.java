/*
 * Parcelable object that also carries an action run through execute.
 */
package media;

import android.os.Parcelable;

public interface ParcelableAction extends Parcelable {
  void execute();
}
