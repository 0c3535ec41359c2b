package host;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The app's FragmentActivity base: activities that host fragments (screens, scanner, dialogs) extend it. */
public class FragmentHost extends FragmentActivity {

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
