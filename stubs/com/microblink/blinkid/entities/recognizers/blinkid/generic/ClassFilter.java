/* Stand-in for the scanning SDK's document class filter (the SDK is not served by any registry). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

/** Decides whether a document of the given class is scanned. */
public interface ClassFilter extends Parcelable {
    boolean j(ClassInfo classInfo);
}
