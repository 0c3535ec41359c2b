/*
 * Wraps a native single-side document recognizer and its result, forwarding settings, callbacks,
 * copies, serialization and parceling to static native functions keyed by a long handle. A
 * recognizer is built around a handle from nativeConstruct or nativeCopy. Its Result is bound to
 * the handle that Entity.nativeGetNativeResultContext derives from that recognizer handle.
 * Callback listeners sit in Java wrapper fields that are also passed to native setters. Parceling
 * writes the wrapped listeners out, and reading rebuilds the wrappers and passes them to the
 * native setters again.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import app.misavio.session.ScanSession;
import enums.EnumOrdinals;
import app.camera2.NativeLibrary;
import parcel.callback.FlagParcelable;
import parcel.callback.ResultListener;
import results.ProcessingStatusResult;

public final class MisaVioSingleSideRecognizer extends Recognizer<MisaVioSingleSideRecognizer.Result> implements ResultListener, StringDecoder
{
    // The native library has to be available before any native method is called.
    static {
        NativeLibrary.ensureLoaded();
    }

    /**
     * Called only from copyFrom, with this recognizer's handle and a value read from the other
     * recognizer.
     */
    private static native void nativeConsumeResult(long nativeContext, long nativeResult);

    /**
     * Allocates a native recognizer without wrapping it; the Parcelable creator uses it to get a
     * handle before the parcel constructor runs.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    /**
     * The Result is not constructed separately but bound to the result handle derived from
     * nativeContext, so its getters read that recognizer's native result.
     */
    public MisaVioSingleSideRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native long nativeConstruct();

    /**
     * Allocates a new native recognizer through nativeConstruct and delegates to the handle
     * constructor.
     */
    public MisaVioSingleSideRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public final Object clone()
    {
        // Returns a new recognizer wrapping whatever handle nativeCopy returns; duplicate and
        // copyRecognizer build their copies the same way.
        return new MisaVioSingleSideRecognizer(nativeCopy(a));
    }

    /**
     * Binds a Result exactly as the handle-only constructor does, and also passes the parcel to
     * the superclass constructor.
     */
    public MisaVioSingleSideRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Each wrapper field is also handed to a native setter; writeToParcel pulls the listener back
     * out of the wrapper, and a null field is parceled as null.
     */
    public NativeDewarpedImageCallback dewarpedImageCallback;
    public NativeClassifierCallback classifierCallback;
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;
    public NativeClassFilter classFilter;

    private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrames);
    private static native boolean enableBlurFilterNativeGet(long nativeContext);
    private static native boolean enableGlareFilterNativeGet(long nativeContext);
    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback dewarpedImageCallback);
    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback classifierCallback);
    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback);
    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter classFilter);
    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    /**
     * Passes true to the native setter; no method in this class passes false.
     */
    public final void A() {
        saveCameraFramesNativeSet(a, true);
    }

    /**
     * B and C query the blur and glare filter flags from native on every call, with nothing cached
     * on the Java side.
     */
    public final boolean B() {
        return enableBlurFilterNativeGet(a);
    }

    public final boolean C() {
        return enableGlareFilterNativeGet(a);
    }

    @Override
    public final void copyFrom(Recognizer recognizer)
    {
        // Copying from itself does nothing. Any other argument must be this class, which is final,
        // or IllegalArgumentException is thrown before anything native is touched.
        if (this != recognizer) {
            if (!(recognizer instanceof MisaVioSingleSideRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be MisaVioSingleSideRecognizer");
            }
            // The only effect is the native consume call; the Java callback fields of this
            // recognizer stay as they were.
            final long natResultHandle = recognizer.b.a;
            nativeConsumeResult(this.a, natResultHandle);
        }
    }

    @Override
    public final Entity duplicate()
    {
        return new MisaVioSingleSideRecognizer(nativeCopy(a));
    }

    @Override
    public final void destruct(long nativeContext)
    {
        // The handle to free is passed in rather than read from a.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void readFromParcel(Parcel parcel)
    {
        // Reads the four listeners in the order writeToParcel writes them (dewarped image,
        // classifier, barcode start, class filter) and only then lets the superclass read. Both
        // methods must change together or every later read is misaligned. Each field is cleared
        // first, so a null parcel entry leaves it null.
        DewarpedImageCallback dewarpedImageListener = (DewarpedImageCallback) parcel.readParcelable(DewarpedImageCallback.class.getClassLoader());
        this.dewarpedImageCallback = null;
        if (dewarpedImageListener != null)
        {
            this.dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpedImageListener);
        }
        long nativeContext = a;
        // The native setter is called even when the wrapper is null, so the native side gets this
        // call for every slot.
        dewarpedImageCallbackNativeSet(nativeContext, this.dewarpedImageCallback);

        // The classifier slot is cast to FlagParcelable, so whatever is written in that position
        // must be readable as one.
        FlagParcelable classifierListener = (FlagParcelable) parcel.readParcelable(FlagParcelable.class.getClassLoader());
        this.classifierCallback = null;
        if (classifierListener != null)
        {
            this.classifierCallback = new NativeClassifierCallback(classifierListener);
        }
        classifierCallbackNativeSet(nativeContext, this.classifierCallback);

        BarcodeScanningStartedCallback barcodeScanningStartedListener = (BarcodeScanningStartedCallback) parcel.readParcelable(BarcodeScanningStartedCallback.class.getClassLoader());
        this.barcodeScanningStartedCallback = null;
        if (barcodeScanningStartedListener != null)
        {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedListener);
        }
        barcodeScanningStartedCallbackNativeSet(nativeContext, this.barcodeScanningStartedCallback);

        ClassFilter classFilter = (ClassFilter) parcel.readParcelable(ClassFilter.class.getClassLoader());
        this.classFilter = null;
        if (classFilter != null)
        {
            this.classFilter = new NativeClassFilter(classFilter);
        }
        classFilterNativeSet(nativeContext, this.classFilter);

        super.readFromParcel(parcel);
    }

    @Override
    public final void deserialize(byte[] bytes)
    {
        nativeDeserialize(a, bytes);
    }

    @Override
    public final byte[] serialize()
    {
        return nativeSerialize(a);
    }

    @Override
    public final Recognizer copyRecognizer()
    {
        return new MisaVioSingleSideRecognizer(nativeCopy(a));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // A null placeholder is written when a callback is absent, keeping exactly four slots so
        // readFromParcel stays aligned.
        NativeDewarpedImageCallback dewarpedImageCallback = this.dewarpedImageCallback;
        if (dewarpedImageCallback != null) {
            parcel.writeParcelable(dewarpedImageCallback.a, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        NativeClassifierCallback classifierCallback = this.classifierCallback;
        if (classifierCallback != null) {
            parcel.writeParcelable(classifierCallback.a, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback = this.barcodeScanningStartedCallback;
        if (barcodeScanningStartedCallback != null) {
            parcel.writeParcelable(barcodeScanningStartedCallback.a, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        NativeClassFilter classFilter = this.classFilter;
        if (classFilter != null) {
            parcel.writeParcelable(classFilter.a, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        // Superclass data follows the four listener slots, matching where readFromParcel calls
        // super.
        super.writeToParcel(parcel, flags);
    }

    @Override
    public final void setClassifierCallback(ScanSession.SessionListener classifierCallback)
    {
        // The first call creates a wrapper and registers it with native. Later calls only store
        // the new listener in the existing wrapper, so no further native call is made and the
        // native side keeps the wrapper it already holds.
        if (this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(classifierCallback);
            classifierCallbackNativeSet(a, this.classifierCallback);
        } else {
            this.classifierCallback.a = classifierCallback;
        }
    }

    @Override
    public final void setBarcodeScanningStartedCallback(ScanSession.SessionListener barcodeScanningStartedCallback)
    {
        // Same pattern as the classifier callback: register a wrapper once, then only swap the
        // listener inside it.
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedCallback);
            barcodeScanningStartedCallbackNativeSet(a, this.barcodeScanningStartedCallback);
        } else {
            this.barcodeScanningStartedCallback.a = barcodeScanningStartedCallback;
        }
    }

    /** The recognition-mode filter, under the name the scan session reads it by. */
    public final RecognitionModeFilter z() {
        return getRecognitionModeFilter();
    }

    public final RecognitionModeFilter getRecognitionModeFilter()
    {
        // Only an array of exactly six booleans is mapped, by position, to the six constructor
        // arguments. Any other length falls back to the no-argument filter; for example, an empty
        // array or a five-element array yields new RecognitionModeFilter().
        boolean[] recognitionFilterBool = recognitionModeFilterNativeGet(a);
        if (recognitionFilterBool.length != 6) {
            return new RecognitionModeFilter();
        }

        return new RecognitionModeFilter(recognitionFilterBool[0],
                recognitionFilterBool[1],
                recognitionFilterBool[2],
                recognitionFilterBool[3],
                recognitionFilterBool[4],
                recognitionFilterBool[5]);
    }

    /**
     * Native-backed result whose getters query the native side on every call. Image and class-info
     * getters pass this result to the objects they build.
     */
    public static final class Result extends Recognizer.Result implements ProcessingStatusResult
    {
        private static native long nativeConstruct();

        /**
         * Used by the Result creator to get a fresh native result that parcel data is then read
         * into.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native ImageAnalysisResult imageAnalysisResultNativeGet(long nativeContext);

        private static native int processingStatusNativeGet(long nativeContext);

        private static native long barcodeCameraFrameNativeGet(long nativeContext);

        private static native long cameraFrameNativeGet(long nativeContext);

        private static native int recognitionModeNativeGet(long nativeContext);

        private static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long nativeContext);

        private static native long classInfoNativeGet(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Uses the native recognition-mode number as an index into the array from
         * EnumOrdinals.values(7). A number outside that array throws
         * ArrayIndexOutOfBoundsException.
         */
        public final int B()
        {
            return EnumOrdinals.values(7)[recognitionModeNativeGet(a)];
        }

        public final AdditionalProcessingInfo n()
        {
            return additionalProcessingInfoNativeGet(a);
        }

        /**
         * o and r return null when native reports a zero handle. Otherwise they build the Image
         * from the handle, passing true and this result.
         */
        public final Image o() {
            long nativeContext = barcodeCameraFrameNativeGet(a);
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public final Image r() {
            long nativeContext = cameraFrameNativeGet(a);
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public final Object clone()
        {
            // clone and copyRecognizerResult both wrap a handle from nativeCopy rather than
            // sharing this result's handle.
            return new Result(nativeCopy(a));
        }

        @Override
        public final byte[] serialize()
        {
            return nativeSerialize(a);
        }

        @Override
        public final void deserialize(byte[] bytes)
        {
            nativeDeserialize(a, bytes);
        }

        @Override
        public final void destruct(long nativeContext)
        {
            // As in the recognizer, the handle to free comes from the argument.
            nativeDestruct(nativeContext);
        }

        public final ImageAnalysisResult A() {
            return imageAnalysisResultNativeGet(a);
        }

        @Override
        /** The processing status, under the name the result handler reads it by. */
        public final int b() {
            return getProcessingStatus();
        }

        public final int getProcessingStatus()
        {
            // Same indexing pattern as B: the native int selects an element of
            // ProcessingStatus.values(), and an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            return ProcessingStatus.values()[processingStatusNativeGet(a)];
        }

        @Override
        public final Recognizer.Result copyRecognizerResult()
        {
            return new Result(nativeCopy(a));
        }

        /**
         * Unlike o and r, a zero handle is not turned into null but raises RuntimeException, so
         * callers get either a ClassInfo or an exception.
         */
        public final ClassInfo z() {
            long classInfoNativeContext = classInfoNativeGet(a);
            if (classInfoNativeContext == 0) {
                throw new RuntimeException("Invalid native context for classInfo");
            }
            return new ClassInfo(classInfoNativeContext, this);
        }

        public static final Parcelable.Creator<MisaVioSingleSideRecognizer.Result> CREATOR = new Parcelable.Creator<MisaVioSingleSideRecognizer.Result>()
        {
            @Override
            public final Result createFromParcel(Parcel in)
            {
                // The result is created from its own new native handle, not derived from any
                // recognizer handle, before readFromParcel fills it.
                Result r = new Result(Result.createNativeHandle());
                r.readFromParcel(in);
                return r;
            }

            @Override
            public final Result[] newArray(int size)
            {
                return new Result[size];
            }
        };

        @Override
        public final String toString()
        {
            // Returns a fixed label regardless of the result's contents.
            return "Blink Id Single Side Recognizer";
        }
    }

    public static final Parcelable.Creator<MisaVioSingleSideRecognizer> CREATOR = new Parcelable.Creator<MisaVioSingleSideRecognizer>()
    {
        @Override
        public final MisaVioSingleSideRecognizer createFromParcel(Parcel in)
        {
            // A new native recognizer is allocated first, so the parcel constructor gets a live
            // handle to bind the Result to.
            return new MisaVioSingleSideRecognizer(in, MisaVioSingleSideRecognizer.createNativeHandle());
        }

        @Override
        public final MisaVioSingleSideRecognizer[] newArray(int size)
        {
            return new MisaVioSingleSideRecognizer[size];
        }
    };
}
