package documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.microblink.blinkid.image.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageResultTest {

    /** A result without an image goes through a parcel and what was written after it still reads back. */
    @Test
    public void resultWithoutImageKeepsTheParcelInStep() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new ImageResult((Image) null), 0);
        parcel.writeString("after");
        parcel.setDataPosition(0);

        ImageResult read = parcel.readParcelable(ImageResult.class.getClassLoader());

        assertNull(read.image);
        assertEquals("after", parcel.readString());
        parcel.recycle();
    }
}
