/*
 * Marker type joining Parcelable with the framegrabber a_2 type, adding no members.
 */
package media;

import android.os.Parcelable;

public interface ParcelableFrame extends Parcelable, com.microblink.blinkid.entities.recognizers.framegrabber.a_2 {}
