package app.scan.scanner;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.dorlevan.smart.R;

/** The texts the document scanner shows, each under its message id; built with a ScannerBuilder. */
public final class Scanner {
    public final Map<ScannerBuilder.MessageId, String> messages;

    /** The texts the scan overlay shows: the one set under its message id, else the app's default. */
    public final String sensingMessage;
    public final String flipCardMessage;
    public final String afterFlipMessage;
    public final String turnPageMessage;
    public final String turnPageSideOneMessage;
    public final String turnPageSideTwoMessage;
    public final String afterTurnPageMessage;
    public final String afterTurnPageSideOneMessage;
    public final String afterTurnPageSideTwoMessage;
    public final String retryMessage;
    public final String cameraTooHighMessage;
    public final String cameraTooCloseMessage;
    public final String tooCloseToEdgeMessage;
    public final String documentNotFullyVisibleMessage;
    public final String facePhotoNotFullyVisibleMessage;
    public final String blurMessage;
    public final String glareMessage;
    public final String wrongSideMessage;
    public final String wrongSideTurnPageMessage;
    public final String wrongSideTurnPageSideOneMessage;
    public final String wrongSideTurnPageSideTwoMessage;
    public final String snackbarMessage;
    public final String onboardingTooltipMessage;
    public final String frontTitle;
    public final String frontMessage;
    public final String backTitle;
    public final String backMessage;
    public final String cardTitle;
    public final String cardMessage;
    public final String barcodeTitle;
    public final String barcodeMessage;
    public final String skipText;
    public final String backText;
    public final String nextText;
    public final String doneText;
    /** The overlay's text appearance for the layout titles (0: the theme's). */
    public final int layoutStyle = 0;

    Scanner(Map<ScannerBuilder.MessageId, String> messages, Context context) {
        this.messages = Collections.unmodifiableMap(new EnumMap<>(messages));
        this.sensingMessage = text(ScannerBuilder.MessageId.FIRST_SIDE_INSTRUCTIONS, context, R.string.mb_misavio_first_side_instructions);
        this.flipCardMessage = text(ScannerBuilder.MessageId.FLIP_INSTRUCTIONS, context, R.string.mb_misavio_flip_instructions);
        this.afterFlipMessage = text(ScannerBuilder.MessageId.BACK_SIDE_INSTRUCTIONS, context, R.string.mb_misavio_back_side_instructions);
        this.turnPageMessage = text(null, context, R.string.mb_misavio_turn_page);
        this.turnPageSideOneMessage = text(null, context, R.string.mb_misavio_turn_page_side_one);
        this.turnPageSideTwoMessage = text(null, context, R.string.mb_misavio_turn_page_side_two);
        this.afterTurnPageMessage = text(null, context, R.string.mb_misavio_after_turn_page);
        this.afterTurnPageSideOneMessage = text(null, context, R.string.mb_misavio_after_turn_page_side_one);
        this.afterTurnPageSideTwoMessage = text(null, context, R.string.mb_misavio_after_turn_page_side_two);
        this.retryMessage = text(null, context, R.string.mb_misavio_retry);
        this.cameraTooHighMessage = text(ScannerBuilder.MessageId.ERROR_MOVE_CLOSER, context, R.string.mb_misavio_move_closer);
        this.cameraTooCloseMessage = text(ScannerBuilder.MessageId.ERROR_MOVE_FARTHER, context, R.string.mb_misavio_move_farther);
        this.tooCloseToEdgeMessage = text(ScannerBuilder.MessageId.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE, context, R.string.mb_misavio_too_close_to_edge);
        this.documentNotFullyVisibleMessage = text(ScannerBuilder.MessageId.ERROR_DOCUMENT_NOT_FULLY_VISIBLE, context, R.string.mb_misavio_not_fully_visible);
        this.facePhotoNotFullyVisibleMessage = text(null, context, R.string.mb_misavio_face_photo_not_visible);
        this.blurMessage = text(null, context, R.string.mb_misavio_blur);
        this.glareMessage = text(null, context, R.string.mb_misavio_glare);
        this.wrongSideMessage = text(null, context, R.string.mb_misavio_wrong_side);
        this.wrongSideTurnPageMessage = text(null, context, R.string.mb_misavio_wrong_side_turn_page);
        this.wrongSideTurnPageSideOneMessage = text(null, context, R.string.mb_misavio_wrong_side_turn_page_side_one);
        this.wrongSideTurnPageSideTwoMessage = text(null, context, R.string.mb_misavio_wrong_side_turn_page_side_two);
        this.snackbarMessage = text(ScannerBuilder.MessageId.FLASHLIGHT_WARNING_MESSAGE, context, R.string.mb_misavio_flashlight_warning);
        this.onboardingTooltipMessage = text(ScannerBuilder.MessageId.HELP_TOOLTIP, context, R.string.mb_misavio_help_tooltip);
        this.frontTitle = text(null, context, R.string.mb_misavio_front_title);
        this.frontMessage = text(null, context, R.string.mb_misavio_front_message);
        this.backTitle = text(null, context, R.string.mb_misavio_back_title);
        this.backMessage = text(null, context, R.string.mb_misavio_back_message);
        this.cardTitle = text(null, context, R.string.mb_misavio_card_title);
        this.cardMessage = text(null, context, R.string.mb_misavio_card_message);
        this.barcodeTitle = text(null, context, R.string.mb_misavio_barcode_title);
        this.barcodeMessage = text(ScannerBuilder.MessageId.BACK_SIDE_BARCODE_INSTRUCTIONS, context, R.string.mb_misavio_back_instructions_barcode);
        this.skipText = text(ScannerBuilder.MessageId.ONBOARDING_BTN_SKIP, context, R.string.mb_skip);
        this.backText = text(ScannerBuilder.MessageId.ONBOARDING_BTN_BACK, context, R.string.mb_back);
        this.nextText = text(ScannerBuilder.MessageId.ONBOARDING_BTN_NEXT, context, R.string.mb_next);
        this.doneText = text(ScannerBuilder.MessageId.ONBOARDING_BTN_DONE, context, R.string.mb_done);
    }

