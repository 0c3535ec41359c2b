/*
 * Labelled, tagged position from a RecognitionResult.Mode source; startIndex and currentIndex both
 * begin at the given start, and only they stay writable.
 */
package app.model4;

public final class Token {
    public final RecognitionResult.Mode source;
    public final String label;
    public int startIndex;
    public int currentIndex;
    public final String tag;

    public Token(RecognitionResult.Mode source, String label, int startIndex, String tag) {
        this.startIndex = -1;
        this.currentIndex = -1;
        this.source = source;
        this.label = label;
        this.startIndex = startIndex;
        this.currentIndex = startIndex;
        this.tag = tag;
    }
}
