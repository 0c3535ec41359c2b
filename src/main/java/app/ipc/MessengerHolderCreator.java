package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a MessengerHolder back from a parcel (the binder it wrote). */
public final class MessengerHolderCreator implements Parcelable.Creator<MessengerHolder> {
    @Override
    public MessengerHolder createFromParcel(Parcel source) {
        return new MessengerHolder(source.readStrongBinder());
    }

    @Override
    public MessengerHolder[] newArray(int size) {
        return new MessengerHolder[size];
    }
}
