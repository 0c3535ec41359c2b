package app.messaging3;

import static org.junit.Assert.assertEquals;

import android.hardware.biometrics.BiometricManager;
import app.callback5.StatusCheckHandler;
import app.cards.CardsCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** Command 614 (biometric readiness): the configured screen learns whether the asked-for authentication can run. */
@RunWith(RobolectricTestRunner.class)
public class RequestDispatcherTest {
    private final List<String> results = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    private List<String> run(String strength) {
        RequestDispatcher command = new RequestDispatcher(new StatusCheckHandler(RuntimeEnvironment.getApplication()));
        command.setListener(new CardsCallback() {
            @Override public void onResult(List<String> list) { results.addAll(list); }
            @Override public void onSelected(int i) { errors.add(i); }
        });
        command.fillCards(null, new ArrayList<>(Arrays.asList(strength)), new ArrayList<>(Arrays.asList("", "")));
        return results;
    }

    @Test
    public void reportsWhetherStrongBiometricsCanRun() {
        ShadowBiometricManager shadow = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        shadow.setCanAuthenticate(true);
        assertEquals(Arrays.asList("true", "true"), run("biometric_strong"));
        results.clear();
        shadow.setCanAuthenticate(false);
        run("biometric_strong");
        assertEquals(Arrays.asList("false", "false"), results);
    }

    @Test
    public void unknownStrengthIsRefusedWith103() {
        run("retina");
        assertEquals(Arrays.asList(103), errors);
    }
}
