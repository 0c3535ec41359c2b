package app.command;

import com.dorlevan.lambda.Context;

/** Told when a dispatched command has run its next step (with the resulting context, if any). */
public interface CommandCallback {
    void handleNextStepResult(Context context);
}
