package app.mode;

/** Gradient modes, chosen by ordinal. */
public enum GradientMode {
    LINEAR, RADIAL, SWEEP
}
