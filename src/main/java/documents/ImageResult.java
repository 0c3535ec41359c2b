/*
 * Wraps an Image as a DocumentResult so it can be passed through a Parcel. It is built either from
 * an existing Image or from a camera Event's frame plus a ScanMode, through ImageBuilder.
 */
package documents;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera2.Event;

import com.microblink.blinkid.geometry.Rectangle;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import app.orientation.ScanMode;

public final class ImageResult implements DocumentResult {
    public final Image image;

    public ImageResult(Image image) {
        this.image = image;
    }

    public ImageResult(Event event, ScanMode scanMode) {
        // Passes event.frame, the scan mode and Rectangle.b() to ImageBuilder.a, and stores the
        // Image that a() returns on that result.
        this(ImageBuilder.a(event.frame, scanMode, Rectangle.b()).a());
    }

    public static final Parcelable.Creator<ImageResult> CREATOR = new Creator<>() {
        @Override
        public ImageResult createFromParcel(Parcel in) {
            // Uses Image's class loader so the nested Parcelable written by writeParcelable can be
            // recreated here.
            Image image = in.readParcelable(Image.class.getClassLoader());
            return new ImageResult(image);
        }

        @Override
        public ImageResult[] newArray(int size) {
            return new ImageResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags through, so the nested Image is written with the same write
        // context.
        dest.writeParcelable(this.image, flags);
    }
}
