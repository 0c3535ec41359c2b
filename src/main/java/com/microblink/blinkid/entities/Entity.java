package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.Recognizer;

/**
 * Base class containing common functionality for all entities
 */
public abstract class Entity<T extends Entity.NativeHandle> implements Parcelable {

    public final NativeHandle b;
    public final long a;

    public Entity(final long nativeAddress, final NativeHandle data) {
        this.a = nativeAddress;
        this.b = data;
        // Linking the handle back to this entity makes the handle's finalizer skip its own native
        // release.
        data.entity = this;
    }

    public Entity(final long nativeAddress, final NativeHandle data, Parcel in) {
        this.a = nativeAddress;
        this.b = data;
        data.entity = this;

        // Parcel state is read last, once the handle is linked, because reading writes into the
        // handle.
        readFromParcel(in);
    }

    @Override
    public Object clone() {
        return copy();
    }

    public abstract void setRecognizer(Recognizer recognizer);

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance. Values can be either 0 or
     * {@link #CONTENTS_FILE_DESCRIPTOR}
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Called to release native resources for native object with given address
     *
     * @param nativeAddress native address of the object which resources are to be freed
     */
    public abstract void releaseNative(long nativeAddress);

    /**
     * {@inheritDoc}
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // This frees the entity's native address when it is garbage collected.
        releaseNative(a);
    }

    /**
     * Creates a copy of the current entity
     *
     * @return copy of the current entity
     */
    public abstract Entity copy();

    /**
     * Returns the data representation of the entity from which its instance can be restored.
     *
     * @return restoration data or null if such data does not exist
     */
    public abstract byte[] getData();

    /**
     * Sets the data representation of the entity from which its instance can be restored.
     *
     * @param data of the entity
     */
    public abstract void setData(final byte[] data);

    /**
     * Parcel layout: an int length (0 for null data), the array when there is data, a one-byte
     * flag, then the handle's own layout when the flag is 1. readFromParcel reads the same fields
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] data = getData();
        if (data != null) {
            out.writeInt(data.length);
            out.writeByteArray(data);
        } else {
            out.writeInt(0);
        }

        // The handle must be a Recognizer.Result, or the cast throws. State 1 counts as empty, so
        // only flag 0 is written and the handle body is left out.
        boolean empty = ((Recognizer.Result) this.b).getState() == 1;
        out.writeByte((byte) (empty ? 0 : 1));
        if (!empty) {
            this.b.writeToParcel(out, flags);
        }
    }

    public void readFromParcel(Parcel in) {
        int length = in.readInt();
        // A length of 0 or less leaves the entity's data untouched.
        if (length > 0) {
            byte[] data = new byte[length];
            in.readByteArray(data);
            setData(data);
        }

        byte flag = in.readByte();
        // Any nonzero flag means a handle body follows; with 0 the handle keeps its constructed
        // state.
        if (flag != 0) {
            this.b.readFromParcel(in);
        }
    }

    public static native long nativeGetNativeResultContext(long nativeResult);

    /**
     * Wraps a native address and frees it on finalization only while no Entity is linked to it.
     */
    public static abstract class NativeHandle implements Parcelable {

        public final long a;
        public Entity entity = null;

        public NativeHandle(final long nativeAddress) {
            this.a = nativeAddress;
        }

        /**
         * Describe the kinds of special objects contained in this Parcelable's
         * marshaled representation
         *
         * @return a bitmask indicating the set of special object types marshaled
         * by this Parcelable object instance. Values can be either 0 or
         * {@link #CONTENTS_FILE_DESCRIPTOR}
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Called to release native resources for native object with given address
         *
         * @param nativeAddress native address of the object which resources are to be freed
         */
        public abstract void releaseNative(long nativeAddress);

        /**
         * {@inheritDoc}
         */
        @Override
        public final void finalize() throws Throwable {
            super.finalize();

            // A linked handle leaves native release to its entity's finalizer.
            if (entity == null) {
                releaseNative(a);
            }
        }

        /**
         * Returns the data representation of the scan result from which its instance can be restored.
         *
         * @return restoration data or null if such data does not exist
         */
        public abstract byte[] getData();

        /**
         * Sets the data representation of the scan result from which its instance can be restored.
         *
         * @param data of the scan result
         */
        public abstract void setData(final byte[] data);

        /**
         * Handle layout: an int length (0 for null data), then the array when there is data.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            byte[] data = getData();
            if (data != null) {
                out.writeInt(data.length);
                out.writeByteArray(data);
            } else {
                out.writeInt(0);
            }
        }

        public void readFromParcel(Parcel in) {
            int length = in.readInt();
            if (length > 0) {
                byte[] data = new byte[length];
                in.readByteArray(data);
                setData(data);
            }
        }
    }
}
