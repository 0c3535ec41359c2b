package app.command2;

import java.util.ArrayList;

import app.errors.FormatTypeException;
import app.errors.UnknownOperationException;
import app.session2.CachedSession;

/**
 * One call of a String Utils process function (built by ScriptHost): the method, the register its
 * result goes to and the numbered arguments. No string method is named in the first commit, so a
 * call fails the way OperationDispatcher's calls fail for a method they don't know.
 */
public final class FunctionCommand implements Operation {
    public final String method;
    public final String output;
    public final CachedSession context;
    public final ArrayList<Marker> params = new ArrayList<>();

    public FunctionCommand(String method, String output, CachedSession context) {
        this.method = method;
        this.output = output;
        this.context = context;
    }

    @Override
    public void execute() {
        if (method == null || method.length() == 0) {
            throw new FormatTypeException("", String.valueOf(method));
        }
        throw new UnknownOperationException("", method);
    }
}
