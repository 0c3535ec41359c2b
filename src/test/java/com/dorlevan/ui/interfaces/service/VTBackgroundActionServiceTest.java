package com.dorlevan.ui.interfaces.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import actions.ParamProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class VTBackgroundActionServiceTest {

    static final class Recorder implements ParamProvider {
        final String label;
        final List<HashMap> calls = new ArrayList<>();

        Recorder(String label) {
            this.label = label;
        }

        @Override
        public void apply(HashMap map) {
            calls.add(map);
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    @Test
    public void startCommandRunsOnlyTheActionWhoseLabelMatchesWithTheExtras() {
        ServiceController<VTBackgroundActionService> controller = Robolectric.buildService(VTBackgroundActionService.class).create();
        VTBackgroundActionService service = controller.get();
        Recorder pay = new Recorder("pay");
        Recorder other = new Recorder("other");
        ComponentName name = new ComponentName("net.dorlevan.smart", VTBackgroundActionService.class.getName());
        new ActionServiceConnection(pay).onServiceConnected(name, service.onBind(new Intent()));
        new ActionServiceConnection(other).onServiceConnected(name, service.onBind(new Intent()));

        service.onStartCommand(new Intent("pay").putExtra("amount", "12"), 0, 1);

        assertEquals(1, pay.calls.size());
        assertEquals("12", pay.calls.get(0).get("amount"));
        assertTrue(other.calls.isEmpty());
    }

    @Test
    public void startCommandWithoutActionRunsNothing() {
        VTBackgroundActionService service = Robolectric.buildService(VTBackgroundActionService.class).create().get();
        Recorder pay = new Recorder("pay");
        service.actions.add(pay);

        service.onStartCommand(new Intent(), 0, 1);

        assertTrue(pay.calls.isEmpty());
    }
}
