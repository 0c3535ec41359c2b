package com.dorlevan.ui.interfaces.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the intent it is given for a result and hands that result to {@link ActivityResultRouter}.
 * {@link #currentActivity} is the wrapper while it waits, so that the started activity can be finished.
 */
public class WrapperActivity extends Activity {
    public static final String EXTRA_INTENT = "intent";
    public static final String EXTRA_REQUEST_CODE = "requestCode";

    public static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        if (savedInstanceState == null) {
            Intent target = getIntent().getParcelableExtra(EXTRA_INTENT);
            int requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
            if (target == null) {
                finish();
                return;
            }
            startActivityForResult(target, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultRouter.dispatch(requestCode, resultCode, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }
}
