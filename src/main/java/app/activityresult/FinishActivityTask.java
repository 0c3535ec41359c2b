/*
 * Timer task that, when it fires, sets its controller's running flag and then asks the current
 * WrapperActivity, if there is one, to finish the activity it started with FilePickerController's
 * request code.
 */
package app.activityresult;

import android.app.Activity;

import com.dorlevan.ui.interfaces.utils.WrapperActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {
    public final FilePickerController owner;

    public FinishActivityTask(FilePickerController filePickerController) {
        this.owner = filePickerController;
    }

    @Override
    public final void run() {
        this.owner.running = true;
        int requestCode = FilePickerController.REQUEST_CODE;
        Activity activity = WrapperActivity.currentActivity;
        if (activity != null) {
            activity.finishActivity(requestCode);
        }
    }
}
