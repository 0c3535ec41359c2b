package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.cards.CardsCallback;
import app.lifecycle2.ClickAction;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobRunnerTest {

    @Test
    public void cancelsTheRunningJobAndAnswersWithTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickAction scope = new ClickAction(activity);
        Job job = JobKt.Job(null);
        scope.deferred = job;

        JobRunner runner = new JobRunner(scope);
        List<List<String>> results = new ArrayList<>();
        runner.setListener(new CardsCallback() {
            @Override
            public void onResult(List<String> list) {
                results.add(list);
            }

            @Override
            public void onSelected(int i) {
                throw new AssertionError("no error expected");
            }
        });
        ArrayList<String> out = new ArrayList<>();
        out.add("x");

        assertTrue(job.isActive());
        runner.fillCards(null, out, new ArrayList<>());

        assertFalse(job.isActive());
        assertEquals(1, results.size());
        assertEquals(out, results.get(0));
    }
}
