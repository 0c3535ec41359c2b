package result;

/** A recognizer result that reports whether the data read from the document's sides match (2 = they don't). */
public interface DataMatchingResult {
    int getDataMatchState();
}
