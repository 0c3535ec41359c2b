package tracking;

import app.events.EventLevel;
import app.reporting.EventReporter;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.tracking.Tracking;

import java.util.HashMap;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCall;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCallParam;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils;

/**
 * Runs a process's tracking step (ProcessExecutor): each of its function calls is an event, its method
 * the event's name and its parameters by their order, resolved in the session as the string-utils step
 * resolves its calls, reported to the installed event reporter (Tracking.sink); with none installed
 * nothing is sent.
 */
public final class Context2 {

    public Context2(CachedSession session, ConfigurationProcessFunctionVTTrackingUtils utils) {
        for (ConfigurationProcessFunctionCall call : utils.getFunctionCalls()) {
            String event = AuthHelper.decryptWithParams(session, call.getMethod(), null);
            HashMap<String, String> params = new HashMap<>();
            for (ConfigurationProcessFunctionCallParam param : call.getParams()) {
                params.put(AuthHelper.decryptWithParams(session, param.getOrder(), null),
                        AuthHelper.decryptWithParams(session, param.getValue(), null));
            }
            Object sink = Tracking.sink;
            if (sink != null) {
                ((EventReporter) sink).report(event, params, EventLevel.STANDARD);
            }
        }
    }
}
