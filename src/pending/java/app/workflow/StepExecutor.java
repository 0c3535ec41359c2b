package app.workflow;

import app.scan.config.ScanConfig;
import app.scan.config.UiConfig;
import recognition.RecognitionInput;

public interface StepExecutor {
    void execute(StepContext stepContext, RecognitionInput recognitionInput, ScanConfig scanConfig, UiConfig uiConfig, StepListener stepListener);
}
