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

    /**
     * Takes over the result of another recognizer of the same kind. Subclasses write this under one
     * of its names (setRecognizer, copyFrom, h); each hands on to the next.
     */
    public void setRecognizer(Recognizer recognizer) {
        copyFrom(recognizer);
    }

    public void copyFrom(Recognizer recognizer) {
        h(recognizer);
    }

    public void h(Recognizer recognizer) {
        setRecognizer(recognizer);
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
    public void releaseNative(long nativeAddress) {
        destruct(nativeAddress);
    }

    /** {@link #releaseNative} under the names subclasses write it by (destruct, i). */
    public void destruct(long nativeAddress) {
        i(nativeAddress);
    }

    public void i(long nativeAddress) {
        releaseNative(nativeAddress);
    }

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
    public Entity copy() {
        return duplicate();
    }

    /** {@link #copy} under the names subclasses write it by (duplicate, g_5). */
    public Entity duplicate() {
        return g_5();
    }

    public Entity g_5() {
        return copy();
    }

    /**
     * Returns the data representation of the entity from which its instance can be restored.
     *
     * @return restoration data or null if such data does not exist
     */
    public byte[] getData() {
        return serialize();
    }

    /** {@link #getData} under the names subclasses write it by (serialize, m). */
    public byte[] serialize() {
        return m();
    }

    public byte[] m() {
        return getData();
    }

    /**
     * Sets the data representation of the entity from which its instance can be restored.
     *
     * @param data of the entity
     */
    public void setData(final byte[] data) {
        deserialize(data);
    }

    /** {@link #setData} under the names subclasses write it by (deserialize, l). */
    public void deserialize(final byte[] data) {
        l(data);
    }

    public void l(final byte[] data) {
        setData(data);
    }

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
        k(in);
    }

    /** The body of {@link #readFromParcel}, under the name some subclasses override. */
    public void k(Parcel in) {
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
        public void releaseNative(long nativeAddress) {
            destruct(nativeAddress);
        }

        /** {@link #releaseNative} under the names subclasses write it by (destruct, g). */
        public void destruct(long nativeAddress) {
            g(nativeAddress);
        }

        public void g(long nativeAddress) {
            releaseNative(nativeAddress);
        }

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
        public byte[] getData() {
            return serialize();
        }

        /** {@link #getData} under the names subclasses write it by (serialize, f). */
        public byte[] serialize() {
            return f();
        }

        public byte[] f() {
            return getData();
        }

        /**
         * Sets the data representation of the scan result from which its instance can be restored.
         *
         * @param data of the scan result
         */
        public void setData(final byte[] data) {
            deserialize(data);
        }

        /** {@link #setData} under the names subclasses write it by (deserialize, i). */
        public void deserialize(final byte[] data) {
            i(data);
        }

        public void i(final byte[] data) {
            setData(data);
        }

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
            h(in);
        }

        /** The body of {@link #readFromParcel}, under the name some subclasses call. */
        public void h(Parcel in) {
            int length = in.readInt();
            if (length > 0) {
                byte[] data = new byte[length];
                in.readByteArray(data);
                setData(data);
            }
        }
    }
}
