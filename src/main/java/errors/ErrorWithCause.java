package errors;

import android.content.Context;

/** Looks up a resource of the app by its name and type; 0 when there is none. */
public final class ErrorWithCause {
    private ErrorWithCause() {
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
