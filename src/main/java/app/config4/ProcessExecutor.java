/*
 * Runs a configured process as a chain of steps, one process at a time. start() takes the single
 * permit of executionLock, picks the first step and calls executeFunction(), which chooses a
 * branch by the class name of the step's function; every synchronous branch then calls advance()
 * to pick the next step and run it. When findNextStepId() yields -1, advance() releases the
 * permit, clears the run state and sends the process's next target through AppController. A
 * ServiceException from a function goes to handleFailure(), which chooses an error target and
 * hands it to resolveNextTarget(); that method may climb the parent sessions looking for an error
 * branch. All run state lives in fields of the one shared instance, and observers and ResultSink
 * receive progress events along the way.
 */
package app.config4;

import app.ui2.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Vector;
import java.util.concurrent.Semaphore;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import tracking.Context2;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationError;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunction;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCall;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCallParam;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTArray;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCache;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPIItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStep;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStepError;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStepOnError;
import net.dorlevan.vtuserapplication.configuration.elements.VTServiceActionsExecutable;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.holder2.ProcessFunctionSender;
import app.session2.CachedSession;
import app.recognizer.BranchProcessor;
import app.recognizer.ResultSink;
import app.camera2.MainThreadPoster;
import app.camera2.ScriptHost;
import app.command.CommandDispatcher;
import app.transaction.ActionRunner;
import app.transaction.Condition;
import app.transaction.ExpressionEvaluator;
import app.command2.CommandExecutor;
import app.command2.Marker;
import app.command2.Operation;
import app.command2.OperationDispatcher;
import app.command2.Profile;
import app.scan.ScanServiceActions;
import app.database.DelayedSubmitTask;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;
import app.service.ServiceException;
import app.config8.ConfigScope;
import app.config8.NamedRef;
import app.model5.Section;
import analytics.AttributeSource;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import service.CallEvent;
import service.ServiceCall;
import service.ServiceRequest;

public final class ProcessExecutor {

    /**
     * Holds a single permit. start() acquires it for the whole run, and either advance() gives it
     * back when no next step remains or handleFailure() does. Semaphore.release() adds a permit
     * even when none is held, so each acquire must be matched by exactly one release to keep one
     * process at a time.
     */
    public static final Semaphore executionLock = new Semaphore(1);

    /**
     * Shared by all runs. It is notified with the next target when a run ends in advance() or
     * resolveNextTarget().
     */
    public static final ProcessObservable stateObserver = new ProcessObservable();

    /**
     * Created on first use by getInstance(). The function branches call advance() through
     * getInstance(), so executeFunction() expects to be running on this same object.
     */
    public static ProcessExecutor instance;

    /**
     * Session used to resolve step parameters, to build the function helpers and to send the
     * closing message. handleFailure() matches step errors against this field, not against its own
     * parameter.
     */
    public CachedSession context;

    /**
     * Process being run, or null between runs. advance() and handleFailure() clear it only after
     * they have read its next ids and error targets.
     */
    public ConfigurationProcess process;

    /**
     * Step whose function executeFunction() runs. advance() replaces it with the step looked up by
     * the next id.
     */
    public ConfigurationProcessStep step;

    /**
     * Set only by the service branch, where it holds the request that is handed to the background
     * task.
     */
    public ServiceCall serviceCall;

    /**
     * Optional. When it is set, the service branch casts it to ScanServiceActions, so any other
     * implementation fails there with ClassCastException.
     */
    public VTServiceActionsExecutable actionsExecutor;

    /**
     * The value -2 means no run is in progress; it is the initial value and the value after
     * cleanup. findNextStepId() returns -1 when no next step exists, so a real step id of -1 would
     * end the run.
     */
    public int currentStepId = -2;

    /**
     * Set back to true whenever a run ends in advance() or fails in handleFailure().
     */
    public boolean idle = true;

