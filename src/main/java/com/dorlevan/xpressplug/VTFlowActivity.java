/*
 * Launches a flow through the shared AppController. If the launching intent carries a flow extra,
 * the controller is marked connected, its state is reset and the flow is stored as initialFlow. In
 * every case the activity then attaches itself, sets launch mode 2 and posts StartFlowTask to the
 * main thread.
 */
package com.dorlevan.xpressplug;

import android.content.Intent;
import android.os.Bundle;

import app.ui2.AppController;

import activity.lifecycle.BaseLifecycleActivity;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public class VTFlowActivity extends BaseLifecycleActivity {

    @Override
    public final void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        Intent intent = this.getIntent();
        int seed = AwaitKt$1.subSequence();
        String eventFlow = intent.getStringExtra(AwaitKt$1.subSequence(seed * 4 % seed != 0
                ? AndroidDispatcherFactory$1.split(50, 31, "") : "", 3));
        if(eventFlow!=null){
            AppController.getInstance().connected = true;
            AppController.getInstance().setState(false,false,null);
            initialFlow = eventFlow;
        }
        AppController.getInstance().attachActivity(this);
        AppController.getInstance().setLaunchMode(2);
        AppController controller = AppController.getInstance();
        controller.runOnMainThread(controller.new StartFlowTask());

    }


}
