package camera2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.scan.FileNames;

/** Writes a session's saved state to its file in the app's files directory (the file app.tasks.TaskRunnable deletes). */
public final class SessionOpenEvent implements Runnable {
    public final Context context;
    public final String sessionId;
    public final Parcelable state;

    public SessionOpenEvent(Context context, String sessionId, Parcelable state) {
        this.context = context;
        this.sessionId = sessionId;
        this.state = state;
    }

    @Override
    public void run() {
        Parcel parcel = Parcel.obtain();
        byte[] bytes;
        try {
            state.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FileNames.resolve("", sessionId)))) {
            out.write(bytes);
        } catch (IOException e) {
            // the state stays in memory in SessionRegistry.sessions
        }
    }
}
