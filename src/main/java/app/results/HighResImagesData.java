/*
 * Carries a list of document result images and a session id through a Parcel, under a fixed intent
 * extra key.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.session4.SavedStateParcelable;

import documents.DocumentResult;

import java.util.ArrayList;

/**
 * @brief Parcelable holder for high resolution images, passed under the HighResImages intent extra key.
 */
public final class HighResImagesData extends SavedStateParcelable<HighResImagesData> {

    /**
     * Raw list; writeToParcel copies it into a DocumentResult array, so any element of another
     * type throws ArrayStoreException there.
     */
    public ArrayList images = new ArrayList();

    public HighResImagesData(){}

    @Override
    public final String getExtraKey() {
        return "com.microblink.blinkid.intent.constants.HighResImages.id";
    }

    /**
     * Reads in the order writeToParcel writes, session id first and then the array, using
     * DocumentResult's class loader so the elements can be recreated.
     */
    public HighResImagesData(Parcel in) {
        sessionId = in.readString();

        Parcelable[] parcelables = in.readParcelableArray(DocumentResult.class.getClassLoader());
        this.images = new ArrayList();

        for(Parcelable p : parcelables){
            this.images.add((DocumentResult) p);
        }

    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeParcelableArray((DocumentResult[])this.images.toArray(new DocumentResult[0]), flags);

    }
     /**
      * Android needs this public static CREATOR to rebuild the object; it delegates to the Parcel
      * constructor.
      */
     public static final Parcelable.Creator<HighResImagesData> CREATOR = new Parcelable.Creator<HighResImagesData>() {
        @Override
        public final HighResImagesData createFromParcel(Parcel in) {
            return new HighResImagesData(in);
        }

        @Override
        public final HighResImagesData[] newArray(int size) {
            return new HighResImagesData[size];
        }
    };
}
