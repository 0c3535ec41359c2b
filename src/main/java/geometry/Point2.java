package geometry;

/** An immutable 2D point or vector. */
public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Point2 plus(Point2 other) {
        return new Point2(x + other.x, y + other.y);
    }

    public Point2 minus(Point2 other) {
        return new Point2(x - other.x, y - other.y);
    }

    public Point2 times(float factor) {
        return new Point2(x * factor, y * factor);
    }

    public float lengthSquared() {
        return x * x + y * y;
    }

    public float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /** The vector in the same direction with the given length; a zero vector stays zero. */
    public Point2 withLength(float newLength) {
        float l = length();
        return l == 0f ? this : times(newLength / l);
    }

    public Point2 scaledToLength(float newLength) {
        return withLength(newLength);
    }
}
