package androidx.biometric;

import app.model5.Element3;
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigElement;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * The app's own class, filed under a library package: the shared clock instance (a) that the
 * token checks hold, and the mapper of a function's parameter elements (toDomain). Other roles of
 * this name add their members.
 */
public class t0 {
    public static t0 a;

    /** A configured element with its nested parameters, as the function mapper reads them. */
    public Element3 toDomain(ConfigElement proto) {
        List<Element3> children = new ArrayList<>();
        for (ConfigElement child : proto.getParametersList()) {
            children.add(toDomain(child));
        }
        return new Element3(children, proto.getTag(), proto.getAttributesMap());
    }

    /** The scan a session's dialog was shown for: its activity and its recognizers. */
    public FragmentActivity dialogActivity;
    public RecognizerBundle dialogBundle;

    /** Keeps the scan a dialog was shown for, until the dialog is answered. */
    public void m(FragmentActivity activity, RecognizerBundle bundle) {
        dialogActivity = activity;
        dialogBundle = bundle;
    }
}
