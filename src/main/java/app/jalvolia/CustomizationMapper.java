/*
 * Turns loosely typed configuration maps into one SDK customization object, one screen section at
 * a time. Each Object-taking setter casts its argument to a Map and forwards it to the matching
 * apply method. That method builds a fresh section object and copies over only the entries that
 * pass a presence check. It converts each one: colours through Color.parseColor, whole numbers
 * through Integer.valueOf, fonts through parseTypeface and image names through the registry's
 * resource provider. It then stores the section on the shared customization field. Each apply
 * method touches only its own section, so sections can be applied in any order, and the combined
 * result is read from that field.
 */
package app.jalvolia;

import android.graphics.Color;
import android.graphics.Typeface;

import app.bridge4.MessageResourceProvider;

import codec.TextDecoder;

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization;
import com.jalvolia.sdk.JalvoLiaCustomization;
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization;
import com.jalvolia.sdk.JalvoLiaFrameCustomization;
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization;
import com.jalvolia.sdk.JalvoLiaOvalCustomization;
import com.jalvolia.sdk.JalvoLiaOverlayCustomization;
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.contract.ResourceProvider;

import app.bridge2.ServiceRegistry;

import text.KeyDecoder;

import app.ui.DisplayUtils;

/**
 * Holds no state beyond the customization field. Every apply method reads its input map and writes
 * one section of that field, so one instance gathers all sections that have been applied to it.
 */
public final class CustomizationMapper {

    /**
     * Shared result object. Each apply method ends by passing its newly built section to the
     * matching setter here, so callers read the combined configuration from this field after the
     * sections they need have been applied.
     */
    public final JalvoLiaCustomization customization = new JalvoLiaCustomization();

    /**
     * Builds the overlay section from three optional entries: a branding-image flag, a branding
     * image name and a background colour. Entries that are missing, null, empty or of another type
     * leave the new section object's own starting values in place.
     */
    public final void applyOverlayCustomization(Map overlayCustomizationMap) {

        // A fresh section object per call, so values from an earlier call are not carried over
        // into this one.
        JalvoLiaOverlayCustomization overlayCustomization = new JalvoLiaOverlayCustomization();

        int brandingFlagSeed = AndroidDispatcherFactory$1.split();
        // Every field below follows the same steps. A key string is produced by a helper call,
        // hasValue checks that the map holds a non-empty String or a Map under it, and only then
        // is the value read from the map and converted.
        if (hasValue(AndroidDispatcherFactory$1.split(61, 1, brandingFlagSeed * 3 % brandingFlagSeed != 0 ? SignerLocation$1.copyValueOf("", 90) : ""), overlayCustomizationMap)) {
            int valueSeed = AndroidDispatcherFactory$1.split();
            // Boolean.valueOf(String) yields true only for "true" in any letter case. A value such
            // as "yes" or "1" therefore gives false rather than an error.
            overlayCustomization.showBrandingImage = Boolean.valueOf(String.valueOf(overlayCustomizationMap.get(AndroidDispatcherFactory$1.split(85, 4, valueSeed * 3 % valueSeed == 0 ? "" : MessageStrings.concat(47, 67, "")))));
        }

        int brandingImageSeed = AndroidDispatcherFactory$1.split();
        if (hasValue(AndroidDispatcherFactory$1.split(54, 4, brandingImageSeed * 4 % brandingImageSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 105)), overlayCustomizationMap)) {
            // The provider comes from the global service registry and must be a
            // MessageResourceProvider. Otherwise the cast on the assignment below throws
            // ClassCastException and the whole overlay section is dropped.
            ResourceProvider provider = ServiceRegistry.instance.resourceProvider;
            int valueSeed = AndroidDispatcherFactory$1.split();
            String imageName = String.valueOf(overlayCustomizationMap.get(AndroidDispatcherFactory$1.split(88, 3, valueSeed * 2 % valueSeed == 0 ? "" : KeyDecoder.decode(1, 39, ""))));
            // The image arrives as a name and is turned into an integer resource id by the
            // provider. The section stores that id, not the name.
            overlayCustomization.brandingImage = ((MessageResourceProvider) provider).getResourceId(imageName);
        }

        int backgroundColorSeed = AndroidDispatcherFactory$1.split();
        if (hasValue(AndroidDispatcherFactory$1.split(43, 4, backgroundColorSeed * 5 % backgroundColorSeed != 0 ? AndroidDispatcherFactory$1.split(94, 64, "") : ""), overlayCustomizationMap)) {
            int valueSeed = AndroidDispatcherFactory$1.split();
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour. For example,
            // "#FF0000" gives 0xFFFF0000. Any other text throws IllegalArgumentException, which
            // ends the method before the setter below runs.
            overlayCustomization.backgroundColor = Color.parseColor(String.valueOf(overlayCustomizationMap.get(AndroidDispatcherFactory$1.split(66, 5, valueSeed * 5 % valueSeed != 0 ? HashSP800DRBG$1.equals(21, "") : ""))));
        }

