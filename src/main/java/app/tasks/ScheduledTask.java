package app.tasks;

import android.os.AsyncTask;

import app.config4.ConfigurationEngine;

/** Runs one of the configuration engine's actions (ConfigurationEngine.handleAction) off the main thread. */
public final class ScheduledTask extends AsyncTask<Void, Void, Void> {
    public final int action;

    public ScheduledTask(int action) {
        this.action = action;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ConfigurationEngine.getInstance().handleAction(action);
        return null;
    }
}
