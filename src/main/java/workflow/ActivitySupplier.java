package workflow;

import android.app.Activity;

/** Hands a flow step the activity it starts its screens from. */
public interface ActivitySupplier {
    Activity getActivity();
}
