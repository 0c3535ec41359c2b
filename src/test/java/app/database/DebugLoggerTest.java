package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorlevan.debug_interfaces.LogLevel;
import com.dorlevan.debug_interfaces.LogSource;
import com.dorlevan.debug_interfaces.LogType;
import com.dorlevan.debug_interfaces.VTDebugManager;
import com.dorlevan.debug_interfaces.log.VTLogManager;
import com.dorlevan.debug_interfaces.log.VTLogger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import debugbridge.StepInfo;
import debugmath.MathInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DebugLoggerTest {
    private final List<String> saved = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private VTLogManager previous;

    @Before
    public void captureLogs() {
        previous = VTDebugManager.getLogManager();
        VTLogger logger = new VTLogger() {
            @Override
            public void saveLog(LogType type, LogLevel level, LogSource source, String data, String tag) {
                saved.add(data);
                tags.add(tag);
            }
        };
        VTDebugManager.setLogManager(new VTLogManager() {
            @Override
            public VTLogger getLogger() {
                return logger;
            }
        });
    }

    @After
    public void restore() {
        VTDebugManager.setLogManager(previous);
    }

    @Test
    public void mathLogReachesTheDebuggerAsJson() {
        new DebugLogger().logMath("", "", "", new MathInfo("2*3", "6", "*", new StepInfo("main", "step4")), "calc");

        assertEquals(1, saved.size());
        assertEquals("calc", tags.get(0));
        JsonObject log = JsonParser.parseString(saved.get(0)).getAsJsonObject();
        assertEquals("2*3", log.get("equation").getAsString());
        assertEquals("6", log.get("result").getAsString());
        assertTrue(log.getAsJsonObject("step").get("step").getAsString().equals("step4"));
    }

    @Test
    public void plainMessageIsSavedUnchanged() {
        new DebugLogger().logMessage("", "", null, "reached", "flow");

        assertEquals("reached", saved.get(0));
    }
}
