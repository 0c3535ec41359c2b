package app.config4;

import androidx.biometric.t0;

/**
 * The name ProcessExecutor asks for the background-task dispatcher by, before it runs a service call as a
 * delayed submit task: the registered one (ServiceLocator.getBiometricHelper, as ContextController asks).
 */
public final class AccessibilityFlag {
    private AccessibilityFlag() {
    }

    public static t0 getServiceDispatcher() {
        return ServiceLocator.getBiometricHelper();
    }
}
