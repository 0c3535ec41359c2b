/* Stand-in for the scanning SDK's recognizer base class (not served by any registry). With the SDK's
   native part missing no recognition runs, so a result stays in its empty state (1). */
package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    public Recognizer(long nativeContext, Result result) {
        super(nativeContext, result);
    }

    public Recognizer(long nativeContext, Result result, Parcel in) {
        super(nativeContext, result, in);
    }

    /**
     * Whether this recognizer can still run on a device that failed the SDK's device check. With no
     * native engine loaded, none can.
     */
    public boolean o() {
        return false;
    }

    /** A copy of this recognizer; subclasses write it as copyRecognizer or n_3, each hands on to the other. */
    public Recognizer copyRecognizer() {
        return n_3();
    }

    public Recognizer n_3() {
        return copyRecognizer();
    }

    /** The signed JSON of a recognizer's result (a), read from the native engine. */
    public static final class SignedJson {
        public final String a;

        public SignedJson(String json) {
            this.a = json;
        }
    }

    /** The native engine that signs results is not part of this build. */
    public static SignedJson signedJsonNativeGet(long nativeContext) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public abstract static class Result extends Entity.NativeHandle {
        /** 1 = empty: nothing has been recognized into this result. */
        protected int state = 1;

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public int getState() {
            return state;
        }

        /** A copy of this result; subclasses write it as copyRecognizerResult or k_5, each hands on to the other. */
        public Result copyRecognizerResult() {
            return k_5();
        }

        public Result k_5() {
            return copyRecognizerResult();
        }

        /** The state, under the name the scan session reads it by. */
        public int l() {
            return state;
        }
    }
}
