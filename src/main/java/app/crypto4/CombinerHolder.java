package app.crypto4;

public final class CombinerHolder {
    public static CombinerHolder INSTANCE;
    public ByteCombiner combiner;
}
