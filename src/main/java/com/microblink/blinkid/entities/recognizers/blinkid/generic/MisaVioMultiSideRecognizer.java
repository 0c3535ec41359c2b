package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import java.util.Calendar;

import parcel.callback.FlagParcelable;
import parcel.callback.ResultListener;
import check.CheckResult;
import check.CheckResultExtras;
import check.Checkable;
import app.image.ImageData;
import enums.EnumOrdinals;
import geometry.ExtensionFactors;
import app.layout.LayoutHelper;
import app.camera2.NativeLibrary;
import recognition.session.ClassFilterRules;
import app.misavio.session.ScanSession;

/**
 * Recognizer that performs scanning of ID documents.
 */
public final class MisaVioMultiSideRecognizer extends Recognizer<MisaVioMultiSideRecognizer.Result> implements Checkable, ResultListener, b_2 {

    // Callbacks and class filter handed to the native recognizer; kept so they can be written to a parcel.
    public NativeDewarpedImageCallback c;
    public NativeClassifierCallback d;
    public NativeBarcodeScanningStartedCallbackCallback e;
    public NativeClassFilter f;

    /**
     * Result of the {@link MisaVioMultiSideRecognizer}. Contains every piece of information recognized or created in the process
     * of document scanning.
     *
     * The face, signature, and document images will only be available if they are
     * enabled in the recognizer with methods such as {@link MisaVioMultiSideRecognizer#G(boolean)}.
     */
    public static final class Result extends Recognizer.Result implements CheckResult, CheckResultExtras {

        /**
         * Returns the recognition mode constant.
         */
        public final int P() {
            // The native integer is used directly as an array index, so a value outside the
            // array's range throws ArrayIndexOutOfBoundsException.
            return EnumOrdinals.values(7)[recognitionModeNativeGet(a)];
        }

        /**
         * Whether the date of expiry lies before the current date.
         *
         * @return expired status or false if the date of expiry is permanent or not available
         */
        public final boolean R() {
            DateResult doe = dateOfExpiryNativeGet(a);
            boolean isPermanent = dateOfExpiryPermanentNativeGet(a);
            // document is considered to be non-expired if the date of expiry is permanent or unknown
            if (isPermanent || doe == null || doe.a == null ) {
                return false;
            } else {
                ImageData data = doe.a;
                // The order must be year, month, day to match the now array below, since the loop
                // compares by index.
                int [] knownDateOfExpiry = new int[] {data.year, data.month, data.day};
 
                // Today's date comes from the device clock in the default time zone, so the expiry
                // check can change around midnight depending on that zone.
                Calendar calendar = Calendar.getInstance();

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1; // add 1 since Calendar counts months from 0
                int day = calendar.get(Calendar.DAY_OF_MONTH);
     
                int [] now = {year, month, day};

                // Compares year, then month, then day, so the first differing component decides.
                // For example, expiry {Y, 5, 10} and now {Y, 6, 1}: the years are equal, month 6 >
                // 5, so the document counts as expired. With now {Y, 5, 10} every component is
                // equal and the loop falls through to not expired.
                for (int i = 0; i < 3; i++) {
                    // if current date component is less than one from date of expiry
                    // then the document is definitely not expired
                    if (now[i] < knownDateOfExpiry[i]) {
                        return false;
                    } else if (now[i] > knownDateOfExpiry[i]) {
                        return true;
                    }
                }
                // current date is same as DOE, therefore, document is not expired.
                return false;
            }
        }

        /**
         * Age computed from the date of birth.
         *
         * @return the result of {@link LayoutHelper#calculateAge} for the date of birth, or -1 if it is not available
         */
        public final int o() {
            DateResult dob = dateOfBirthNativeGet(a);
            // -1 stands for a missing date of birth, so callers must check for it before treating
            // the value as an age.
            if (dob == null || dob.a == null ) {
                return -1;
            }
            return LayoutHelper.calculateAge(dob.a);
        }
    
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the result of OCR scanning of the back side
         * @return the OCR result
         */
        public final VizResult B() {
            long resultNativeContext = backVizResultNativeGet(a);
            // A zero native context means there is no sub-result. Unlike the image getters, this
            // getter throws an unchecked exception instead of returning null.
            if (resultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for backVizResult");
            }
            return new VizResult(resultNativeContext, this);
        }

