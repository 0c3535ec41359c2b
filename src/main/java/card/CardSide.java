package card;

/** Which side of a document the scan overlay turns to next: none yet, the first or second page, or one it cannot tell. */
public enum CardSide {
    Zero,
    One,
    Two,
    Unsupported
}
