package app.crypto4;

public final class TransformHolder {
    public static TransformHolder INSTANCE;
    public ByteTransform transformer;
}
