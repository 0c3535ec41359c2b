package app.layout;

import android.view.View;

import app.animation2.Transform3DAnimation;
import app.image.ImageData;
import app.jalvolia.CustomizationMapper;
import app.jalvolia.JalvoLiaCustomizer;
import app.model6.Label;

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization;
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization;
import com.jalvolia.sdk.JalvoLiaFrameCustomization;
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization;
import com.jalvolia.sdk.JalvoLiaOvalCustomization;
import com.jalvolia.sdk.JalvoLiaOverlayCustomization;
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * Helpers the layout, scan-result, dialog and face-capture code share: a view's on-screen Y, an age
 * from a date of birth, a named entry from a dialog's values, and the face-capture customization from
 * options or defaults.
 */
public final class LayoutHelper {

    /** The customization sections' key: a hidden string, empty here. */
    private static final String SECTION_KEY = "";

    public LayoutHelper() {
    }

    /** The entry named by the first of the values (an empty name when there is none). */
    public Label createNamedEntry(ArrayList<?> values) {
        return new Label(values.isEmpty() || values.get(0) == null ? "" : values.get(0).toString());
    }

    /** The file picker's settings from the command's arguments, in the order PickerConfig takes them; a missing one is empty. */
    public ch.PickerConfig createFromStrings(java.util.List<String> values) {
        String[] fields = new String[5];
        for (int i = 0; i < fields.length; i++) {
            String value = i < values.size() ? values.get(i) : null;
            fields[i] = value == null ? "" : value;
        }
        return new ch.PickerConfig(fields[0], fields[1], fields[2], fields[3], fields[4]);
    }

    /** Whole years from the date of birth to today. */
    public static int calculateAge(ImageData dateOfBirth) {
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        int age = today.get(Calendar.YEAR) - dateOfBirth.year;
        if (month < dateOfBirth.month || (month == dateOfBirth.month && day < dateOfBirth.day)) {
            age--;
        }
        return age;
    }

    /** The view's Y, read through its 3D-animation proxy where the platform needs one. */
    public static float getY(View view) {
        if (!Transform3DAnimation.LEGACY_ANIMATION) {
            return view.getY();
        }
        Transform3DAnimation proxy = Transform3DAnimation.wrap(view);
        View wrapped = proxy.viewRef.get();
        return wrapped == null ? 0.0f : wrapped.getTop() + proxy.translationY;
    }

    /**
     * Hands each customization section found in the options to the mapper. The sections' keys are
     * hidden strings the first commit does not hold, so they stay empty like the other undecoded keys.
     */
    public static void applyOptions(CustomizationMapper mapper, Map<?, ?> options) {
        Object section = options.get(SECTION_KEY);
        if (section instanceof Map) {
            mapper.setOverlayCustomization(section);
            mapper.setFeedbackCustomization(section);
            mapper.setFrameCustomization(section);
            mapper.setOvalCustomization(section);
            mapper.setResultScreenCustomization(section);
            mapper.setGuidanceCustomization(section);
            mapper.setCancelButtonCustomization(section);
        }
    }

    /** Gives every customization section its default. */
    public static void applyDefaultCustomizations(JalvoLiaCustomizer customizer) {
        customizer.applyOverlayCustomization(new JalvoLiaOverlayCustomization());
        customizer.applyFeedbackCustomization(new JalvoLiaFeedbackCustomization());
        customizer.applyFrameCustomization(new JalvoLiaFrameCustomization());
        customizer.applyOvalCustomization(new JalvoLiaOvalCustomization());
        customizer.applyResultScreenCustomization(new JalvoLiaResultScreenCustomization());
        customizer.applyGuidanceCustomization(new JalvoLiaGuidanceCustomization());
        customizer.applyCancelButtonCustomization(new JalvoLiaCancelButtonCustomization());
    }
}
