package app.misavio.overlay;

import android.content.Context;

import app.scan.scanner.Scanner;
import app.scan.scanner.Scanner.ScannerBuilder.MessageId;

/** The camera overlay's dialog texts: sides not matching, data mismatch, unsupported document, timeout, retry. */
public final class StringDecoder {
    public final String notMatchingSidesTitle;
    public final String notMatchingSidesMessage;
    public final String dataMismatchTitle;
    public final String dataMismatchMessage;
    public final String unsupportedDocTitle;
    public final String unsupportedDocMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String retryButtonText;

    public StringDecoder(String notMatchingSidesTitle, String notMatchingSidesMessage, String dataMismatchTitle,
                         String dataMismatchMessage, String unsupportedDocTitle, String unsupportedDocMessage,
                         String recognitionTimeoutTitle, String recognitionTimeoutMessage, String retryButtonText) {
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButtonText = retryButtonText;
    }

    /** The scanner's texts for a context, by the scanner's message ids (none set until the scanner is given some). */
    public static final class Category {
        /** The message ids, under the names the overlay reads them by. */
        public interface TextKey {
            MessageId NOT_MATCHING_SIDES_TITLE = MessageId.NOT_MATCHING_SIDES_TITLE;
            MessageId NOT_MATCHING_SIDES_MESSAGE = MessageId.NOT_MATCHING_SIDES_MESSAGE;
            MessageId DATA_MISMATCH_TITLE = MessageId.DATA_MISMATCH_TITLE;
            MessageId DATA_MISMATCH_MESSAGE = MessageId.DATA_MISMATCH_MESSAGE;
            MessageId UNSUPPORTED_DOC_TITLE = MessageId.UNSUPPORTED_DOC_TITLE;
            MessageId UNSUPPORTED_DOC_MESSAGE = MessageId.UNSUPPORTED_DOC_MESSAGE;
            MessageId RECOGNITION_TIMEOUT_TITLE = MessageId.RECOGNITION_TIMEOUT_TITLE;
            MessageId RECOGNITION_TIMEOUT_MESSAGE = MessageId.RECOGNITION_TIMEOUT_MESSAGE;
            MessageId RETRY_BUTTON = MessageId.RETRY_BUTTON;
        }

        public final Scanner scanner;

        public Category(Context context) {
            this.scanner = new Scanner.ScannerBuilder(context).build();
        }

        public String getValue(MessageId id) {
            return scanner.getMessage(id);
        }
    }
}
