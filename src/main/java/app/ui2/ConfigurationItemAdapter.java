/*
 * Adapts a list of configuration list items into views, with an image view per item in the main
 * list and a plain text view per item in the drop-down. getView reads the item's attributes and
 * its parent's attributes to pick a stretch mode. It then loads or reuses a bitmap at the
 * configured size and optionally wraps the image in nested LinearLayouts for gallery display. With
 * looping enabled, getCount reports a huge count and getView folds each position back into the
 * first loopCount items. Callers set scaleX, scaleY and galleryMode through the public fields
 * after construction, before views are requested.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
* For the moment only works with VTListItems.
*/
public final class ConfigurationItemAdapter extends ArrayAdapter<ConfigurationVisualItemVTList> {

    /**
     * Backing list indexed directly by getView and getDropDownView, so every position they receive
     * must stay below its size.
     */
    public final List<ConfigurationVisualItemVTList> items;
    public final Context context;
    /**
     * Height and width default to -1, meaning no size was given; getView then loads bitmaps at
     * 1000x1000, and a height of 0 with a positive width asks for aspect-preserving scaling to
     * that width.
     */
    public int imageHeight = -1;
    public int imageWidth = -1;
    /**
     * Scale factors copied onto each StretchableImageView that getView creates; changing them
     * affects only views built afterwards.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    /**
     * Looping needs both the flag and a positive loopCount; getCount also requires loopCount above
     * 1 before it reports an endless list.
     */
    public boolean loopEnabled = false;
    public int loopCount = -1;
    /**
     * When true, stretchable images are returned inside a centred, full-width LinearLayout with
     * Gallery.LayoutParams instead of as a bare image view.
     */
    public boolean galleryMode = false;

    /**
     * Builds a new TextView on every call, ignoring convertView, showing one attribute of the item
     * at a fixed 38 pixels.
     */
    @Override
    public final View getDropDownView(int pos, View convertView, ViewGroup parent) {
        ConfigurationVisualItemVTList item = items.get(pos);
        String text = item.getAttribute(ResponseParser.decode(3, 17,
                isZeroRemainder(ResponseParser.nextRandom(), 3) ? "" : DVCSConstructionException$1.regionMatches("", 108, 50)));

        TextView viewDropdown = new TextView(context);
        viewDropdown.setText(text);
        viewDropdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        return viewDropdown;
    }

    /**
     * Leaves image size at the -1 defaults and looping off, so this adapter loads images at
     * 1000x1000 and reports the plain list size.
     */
    public ConfigurationItemAdapter(VTCommonActivity context, ArrayList<ConfigurationVisualItemVTList> items) {
        // The layout resource id is looked up by name through AppController and unboxed with
        // intValue, so a failed lookup that returns null throws NullPointerException before the
        // adapter exists.
        super(context, AppController.getInstance().getResourceId(
						MessageStrings.concat(75, 5, isZeroRemainder(MessageStrings.concat(), 3) ? "" : MessageStrings.concat(79, 27, "")),
						MessageStrings.concat(75, 1, isZeroRemainder(MessageStrings.concat(), 2) ? "" : AndroidDispatcherFactory$1.split(105, 68, "")))
				.intValue(), items);
        this.context = context;
        this.items = items;
    }

    /**
     * Sets the requested image size and looping options; scale and gallery mode keep their
     * defaults until the caller assigns the public fields.
     */
    public ConfigurationItemAdapter(VTCommonActivity context, List<ConfigurationVisualItemVTList> items, int height, int width, boolean loopEnabled, int loopCount) {
        super(context, AppController.getInstance().getResourceId(
                ResponseParser.decode(5, 110, isZeroRemainder(ResponseParser.nextRandom(), 4) ? "" : ResponseParser.decode(94, 123, "")),
                ResponseParser.decode(3, 101, isZeroRemainder(ResponseParser.nextRandom(), 5) ? "" : SignerLocation$1.copyValueOf("", 104)))
                .intValue(), items);
        this.context = context;
        this.items = items;
        this.imageHeight = height;
        this.imageWidth = width;
        this.loopEnabled = loopEnabled;
        this.loopCount = loopCount;
    }

    /**
     * Reporting Integer.MAX_VALUE lets the hosting view scroll almost without end, while getView
     * maps each position back into range.
     */
    @Override
    public final int getCount() {
        if (loopEnabled && loopCount > 1) {
            return Integer.MAX_VALUE;
        }
        return super.getCount();
    }

