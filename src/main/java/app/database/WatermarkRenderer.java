/*
 * Draws a title and three text lines over a background image taken from the session and stores the
 * result in ImageCache in two orientations. Text sizes and positions are fractions of the image
 * height and width, and line3 is shortened to fit a width given by scale. The finished bitmap, and
 * a copy turned 90 degrees clockwise, are each put into the static bitmap map under a lowercased
 * key built from index, then persisted.
 */
package app.database;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import app.ui2.AppController;

import app.util2.ResponseParser;
import app.core2.ImageCache;
import app.session2.CachedSession;
import app.text.CryptoHelper;
import app.bridge5.BridgeHandler;
import style.StyleValueParser;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.identity.IdentityProvider;

public final class WatermarkRenderer implements BridgeHandler {
    @Override
    public final void renderCard(CachedSession session, String title, String line1, String line2, String line3, int index, String colorKey, float scale) {
        String encoded = IdentityProvider.extractField(session);
        BitmapDrawable background = AppController.getInstance().getHelper().getDrawable(AppController.getInstance().getActivity(), encoded);

        int key1 = CryptoHelper.key();
        CryptoHelper.decode(81, 6, (key1 * 4 % key1 != 0) ? MessageStrings.concat(118, 123, "") : "");
        int key2 = CryptoHelper.key();
        CryptoHelper.decode(105, 3, (key2 * 3 % key2 != 0) ? SignerLocation$1.copyValueOf("", 64) : "");

        // mutate() keeps this alpha change from reaching other drawables that share the same
        // constant state.
        background.mutate().setAlpha(70);
        int key3 = CryptoHelper.key();
        CryptoHelper.decode(78, 5, (key3 * 2 % key3 != 0) ? AwaitKt$1.subSequence("", 85) : "");
        int key4 = CryptoHelper.key();
        CryptoHelper.decode(90, 3, (key4 * 2 % key4 != 0) ? HashSP800DRBG$1.equals(94, "") : "");

        int width = background.getIntrinsicWidth();
        int height = background.getIntrinsicHeight();
        int key5 = CryptoHelper.key();
        CryptoHelper.decode(26, 5, (key5 * 2 % key5 != 0) ? CVCertificate$1.getChars(101, "") : "");
        int key6 = CryptoHelper.key();
        CryptoHelper.decode(49, 1, (key6 * 3 % key6 != 0) ? MessageStrings.concat(74, 61, "") : "");

        Bitmap original = background.getBitmap();
        // A mutable source bitmap is drawn on in place. Otherwise, a blank ARGB_8888 bitmap of the
        // drawable's intrinsic size is created, and the source is copied into it below.
        Bitmap canvasBitmap = original.isMutable() ? original
                : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int key7 = CryptoHelper.key();
        CryptoHelper.decode(73, 5, (key7 * 2 % key7 != 0) ? AwaitKt$1.subSequence("", 74) : "");
        int key8 = CryptoHelper.key();
        CryptoHelper.decode(51, 4, (key8 * 4 % key8 != 0) ? AwaitKt$1.subSequence("", 118) : "");

        Canvas canvas = new Canvas(canvasBitmap);
        int key9 = CryptoHelper.key();
        CryptoHelper.decode(90, 5, (key9 * 5 % key9 != 0) ? DVCSConstructionException$1.regionMatches("", 75, 67) : "");
        int key10 = CryptoHelper.key();
        CryptoHelper.decode(5, 5, (key10 * 2 % key10 != 0) ? SignerLocation$1.copyValueOf("", 21) : "");

        Paint paint = new Paint();
        Integer color;
        // An empty colorKey uses a default color directly; a non-empty key that parseColor cannot
        // read falls back to a second default.
        if (!colorKey.equals("")) {
            int key11 = CryptoHelper.key();
            String fallbackKey = CryptoHelper.decode(35, 4, (key11 * 3 % key11 != 0) ? HashSP800DRBG$1.equals(97, "") : "");
            color = StyleValueParser.parseColor(colorKey);
            if (color == null) {
                color = StyleValueParser.parseColor(fallbackKey);
            }
        } else {
            int key12 = CryptoHelper.key();
            color = StyleValueParser.parseColor(CryptoHelper.decode(37, 3, (key12 * 4 % key12 != 0) ? MessageStrings.concat(99, 71, "") : ""));
        }
        // If both the given key and the fallback fail to parse, color is null and intValue()
        // throws a NullPointerException.
        paint.setColor(color.intValue());
        paint.setAntiAlias(true);
        canvas.drawBitmap(original, 0.0F, 0.0F, null);
        // Title text is 14% of the height, drawn at mid-height from a 5% left margin; for example,
        // a 1000x600 image gives 84px text starting at x=50 with its baseline at y=300.
        paint.setTextSize(0.14f * height);
        int marginX = (int) (width * 0.05f);
        canvas.drawText(title, marginX, height / 2, paint);
        // The other lines use 10% of the height. Line2 starts at width minus width/7 on a baseline
        // of 9/13 of the height, and line1 shares that baseline at the left margin. For a 1000x600
        // image that is x=858 and y=415, and line3 sits lower at y=560.
        paint.setTextSize(0.10f * height);
        int x1 = width - width / 7;
        int y1 = 9 * height / 13;
        canvas.drawText(line2, x1, y1, paint);
        int y2 = height - height / 15;

        String text = line3;
        // scale is a percentage of the width between the margins; for example, scale 50 on a
        // 1000px image gives (1000-100)*0.5 = 450px.
        float maxWidth = scale / 100f * (width - 2 * marginX);

        // Removes one trailing character per pass until the text fits. An empty string measures 0,
        // so with a non-negative scale the loop ends at worst at an empty string.
        while (paint.measureText(text) > maxWidth) {
            text = text.substring(0, text.length() - 1);
        }
        canvas.drawText(text, marginX, y2, paint);
        canvas.drawText(line1, marginX, y1, paint);

        ImageCache cache = AppController.getInstance().getHelper();
        int key13 = CryptoHelper.key();
        String cacheKey = AppController.fillPlaceholders(index + CryptoHelper.decode(16, 5, (key13 * 4 % key13 != 0) ? CVCertificate$1.getChars(108, "") : "")).toLowerCase();
        // The bitmap goes into the static map before persist is called with the same key.
        ImageCache.bitmaps.put(cacheKey, canvasBitmap);
        ImageCache.persist(cacheKey);

        int key14 = CryptoHelper.key();
        CryptoHelper.decode(106, 4, (key14 * 3 % key14 != 0) ? MessageStrings.concat(7, 9, "") : "");
        int key15 = CryptoHelper.key();
        CryptoHelper.decode(67, 2, (key15 * 4 % key15 != 0) ? AwaitKt$1.subSequence("", 21) : "");

        // Width and height are swapped. Translating by the height and then rotating 90 degrees
        // about the origin turns the card clockwise into the new bitmap's bounds.
        Bitmap rotated = Bitmap.createBitmap(original.getHeight(), original.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas rotCanvas = new Canvas(rotated);
        rotCanvas.translate(original.getHeight(), 0.0F);
        rotCanvas.rotate(90.0F, 0.0F, 0.0F);
        rotCanvas.drawBitmap(canvasBitmap, 0.0F, 0.0F, null);

        ImageCache cache2 = AppController.getInstance().getHelper();
        int key16 = CryptoHelper.key();
        // The rotated copy uses a different key suffix on the same index, so both orientations are
        // cached side by side.
        String rotKey = AppController.fillPlaceholders(index + CryptoHelper.decode(71, 5, (key16 * 2 % key16 != 0) ? ResponseParser.decode(63, 5, "") : "")).toLowerCase();
        ImageCache.bitmaps.put(rotKey, rotated);
        ImageCache.persist(rotKey);
    }
}