    private String text(ScannerBuilder.MessageId id, Context context, int defaultRes) {
        String text = id == null ? null : messages.get(id);
        return text != null ? text : context.getString(defaultRes);
    }

    /** The text set for the id, or null when none was set. */
    public String getMessage(ScannerBuilder.MessageId id) {
        return messages.get(id);
    }

    public static final class ScannerBuilder {
        public enum MessageId {
            NOT_MATCHING_SIDES_TITLE,
            NOT_MATCHING_SIDES_MESSAGE,
            DATA_MISMATCH_TITLE,
            DATA_MISMATCH_MESSAGE,
            UNSUPPORTED_DOC_TITLE,
            UNSUPPORTED_DOC_MESSAGE,
            RECOGNITION_TIMEOUT_TITLE,
            RECOGNITION_TIMEOUT_MESSAGE,
            FIRST_SIDE_INSTRUCTIONS,
            FLIP_INSTRUCTIONS,
            BACK_SIDE_INSTRUCTIONS,
            BACK_SIDE_BARCODE_INSTRUCTIONS,
            ERROR_MOVE_CLOSER,
            ERROR_MOVE_FARTHER,
            ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE,
            ERROR_DOCUMENT_NOT_FULLY_VISIBLE,
            FLASHLIGHT_WARNING_MESSAGE,
            HELP_TOOLTIP,
            DIALOG_INTRODUCTION_DONE_BUTTON,
            ONBOARDING_BTN_SKIP,
            ONBOARDING_BTN_BACK,
            ONBOARDING_BTN_NEXT,
            ONBOARDING_BTN_DONE,
            RETRY_BUTTON
        }

        public final Context context;
        private final Map<MessageId, String> messages = new EnumMap<>(MessageId.class);

        public ScannerBuilder(Context context) {
            this.context = context;
        }

        /** Sets the text shown for the id; a later text for the same id replaces it. */
        public ScannerBuilder addMessage(MessageId id, String text) {
            messages.put(id, text);
            return this;
        }

        /** {@link #addMessage} under the name the scan overlay calls it by. */
        public ScannerBuilder putValue(MessageId id, String text) {
            return addMessage(id, text);
        }

        public Scanner build() {
            return new Scanner(messages, context);
        }
    }
}
