package net.dorlevan.android.implementation.process;

/** A stored process chain entry as ProcessSession reads it back from JSON: the process and its input and output parameters. */
public final class ProcessJSON {
    private String process;
    private String parametersIn;
    private String parametersOut;

    public String getProcess() {
        return process;
    }

    public String getParametersIn() {
        return parametersIn;
    }

    public String getParametersOut() {
        return parametersOut;
    }
}