    /**
     * Builds the error text for a step that cannot be run. The template comes from an
     * AppController parameter. When the template is null or equals a fixed value (ignoring case),
     * the four values are joined with fixed separators in the order errorCode, functionClass,
     * stepId, processId. Otherwise each placeholder in the template is replaced through
     * String.replaceAll, so the placeholders act as regular expressions, and a '$' or '\' inside a
     * value is read as a group reference or an escape.
     */
    public static String resolveTemplate(String processId, String stepId, String functionClass, String errorCode) {
        int seed;
        String template = ((AppController) ServiceLocator.appController()).getParameter(HashSP800DRBG$1.equals(4,
                (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(94, 28, "") : ""));
        boolean isDefault = (template == null) ||
                template.equalsIgnoreCase(CVCertificate$1.getChars(3, (seed = CVCertificate$1.getChars()) * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(116, 64, "")));

        if (isDefault) {
            return HashSP800DRBG$1.equals(5, (seed = HashSP800DRBG$1.equals()) * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(125, 60, "")) +
                    errorCode + HashSP800DRBG$1.equals(1, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(46, 38, "") : "") +
                    functionClass + HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : CryptoHelper.decryptString(66, 15, "")) +
                    stepId + HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(34, 79, "")) +
                    processId + "";
        } else {
            // The replacements run one after another. If a value inserted by an earlier replaceAll
            // contains a later placeholder, that placeholder is replaced as well.
            return template
                    .replaceAll(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : MessageStrings.concat(69, 21, "")), errorCode)
                    .replaceAll(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 2 % seed != 0 ? MessageStrings.concat(15, 68, "") : ""), functionClass)
                    .replaceAll(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(55, 67, "") : ""), stepId)
                    .replaceAll(HashSP800DRBG$1.equals(6, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? ResponseParser.decode(26, 54, "") : ""), processId);
        }
    }

    /**
     * Returns the first error entry of the branch that matchErrorTarget() accepts for the
     * exception's type and code. Entries are tried in list order, so an earlier entry with the
     * match-any code hides later specific ones. With no match, the branch's own next id is used if
     * it is not blank, with parentFirst false. A null result tells resolveNextTarget() to keep its
     * current target.
     */
    public static NextStepTarget findErrorTarget(CachedSession context, ConfigurationErrorBranch config, ServiceException error) {
        for (ConfigurationError item : config.getErrors()) {
            NextStepTarget found = matchErrorTarget(context, item.getType(), item.getCode(), item.getNext(),
                    item.shouldProcessParentFirst(), error.type, error.code);
            if (found != null) {
                return found;
            }
        }
        String fallback = config.getNext();
        // A next id made only of whitespace counts as missing here. NextStepTarget.hasTarget()
        // would accept it.
        if (fallback == null || fallback.trim().isEmpty()) {
            return null;
        }
        return new NextStepTarget(fallback, false);
    }

    /**
     * Function execution.
     */
    public final void executeFunction() {
        int seed;
        // Get function.
        ConfigurationProcessFunction function = step.getFunction();
        // A step without a function only reports an error message; the run does not move on from
        // here.
        if (function == null) {
            // The current step id and the step's own id are passed with the declared function
            // type, and they fill the message template.
            sendErrorMessage(currentStepId, step.getStepId(), step.getFunctionType());
            return;
        }

        // Get function class.
        String functionClass = function.getFunctionClass();

        // Id given in step.
        String processId = process.getProcessId();

        // Search for the function type.
        try {
            //region Service call
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(1, (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : ResponseParser.decode(79, 41, "")))) {
                // Get the function.
                ConfigurationProcessFunctionVTService functionService = (ConfigurationProcessFunctionVTService) function;

                // Extract data from the step.
                String serviceCode = functionService.getServiceCode();
                // Lets an attached action handler start work for this service code before the
                // request is built.
                if (actionsExecutor != null) {
                    ((ScanServiceActions) actionsExecutor).startServiceActions(serviceCode);
                }

                // Create the service object
                ServiceRequest service = new ServiceRequest(
                        functionService.getServiceCode(),
                        functionService.getIsAsync(),
                        functionService.getMessage(),
                        functionService.getAsyncNext(),
                        functionService.getInputRegistersAsMap(),
                        functionService.getInputArraysAsStringList()
                );

                // Store the service in the call object.
                serviceCall = new ServiceCall(context, service);

                // Report the service function.
                ProcessFunctionSender.getInstance().buildService(processId, functionService, context);

                ResultSink.getInstance().post(new CallEvent(serviceCall));

                // Run the service call in the background.
                AccessibilityFlag.getServiceDispatcher();
                // Calling execute() with an empty Void array submits the task; the request runs
                // outside this method.
                new DelayedSubmitTask(serviceCall).execute(new Void[0]);
                // Unlike the synchronous branches, this one returns without calling advance(). The
                // run therefore stays on this step with the permit still held.
                return;
            }
            // endregion

            // region Branch
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(5, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 118, 73)))) {
                // Get the function.
                ConfigurationProcessFunctionVTBranch branch = (ConfigurationProcessFunctionVTBranch) function;

                // The processor is built from the session and the branch configuration. Its
                // delegate, run below as a Condition, does the branch work before advance() picks
                // the next step.
                BranchProcessor branchProcessor = new BranchProcessor(context, branch);

                // Report the branch function.
                ProcessFunctionSender.getInstance().buildBranch(processId, branch, context);

                // Execute and advance.
                ((Condition) branchProcessor.getDelegate()).execute();
                // Each synchronous function ends by calling advance(), which calls
                // executeFunction() for the next step. A chain of synchronous steps therefore
                // nests one call deeper per step.
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region Dump Storage
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 52)))) {
                // Get the function.
                ConfigurationProcessFunctionVTDumpStorage vtDumpStorage = (ConfigurationProcessFunctionVTDumpStorage) function;

                // Start the runner.
                ActionRunner runner = new ActionRunner(context);

                // Unused decoded strings.
                HashSP800DRBG$1.equals(6, (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? CryptoHelper.decryptString(63, 93, "") : "");
                HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(100, ""));
                // Each dump item becomes one Profile queued on the runner. The runner executes
                // them only after all are queued and the function has been reported.
                List<ConfigurationProcessFunctionVTDumpItem> dumpItems = vtDumpStorage.getDumpItems();
                HashSP800DRBG$1.equals(6, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 118, 110) : "");
                new StringBuilder(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 5 % seed == 0 ? "" : CVCertificate$1.getChars(73, "")));
                dumpItems.size();

                // Load dump items to memory.
                for (ConfigurationProcessFunctionVTDumpItem dumpItem : dumpItems) {
                    HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 15) : "");
                    new StringBuilder(HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 5 % seed == 0 ? "" : CVCertificate$1.getChars(57, "")));
                    Objects.toString(dumpItem);

                    // Set encrypted parameters.
                    String input = dumpItem.getInput();
                    // Each optional field goes through decryptWithParams only when present, so
                    // absent fields reach the Profile as null.
                    if (input != null) {
                        input = AuthHelper.decryptWithParams(context, input, null);
                    }
                    String output = dumpItem.getOutput();
                    if (output != null) {
                        output = AuthHelper.decryptWithParams(context, output, null);
                    }
                    String array = dumpItem.getArray();
                    if (array != null) {
                        array = AuthHelper.decryptWithParams(context, array, null);
                    }
                    String drawImage = dumpItem.getImage();
                    if (drawImage != null) {
                        drawImage = AuthHelper.decryptWithParams(context, drawImage, null);
                    }

                    // If clean is not populated, load the default value.
                    String clean = AuthHelper.decryptWithParams(context, dumpItem.getClean(), null);
                    // clean is resolved even when absent, and if the result is null it falls back
                    // to a fixed value. The Profile flag is true only when clean equals a second
                    // fixed value, ignoring case.
                    if (clean == null) {
                        clean = HashSP800DRBG$1.equals(1, (seed = HashSP800DRBG$1.equals()) * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(73, 110, ""));
                    }

                    // Populate Profile object, to be dumped.
                    Profile profile = new Profile(input, output, array, drawImage, clean.equalsIgnoreCase(HashSP800DRBG$1.equals(6,
                            (seed = HashSP800DRBG$1.equals()) * 2 % seed != 0 ? MessageStrings.concat(88, 75, "") : "")));

                    // Append task to the runner.
                    ((Vector) runner.items).addElement(profile);
                }

                // Report the dump storage function.
                ProcessFunctionSender.getInstance().buildDump(processId, vtDumpStorage, context);

                // Execute and advance.
                runner.run();
                // The runner has finished all queued profiles by this point, because run() is
                // called synchronously.
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region String Utils
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 48, 32)))) {
                // Get the function.
                ConfigurationProcessFunctionVTStringUtils vtStringUtils = (ConfigurationProcessFunctionVTStringUtils) function;

                // Start the driver.
                ScriptHost driver = new ScriptHost(context, vtStringUtils);

                // Report the string utils function.
                ProcessFunctionSender.getInstance().buildFunction(processId, vtStringUtils, context);

                // Execute and advance.
                MainThreadPoster poster = (MainThreadPoster) driver.state;
                // Runs each operation in the poster's vector in index order. The size is read
                // again on every pass, so operations appended during execution also run.
                for (int i = 0; i < ((Vector) poster.handler).size(); i++) {
                    ((Operation) ((Vector) poster.handler).elementAt(i)).execute();
                }
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region Math
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(99, 99, "")))) {
                // Get the function.
                ConfigurationProcessFunctionVTMath vtMath = (ConfigurationProcessFunctionVTMath) function;

                // Start the resolver.
                ExpressionEvaluator equationResolver = new ExpressionEvaluator(context);
                SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 112), 4);
                SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(79, ""), 4);
                // The configured input becomes the evaluator's expression and the configured
                // output its reference. Both must be set before evaluate() is called.
                String input = vtMath.getInput();
                SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 3 % seed != 0 ? CryptoHelper.decryptString(20, 112, "") : "", 2);
                new StringBuilder(SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 4 % seed == 0 ? "" : CryptoHelper.decryptString(18, 111, ""), 4));
                String output = vtMath.getOutput();
                SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 121) : "", 2);
                new StringBuilder(SignerLocation$1.copyValueOf((seed = SignerLocation$1.copyValueOf()) * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(47, 96, ""), 3));
                equationResolver.expression = input;
                equationResolver.reference = output;

                // Report the math function.
                ProcessFunctionSender.getInstance().buildMath(processId, vtMath, context);

                // Execut and advance.
                equationResolver.evaluate();
                // Only reached if evaluate() returns normally; a ServiceException from it goes to
                // handleFailure() instead.
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region Call API
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(5, (seed = HashSP800DRBG$1.equals()) * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 28)))) {
                // Get the function.
                ConfigurationProcessFunctionVTCallAPI vtCallAPI = (ConfigurationProcessFunctionVTCallAPI) function;

                // Make api call
                CommandDispatcher apiCaller = new CommandDispatcher(context);
                HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 4 % seed != 0 ? CVCertificate$1.getChars(60, "") : "");
                HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? HashSP800DRBG$1.equals(51, "") : "");
                // CommandDispatcher is built from the session alone, so the API id and the
                // function id are staged in ConfigurationEngine under fixed keys before dispatch.
                ConfigurationEngine.getInstance().putValue(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(51, "")), vtCallAPI.getApiId());
                ConfigurationEngine.getInstance().putValue(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? CVCertificate$1.getChars(73, "") : ""), vtCallAPI.getFunctionId());
                List<ConfigurationProcessFunctionVTCallAPIItem> vector = vtCallAPI.getInputCallAPIItems();
                HashSP800DRBG$1.equals(1, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? CryptoHelper.decryptString(96, 23, "") : "");
                new StringBuilder(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 3 % seed != 0 ? CryptoHelper.decryptString(106, 76, "") : ""));
                vector.size();
                // Registers 390 to 399 inclusive, ten in all, start as candidates for clearing.
                // Each register written by an item is removed from the list, and the rest are set
                // to an empty string after the loop. For example, if the items resolve to
                // registers 391 and 395, the other eight receive "".
                List<String> registersCleansResultListAsParam = new ArrayList<>();
                for (int i = 390; i <= 399 ; i++)
                    registersCleansResultListAsParam.add(String.valueOf(i));

                for (ConfigurationProcessFunctionVTCallAPIItem item : vector) {
                    HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 3 % seed == 0 ? "" : MessageStrings.concat(70, 12, ""));
                    new StringBuilder(HashSP800DRBG$1.equals(2, (seed = HashSP800DRBG$1.equals()) * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(77, 98, "")));
                    Objects.toString(item);
                    String registerId = item.getRegisterId();
                    if (null != registerId) {
                        // The register id goes through AuthHelper.encrypt before use, so the
                        // comparison against the 390 to 399 list uses the resulting id.
                        registerId = AuthHelper.encrypt(context, registerId);
                    }
                    if(registersCleansResultListAsParam.contains(registerId)) {
                        // remove is called with a String, so List.remove(Object) runs and deletes
                        // that entry. An int argument would remove by index instead.
                        registersCleansResultListAsParam.remove(registerId);
                    }

                    String registerValue = item.getValue();
                    if (null != registerValue) {
                        registerValue = AuthHelper.encrypt(context, registerValue);
                    }
                    // Values are written in item order, so a later item with the same register id
                    // overwrites an earlier one.
                    ConfigurationEngine.getInstance().putValue(registerId, registerValue);
                }

                // Runs after every item has been written, so only the registers no item touched
                // are emptied.
                for(String registerId : registersCleansResultListAsParam){
                    ConfigurationEngine.getInstance().putValue(registerId, "");
                }

                // Report the call API function.
                ProcessFunctionSender.getInstance().buildCallApi(processId, vtCallAPI, context);

                // Both ServiceException and RuntimeException from dispatch() are caught and
                // dropped. A failed API call therefore never reaches handleFailure(), and the
                // branch returns without calling advance().
                try {
                    apiCaller.dispatch();
                } catch (ServiceException ex) {
                } catch (RuntimeException ex) {
                }
                return;
            }
            // endregion

            // region Array
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(3, (seed = HashSP800DRBG$1.equals()) * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(106, 20, "")))) {
                // Get the function.
                ConfigurationProcessFunctionVTArray vtArray = (ConfigurationProcessFunctionVTArray) function;

                // Load command executors to memory.
                Vector vector = new Vector();
                CVCertificate$1.getChars(4, (seed = CVCertificate$1.getChars()) * 2 % seed == 0 ? "" : CVCertificate$1.getChars(110, ""));
                CVCertificate$1.getChars(3, (seed = CVCertificate$1.getChars()) * 4 % seed != 0 ? MessageStrings.concat(73, 88, "") : "");
                // Each function call becomes an OperationDispatcher built from its resolved method
                // and output. All of them are built, and the function reported, before any one
                // executes, so a bad parameter in a later call stops the branch before the first
                // call runs.
                List<ConfigurationProcessFunctionCall> functionCalls = vtArray.getFunctionCalls();
                CVCertificate$1.getChars(2, (seed = CVCertificate$1.getChars()) * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 43) : "");
                new StringBuilder(CVCertificate$1.getChars(5, (seed = CVCertificate$1.getChars()) * 5 % seed == 0 ? "" : ResponseParser.decode(13, 12, "")));
                functionCalls.size();
                for (ConfigurationProcessFunctionCall functionCall : functionCalls) {
                    CVCertificate$1.getChars(5, (seed = CVCertificate$1.getChars()) * 3 % seed != 0 ? CryptoHelper.decryptString(29, 16, "") : "");
                    new StringBuilder(CVCertificate$1.getChars(5, (seed = CVCertificate$1.getChars()) * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 45, 26)));
                    Objects.toString(functionCall);

                    // Set encrypted parameters.
                    String method = AuthHelper.decryptWithParams(context, functionCall.getMethod(), null);
                    String output = AuthHelper.decryptWithParams(context, functionCall.getOutput(), null);
                    CVCertificate$1.getChars(1, (seed = CVCertificate$1.getChars()) * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 64, 64) : "");
                    new StringBuilder(CVCertificate$1.getChars(5, (seed = CVCertificate$1.getChars()) * 2 % seed == 0 ? "" : MessageStrings.concat(7, 125, "")));

                    // Command executor for the current function.
                    OperationDispatcher executor = new OperationDispatcher(method, output, context);

                    // Append complementary parameters if exist.
                    for (ConfigurationProcessFunctionCallParam param : functionCall.getParams()) {
                        String order = AuthHelper.decryptWithParams(context, param.getOrder(), null);
                        String value = AuthHelper.decryptWithParams(context, param.getValue(), null);
                        // order is parsed with Integer.parseInt, so a non-numeric order throws
                        // NumberFormatException. The ServiceException handler below does not catch
                        // it.
                        Marker marker = new Marker(Integer.parseInt(order), value);
                        executor.params.add(marker);
                    }

                    // Append command executor of the current function to vector list.
                    vector.addElement(executor);
                }

                // Report the array function.
                ProcessFunctionSender.getInstance().buildFunction(processId, vtArray, context);

                // Run actions.
                for (int i = 0; i < vector.size(); i++) {
                    // The executors run in the order their calls were listed in the configuration.
                    Operation executor = (Operation) vector.elementAt(i);
                    executor.execute();
                }

                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region Tracking
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(4, (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(88, 43, "")))) {

                // Get the function.
                ConfigurationProcessFunctionVTTrackingUtils vtTrackingUtils = (ConfigurationProcessFunctionVTTrackingUtils) function;

                // Run the tracking utils.
                new Context2(context, vtTrackingUtils);
                // Constructing Context2 with the session and the configuration is the whole
                // tracking step; no method is called on it before advancing.
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion

            // region Cache
            if (functionClass.equalsIgnoreCase(HashSP800DRBG$1.equals(5, (seed = HashSP800DRBG$1.equals()) * 5 % seed != 0 ? MessageStrings.concat(99, 37, "") : ""))) {
                // Get the function.
                ConfigurationProcessFunctionVTCache vtCache = (ConfigurationProcessFunctionVTCache) function;

                // Load command executors to memory.
                Vector vector = new Vector();
                // Follows the pattern of the array branch, but each call becomes a CommandExecutor
                // that takes only the method, and its parameters are added to args.
                for (ConfigurationProcessFunctionCall functionCall : vtCache.getFunctionCalls()) {

                    // Set encrypted parameters.
                    String method = AuthHelper.decryptWithParams(context, functionCall.getMethod(), null);
                    String output = AuthHelper.decryptWithParams(context, functionCall.getOutput(), null);

                    // Command executor for the current function.
                    CommandExecutor executor = new CommandExecutor(method, context);

                    // Append complementary parameters if exist.
                    for (ConfigurationProcessFunctionCallParam param : functionCall.getParams()) {
                        String order = AuthHelper.decryptWithParams(context, param.getOrder(), null);
                        String value = AuthHelper.decryptWithParams(context, param.getValue(), null);
                        Marker marker = new Marker(Integer.parseInt(order), value);
                        // Parameters are appended in configuration order; each Marker carries its
                        // parsed order with the value.
                        executor.args.add(marker);
                    }

                    // Append command executor of the current function to vector list.
                    vector.addElement(executor);
                }

                // Report the cache function.
                ProcessFunctionSender.getInstance().buildFunction(processId, vtCache, context);

                // Run actions.
                for (int i = 0; i < vector.size(); i++) {
                    Operation executor = (Operation) vector.elementAt(i);
                    executor.execute();
                }

                // Reached only after every cache executor has returned normally.
                ProcessExecutor.getInstance().advance();
                return;
            }
            // endregion
        } catch (ServiceException ex) {
            // Any ServiceException thrown synchronously by a branch ends up here, and the session
            // passed on is the context field.
            handleFailure(context, ex);
            return;
        }
    }

    /**
     * Sends the error message for a step that cannot be run.
     *
     * @param currentStepId The id of the step being run.
     * @param stepId        The id of the evaluation step.
     * @param functionType  The function type.
     */
    public final void sendErrorMessage(int currentStepId, int stepId, String functionType) {
        // The current step id fills the template's errorCode slot, and the evaluation step id
        // fills its stepId slot. The text is then sent to AppController.dispatchError with the
        // fixed code 617 and a null second argument.
        String _msg = resolveTemplate(process.getProcessId(), String.valueOf(stepId), functionType, String.valueOf(currentStepId));
        ((AppController) ServiceLocator.appController()).dispatchError(617, null, _msg);
    }



    /**
     * Decides where the flow goes after an error by walking up the session chain. It stops and
     * sends a message once the target is set and not parent-first, or once either session is null.
     * Otherwise it moves to the parent session, reads that scope's error branch and adopts any
     * target findErrorTarget() finds there. Example: target X with parentFirst true comes from
     * session C, whose parent is P. The first pass moves to P; if P's branch yields Y with
     * parentFirst false, the second pass calls dispatchMessage(P, C, Y, X).
     */
    public final void resolveNextTarget(CachedSession context, ServiceException error, NextStepTarget target) {
        // Propagate the exception.
        CachedSession currentContext = context;
        // currentTarget must not be null, because hasTarget() is called on it first.
        // handleFailure() always passes a non-null target.
        NextStepTarget currentTarget = target;

        while (true) {
            ConfigurationErrorBranch nextConfiguration = null;
            // && binds tighter than ||, so this reads: (has a target and is not parent-first) or
            // context is null or currentContext is null. The last part ends the loop once the walk
            // has passed the top session.
            if (currentTarget.hasTarget() && !currentTarget.parentFirst || context == null || currentContext == null) {
                // Send a flag to indicate that a process was executed.
                String targetId = currentTarget.target;
                // The substring is taken only when hasTarget() holds, so targetId is non-empty
                // there. Otherwise targetId may be null or empty, and it is still passed on below.
                String firstChar = currentTarget.hasTarget() ? targetId.substring(0, 1) : "";
                // The condition holds for an empty and a non-empty first character alike, so
                // stateObserver is notified with currentTarget each time this path is reached.
                if (!firstChar.equals("") && !firstChar.equals("") || firstChar.isEmpty()) {
                    ProcessObservable processObservable = ProcessExecutor.stateObserver;
                    processObservable.setChanged();
                    processObservable.notifyObservers(currentTarget);
                }
                // An ElementInfo with an empty string and false is posted before the message is
                // sent.
                ElementInfo stateUpdate = new ElementInfo(this, "", false);
                ResultSink.getInstance().post(stateUpdate);

                // Standard flow or exception flow (without parent error management).
                if (currentContext != context && currentTarget.hasTarget()) {
                    ((AppController) ServiceLocator.appController()).dispatchMessage(currentContext, context, targetId, target.parentFirst ? target.target : null);
                } else {
                    ((AppController) ServiceLocator.appController()).sendMessage(targetId, currentContext);
                }
                // Each way out of the loop returns; the loop never breaks out to code after it.
                return;
            }

            // Without an application scope there is nowhere to look for an error branch. Only the
            // state update is posted, and no message is sent.
            ConfigScope parentConfig = ConfigurationEngine.getInstance().scope;
            if (parentConfig == null) {
                ElementInfo stateUpdate = new ElementInfo(this, "", false);
                ResultSink.getInstance().post(stateUpdate);
                return;
            }

            // Move to the parent context; without one, keep the application scope.
            currentContext = currentContext.parent;
            // At the top of the chain currentContext becomes null and the application scope is
            // searched once more. That null then ends the loop on the next pass.
            if (currentContext != null) {
                parentConfig = currentContext.settings;
            }
            NamedRef reference = parentConfig.root.reference;
            // The section is looked up by name through the scope's root reference, and find must
            // return one. Only a missing error branch on it is allowed, and in that case the walk
            // continues upward.
            Section errorSection = reference.ref.find(reference.name).errorBranch;
            if (errorSection != null) {
                nextConfiguration = ConfigurationErrorBranch.Transformer.apply(errorSection);
            }

            if (nextConfiguration != null) {
                // Check if a parent function can handle the exception.
                NextStepTarget nextTarget = findErrorTarget(currentContext, nextConfiguration, error);
                // A target that is itself parent-first keeps the loop climbing from this session.
                // With no target found, the previous target is kept.
                if (nextTarget != null && nextTarget.hasTarget()) {
                    currentTarget = nextTarget;
                }
            }
        }
    }

    /**
     * Advance to next flow step.
     */
    public final void advance() {
        int seed;
        // Find the next step.
        currentStepId = findNextStepId(process, step);

        // Advance to another step.
        if (currentStepId != -1) {
            // Get current evaluation step info to generate the message.
            if (process == null) {
                return;
            }
            // The calling step and its function class are read before step is replaced, so the
            // error message can name the step that pointed to the missing one. Example: step 20
            // names next step 35, which the process lacks; the message gets errorCode 35 and
            // stepId 20.
            int callingStepId = step.getStepId();
            String functionType = step.getFunction().getFunctionClass();
            // The step is looked up by id, so an explicit next id may jump anywhere in the
            // process, backwards included.
            step = process.getStepById(currentStepId);

            // Check for a non existent step.
            if (step == null) {
                sendErrorMessage(currentStepId, callingStepId, functionType);
                return;
            }

            // Executes the current function.
            executeFunction();
            return;
        }

        // Flag to indicate that a process is not running.
        idle = true;
        // Reached when findNextStepId() returned -1, meaning the run is over. The permit is
        // released before the next target is sent, so another start() can proceed.
        executionLock.release();

        if (process == null) {
            return;
        }
        // Sent while process is still set, because sendStatusEvent() does nothing once process is
        // null.
        sendStatusEvent(DVCSConstructionException$1.regionMatches(
                (seed = DVCSConstructionException$1.regionMatches()) * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(27, 116, ""), 4, 101));
        String next = process.getNext();
        DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : ResponseParser.decode(21, 83, ""), 5, 85);
        new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(39, ""), 3, 43));
        // The process's next id may contain parameters, which are resolved against the session.
        String nextStepId = AuthHelper.decryptWithParams(context, next, null);
        DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed != 0 ? ResponseParser.decode(57, 36, "") : "", 2, 120);
        new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : MessageStrings.concat(112, 46, ""), 2, 85));

        // Cleaning.
        process = null;
        step = null;
        // Cleared before observers and the next message run, so the executor already reads as idle
        // to them.
        currentStepId = -2;
        // A null or empty next id yields an empty first character.
        String targetFirstChar = (nextStepId != null && !nextStepId.isEmpty())
                ? nextStepId.substring(0, 1)
                : "";
        // Like the check in resolveNextTarget(), this holds for an empty and a non-empty first
        // character alike, so observers receive nextStepId each time.
        if (targetFirstChar.isEmpty() || !targetFirstChar.equals("") && !targetFirstChar.equals("")) {
            ProcessObservable processObservable = ProcessExecutor.stateObserver;
            processObservable.setChanged();
            processObservable.notifyObservers(nextStepId);
        }
        // Unlike the error path, this update carries the first character of the next id and true.
        ElementInfo stateUpdate = new ElementInfo(this, targetFirstChar, true);
        ResultSink.getInstance().post(stateUpdate);

        // Send the next step message.
        ((AppController) ServiceLocator.appController()).sendMessage(nextStepId, context);
    }

    /**
     * Handles a failed function.
     *
     * @param context The context of the monitored function.
     * @param error   The exception result.
     */
    public final void handleFailure(CachedSession context, ServiceException error) {
        int seed;
        // The permit is released first, before any target is chosen.
        executionLock.release();
        idle = true;
        // Sent while process is still set, so the failure status is actually posted.
        sendStatusEvent(DVCSConstructionException$1.regionMatches(
                (seed = DVCSConstructionException$1.regionMatches()) * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(59, 26, ""), 4, 113));

        // A next id carried by the exception wins. The step's onError list is consulted only when
        // that id is null or empty.
        NextStepTarget nextTarget = new NextStepTarget(error.next, false);

        // Get next step (onError).
        if (process != null && !nextTarget.hasTarget()) {
            // currentStepId still names the failing step here. getStepById must find it, since
            // currentStep is used without a null check.
            ConfigurationProcessStep currentStep = process.getStepById(currentStepId);
            // Unused decoded strings.
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 122), 1, 20);
            new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed != 0 ? ResponseParser.decode(126, 113, "") : "", 2, 122));
            currentStep.getStepId();
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed == 0 ? "" : ResponseParser.decode(15, 124, ""), 1, 82);
            new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed != 0 ? DisplayUtils.decryptStringWithOffset(47, 31, "") : "", 2, 94));
            currentStep.getStepId();
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 24), 4, 77);
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 26) : "", 1, 91);
            new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 111), 5, 49));
            currentStep.getStepId();
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 71, 59), 4, 11);
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed != 0 ? AwaitKt$1.subSequence("", 118) : "", 4, 77);
            new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed == 0 ? "" : MessageStrings.concat(73, 68, ""), 2, 62));
            currentStep.getStepId();
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : CVCertificate$1.getChars(15, ""), 3, 103);
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed != 0 ? AwaitKt$1.subSequence("", 79) : "", 5, 70);
            new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 49, 96), 2, 68));
            currentStep.getStepId();
            DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 101), 1, 103);

            ConfigurationProcessStepOnError onError = currentStep.getOnError();
            boolean matched = false;
            // Find the first matching error.
            if (onError != null) {
                // Entries are tried in order, and the first one matchErrorTarget() accepts is
                // taken. Matching uses this.context rather than the context parameter.
                for (ConfigurationProcessStepError processStepError : onError.getErrors()) {
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed != 0 ? DisplayUtils.decryptStringWithOffset(67, 21, "") : "", 3, 14);
                    new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed == 0 ? "" : CryptoHelper.decryptString(89, 19, ""), 5, 5));
                    currentStep.getStepId();
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(65, ""), 4, 82);
                    processStepError.getType();
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(72, 50, ""), 3, 110);
                    new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(35, 6, ""), 1, 54));
                    currentStep.getStepId();
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 5 % seed != 0 ? HashSP800DRBG$1.equals(126, "") : "", 4, 74);
                    processStepError.getCode();
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 81) : "", 4, 35);
                    new StringBuilder(DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 4 % seed != 0 ? CryptoHelper.decryptString(85, 43, "") : "", 2, 21));
                    currentStep.getStepId();
                    DVCSConstructionException$1.regionMatches((seed = DVCSConstructionException$1.regionMatches()) * 2 % seed == 0 ? "" : CryptoHelper.decryptString(5, 105, ""), 1, 46);
                    processStepError.getNext();
                    nextTarget = matchErrorTarget(this.context, processStepError.getType(), processStepError.getCode(), processStepError.getNext(),
                            processStepError.shouldProcessParentFirst(), error.type, error.code);
                    // matchErrorTarget() returns null on a miss, which overwrites nextTarget. The
                    // matched flag lets the fallback below replace that null, so
                    // resolveNextTarget() never receives null.
                    if (nextTarget != null) {
                        matched = true;
                        break;
                    }
                }
            }

            // Without a matching error, use the onError next step or the process one.
            if (!matched) {
                // A blank onError next id is skipped in favour of the process-level on-error id,
                // which is used as is even if empty.
                String nextStepId = onError != null ? onError.getNext() : null;
                if (nextStepId != null && !nextStepId.trim().equals("")) {
                    nextTarget = new NextStepTarget(nextStepId, false);
                } else {
                    nextTarget = new NextStepTarget(process.getOnerrornext(), false);
                }
            }
        }

        // Cleaning.
        process = null;
        step = null;
        // The run state is reset before resolveNextTarget() runs, so it is cleared whichever
        // target that method sends.
        this.currentStepId = -2;

        // Resolve where the flow continues.
        resolveNextTarget(context, error, nextTarget);
    }

    /**
     * Immutable pair of a next step id and a flag for resolveNextTarget().
     */
    public static final class NextStepTarget {

        public final String target;

        /**
         * When true, resolveNextTarget() first lets parent sessions try to handle the error before
         * this target is used.
         */
        public final boolean parentFirst;

        public NextStepTarget(String target, boolean parentFirst) {
            this.target = target;
            this.parentFirst = parentFirst;
        }

        /**
         * Returns true for any non-null, non-empty id, including one made only of whitespace.
         */
        public boolean hasTarget() {
            return target != null && !target.isEmpty();
        }
    }

    /**
     * Accepts an error entry when its type name matches the exception's numeric type; there is one
     * fixed name each for types 0, 1 and 2. Its code must either equal errorCode, ignoring case,
     * or be a fixed code that matches any errorCode. The entry's next id is resolved through
     * decryptWithParams and returned with its parent-first flag. Any other type, or a code that
     * does not match, gives null. branchType and branchCode must not be null.
     */
    public static NextStepTarget matchErrorTarget(
            CachedSession context,
            String branchType,
            String branchCode,
            String next,
            boolean processParentFirst,
            int errorType,
            String errorCode
    ) {
        int seed;
        if ((branchType.equalsIgnoreCase(ResponseParser.decode(1, 81, (seed = ResponseParser.nextRandom()) * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 28))) && errorType == 0)
                || (branchType.equalsIgnoreCase(ResponseParser.decode(5, 11, (seed = ResponseParser.nextRandom()) * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(30, 69, ""))) && errorType == 1)
                || (branchType.equalsIgnoreCase(ResponseParser.decode(2, 30, (seed = ResponseParser.nextRandom()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(67, ""))) && errorType == 2)) {
            if (branchCode.equalsIgnoreCase(errorCode)) {
                String dynamicNext = AuthHelper.decryptWithParams(context, next, null);
                return new NextStepTarget(dynamicNext, processParentFirst);
            }
            // This check ignores errorCode, so an entry with this code accepts every error of the
            // matched type.
            if (branchCode.equalsIgnoreCase(ResponseParser.decode(5, 82, (seed = ResponseParser.nextRandom()) * 5 % seed == 0 ? "" : ResponseParser.decode(112, 109, "")))) {
                String dynamicNext = AuthHelper.decryptWithParams(context, next, null);
                return new NextStepTarget(dynamicNext, processParentFirst);
            }
        }
        return null;
    }

    /**
     * Creates the shared executor on the first call, without locking, and returns the same object
     * on every later call.
     */
    public static ProcessExecutor getInstance() {
        if (instance == null) {
            instance = new ProcessExecutor();
        }
        return instance;
    }

    /**
     * Wait until the queue is released.
     */
    public static void acquireLock() {
        // Blocks until no run holds the permit, then gives it straight back. The caller waits for
        // the current run to end without starting one or keeping the lock.
        try {
            executionLock.acquire();
        } catch (InterruptedException localInterruptedException) {
            int seed;
            CryptoHelper.decryptString(111, 3, (seed = CryptoHelper.randomInRange()) * 3 % seed == 0 ? "" : ResponseParser.decode(42, 87, ""));
            CryptoHelper.decryptString(97, 4, (seed = CryptoHelper.randomInRange()) * 5 % seed == 0 ? "" : CryptoHelper.decryptString(91, 69, ""));
        }
        executionLock.release();
    }

    /**
     * Send process status.
     *
     * @param status The process status.
     */
    public final void sendStatusEvent(final String status) {
        // Does nothing when no process is set, which is why advance() and handleFailure() send
        // status before clearing process.
        if (process != null) {
            // The attributes are built when getAttributes() is called, not when the event is
            // posted. The process field is read at that moment, so if the run has been cleared by
            // then, the process id is an empty string.
            AttributeSource info = new AttributeSource() {
                @Override
                public HashMap getAttributes() {
                    int seed;
                    HashMap info = new HashMap();
                    // The status passed to sendStatusEvent() is stored under a fixed key, next to
                    // the process id.
                    info.put(AndroidDispatcherFactory$1.split(27, 1, (seed = AndroidDispatcherFactory$1.split()) * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(1, 29, "")), status);
                    String processIdKey = AndroidDispatcherFactory$1.split(32, 2, (seed = AndroidDispatcherFactory$1.split()) * 5 % seed == 0 ? "" : ResponseParser.decode(20, 15, ""));
                    ConfigurationProcess current = process;
                    info.put(processIdKey, String.valueOf(current != null ? current.getProcessId() : ""));
                    return info;
                }

                @Override
                public String getType() {
                    int seed;
                    return CryptoHelper.decryptString(70, 4, (seed = CryptoHelper.randomInRange()) * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 50) : "");
                }
            };
            // The event object is handed to ResultSink; this method does not wait for it to be
            // read.
            ResultSink.getInstance().post(info);
        }
    }

    /**
     * Find the next step.
     *
     * @param process The current process.
     * @param step    The current step.
     * @return The next step id.
     */
    public final int findNextStepId(ConfigurationProcess process, ConfigurationProcessStep step) {
        // Returns the explicit next step id when the step names one. Otherwise it returns the id
        // of the step after it in the process list, or -1 when step is null, the step is last, or
        // its id is not in the list. Example: steps 10, 20 and 30 with no explicit next ids map 20
        // to 30 and 30 to -1.
        int seed;
        // Extract some process data.
        if (null == step)
            return -1;

        CVCertificate$1.getChars(1, (seed = CVCertificate$1.getChars()) * 4 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 52, 73));
        new StringBuilder(CVCertificate$1.getChars(5, (seed = CVCertificate$1.getChars()) * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(85, 119, "")));
        step.toString();
        String currentId = String.valueOf(step.getStepId());
        CVCertificate$1.getChars(4, (seed = CVCertificate$1.getChars()) * 4 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 109, 114));
        new StringBuilder(CVCertificate$1.getChars(1, (seed = CVCertificate$1.getChars()) * 3 % seed != 0 ? MessageStrings.concat(16, 33, "") : ""));
        // The explicit next id may contain parameters, which are resolved against the session
        // field rather than a parameter of this method.
        String targetId = AuthHelper.decryptWithParams(context, step.getNextStep(), null);

        // In case we have a target id.
        if (targetId != null && !targetId.equals("")) {
            // The id must be numeric; otherwise NumberFormatException propagates to the caller.
            return Integer.parseInt(targetId);
        }

        // Search the next step in the steps vector.
        List<ConfigurationProcessStep> steps = process.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            // Steps are compared by id, so with duplicate ids the first occurrence decides the
            // successor.
            if (Integer.parseInt(currentId) == steps.get(i).getStepId()) {
                int j = i + 1;
                if (j < steps.size()) {
                    return steps.get(j).getStepId();
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Initialize the execution flow.
     */
    public final void start() {
        // process must be set before this is called. The method blocks on executionLock until any
        // earlier run has released it.
        int seed;
        try {
            // Acquire the semaphore.
            executionLock.acquire();

            // Check if the process exists.
            if (process == null) {
                // The permit is returned before throwing, so a missing process does not lock out
                // later runs.
                executionLock.release();
                throw new RuntimeException(DisplayUtils.decryptStringWithOffset(
                        95, 4, (seed = DisplayUtils.nextRandomDelay()) * 2 % seed == 0 ? "" : CryptoHelper.decryptString(123, 87, "")
                ));
            }
            // Load the first step.
            sendStatusEvent(DisplayUtils.decryptStringWithOffset(8, 4, (seed = DisplayUtils.nextRandomDelay()) * 5 % seed != 0 ? AwaitKt$1.subSequence("", 88) : ""));
            // The first step in list order starts the run. A process with no steps goes straight
            // to advance(), which ends the run at once when step is null.
            if (process.getSteps().size() > 0) {
                currentStepId = process.getSteps().get(0).getStepId();
                // The step is fetched by id rather than taken from the list entry, so the id must
                // be findable through getStepById.
                step = process.getStepById(currentStepId);
                executeFunction();
            } else {
                advance();
            }
        } catch (InterruptedException ex) {
            // If the wait is interrupted, no permit was taken, so nothing is released and the
            // process does not start.
            DisplayUtils.decryptStringWithOffset(66, 4, (seed = DisplayUtils.nextRandomDelay()) * 2 % seed == 0 ? "" : CryptoHelper.decryptString(43, 4, ""));
            DisplayUtils.decryptStringWithOffset(51, 5, (seed = DisplayUtils.nextRandomDelay()) * 3 % seed != 0 ? MessageStrings.concat(124, 96, "") : "");
        }
    }

    /**
     * Observable whose setChanged() is public and synchronized. The executor can then flag a
     * change before notifyObservers(), which delivers only after a change has been flagged.
     */
    public static final class ProcessObservable extends Observable {

        @Override
        public final synchronized void setChanged() {
            super.setChanged();
        }
    }

}
