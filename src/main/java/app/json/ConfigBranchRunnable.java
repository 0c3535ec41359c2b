/*
 * Converts a failed service call, given as a type and code, into a ServiceException and routes it
 * through ProcessExecutor. run first frees the executor, then picks the error branch from the
 * configuration scope. It uses the session's own settings when owner has a cached session, and the
 * scope itself otherwise. A branch is used only if its lookup yields a target; otherwise a
 * NextStepTarget with no target is passed, so resolveNextTarget is called in every case.
 */
package app.json;

import app.config4.ConfigurationEngine;
import app.config4.ProcessExecutor;
import app.config8.ConfigScope;
import app.config8.NamedRef;
import app.model5.Section;
import app.service.ServiceException;
import app.session2.CachedSession;
import app.util2.ResponseParser;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ConfigBranchRunnable implements Runnable {

    public final ContextSource owner;
    public final String code;
    public final int type;

    // Releases the process lock, then hands a service error to the executor together with
    // the target of the configured error branch, if there is one.
    @Override
    public final void run() {
        ContextSource contextSource;
        ConfigurationErrorBranch configurationErrorBranch;
        ProcessExecutor.NextStepTarget findErrorTarget;
        contextSource = this.owner;
        // Throws NullPointerException here if owner is null, before the lock is touched.
        contextSource.getClass();
        int seed = ResponseParser.nextRandom();
        String message = ResponseParser.decode(1, 25,
                seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(52, "")
                : "");
        ServiceException error = new ServiceException(type, code, message);
        ProcessExecutor executor = ProcessExecutor.getInstance();
        executor.getClass();
        // The lock is released and idle is set before routing starts.
        // ContextController.onCompleted checks idle before it takes the lock again.
        ProcessExecutor.executionLock.release();
        executor.idle = true;
        ConfigScope configScope = ConfigurationEngine.getInstance().scope;
        CachedSession context = contextSource.context;
        // With no scope, no error branch can be found, so the fallback target is used.
        if (configScope != null) {
            NamedRef namedRuleReference = (context != null ? context.settings : configScope).definition.namedRef;
            Section section = namedRuleReference.ref.lookup(namedRuleReference.name).errorSection;
            if (section != null) {
                configurationErrorBranch = ConfigurationErrorBranch.Transformer.apply(section);
            } else {
                configurationErrorBranch = null;
            }
            if (configurationErrorBranch != null) {
                findErrorTarget = ProcessExecutor.findErrorTarget(context, configurationErrorBranch, error);
                // A found target that reports no destination is treated the same as no target.
                if (findErrorTarget == null || !findErrorTarget.hasTarget()) {
                    findErrorTarget = null;
                }
            } else {
                findErrorTarget = null;
            }
        } else {
            findErrorTarget = null;
        }
        executor.resolveNextTarget(context, error, findErrorTarget == null ? new ProcessExecutor.NextStepTarget(null, false) : findErrorTarget);
    }

    public ConfigBranchRunnable(ContextSource owner, int type, String code) {
        this.owner = owner;
        this.type = type;
        this.code = code;
    }
}
