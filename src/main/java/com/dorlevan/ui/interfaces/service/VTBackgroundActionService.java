/*
 * Keeps a list of ParamProvider actions and runs them when the service is started.
 * ActionServiceConnection adds actions to this list through the local binder. onStartCommand
 * compares the intent's action string with each action's label and passes the intent's extras to
 * the matching action as string parameters. An action must therefore be registered by a bind
 * before a start intent can reach it.
 */
package com.dorlevan.ui.interfaces.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import actions.ParamProvider;

import java.util.ArrayList;
import java.util.HashMap;

public class VTBackgroundActionService extends Service {

    public final ArrayList<ParamProvider> actions = new ArrayList<ParamProvider>();

    public final LocalBinder binder = new LocalBinder();

    public final class LocalBinder extends Binder {
        VTBackgroundActionService getService() {
        return VTBackgroundActionService.this;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;

    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId){
        // An intent with a null or empty action runs nothing.
        if(intent.getAction() != null && !intent.getAction().isEmpty()){
            if(this.actions.size()>0) {
                for (ParamProvider action: this.actions) {
                    // Every action whose label matches runs, so if two actions share a label, both
                    // fire.
                    if(action.getLabel().equals(intent.getAction())){
                        HashMap<String, String > params = new HashMap<>();
                        if(intent.getExtras()!= null && !intent.getExtras().isEmpty()){
                            for(String key :intent.getExtras().keySet()){
                                // getStringExtra returns null for extras that are not strings, so
                                // those keys map to null.
                                params.put(key,intent.getStringExtra(key));
                            }
                        }
                        action.apply(params);
                    }
                }
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

}
