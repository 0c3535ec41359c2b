/*
 * Declares processing of a barcode ScanResult under a given ScanConfig.
 */
package app.workflow;

import app.scan.barcode.ScanResult;
import app.scan.config.ScanConfig;

public interface StepProcessor {
    void process(ScanResult scanResult, ScanConfig scanConfig);
}
