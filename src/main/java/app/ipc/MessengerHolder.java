/*
 * Parcelable wrapper around a Messenger built from an IBinder. It writes only the binder to a
 * parcel, and it compares and hashes by that binder, so two holders of the same binder are equal.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
  public static final Creator<MessengerHolder> CREATOR = new MessengerHolderCreator();

  public final Messenger messenger;

  public MessengerHolder(IBinder binder) {
    messenger = new Messenger(binder);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStrongBinder(messenger.getBinder());
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else {
      // An argument that is not a MessengerHolder makes the cast throw, which is caught and
      // reported as not equal.
      try {
        return this.messenger.getBinder().equals(((MessengerHolder) obj).messenger.getBinder());
      } catch (ClassCastException e) {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.messenger.getBinder().hashCode();
  }
}