        /**
         * Get the result of OCR scanning of the front side
         * @return the OCR result
         */
        public final VizResult L() {
            long resultNativeContext = frontVizResultNativeGet(a);
            // Throws on a zero context, like the other sub-result getters.
            if (resultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for frontVizResult");
            }
            return new VizResult(resultNativeContext, this);
        }

        /**
         * Get the result of MRZ scanning
         * @return the MRZ result
         */
        public final MrzResult O() {
            long resultNativeContext = mrzResultNativeGet(a);
            if (resultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(resultNativeContext, this);
        }

        /**
         * Get the result of barcode scanning
         * @return the barcode result
         */
        public final BarcodeResult E() {
            long resultNativeContext = barcodeResultNativeGet(a);
            if (resultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for barcodeResult");
            }
            return new BarcodeResult(resultNativeContext, this);
        }

        /**
         * Get the document face image if recognizer is set to return it.
         *
         * @return The face image or null if not available or not requested
         */
        public final Image H() {
            long resultNativeContext = faceImageNativeGet(a);

            // A zero context here means the image was not produced or not requested, so null is
            // returned instead of throwing.
            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the document signature image if recognizer is set to return it.
         *
         * @return The document signature image or null if not available or not requested
         */
        public final Image Q() {
            long resultNativeContext = signatureImageNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the front page full document image if recognizer is set to return it.
         *
         * @return the front page full document image, or null if not available or not requested
         */
        public final Image N() {
            long resultNativeContext = fullDocumentFrontImageNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the back page full document image if recognizer is set to return it. 
         *
         * @return The back page full document image, or null if not available or not requested
         */
        public final Image M() {
            long resultNativeContext = fullDocumentBackImageNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the processing status of the recognition result.
         *
         * @return the processing status of recognition results.
         */
        @Override
        public final int b() {
            // The native status value indexes into the values array. It must stay within that
            // array's length or the lookup throws.
            return ProcessingStatus.values()[processingStatusNativeGet(a)];
        }

        @Override
        public final boolean d() {
            return scanningFirstSideDoneNativeGet(a);
        }

        /**
         * Get the information about successfully parsed document type.
         * @return the information about parsed document class
         */
        public final ClassInfo F() {
            long nativeContext = classInfoNativeGet(a);
            // Throws on a zero context, like the other sub-result getters.
            if(nativeContext == 0) {
                throw new RuntimeException("Invalid native context for classInfo");
            }
            return new ClassInfo(nativeContext, this);
        }

        /**
         * Get the saved front side camera frame, or null if not available
         */
        public final Image J() {
            long resultNativeContext = frontCameraFrameNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the saved barcode camera frame, or null if not available
         */
        public final Image C() {
            long resultNativeContext = barcodeCameraFrameNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the saved back side camera frame, or null if not available
         */
        public final Image z() {
            long resultNativeContext = backCameraFrameNativeGet(a);

            if (resultNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(resultNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the Data Match result from processed document
         *
         * @return Data Match result
         */
        public final DataMatchResult G() {
            return dataMatchNativeGet(a);
        }

        /**
         * Get the result of analysing the front side of the document
         *
         * @return the image analysis result of the front side
         */
        public final ImageAnalysisResult K() { return frontImageAnalysisResultNativeGet(a); }

        /**
         * Get the result of analysing the back side of the document
         *
         * @return the image analysis result of the back side
         */
        public final ImageAnalysisResult A() { return backImageAnalysisResultNativeGet(a); }

        /**
         * Get the result with processing info from front side of the document.
         *
         * @return The processing info result.
         */
        public final AdditionalProcessingInfo I() {
            return frontAdditionalProcessingInfoNativeGet(a);
        }

        public final AdditionalProcessingInfo r() {
            return backAdditionalProcessingInfoNativeGet(a);
        }

        /**
         * Returns the display name of the recognizer.
         */
        @Override
        public final String toString() {
            return "Blink Id Multi Side Recognizer";
        }

        @Override
        public final MisaVioMultiSideRecognizer.Result clone() {
            // The clone gets its own copy of the native result, so it stays usable independently
            // of this object's native memory.
            return new MisaVioMultiSideRecognizer.Result(nativeCopy(a));
        }

        @Override
        public final void i(byte[] data) {
            nativeDeserialize(a, data);
        }

        @Override
        public final byte[] f() {
            return nativeSerialize(a);
        }

        @Override
        public final void g(long nativeContext) {
            // Destroys the context passed in, not necessarily this object's own field.
            nativeDestruct(nativeContext);
        }
        
        @Override
        public final Recognizer.Result k_5() {
            return clone();
        }

        public static final Parcelable.Creator<MisaVioMultiSideRecognizer.Result> CREATOR =
                new Parcelable.Creator<Result>() {
                    @Override
                    public Result createFromParcel(Parcel in) {
                        // A fresh native result is constructed first, so h(in) always receives an
                        // object with a valid native context.
                        Result result = new Result(Result.m());
                        result.h(in);
                        return result;
                    }

                    @Override
                    public Result[] newArray(int size) {
                        return new Result[size];
                    }
                };

        public static long m() {
            return nativeConstruct();
        }

        private static native DateResult dateOfBirthNativeGet(long nativeContext);
        private static native DateResult dateOfExpiryNativeGet(long nativeContext);
        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);
        private static native int processingStatusNativeGet(long nativeContext);
        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        private static native int recognitionModeNativeGet(long nativeContext);
        private static native AdditionalProcessingInfo frontAdditionalProcessingInfoNativeGet(long nativeContext);
        private static native AdditionalProcessingInfo backAdditionalProcessingInfoNativeGet(long nativeContext);
        private static native long faceImageNativeGet(long nativeContext);
        private static native long signatureImageNativeGet(long nativeContext);
        private static native long fullDocumentFrontImageNativeGet(long nativeContext);
        private static native long fullDocumentBackImageNativeGet(long nativeContext);
        private static native long frontVizResultNativeGet(long nativeContext);
        private static native long backVizResultNativeGet(long nativeContext);
        private static native long backCameraFrameNativeGet(long nativeContext);
        private static native long barcodeCameraFrameNativeGet(long nativeContext);
        private static native long frontCameraFrameNativeGet(long nativeContext);
        private static native long barcodeResultNativeGet(long nativeContext);
        private static native long mrzResultNativeGet(long nativeContext);
        private static native long classInfoNativeGet(long nativeContext);
        private static native DataMatchResult dataMatchNativeGet(long nativeContext);
        private static native ImageAnalysisResult backImageAnalysisResultNativeGet(long nativeContext);
        private static native ImageAnalysisResult frontImageAnalysisResultNativeGet(long nativeContext);
        private static native long nativeConstruct();
        private static native long nativeCopy(long source);
        private static native void nativeDestruct(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native byte[] nativeSerialize(long nativeContext);
    }

    /**
     * Creates a MisaVioMultiSideRecognizer with a new native context
     */
    public MisaVioMultiSideRecognizer() {
        this(nativeConstruct());
    }

    public MisaVioMultiSideRecognizer(long nativeContext) {
        // The result wraps the result context taken from the recognizer's native context.
        super(nativeContext, new MisaVioMultiSideRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public MisaVioMultiSideRecognizer(Parcel in, long nativeContext) {
        // Same as the plain constructor, but the parcel is also passed on to the superclass.
        super(nativeContext, new MisaVioMultiSideRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Sets the extension factors on all sides for the document image that is returned with
     * {@link MisaVioMultiSideRecognizer.Result#N()} and
     * {@link MisaVioMultiSideRecognizer.Result#M()}.
     *
     * @param fullImageExtFactors extension factors for the full document image
     */
    public final void E(ExtensionFactors fullImageExtFactors) {
        // Factors are packed in the order left, right, top, bottom. Reordering them changes which
        // edge each factor is applied to.
        float[] factors = new float[]{
                fullImageExtFactors.left,
                fullImageExtFactors.right,
                fullImageExtFactors.top,
                fullImageExtFactors.bottom
        };
        fullDocumentImageExtensionFactorsNativeSet(a, factors);

    }

    /**
     * Sets DPI used for encoding the full document image that is returned with
     * {@link Result#N()} and
     * {@link Result#M()} to 180 dpi.
     *
     */
    public final void C() { fullDocumentImageDpiNativeSet(a, 180); }

    /**
     * Sets DPI used for encoding the face image that is returned with
     * {@link Result#H()} to 180 dpi.
     *
     */
    public final void B() { faceImageDpiNativeSet(a, 180); }

    /**
     * Sets DPI used for encoding the signature image that is returned with
     * {@link Result#Q()} to 180 dpi.
     *
     */
    public final void K() {
        signatureImageDpiNativeSet(a, 180);
    }

    /**
     * Set custom rules for class filtering.
     */
    public final void A(CustomClassRules[] rules) {
        // The rules are flattened into one int array before crossing to native code.
        int[] ruleSpec = CustomClassRules.serializeToArray( rules );
        customClassRulesNativeSet(a, ruleSpec);
    }

    /** 
     * Returns true if blur filter is enabled
     *
     * @return blur filter enabled status
     */
    public final boolean L() {
        return enableBlurFilterNativeGet(a);
    }

    /**
     * Returns true if glare filter is enabled
     * 
     * @return glare filter enabled status
     */
    public final boolean M() {
        return enableGlareFilterNativeGet(a);
    }

    /**
     * Set whether recognizer will return face image.
     *
     * @param value true if image of the face should be returned to the user
     */
    public final void G(boolean value) {
        returnFaceImageNativeSet(a, value);
    }

    /**
     * Set whether recognizer will return the signature image.
     *
     * @param value true to have the recognizer return the signature image to the user
     */
    public final void I(boolean value) {
        returnSignatureImageNativeSet(a, value);
    }

    /**
     * Set whether recognizer will return an image of full document.
     *
     * @param value true if image of the full document should be returned to the user
     */
    public final void H(boolean value) {
        returnFullDocumentImageNativeSet(a, value);
    }

    /**
     * Enables saving camera frames to the result objects, see their respective getter methods.
     */
    public final void J() {
        saveCameraFramesNativeSet(a, true);
    }

    /**
     * Set the maximum number of mismatches allowed per field when aggregating results
     *
     * @param value number of maximum allowed mismatches per field
     */
    public final void F(int value) {
        maxAllowedMismatchesPerFieldNativeSet(a, value);
    }

    /**
     * Sets the listener notified when barcode scanning starts; the native callback is created once.
     */
    @Override
    public final void d(final ScanSession.SessionListener listener) {
        // The native callback is created and registered only once. Later calls just swap the
        // listener inside it, so the native side keeps pointing at the same object. A null
        // listener on the first call still creates and registers a callback that wraps null.
        if (e == null) {
            e = new NativeBarcodeScanningStartedCallbackCallback(listener);
            barcodeScanningStartedCallbackNativeSet(a, e);
        } else {
            e.a = listener;
        }
    }

    /**
     * Sets the classifier listener; the native callback is created once.
     */
    @Override
    public final void f(ScanSession.SessionListener listener) {
        // Same create-once pattern as the barcode callback. Replacing d would need a new
        // classifierCallbackNativeSet call to reach the native side.
        if (d == null) {
            d = new NativeClassifierCallback(listener);
            classifierCallbackNativeSet(a, d);
        } else {
            d.a = listener;
        }
    }

    /**
     * Sets the class filter; the native filter is created once.
     */
    public final void z(ClassFilterRules listener) {
        // Same create-once pattern. The filter object registered natively stays the same, and only
        // its rules are replaced.
        if (f == null) {
            f = new NativeClassFilter(listener);
            classFilterNativeSet(a, f);
        } else {
            f.a = listener;
        }
    }

    @Override
    public final CheckResult b() {
        // The cast holds because every constructor stores a MisaVioMultiSideRecognizer.Result,
        // which implements CheckResult.
        return (CheckResult) b;
    }

    @Override
    public final Entity g_5() {
        // Each copy owns a separate native context, so copies can be changed or destroyed without
        // affecting this instance.
        return new MisaVioMultiSideRecognizer(nativeCopy(a));
    }

    @Override
    public final Object clone() {
        // Like g_5, this returns a recognizer backed by a copied native context, not a shallow
        // Java copy.
        return new MisaVioMultiSideRecognizer(nativeCopy(a));
    }

    @Override
    public final void i(long nativeContext) {
        // Destroys only the context passed in.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Four entries are always written, in the fixed order c, d, e, f, with a null placeholder
        // for an absent callback. This keeps the positions stable for k, which reads exactly four
        // entries before the superclass data.
        if (c != null) {
            dest.writeParcelable(c.a, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (d != null) {
            dest.writeParcelable(d.a, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (e != null) {
            dest.writeParcelable(e.a, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (f != null) {
            dest.writeParcelable(f.a, flags);
        } else {
            dest.writeParcelable(null, flags);
        }

        // The superclass data goes after the four callback entries because k reads it last.
        super.writeToParcel(dest, flags);
    }

    @Override
    public final void l(byte[] data) {
        nativeDeserialize(a, data);
    }

    @Override
    public final byte[] m() {
        return nativeSerialize(a);
    }

    @Override
    public final void k(Parcel in) {
        // Reads the four callback entries in the same order writeToParcel wrote them (c, d, e, f),
        // then hands the rest to super.k. Any change to one order must be made in the other, or
        // each entry is read into the wrong field.
        DewarpedImageCallback dewarpedListener = in.readParcelable(DewarpedImageCallback.class.getClassLoader());
        c = null;
        if (dewarpedListener != null) {
            c = new NativeDewarpedImageCallback(dewarpedListener);
        }
        // The setter is called even when c is null, so a null entry clears any callback already
        // registered on the native context.
        dewarpedImageCallbackNativeSet(a, c);

        FlagParcelable classifierListener = in.readParcelable(FlagParcelable.class.getClassLoader());
        d = null;
        if (classifierListener != null) {
            d = new NativeClassifierCallback(classifierListener);
        }
        classifierCallbackNativeSet(a, d);

        com.microblink.blinkid.entities.recognizers.blinkid.generic.a_2 barcodeListener = in.readParcelable(com.microblink.blinkid.entities.recognizers.blinkid.generic.a_2.class.getClassLoader());
        e = null;
        if (barcodeListener != null) {
            e = new NativeBarcodeScanningStartedCallbackCallback(barcodeListener);
        }
        barcodeScanningStartedCallbackNativeSet(a, e);

        c_2 classFilter = in.readParcelable(c_2.class.getClassLoader());
        f = null;
        if (classFilter != null) {
            f = new NativeClassFilter(classFilter);
        }
        classFilterNativeSet(a, f);

        super.k(in);
    }

    @Override
    public final void h(Recognizer recognizer) {
        // Consuming its own result is skipped, because the source and target would be the same
        // native result.
        if (this == recognizer) return;
        if (recognizer instanceof MisaVioMultiSideRecognizer) {
            // Only the other recognizer's result address is passed on. Any other recognizer type
            // is rejected, since its result layout is not this one's.
            long resultAddress = recognizer.b.a;
            nativeConsumeResult(a, resultAddress);
        } else {
            throw new IllegalArgumentException("Parameter type has to be MisaVioMultiSideRecognizer");
        }

    }
    
    @Override
    public final Recognizer n_3() {
        // Each returned recognizer gets its own copied native context.
        return new MisaVioMultiSideRecognizer(nativeCopy(a));
    }

    static {
        // Loads the native library before any native method runs, including nativeConstruct called
        // from the constructors and CREATOR.
        NativeLibrary.ensureLoaded();
    }

    public static final Parcelable.Creator<MisaVioMultiSideRecognizer> CREATOR = new Parcelable.Creator<MisaVioMultiSideRecognizer>() {
        @Override
        public MisaVioMultiSideRecognizer createFromParcel(Parcel source) {
            // A new native context is made first, and the parcel constructor then fills it from
            // the parcel.
            return new MisaVioMultiSideRecognizer(source, r());
        }

        @Override
        public MisaVioMultiSideRecognizer[] newArray(int size) {
            return new MisaVioMultiSideRecognizer[size];
        }
    };

    public static long r() {
        long nativeContext = nativeConstruct();
        return nativeContext;
    }

    private static native long nativeCopy(long source);
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native boolean enableBlurFilterNativeGet(long nativeContext);
    private static native boolean enableGlareFilterNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long context, boolean value);
    private static native void returnFullDocumentImageNativeSet(long context, boolean value);
    private static native void returnSignatureImageNativeSet(long context, boolean value);
    private static native void saveCameraFramesNativeSet(long context, boolean value);
    private static native void maxAllowedMismatchesPerFieldNativeSet(long context, int value);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);
    private static native void fullDocumentImageDpiNativeSet(long context, int value);
    private static native void faceImageDpiNativeSet(long context, int value);
    private static native void signatureImageDpiNativeSet(long context, int value);
    private static native void dewarpedImageCallbackNativeSet(long context, NativeDewarpedImageCallback value);
    private static native void classifierCallbackNativeSet(long context, NativeClassifierCallback value);
    private static native void barcodeScanningStartedCallbackNativeSet(long context, NativeBarcodeScanningStartedCallbackCallback value);
    private static native void classFilterNativeSet(long context, NativeClassFilter value);
    private static native void customClassRulesNativeSet(long context, int[] setup);
}
