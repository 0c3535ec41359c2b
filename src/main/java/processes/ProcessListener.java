package processes;

/** Waits on a process chain of ProcessSession: asked whether it takes the current process, told when it finished. */
public interface ProcessListener {

    boolean canHandle();

    void onFinished();
}
