/*
 * Declares building a camera Outcome from recognition input and scan configuration.
 */
package app.workflow;

import camera.Outcome;
import app.scan.config.ScanConfig;
import recognition.RecognitionInput;

public interface StepFactory {
    Outcome create(RecognitionInput recognitionInput, ScanConfig scanConfig);
}
