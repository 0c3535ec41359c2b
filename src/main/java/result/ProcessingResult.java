package result;

/** A recognizer result that reports its processing status. */
public interface ProcessingResult {
    int getProcessingStatus();
}
