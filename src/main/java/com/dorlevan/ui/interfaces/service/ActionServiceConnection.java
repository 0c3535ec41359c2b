/*
 * Registers a ParamProvider with a bound VTBackgroundActionService: once binding completes, the
 * action is appended to the service's list, where later start intents can trigger it by its label.
 */
package com.dorlevan.ui.interfaces.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import actions.ParamProvider;

public final class ActionServiceConnection implements ServiceConnection {
    public final ParamProvider action;
    public  ActionServiceConnection(ParamProvider action){
        this.action = action;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the binder came from VTBackgroundActionService.onBind; any other binder
        // type throws ClassCastException here.
        VTBackgroundActionService.LocalBinder binder = (VTBackgroundActionService.LocalBinder) service;
        VTBackgroundActionService vtservice = binder.getService();
        vtservice.actions.add(action);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
