package app.scan.scanner;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** The texts the document scanner shows, each under its message id; built with a ScannerBuilder. */
public final class Scanner {
    public final Map<ScannerBuilder.MessageId, String> messages;

    Scanner(Map<ScannerBuilder.MessageId, String> messages) {
        this.messages = Collections.unmodifiableMap(new EnumMap<>(messages));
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

        public Scanner build() {
            return new Scanner(messages);
        }
    }
}