        // The setter runs last. If any conversion above throws, the previously stored overlay
        // section stays in customization unchanged, and none of this call's values take effect.
        customization.setOverlayCustomization(overlayCustomization);
    }

    /**
     * Builds the feedback section from a background colour, a corner radius, a text colour and a
     * text font. Each is optional and checked with hasValue before it is read.
     */
    public final void applyFeedbackCustomization(Map feedbackCustomizationMap) {

        JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();

        int backgroundColorsSeed = DVCSConstructionException$1.regionMatches();
        if (hasValue(DVCSConstructionException$1.regionMatches(backgroundColorsSeed * 5 % backgroundColorsSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 70), 2, 42), feedbackCustomizationMap)) {
            int valueSeed = DVCSConstructionException$1.regionMatches();
            // A single parsed colour int is stored, even though the field is named for several
            // colours.
            feedbackCustomization.backgroundColors = Color.parseColor(String.valueOf(feedbackCustomizationMap.get(DVCSConstructionException$1.regionMatches(valueSeed * 5 % valueSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 26), 1, 52))));
        }

        int cornerRadiusSeed = DVCSConstructionException$1.regionMatches();
        if (hasValue(DVCSConstructionException$1.regionMatches(cornerRadiusSeed * 5 % cornerRadiusSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 122), 2, 82), feedbackCustomizationMap)) {
            int valueSeed = DVCSConstructionException$1.regionMatches();
            // getInt needs the string to be a plain decimal integer. For example, "12" gives 12,
            // while "12.5" or "12dp" throws NumberFormatException and aborts the whole section.
            feedbackCustomization.cornerRadius = getInt(DVCSConstructionException$1.regionMatches(valueSeed * 3 % valueSeed == 0 ? "" : KeyDecoder.decode(49, 92, ""), 4, 42), feedbackCustomizationMap);
        }

        int textColorSeed = DVCSConstructionException$1.regionMatches();
        if (hasValue(DVCSConstructionException$1.regionMatches(textColorSeed * 2 % textColorSeed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 86, 68), 4, 54), feedbackCustomizationMap)) {
            int valueSeed = DVCSConstructionException$1.regionMatches();
            feedbackCustomization.textColor = Color.parseColor(String.valueOf(feedbackCustomizationMap.get(DVCSConstructionException$1.regionMatches(valueSeed * 5 % valueSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 48), 1, 65))));
        }

        int textFontSeed = DVCSConstructionException$1.regionMatches();
        if (hasValue(DVCSConstructionException$1.regionMatches(textFontSeed * 5 % textFontSeed != 0 ? MessageStrings.concat(56, 54, "") : "", 4, 105), feedbackCustomizationMap)) {
            int valueSeed = DVCSConstructionException$1.regionMatches();
            // The font entry must itself be a nested Map. hasValue also accepts a non-empty
            // String, but a String here fails the Map cast with ClassCastException.
            Typeface typeface = parseTypeface((Map) feedbackCustomizationMap.get(DVCSConstructionException$1.regionMatches(valueSeed * 4 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(94, 19, ""), 4, 69)));
            // parseTypeface returns null when the nested map names neither a family nor a
            // recognised style. Skipping the assignment then keeps the section's default font
            // instead of storing null.
            if (typeface != null) {
                feedbackCustomization.textFont = typeface;
            }
        }

        // Same ordering rule as the other sections: this setter is reached only if every
        // conversion above succeeded.
        customization.setFeedbackCustomization(feedbackCustomization);
    }

    /**
     * Builds the frame section. It reads two colours through Color.parseColor and two whole
     * numbers, corner radius and elevation, through getInt, each only when hasValue finds a
     * non-empty entry.
     */
    public final void applyFrameCustomization(Map frameCustomizationMap) {

        JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();

        int backgroundColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, backgroundColorSeed * 5 % backgroundColorSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 109)), frameCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Colour strings follow the parseColor rules, so an unknown colour name throws instead
            // of falling back to a default.
            frameCustomization.backgroundColor = Color.parseColor(String.valueOf(frameCustomizationMap.get(CVCertificate$1.getChars(3, valueSeed * 4 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(113, 49, "")))));
        }

        int borderColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, borderColorSeed * 4 % borderColorSeed == 0 ? "" : MessageStrings.concat(26, 122, "")), frameCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            frameCustomization.borderColor = Color.parseColor(String.valueOf(frameCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 3 % valueSeed != 0 ? TextDecoder.decode(69, 112, "") : ""))));
        }

        int cornerRadiusSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(3, cornerRadiusSeed * 5 % cornerRadiusSeed != 0 ? AwaitKt$1.subSequence("", 24) : ""), frameCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The radius must be sent as a String such as "20". A numeric value like Integer 20
            // fails hasValue and is silently skipped.
            frameCustomization.cornerRadius = getInt(CVCertificate$1.getChars(2, valueSeed * 3 % valueSeed != 0 ? TextDecoder.decode(11, 12, "") : ""), frameCustomizationMap);
        }

        int elevationSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(6, elevationSeed * 4 % elevationSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(86, 71, "")), frameCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Elevation uses the same string-to-int rule as the corner radius above.
            frameCustomization.elevation = getInt(CVCertificate$1.getChars(5, valueSeed * 3 % valueSeed != 0 ? TextDecoder.decode(34, 101, "") : ""), frameCustomizationMap);
        }

        // The frame section is replaced on the shared object only after all four fields have been
        // handled without an exception.
        customization.setFrameCustomization(frameCustomization);
    }

    /**
     * Builds the oval section: two progress colours, the progress stroke width, the stroke width
     * and the stroke colour. Widths go through getInt and colours through Color.parseColor.
     */
    public final void applyOvalCustomization(Map ovalCustomizationMap) {

        JalvoLiaOvalCustomization ovalCustomization = new JalvoLiaOvalCustomization();

        int progressColor1Seed = DisplayUtils.seed();
        if (hasValue(DisplayUtils.decryptStringWithOffset(105, 1, progressColor1Seed * 4 % progressColor1Seed == 0 ? "" : AwaitKt$1.subSequence("", 100)), ovalCustomizationMap)) {
            int valueSeed = DisplayUtils.seed();
            // Like every colour in this class, the value is passed through String.valueOf first,
            // and hasValue has already limited it to a non-empty String or a Map.
            ovalCustomization.progressColor1 = Color.parseColor(String.valueOf(ovalCustomizationMap.get(DisplayUtils.decryptStringWithOffset(114, 4, valueSeed * 3 % valueSeed != 0 ? SignerLocation$1.copyValueOf("", 99) : ""))));
        }

        int progressColor2Seed = DisplayUtils.seed();
        if (hasValue(DisplayUtils.decryptStringWithOffset(18, 3, progressColor2Seed * 4 % progressColor2Seed != 0 ? DisplayUtils.decryptStringWithOffset(32, 88, "") : ""), ovalCustomizationMap)) {
            int valueSeed = DisplayUtils.seed();
            ovalCustomization.progressColor2 = Color.parseColor(String.valueOf(ovalCustomizationMap.get(DisplayUtils.decryptStringWithOffset(93, 5, valueSeed * 3 % valueSeed == 0 ? "" : CVCertificate$1.getChars(71, "")))));
        }

        int progressStrokeWidthSeed = DisplayUtils.seed();
        if (hasValue(DisplayUtils.decryptStringWithOffset(6, 2, progressStrokeWidthSeed * 3 % progressStrokeWidthSeed != 0 ? KeyDecoder.decode(122, 28, "") : ""), ovalCustomizationMap)) {
            int valueSeed = DisplayUtils.seed();
            // A width like "6" becomes 6. Because hasValue rejects non-String values, the number
            // must arrive as text.
            ovalCustomization.progressStrokeWidth = getInt(DisplayUtils.decryptStringWithOffset(22, 3, valueSeed * 5 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(71, 89, "")), ovalCustomizationMap);
        }

        int strokeWidthSeed = DisplayUtils.seed();
        if (hasValue(DisplayUtils.decryptStringWithOffset(19, 4, strokeWidthSeed * 2 % strokeWidthSeed != 0 ? SignerLocation$1.copyValueOf("", 13) : ""), ovalCustomizationMap)) {
            int valueSeed = DisplayUtils.seed();
            ovalCustomization.strokeWidth = getInt(DisplayUtils.decryptStringWithOffset(36, 2, valueSeed * 2 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(119, 80, "")), ovalCustomizationMap);
        }

        int strokeColorSeed = DisplayUtils.seed();
        if (hasValue(DisplayUtils.decryptStringWithOffset(25, 5, strokeColorSeed * 3 % strokeColorSeed != 0 ? HashSP800DRBG$1.equals(73, "") : ""), ovalCustomizationMap)) {
            int valueSeed = DisplayUtils.seed();
            ovalCustomization.strokeColor = Color.parseColor(String.valueOf(ovalCustomizationMap.get(DisplayUtils.decryptStringWithOffset(2, 4, valueSeed * 5 % valueSeed == 0 ? "" : TextDecoder.decode(18, 26, "")))));
        }

        // The oval section is handed over last, so a failing width or colour leaves the previous
        // oval settings in place.
        customization.setOvalCustomization(ovalCustomization);
    }

    /**
     * Builds the result-screen section. Unlike the other sections, most entries here are guarded
     * only by containsKey, so a present key is always converted. Only the font and the three image
     * entries use hasValue.
     */
    public final void applyResultScreenCustomization(Map resultScreenCustomizationMap) {

        JalvoLiaResultScreenCustomization resultCustomization = new JalvoLiaResultScreenCustomization();

        int foregroundColorSeed = AwaitKt$1.subSequence();
        // With containsKey alone, a null value becomes the text "null" and an empty string stays
        // empty. Color.parseColor throws for both, so a key that is present must carry a real
        // colour.
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(foregroundColorSeed * 2 % foregroundColorSeed == 0 ? "" : TextDecoder.decode(5, 67, ""), 2))) {
            int valueSeed = AwaitKt$1.subSequence();
            resultCustomization.foregroundColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 4 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(46, 3, ""), 4))));
        }

        int backgroundColorsSeed = AwaitKt$1.subSequence();
        // Same containsKey rule as the foreground colour above. A present but null or empty entry
        // throws during parsing.
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(backgroundColorsSeed * 2 % backgroundColorsSeed != 0 ? KeyDecoder.decode(11, 121, "") : "", 3))) {
            int valueSeed = AwaitKt$1.subSequence();
            resultCustomization.backgroundColors = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 5 % valueSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(82, 33, ""), 4))));
        }

        int messageFontSeed = AwaitKt$1.subSequence();
        // The font is guarded by hasValue and must be a nested Map, as in the feedback section.
        if (hasValue(AwaitKt$1.subSequence(messageFontSeed * 5 % messageFontSeed != 0 ? HashSP800DRBG$1.equals(53, "") : "", 5), resultScreenCustomizationMap)) {
            int valueSeed = AwaitKt$1.subSequence();
            Typeface typeface = parseTypeface((Map) resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 2 % valueSeed == 0 ? "" : CVCertificate$1.getChars(91, ""), 4)));
            // A null result from parseTypeface keeps the section's default message font.
            if (typeface != null) {
                resultCustomization.messageFont = typeface;
            }
        }

        int indicatorColorSeed = AwaitKt$1.subSequence();
        // The indicator colour uses containsKey too, so its value must parse as a colour whenever
        // its key exists.
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(indicatorColorSeed * 2 % indicatorColorSeed != 0 ? AndroidDispatcherFactory$1.split(31, 23, "") : "", 4))) {
            int valueSeed = AwaitKt$1.subSequence();
            resultCustomization.activityIndicatorColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 4 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(85, 16, "") : "", 4))));
        }

        int indicatorImageSeed = AwaitKt$1.subSequence();
        if (hasValue(AwaitKt$1.subSequence(indicatorImageSeed * 4 % indicatorImageSeed == 0 ? "" : AndroidDispatcherFactory$1.split(18, 70, ""), 1), resultScreenCustomizationMap)) {
            // Each image entry is resolved through the registry's provider. It needs the same
            // MessageResourceProvider type as the overlay image.
            ResourceProvider provider = ServiceRegistry.instance.resourceProvider;
            int valueSeed = AwaitKt$1.subSequence();
            String imageName = String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 3 % valueSeed != 0 ? CVCertificate$1.getChars(87, "") : "", 3)));
            resultCustomization.customActivityIndicatorImage = ((MessageResourceProvider) provider).getResourceId(imageName);
        }

        int rotationIntervalSeed = AwaitKt$1.subSequence();
        // The rotation interval gets two checks: the key must exist, and the String read by the
        // inner test must be non-empty before getInt is called.
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(rotationIntervalSeed * 2 % rotationIntervalSeed != 0 ? HashSP800DRBG$1.equals(57, "") : "", 4))) {
            int checkSeed = AwaitKt$1.subSequence();
            // The value read here is cast straight to String. A non-String value throws
            // ClassCastException, and a null value throws NullPointerException on isEmpty.
            if (!((String) resultScreenCustomizationMap.get(AwaitKt$1.subSequence(checkSeed * 2 % checkSeed != 0 ? HashSP800DRBG$1.equals(75, "") : "", 1))).isEmpty()) {
                int valueSeed = AwaitKt$1.subSequence();
                // Only a non-empty string reaches getInt. For example, "500" gives 500, while
                // non-digit text still throws NumberFormatException.
                resultCustomization.customActivityIndicatorRotationInterval = getInt(AwaitKt$1.subSequence(valueSeed * 4 % valueSeed != 0 ? DVCSConstructionException$1.regionMatches("", 60, 26) : "", 4), resultScreenCustomizationMap);
            }
        }

        int animationForegroundSeed = AwaitKt$1.subSequence();
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(animationForegroundSeed * 4 % animationForegroundSeed != 0 ? AndroidDispatcherFactory$1.split(106, 119, "") : "", 5))) {
            int valueSeed = AwaitKt$1.subSequence();
            // The animation colours use containsKey, so a present key must hold a parseable
            // colour.
            resultCustomization.resultAnimationForegroundColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 3 % valueSeed != 0 ? TextDecoder.decode(21, 43, "") : "", 4))));
        }

        int animationBackgroundSeed = AwaitKt$1.subSequence();
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(animationBackgroundSeed * 4 % animationBackgroundSeed != 0 ? AndroidDispatcherFactory$1.split(14, 122, "") : "", 5))) {
            int valueSeed = AwaitKt$1.subSequence();
            resultCustomization.resultAnimationBackgroundColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 3 % valueSeed == 0 ? "" : KeyDecoder.decode(20, 9, ""), 3))));
        }

        int successImageSeed = AwaitKt$1.subSequence();
        if (hasValue(AwaitKt$1.subSequence(successImageSeed * 2 % successImageSeed == 0 ? "" : AwaitKt$1.subSequence("", 39), 4), resultScreenCustomizationMap)) {
            ResourceProvider provider = ServiceRegistry.instance.resourceProvider;
            int valueSeed = AwaitKt$1.subSequence();
            String imageName = String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 2 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(30, 42, "") : "", 4)));
            // Stores the provider's resource id for the named image, not the name itself.
            resultCustomization.resultAnimationSuccessBackgroundImage = ((MessageResourceProvider) provider).getResourceId(imageName);
        }

        int unsuccessImageSeed = AwaitKt$1.subSequence();
        if (hasValue(AwaitKt$1.subSequence(unsuccessImageSeed * 3 % unsuccessImageSeed != 0 ? TextDecoder.decode(67, 87, "") : "", 3), resultScreenCustomizationMap)) {
            ResourceProvider provider = ServiceRegistry.instance.resourceProvider;
            int valueSeed = AwaitKt$1.subSequence();
            String imageName = String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 5 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(34, 106, "") : "", 3)));
            // Same name-to-id lookup as the success image, with its own key.
            resultCustomization.resultAnimationUnsuccessBackgroundImage = ((MessageResourceProvider) provider).getResourceId(imageName);
        }

        int uploadProgressBarSeed = AwaitKt$1.subSequence();
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(uploadProgressBarSeed * 2 % uploadProgressBarSeed == 0 ? "" : AwaitKt$1.subSequence("", 68), 5))) {
            int valueSeed = AwaitKt$1.subSequence();
            // Because this entry is checked with containsKey rather than hasValue, a Boolean value
            // is accepted: String.valueOf(Boolean.TRUE) gives "true", which parses to true. A
            // missing value stored as null gives "null", which parses to false.
            resultCustomization.showUploadProgressBar = Boolean.valueOf(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 3 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(124, 58, "") : "", 5))));
        }

        int trackColorSeed = AwaitKt$1.subSequence();
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(trackColorSeed * 5 % trackColorSeed == 0 ? "" : TextDecoder.decode(41, 89, ""), 3))) {
            int valueSeed = AwaitKt$1.subSequence();
            // The track colour is parsed whenever its key exists; an empty or null value throws.
            resultCustomization.uploadProgressTrackColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 2 % valueSeed == 0 ? "" : AwaitKt$1.subSequence("", 31), 4))));
        }

        int fillColorSeed = AwaitKt$1.subSequence();
        if (resultScreenCustomizationMap.containsKey(AwaitKt$1.subSequence(fillColorSeed * 2 % fillColorSeed == 0 ? "" : HashSP800DRBG$1.equals(61, ""), 2))) {
            int valueSeed = AwaitKt$1.subSequence();
            // The fill colour follows the same containsKey rule as the track colour.
            resultCustomization.uploadProgressFillColor = Color.parseColor(String.valueOf(resultScreenCustomizationMap.get(AwaitKt$1.subSequence(valueSeed * 3 % valueSeed != 0 ? MessageStrings.concat(83, 124, "") : "", 4))));
        }

        // The result-screen section is stored only after all of its entries above were handled
        // without an exception.
        customization.setResultScreenCustomization(resultCustomization);
    }

    /**
     * Builds the guidance section from colours for the ready and retry screens and the buttons,
     * several fonts, and two button dimensions. Every entry is guarded by hasValue.
     */
    public final void applyGuidanceCustomization(Map guidanceCustomizationMap) {

        JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();

        int readyHeaderColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(2, readyHeaderColorSeed * 3 % readyHeaderColorSeed == 0 ? "" : AwaitKt$1.subSequence("", 31)), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Colour entries in this section all follow the parseColor rules, so one bad value
            // aborts the whole guidance section.
            guidanceCustomization.readyScreenHeaderTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(3, valueSeed * 4 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(26, 2, "") : ""))));
        }

        int readyHeaderFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(3, readyHeaderFontSeed * 2 % readyHeaderFontSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(39, 102, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Every font entry in this section must be a nested Map that parseTypeface can read; a
            // String value fails the cast.
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 5 % valueSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(53, 21, ""))));
            // Assigning only a non-null typeface keeps the section's default when the nested map
            // names no family and no recognised style.
            if (typeface != null) {
                guidanceCustomization.readyScreenHeaderFont = typeface;
            }
        }

        int readySubtextColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, readySubtextColorSeed * 4 % readySubtextColorSeed == 0 ? "" : HashSP800DRBG$1.equals(88, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.readyScreenSubtextTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(3, valueSeed * 4 % valueSeed == 0 ? "" : KeyDecoder.decode(72, 117, "")))));
        }

        int readySubtextFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, readySubtextFontSeed * 2 % readySubtextFontSeed != 0 ? HashSP800DRBG$1.equals(116, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 5 % valueSeed == 0 ? "" : CVCertificate$1.getChars(34, ""))));
            if (typeface != null) {
                guidanceCustomization.readyScreenSubtextFont = typeface;
            }
        }

        int readyBackgroundSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, readyBackgroundSeed * 2 % readyBackgroundSeed == 0 ? "" : KeyDecoder.decode(106, 91, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Stores one colour int for the text background of the ready screen.
            guidanceCustomization.readyScreenTextBackgroundColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 2 % valueSeed == 0 ? "" : KeyDecoder.decode(49, 52, "")))));
        }

        int retryHeaderColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, retryHeaderColorSeed * 5 % retryHeaderColorSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 35)), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.retryScreenHeaderTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 4 % valueSeed == 0 ? "" : KeyDecoder.decode(37, 27, "")))));
        }

        int retryHeaderFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(3, retryHeaderFontSeed * 4 % retryHeaderFontSeed != 0 ? KeyDecoder.decode(56, 52, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(1, valueSeed * 5 % valueSeed == 0 ? "" : MessageStrings.concat(12, 50, ""))));
            if (typeface != null) {
                guidanceCustomization.retryScreenHeaderFont = typeface;
            }
        }

        int retrySubtextColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, retrySubtextColorSeed * 2 % retrySubtextColorSeed != 0 ? AndroidDispatcherFactory$1.split(3, 29, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.retryScreenSubtextTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 4 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(104, 38, "")))));
        }

        int retrySubtextFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(3, retrySubtextFontSeed * 4 % retrySubtextFontSeed != 0 ? DVCSConstructionException$1.regionMatches("", 104, 96) : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(3, valueSeed * 2 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(66, 12, "") : "")));
            if (typeface != null) {
                guidanceCustomization.retryScreenSubtextFont = typeface;
            }
        }

        int retryImageBorderSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, retryImageBorderSeed * 2 % retryImageBorderSeed != 0 ? TextDecoder.decode(41, 72, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // Each retry-screen colour is handled independently; leaving one out does not affect
            // the others.
            guidanceCustomization.retryScreenImageBorderColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 3 % valueSeed != 0 ? CVCertificate$1.getChars(106, "") : ""))));
        }

        int retryOvalStrokeSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, retryOvalStrokeSeed * 5 % retryOvalStrokeSeed != 0 ? AwaitKt$1.subSequence("", 69) : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.retryScreenOvalStrokeColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 2 % valueSeed != 0 ? HashSP800DRBG$1.equals(86, "") : ""))));
        }

        int buttonBorderColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, buttonBorderColorSeed * 5 % buttonBorderColorSeed != 0 ? CVCertificate$1.getChars(76, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.buttonBorderColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 5 % valueSeed != 0 ? DVCSConstructionException$1.regionMatches("", 67, 78) : ""))));
        }

        int buttonBorderWidthSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, buttonBorderWidthSeed * 4 % buttonBorderWidthSeed != 0 ? HashSP800DRBG$1.equals(85, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The border width must be a decimal string; for example, "2" gives 2.
            guidanceCustomization.buttonBorderWidth = getInt(CVCertificate$1.getChars(4, valueSeed * 3 % valueSeed != 0 ? TextDecoder.decode(63, 6, "") : ""), guidanceCustomizationMap);
        }

        int buttonCornerRadiusSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, buttonCornerRadiusSeed * 3 % buttonCornerRadiusSeed != 0 ? KeyDecoder.decode(27, 14, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The corner radius uses the same getInt rule, so fractional text such as "4.5"
            // throws.
            guidanceCustomization.buttonCornerRadius = getInt(CVCertificate$1.getChars(3, valueSeed * 5 % valueSeed != 0 ? AndroidDispatcherFactory$1.split(101, 44, "") : ""), guidanceCustomizationMap);
        }

        int buttonTextNormalSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, buttonTextNormalSeed * 3 % buttonTextNormalSeed != 0 ? DVCSConstructionException$1.regionMatches("", 28, 102) : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The three button text colours (normal, highlight, disabled) are separate optional
            // entries, and each is parsed only if present.
            guidanceCustomization.buttonTextNormalColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 3 % valueSeed != 0 ? DisplayUtils.decryptStringWithOffset(104, 48, "") : ""))));
        }

        int buttonTextHighlightSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, buttonTextHighlightSeed * 2 % buttonTextHighlightSeed != 0 ? MessageStrings.concat(66, 109, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.buttonTextHighlightColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 3 % valueSeed != 0 ? KeyDecoder.decode(58, 16, "") : ""))));
        }

        int buttonTextDisabledSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(5, buttonTextDisabledSeed * 4 % buttonTextDisabledSeed == 0 ? "" : KeyDecoder.decode(48, 8, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.buttonTextDisabledColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 4 % valueSeed == 0 ? "" : CVCertificate$1.getChars(23, "")))));
        }

        int buttonBackgroundNormalSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, buttonBackgroundNormalSeed * 3 % buttonBackgroundNormalSeed != 0 ? AndroidDispatcherFactory$1.split(101, 76, "") : ""), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The three button background colours follow the same pattern as the text colours
            // above.
            guidanceCustomization.buttonBackgroundNormalColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(1, valueSeed * 3 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(72, 89, "")))));
        }

        int buttonBackgroundHighlightSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(1, buttonBackgroundHighlightSeed * 2 % buttonBackgroundHighlightSeed == 0 ? "" : MessageStrings.concat(12, 16, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.buttonBackgroundHighlightColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(3, valueSeed * 3 % valueSeed == 0 ? "" : KeyDecoder.decode(123, 126, "")))));
        }

        int buttonBackgroundDisabledSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(2, buttonBackgroundDisabledSeed * 2 % buttonBackgroundDisabledSeed == 0 ? "" : AwaitKt$1.subSequence("", 10)), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.buttonBackgroundDisabledColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(1, valueSeed * 2 % valueSeed != 0 ? KeyDecoder.decode(58, 125, "") : ""))));
        }

        int buttonFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(2, buttonFontSeed * 3 % buttonFontSeed == 0 ? "" : AndroidDispatcherFactory$1.split(101, 95, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // The button font goes through parseTypeface like the other fonts. An unrecognised
            // style with no family yields null and keeps the default.
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(5, valueSeed * 5 % valueSeed != 0 ? CVCertificate$1.getChars(83, "") : "")));
            if (typeface != null) {
                guidanceCustomization.buttonFont = typeface;
            }
        }

        int backgroundColorsSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(2, backgroundColorsSeed * 4 % backgroundColorsSeed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 23, 125)), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            // A single colour int is stored, even though the field name is plural.
            guidanceCustomization.backgroundColors = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 2 % valueSeed != 0 ? HashSP800DRBG$1.equals(21, "") : ""))));
        }

        int foregroundColorSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, foregroundColorSeed * 4 % foregroundColorSeed == 0 ? "" : KeyDecoder.decode(15, 26, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            guidanceCustomization.foregroundColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(CVCertificate$1.getChars(1, valueSeed * 4 % valueSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(100, 2, "")))));
        }

        int headerFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(4, headerFontSeed * 4 % headerFontSeed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 20, 86)), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 5 % valueSeed == 0 ? "" : KeyDecoder.decode(11, 85, ""))));
            if (typeface != null) {
                guidanceCustomization.headerFont = typeface;
            }
        }

        int subtextFontSeed = CVCertificate$1.getChars();
        if (hasValue(CVCertificate$1.getChars(2, subtextFontSeed * 3 % subtextFontSeed == 0 ? "" : TextDecoder.decode(51, 63, "")), guidanceCustomizationMap)) {
            int valueSeed = CVCertificate$1.getChars();
            Typeface typeface = parseTypeface((Map) guidanceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 2 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(20, 109, ""))));
            if (typeface != null) {
                guidanceCustomization.subtextFont = typeface;
            }
        }

        // The guidance section is stored last, so partial results from a failed call never reach
        // the shared object.
        customization.setGuidanceCustomization(guidanceCustomization);
    }

    /**
     * Builds the cancel-button section from an optional custom image and an optional location
     * name. The location is matched against three fixed names.
     */
    public final void applyCancelButtonCustomization(Map cancelButtonCustomizationMap) {

        JalvoLiaCancelButtonCustomization cancelButtonCustomization = new JalvoLiaCancelButtonCustomization();

        int customImageSeed = KeyDecoder.seed();
        if (hasValue(KeyDecoder.decode(2, 16, customImageSeed * 2 % customImageSeed != 0 ? AwaitKt$1.subSequence("", 108) : ""), cancelButtonCustomizationMap)) {
            ResourceProvider provider = ServiceRegistry.instance.resourceProvider;
            int valueSeed = KeyDecoder.seed();
            String imageName = String.valueOf(cancelButtonCustomizationMap.get(KeyDecoder.decode(1, 113, valueSeed * 4 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(116, 99, ""))));
            // The image name is turned into a resource id through the registry's provider, which
            // must be a MessageResourceProvider.
            cancelButtonCustomization.customImage = ((MessageResourceProvider) provider).getResourceId(imageName);
        }

        int locationSeed = KeyDecoder.seed();
        if (hasValue(KeyDecoder.decode(3, 36, locationSeed * 3 % locationSeed != 0 ? DisplayUtils.decryptStringWithOffset(21, 125, "") : ""), cancelButtonCustomizationMap)) {
            int valueSeed = KeyDecoder.seed();
            // String.valueOf never returns null here, and hasValue has already ruled out null and
            // empty values.
            String location = String.valueOf(cancelButtonCustomizationMap.get(KeyDecoder.decode(1, 32, valueSeed * 5 % valueSeed == 0 ? "" : AndroidDispatcherFactory$1.split(32, 125, ""))));

            int topLeftSeed = KeyDecoder.seed();
            // The comparison ignores letter case, so the location name may arrive in any case. The
            // first of the three names that matches sets the location.
            if (KeyDecoder.decode(2, 122, topLeftSeed * 2 % topLeftSeed == 0 ? "" : MessageStrings.concat(26, 98, "")).equalsIgnoreCase(location)) {
                cancelButtonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT);
            } else {
                int topRightSeed = KeyDecoder.seed();
                if (KeyDecoder.decode(2, 30, topRightSeed * 4 % topRightSeed != 0 ? AwaitKt$1.subSequence("", 48) : "").equalsIgnoreCase(location)) {
                    cancelButtonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT);
                } else {
                    int disabledSeed = KeyDecoder.seed();
                    // If none of the three names matches, setLocation is never called and the
                    // section keeps whatever location it started with.
                    if (KeyDecoder.decode(4, 44, disabledSeed * 2 % disabledSeed == 0 ? "" : DisplayUtils.decryptStringWithOffset(32, 20, "")).equalsIgnoreCase(location)) {
                        cancelButtonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED);
                    }
                }
            }
        }

        // The cancel-button section is stored even when the location text matched nothing.
        customization.setCancelButtonCustomization(cancelButtonCustomization);
    }

    // True only for a non-empty String or a Map stored under the key.
    public static boolean hasValue(String path, Map map) {

        // A null map throws NullPointerException here, because nothing checks the map itself.
        if (!(map.containsKey(path))) {
            return false;
        }

        // Catches keys that are present but mapped to null, which containsKey alone would let
        // through.
        if (map.get(path) == null) {
            return false;
        }

        // Any nested Map counts as a value, even an empty one; parseTypeface handles an empty map
        // by returning null.
        if (map.get(path) instanceof Map) {
            return true;
        }

        if (map.get(path) instanceof String) {
            // Puts the literal first, so the comparison works for any String value; only the empty
            // string is rejected.
            return !"".equals(map.get(path));
        }

        // Values of every other type end up here, for example Integer, Boolean or List. So the map
        // must carry numbers and flags as text, such as "12" or "true", for the fields checked
        // with hasValue.
        return false;
    }

    /**
     * Converts through String.valueOf, so any value type works as long as its text is a decimal
     * int. For example, "24" gives 24, while "24px", "" or a number beyond the int range throws
     * NumberFormatException.
     */
    public static int getInt(String path, Map map) {
        return Integer.valueOf(String.valueOf(map.get(path)));
    }

    /**
     * Builds an android.graphics.Typeface from a nested map with optional family and style
     * entries. It returns null when the map is null or empty, or when it gives neither a family
     * nor a recognised style.
     */
    public static Typeface parseTypeface(Map typefaceCustomizationMap) {

        Typeface typeface = null;

        // A null or empty map skips all lookups and returns null, which callers treat as keep the
        // default font.
        if (typefaceCustomizationMap != null && !typefaceCustomizationMap.isEmpty()) {

            String family = null;
            // -1 means no recognised style. It is not a valid Typeface style, so it must be
            // replaced before any create call.
            int style = -1;

            int familySeed = CVCertificate$1.getChars();
            if (hasValue(CVCertificate$1.getChars(5, familySeed * 3 % familySeed == 0 ? "" : TextDecoder.decode(56, 125, "")), typefaceCustomizationMap)) {
                int valueSeed = CVCertificate$1.getChars();
                // The family is kept as plain text. Any non-empty String or Map passes hasValue,
                // and a Map would be turned into its String form.
                family = String.valueOf(typefaceCustomizationMap.get(CVCertificate$1.getChars(2, valueSeed * 4 % valueSeed == 0 ? "" : AwaitKt$1.subSequence("", 16))));
            }

            int styleSeed = CVCertificate$1.getChars();
            if (hasValue(CVCertificate$1.getChars(2, styleSeed * 4 % styleSeed != 0 ? KeyDecoder.decode(91, 114, "") : ""), typefaceCustomizationMap)) {
                int valueSeed = CVCertificate$1.getChars();
                String styleString = String.valueOf(typefaceCustomizationMap.get(CVCertificate$1.getChars(4, valueSeed * 4 % valueSeed != 0 ? KeyDecoder.decode(83, 123, "") : "")));

                int firstStyleSeed = CVCertificate$1.getChars();
                // The style text is compared, ignoring case, against four names in turn, and the
                // first match wins. Text that matches none leaves style at -1.
                if (CVCertificate$1.getChars(3, firstStyleSeed * 2 % firstStyleSeed != 0 ? DVCSConstructionException$1.regionMatches("", 58, 122) : "").equalsIgnoreCase(styleString)) {
                    // 1 is Typeface.BOLD.
                    style = 1;
                } else {
                    int secondStyleSeed = CVCertificate$1.getChars();
                    if (CVCertificate$1.getChars(1, secondStyleSeed * 3 % secondStyleSeed == 0 ? "" : MessageStrings.concat(57, 70, "")).equalsIgnoreCase(styleString)) {
                        // 3 is Typeface.BOLD_ITALIC.
                        style = 3;
                    } else {
                        int thirdStyleSeed = CVCertificate$1.getChars();
                        if (CVCertificate$1.getChars(3, thirdStyleSeed * 5 % thirdStyleSeed != 0 ? MessageStrings.concat(60, 98, "") : "").equalsIgnoreCase(styleString)) {
                            // 2 is Typeface.ITALIC.
                            style = 2;
                        } else {
                            int fourthStyleSeed = CVCertificate$1.getChars();
                            if (CVCertificate$1.getChars(4, fourthStyleSeed * 5 % fourthStyleSeed != 0 ? DVCSConstructionException$1.regionMatches("", 97, 40) : "").equalsIgnoreCase(styleString)) {
                                // 0 is Typeface.NORMAL.
                                style = 0;
                            }
                        }
                    }
                }
            }

            // A family without a recognised style falls back to style 0.
            if (family != null) {
                style = (style != -1) ? style : 0;
                // Creates the typeface by family name with the chosen style. For example, a family
                // with an unrecognised style gets style 0.
                typeface = Typeface.create(family, style);
            } else {
                if (style != -1) {
                    // With no family, a recognised style is applied to the default typeface; with
                    // neither, typeface stays null.
                    typeface = Typeface.create(Typeface.DEFAULT, style);
                }
            }
        }

        // Null is returned in three cases: an empty or null map, no family with no recognised
        // style, or a map holding neither entry.
        return typeface;
    }

    /**
     * Each Object-taking setter casts straight to Map, so a non-Map argument throws
     * ClassCastException. A null argument passes the cast but then fails on the first containsKey
     * call in the apply method.
     */
    public final void setOverlayCustomization(Object args) {
        applyOverlayCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule as the overlay setter; the feedback map is used only for the
     * duration of the call.
     */
    public final void setFeedbackCustomization(Object args) {
        applyFeedbackCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule; the frame section is rebuilt from scratch on every call.
     */
    public final void setFrameCustomization(Object args) {
        applyFrameCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule; the oval section is rebuilt from scratch on every call.
     */
    public final void setOvalCustomization(Object args) {
        applyOvalCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule. Note that the result-screen method uses containsKey for most
     * entries, so its input has stricter value rules.
     */
    public final void setResultScreenCustomization(Object args) {
        applyResultScreenCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule; the guidance section is rebuilt from scratch on every call.
     */
    public final void setGuidanceCustomization(Object args) {
        applyGuidanceCustomization((Map) args);
    }

    /**
     * Same cast-then-forward rule; the cancel-button section is rebuilt from scratch on every
     * call.
     */
    public final void setCancelButtonCustomization(Object args) {
        applyCancelButtonCustomization((Map) args);
    }
}
