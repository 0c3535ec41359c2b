package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArgbPairEvaluatorTest {

    @Test
    public void bothColoursMoveTowardsTheirEndValues() {
        RangeValue start = new RangeValue(0xFF000000, 0xFFFFFFFF);
        RangeValue end = new RangeValue(0xFFFFFFFF, 0xFF000000);
        RangeValue half = new ArgbPairEvaluator().evaluate(0.5f, start, end);
        int first = half.getFirst();
        int second = half.getSecond();
        assertEquals(0xFF, first >>> 24);
        assertEquals(first & 0xFF, second & 0xFF);
        assertTrue((first & 0xFF) > 0 && (first & 0xFF) < 0xFF);
        assertEquals(start.getFirst(), new ArgbPairEvaluator().evaluate(0f, start, end).getFirst());
    }
}
