/*
 * Callback contract for passing on an activity's request code, result code and returned Intent.
 */
package app.ui;

import android.content.Intent;

public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
