package app.callbacks;

public interface RangeListener {
   void onRangeChanged(long min, long max);
}