    /**
     * Returns a caption TextView, a gallery wrapper, or a StretchableImageView, and each view
     * carries the grandparent's content description with the position appended.
     */
    @Override
    public final View getView(int index, View convertView, ViewGroup parent) {

        // Wraps the index, for example loopCount 4 and index 10 give 2; loopCount must not exceed
        // items.size() or items.get throws IndexOutOfBoundsException. With loopCount 1, every
        // index maps to item 0.
        if (loopEnabled && loopCount > 0) {
            index %= loopCount;
        }

        int position = index;

        DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : CryptoHelper.decryptString(86, 108, ""), 2, 68);
        DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : AwaitKt$1.subSequence("", 77), 5, 116);

        // An empty list or a negative position falls through to a blank image view rather than an
        // items.get call.
        if (position >= 0 && items.size() > 0) {

            ConfigurationVisualItemVTList item = items.get(position);
            String url = item.getAttribute(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : DVCSConstructionException$1.regionMatches("", 38, 33), 5, 32));
            item.getAttribute(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : AwaitKt$1.subSequence("", 19), 3, 3));

            // The view is created from the url attribute even when that attribute is null; a
            // missing url only skips the bitmap loading below.
            final StretchableImageView iv = new StretchableImageView(context, url);
            iv.scaleX = scaleX;
            iv.scaleY = scaleY;

            String stretch = item.getParent().getAttribute(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : CryptoHelper.decryptString(24, 8, ""), 5, 101));
            // The parent item's stretch attribute is optional, so a fixed fallback value is used
            // and stretch can be compared below without a null check on the attribute.
            if(stretch == null) {
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : DVCSConstructionException$1.regionMatches("", 104, 44), 4, 124);
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : ResponseParser.decode(44, 68, ""), 2, 94);
				stretch = DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : ResponseParser.decode(22, 42, ""), 5, 67);
            }
            LinearLayout mg = null;
            // Either of two case-insensitive stretch values marks the image stretchable, and only
            // these values can produce the gallery wrapper.
            if(stretch.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : CVCertificate$1.getChars(115, ""), 3, 57)) ||
					stretch.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 2) ? "" : CryptoHelper.decryptString(3, 1, ""), 2, 97))) {
                iv.setStretchable(true);
                if(galleryMode) {
                    // The outer layout spans the parent's width (-1) with wrapped height (-2) and
                    // centres an inner wrap-content row that holds the image, so the image sits
                    // centred in each gallery cell.
                    mg = new LinearLayout(this.getContext());
                    mg.setLayoutParams(new Gallery.LayoutParams(-1, -2));

                    mg.setGravity(Gravity.CENTER);
                    mg.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout images = new LinearLayout(this.getContext());
                    images.setLayoutParams(sliderParams);
                    images.setOrientation(LinearLayout.HORIZONTAL);
                    images.setGravity(Gravity.CENTER);
                    mg.addView(images);
                    images.addView(iv);
                }
            }

            String clipped = item.getParent().getAttribute(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : CryptoHelper.decryptString(37, 52, ""), 5, 13));
            DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : CVCertificate$1.getChars(58, ""), 4, 19);
            DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : HashSP800DRBG$1.equals(105, ""), 2, 74);
            if(clipped != null) {
                if(clipped.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : CVCertificate$1.getChars(125, ""), 4, 48))) {
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : AwaitKt$1.subSequence("", 96), 5, 79);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : DVCSConstructionException$1.regionMatches("", 78, 32), 4, 68);
                }
            }
            Bitmap bitmap = null;
            // With a null url no bitmap is set, and the image view is returned empty unless a
            // caption replaces it.
            if (url != null) {

                // Both dimensions must differ from -1; a partly given size falls to the 1000x1000
                // branch.
                if (imageHeight != -1 && imageWidth != -1) {
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : CryptoHelper.decryptString(73, 76, ""), 2, 30);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : CryptoHelper.decryptString(11, 54, ""), 2, 102);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : MessageStrings.concat(100, 118, ""), 2, 108);
                    // An image already attached to the item is reused as a Bitmap and skips
                    // loading, so the requested size does not apply to it.
                    if (item.getImage() == null) {
						bitmap = AppController.getInstance().getHelper().loadBitmap(url, imageWidth, imageHeight, item.getArrayReaderAdapter());
                    } else {
                        bitmap = (Bitmap)item.getImage();
                    }
                } else { // Without a given size, the image is loaded at 1000x1000.
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : MessageStrings.concat(46, 87, ""), 2, 49);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : HashSP800DRBG$1.equals(61, ""), 2, 58);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : AndroidDispatcherFactory$1.split(27, 79, ""), 4, 92);
                    if (item.getImage() == null) {
						bitmap = AppController.getInstance().getHelper().loadBitmap(url, 1000, 1000, item.getArrayReaderAdapter());
                    } else {
                        bitmap = (Bitmap)item.getImage();
                    }
                }
                if (bitmap != null) {
                    // Keeps the aspect ratio at the requested width, for example an 800x600 bitmap
                    // with width 400 gives 600*400/800 = 300 high; the multiplication runs in
                    // double before the cast truncates.
                    if (imageHeight == 0 && imageWidth > 0) {
                        int newWidth = imageWidth;
                        int newHeight = (int)((double)bitmap.getHeight() * newWidth / bitmap.getWidth());

                        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                    }

                    iv.setBitmap(bitmap);

                } else {
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : ResponseParser.decode(78, 98, ""), 5, 47);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : DVCSConstructionException$1.regionMatches("", 66, 14), 1, 20);
                    DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : ResponseParser.decode(68, 99, ""), 3, 32);
                }
            } else {
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : DisplayUtils.decryptStringWithOffset(5, 114, ""), 3, 86);
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : MessageStrings.concat(122, 55, ""), 5, 42);
            }

            // For some stretch modes the caption is shown as text instead of the image
            String caption = item.getAttribute(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : DisplayUtils.decryptStringWithOffset(25, 121, ""), 5, 35));
            if (caption != null) {
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : ResponseParser.decode(34, 69, ""), 2, 48);
                DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : AndroidDispatcherFactory$1.split(10, 96, ""), 2, 124);
                // For three stretch values the caption replaces the whole view, so any bitmap
                // loaded above and any gallery wrapper are discarded.
                if (stretch.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : MessageStrings.concat(126, 8, ""), 4, 104)) ||
						stretch.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 4) ? "" : MessageStrings.concat(16, 77, ""), 3, 64)) ||
						stretch.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 3) ? "" : ResponseParser.decode(115, 78, ""), 2, 90))) {
                    TextView tv = new TextView(context);
                    tv.setText(caption);
                    return tv;
                }
            }

            // In gallery mode the wrapper is returned, with the image inside it, and the content
            // description goes on the wrapper rather than on the image.
            if (mg != null) {
                // The description is taken from the parent's parent, which must be a View or the
                // cast throws ClassCastException; the position suffix lets each item be told
                // apart, for example item 3 gets the parent's text, a separator and 3.
                if (((View) parent.getParent()).getContentDescription() != null && !((View) parent.getParent()).getContentDescription().equals("")) {
                    mg.setContentDescription(((View) parent.getParent()).getContentDescription() + DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 2) ? "" : CVCertificate$1.getChars(36, ""), 2, 29) + position);
                }
                return mg;
            }
            if (((View) parent.getParent()).getContentDescription() != null && !((View) parent.getParent()).getContentDescription().equals("")) {
                iv.setContentDescription(((View) parent.getParent()).getContentDescription() + DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 5) ? "" : SignerLocation$1.copyValueOf("", 104), 5, 26) + position);

            }
            return iv;
        } else {
            // Placeholder for positions with no item, built with an empty url and still labelled
            // with the position.
            StretchableImageView iv = new StretchableImageView(context, "");
            if (((View) parent.getParent()).getContentDescription() != null && !((View) parent.getParent()).getContentDescription().equals("")) {
                iv.setContentDescription(((View) parent.getParent()).getContentDescription() + DVCSConstructionException$1.regionMatches(isZeroRemainder(DVCSConstructionException$1.regionMatches(), 2) ? "" : ResponseParser.decode(70, 25, ""), 5, 112) + position);

            }
            return iv;
        }
    }

    // True when value * factor leaves no remainder when divided by value
    private static boolean isZeroRemainder(int value, int factor) {
        // For value 7 and factor 3, 21 % 7 is 0, so the result is true; a value of 0 makes the
        // remainder throw ArithmeticException.
        return value * factor % value == 0;
    }
}
