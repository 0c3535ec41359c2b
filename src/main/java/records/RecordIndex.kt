package records

/** Where each part of a result record goes in a result card's values. */
enum class RecordIndex(val index: Int) {
    Head(0),
    Second(1),
    Third(2),
    Fourth(3),
    Fifth(4),
    Sixth(5),
    Seventh(6),
    Suffix(7),
}
