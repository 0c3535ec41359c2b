package app.camera2;

/** A pair of colours animated together. */
public final class RangeValue {
    private final Integer first;
    private final Integer second;

    public RangeValue(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    public Integer getFirst() {
        return first;
    }

    public Integer getSecond() {
        return second;
    }
}
