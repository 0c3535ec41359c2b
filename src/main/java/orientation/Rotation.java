package orientation;

/** How far a detected document is turned from upright, in quarter turns. */
public enum Rotation {
    Zero,
    Clockwise90,
    CounterClockwise90,
    UpsideDown
}
