/*
 * Declares running one step given activity context, recognition input, scan and UI configuration,
 * and a StepListener.
 */
package app.workflow;

import app.scan.config.ScanConfig;
import workflow.ActivitySupplier;
import app.scan.config.UiConfig;
import recognition.RecognitionInput;

public interface StepExecutor {
    void execute(ActivitySupplier stepContext, RecognitionInput recognitionInput, ScanConfig scanConfig, UiConfig uiConfig, StepListener stepListener);
}
