/*
 * Reads a numeric command code from the ConfigurationEngine singleton and routes it either to a
 * fixed handler in a switch or to a SpecialPage in PageRegistry that matches both the command code
 * and a second sub code. Most fixed handlers call one helper and then showMessage, which sends a
 * configured string to the output Callback. Page commands send back a result code or a message
 * instead. Along the way, status, errors and results are stored as key/value entries in
 * ConfigurationEngine. Any throwable that leaves dispatch is rethrown unchanged through
 * sneakyThrow.
 */
package app.command;

import app.util2.ConfigLoader;
import app.util2.ResponseParser;

import androidx.activity.y_2;
import androidx.appcompat.widget.p;
import androidx.biometric.u0_2;

import app.ui2.IoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.auth2.ReminderSync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import context.Context2;

import app.config4.ConfigurationEngine;
import app.config4.ProcessExecutor;
import app.config4.ServiceLocator;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.channel.session.ChannelSessionKt;
import app.channel.session.ConfigException;

import app.util.AppUtils;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import app.store.ConfigStore;

import app.identity.IdentityProvider;

import app.result3.ResultRouter;

import bootstrap.Bootstrap;

import callbacks.CallbackCommand;

import app.network.request.UrlRequest;

import app.session2.CachedSession;

import callback.Callback;

import app.service.ServiceException;

import android.TextLookup;

import errors.CommandException;

import screens.CallbackPage;
import screens.CodedPage;
import screens.ResultPage;
import screens.SpecialPage;

/**
 * General CommandDispatcher for App specific commands
 */
public final class CommandDispatcher {
    /**
     * Session handed to the handlers and pages that need it; it is set once in a constructor and
     * never reassigned.
     */
    public final CachedSession host;
    /**
     * Destination for every reply this class sends, and the channel passed to the handlers that
     * answer on their own.
     */
    public final Callback output;

    /**
     * With this constructor, replies go straight to a new Context2; the two-argument constructor
     * routes them through a UrlRequest instead.
     */
    public CommandDispatcher(CachedSession session) {
        this.host = session;
        this.output = new Context2();
    }

    public final void showMessage() {
        // Sends the configured string stored under a looked-up key to output; the name
        // getStringOrEmpty suggests a missing entry is sent as an empty string rather than
        // failing.
        ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
        int seed = MessageStrings.concat();
        String problemValue = configurationEngine.getStringOrEmpty(MessageStrings.concat(16, 5,
                seed * 3 % seed == 0 ? "" : ResponseParser.decode(118, 72, "")));
        this.output.send(problemValue);
    }

    public final void dispatch() {
        try {
            // Definitely assigned only by the parse below; both failure handlers end in a throw,
            // so the switch never sees an unset code.
            int commandCode;
            try {
                ConfigurationEngine engine = ConfigurationEngine.getInstance();
                int seed = CVCertificate$1.getChars();
                // A value that is absent or not an integer makes parseInt throw, which moves
                // control into the recovery handler below.
                commandCode = Integer.parseInt(engine.getValue(CVCertificate$1.getChars(5,
                        seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(63, ""))));
            } catch (Exception e) {
                // Records a failure entry and then throws a CommandException whose message is
                // built from a prefix, the digit 0 and a suffix. If CommandException is an
                // Exception subtype, the handler just below catches it and throws a second
                // CommandException with a different prefix.
                try {
                    ConfigurationEngine engine = ConfigurationEngine.getInstance();
                    int seed = CVCertificate$1.getChars();
                    String valueKey = CVCertificate$1.getChars(5,
                            seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 55) : "");
                    int seed2 = CVCertificate$1.getChars();
                    engine.storeValueByKey(valueKey,
                            CVCertificate$1.getChars(5,
                                    seed2 * 3 % seed2 == 0 ? "" : ResponseParser.decode(110, 23, "")),
                            false, false);
                    int seed3 = CVCertificate$1.getChars();
                    String prefix = CVCertificate$1.getChars(4,
                            seed3 * 4 % seed3 == 0 ? "" : CVCertificate$1.getChars(66, ""));
                    StringBuilder builder = new StringBuilder(prefix).append(0);
                    int seed4 = CVCertificate$1.getChars();
                    String message = builder.append(CVCertificate$1.getChars(2,
                            seed4 * 5 % seed4 == 0 ? "" : AndroidDispatcherFactory$1.split(89, 16, "")))
                            .toString();
                    throw new CommandException(message);
                } catch (Exception e1) {
                    // Also reached when storing the failure entry itself fails, so parse failures
                    // always end in a CommandException from here, and it is rethrown through the
                    // outer handler.
                    int seed = CVCertificate$1.getChars();
                    String prefix = CVCertificate$1.getChars(1,
                            seed * 4 % seed != 0 ? MessageStrings.concat(29, 112, "") : "");
                    StringBuilder builder = new StringBuilder(prefix).append(0);
                    int seed2 = CVCertificate$1.getChars();
                    String message = TextLookup.appendAndBuild(4,
                            seed2 * 4 % seed2 == 0 ? "" : AndroidDispatcherFactory$1.split(87, 109, ""),
                            builder);
                    throw new CommandException(message);
                }
            }

            List<Integer> languageCodes = null;
            // Codes of 500 or more and the codes isSpecialCode accepts skip the switch and go to
            // the page lookup. For example, 124 skips it because it is special, 600 skips it
            // because it is too large, and 130 enters it and reaches default.
            if (commandCode < 500 && !isSpecialCode(commandCode)) {
                switch (commandCode) {
                    case 105 -> {
                        ChannelSessionKt.dispatchState();
                        this.showMessage();
                        return;
                    }

                    case 106 -> {
                        // Calling clear before load makes this a full reload rather than an
                        // additive load; case 111 does the same for the asset loader.
                        ServiceLocator.getResourceLoader().clear();
                        ServiceLocator.getResourceLoader().load();
                        this.showMessage();
                        return;
                    }

                    case 111 -> {
                        ServiceLocator.getAssetLoader().clear();
                        ServiceLocator.getAssetLoader().load();
                        this.showMessage();
                        return;
                    }

                    case 113 -> {
                        // This branch and the ones for 123, 127, 128, 136, 137, 140 and 141 return
                        // without showMessage, so any reply comes from the called helper. Case 128
                        // gets no output reference at all.
                        ReminderSync.sync(this.output);
                        return;
                    }

                    case 114 -> {
                        try {
                            if (false) {
                                throw (ConfigException) null;
                            }
                            ServiceLocator.getCardAuthorizationPage();
                            throw null;
                        } catch (ConfigException e) {
                            this.showMessage();
                            return;
                        }
                    }

                    case 118 -> {
                        AppUtils.validateSession();
                        this.showMessage();
                        return;
                    }

                    case 119 -> {
                        int seed = CryptoHelper.key();
                        CryptoHelper.decryptString(75, 1,
                                seed * 2 % seed != 0 ? MessageStrings.concat(22, 126, "") : "");
                        int seed2 = CryptoHelper.key();
                        CryptoHelper.decryptString(50, 2,
                                seed2 * 4 % seed2 != 0
                                        ? DVCSConstructionException$1.regionMatches("", 53, 121) : "");
                        ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                        // Holds the parsed mode. It stays 0 if the clearing store or the parse
                        // fails, and that keeps ensureDefaults from running in the ConfigException
                        // handler.
                        int mode = 0;
                        // Each success or handled error path breaks out of this labelled block,
                        // and that skips the shared error store at its end. Only the
                        // NullPointerException and generic Exception handlers fall through to that
                        // store.
                        updateBlock:
                        {
                            String errorKey;
                            String errorValue;
                            try {
                                int seed3 = CryptoHelper.key();
                                // Clears an entry to the empty string before the mode is read, so
                                // a value left by an earlier run does not remain if this attempt
                                // fails.
                                configurationEngine.storeValueByKey(CryptoHelper.decryptString(9, 4,
                                        seed3 * 5 % seed3 != 0
                                                ? DVCSConstructionException$1.regionMatches("", 66, 1)
                                                : ""), "", false, false);
                                int seed4 = CryptoHelper.key();
                                mode = Integer.parseInt(configurationEngine.getEntry(CryptoHelper.decryptString(93, 3,
                                        seed4 * 4 % seed4 != 0 ? AwaitKt$1.subSequence("", 112) : ""),
                                        null).value);
                                int seed5 = CryptoHelper.key();
                                CryptoHelper.decryptString(67, 2,
                                        seed5 * 4 % seed5 != 0 ? ResponseParser.decode(63, 92, "") : "");
                                int seed6 = CryptoHelper.key();
                                String logPrefix = CryptoHelper.decryptString(53, 2,
                                        seed6 * 5 % seed6 != 0
                                                ? DisplayUtils.decryptStringWithOffset(89, 110, "")
                                                : "");
                                new StringBuilder(logPrefix);
                                // Modes route as follows: 1 runs loadConfiguration only, 4 runs
                                // processUpdates only, and 7 runs processUpdates and then
                                // loadConfiguration. Any other mode, including 2, 3, 5 and 8,
                                // throws ConfigException with code 1.
                                if (mode != 1) {
                                    if (mode != 4) {
                                        if (mode != 7) {
                                            int seed7 = CryptoHelper.key();
                                            String message = CryptoHelper.decryptString(102, 3,
                                                    seed7 * 2 % seed7 != 0
                                                            ? CryptoHelper.decryptString(68, 117, "")
                                                            : "");
                                            throw new ConfigException(1, message);
                                        }
                                        // For mode 7 the updates are processed before the
                                        // configuration is loaded; the inner catch rethrows, so a
                                        // load failure still goes to the ConfigException handler.
                                        ConfigLoader.processUpdates(configurationEngine);
                                        try {
                                            if (false) {
                                                throw (ConfigException) null;
                                            }
                                            ConfigLoader.loadConfiguration(configurationEngine);
                                        } catch (ConfigException e) {
                                            throw e;
                                        }
                                    } else {
                                        ConfigLoader.processUpdates(configurationEngine);
                                    }
                                } else {
                                    ConfigLoader.loadConfiguration(configurationEngine);
                                }
                                int seed7 = CryptoHelper.key();
                                String statusKey = CryptoHelper.decryptString(30, 4,
                                        seed7 * 4 % seed7 != 0 ? ResponseParser.decode(102, 114, "") : "");
                                int seed8 = CryptoHelper.key();
                                // Records a status entry only after the mode-specific work
                                // succeeds; any earlier throw skips it.
                                configurationEngine.storeValueByKey(statusKey, CryptoHelper.decryptString(5, 5,
                                        seed8 * 5 % seed8 == 0 ? "" : CVCertificate$1.getChars(70, "")),
                                        false, false);
                                // Of the modes listed here, only 1 and 7 can reach this point,
                                // because the others have already thrown, so on success
                                // ensureDefaults runs only after modes 1 and 7.
                                if (mode != 1 && mode != 2 && mode != 3 && mode != 5 && mode != 7 && mode != 8) {
                                    break updateBlock;
                                }
                                ConfigLoader.ensureDefaults();
                                break updateBlock;
                            } catch (ConfigException e) {
                                // The same mode set as the success path, so the listed modes still
                                // get ensureDefaults after a failure. For example, mode 5 throws
                                // code 1 and ensureDefaults runs here.
                                if (mode == 1 || mode == 2 || mode == 3 || mode == 5 || mode == 7 || mode == 8) {
                                    ConfigLoader.ensureDefaults();
                                }
                                // Code 10 triggers a reset: an entry is cleared with the third
                                // flag set to true, the secrets slot 0 is written empty and
                                // committed, pending changes are cleared and applied, and
                                // ConfigLoader is initialised again with the engine's syncHandler.
                                if (e.code == 10) {
                                    ConfigurationEngine resetEngine = ConfigurationEngine.getInstance();
                                    try {
                                        int seed3 = CryptoHelper.key();
                                        resetEngine.storeValueByKey(CryptoHelper.decryptString(88, 2,
                                                seed3 * 4 % seed3 == 0 ? "" : CVCertificate$1.getChars(74, "")),
                                                "", true, false);
                                        // Without a ConfigLoader store the reset stops with code
                                        // 2. The handler below absorbs that exception, and the
                                        // error code from the original exception is still
                                        // recorded.
                                        if (ConfigLoader.store == null) {
                                            int check = MessageStrings.concat();
                                            String message = MessageStrings.concat(126, 4,
                                                    check * 4 % check == 0 ? "" : CryptoHelper.decryptString(87, 87, ""));
                                            throw new ConfigException(2, message);
                                        }
                                        ConfigStore.secrets.write(0, "");
                                        ConfigStore.commit();
                                        ConfigLoader.clearPendingChanges();
                                        ConfigLoader.applyPendingChanges();
                                        ConfigLoader.init(resetEngine.syncHandler);
                                    } catch (ConfigException e1) {
                                        int seed3 = CryptoHelper.key();
                                        CryptoHelper.decryptString(9, 4,
                                                seed3 * 3 % seed3 == 0 ? "" : AndroidDispatcherFactory$1.split(21, 57, ""));
                                        int seed4 = CryptoHelper.key();
                                        CryptoHelper.decryptString(119, 5,
                                                seed4 * 2 % seed4 == 0 ? "" : DisplayUtils.decryptStringWithOffset(119, 86, ""));
                                    }
                                }
                                String errorCode;
                                // Positive codes are formatted by padWithZeros with width 3. For
                                // example, a rejected mode gives code 1, so "1" is passed with
                                // width 3. A code of zero or below uses a fixed looked-up string
                                // instead.
                                if (e.code > 0) {
                                    errorCode = AppUtils.padWithZeros(3, "" + e.code);
                                } else {
                                    int seed3 = CryptoHelper.key();
                                    errorCode = CryptoHelper.decryptString(81, 5,
                                            seed3 * 5 % seed3 == 0 ? "" : HashSP800DRBG$1.equals(105, ""));
                                }
                                int seed3 = CryptoHelper.key();
                                configurationEngine.storeValueByKey(CryptoHelper.decryptString(32, 4,
                                        seed3 * 5 % seed3 == 0 ? "" : CryptoHelper.decryptString(104, 121, "")),
                                        errorCode, false, false);
                                // This break leaves the block before the shared store, because the
                                // error code entry has already been written.
                                break updateBlock;
                            } catch (NullPointerException e) {
                                int seed3 = CryptoHelper.key();
                                errorKey = CryptoHelper.decryptString(97, 3,
                                        seed3 * 4 % seed3 != 0 ? MessageStrings.concat(115, 89, "") : "");
                                int seed4 = CryptoHelper.key();
                                errorValue = CryptoHelper.decryptString(119, 1,
                                        seed4 * 5 % seed4 != 0 ? ResponseParser.decode(76, 88, "") : "");
                            } catch (Exception e) {
                                int seed3 = CryptoHelper.key();
                                errorKey = CryptoHelper.decryptString(20, 1,
                                        seed3 * 5 % seed3 != 0 ? AwaitKt$1.subSequence("", 32) : "");
                                int seed4 = CryptoHelper.key();
                                errorValue = CryptoHelper.decryptString(8, 4,
                                        seed4 * 4 % seed4 == 0 ? "" : DisplayUtils.decryptStringWithOffset(60, 71, ""));
                            }
                            configurationEngine.storeValueByKey(errorKey, errorValue, false, false);
                        }
                        // Reached after every path of the block, so the configured message is sent
                        // even when the update failed.
                        this.showMessage();
                        return;
                    }

                    case 120 -> {
                        androidx.media.a_2.k();
                        this.showMessage();
                        return;
                    }

                    case 121 -> {
                        IdentityProvider.processResponse(this.host);
                        this.showMessage();
                        return;
                    }

                    case 122 -> {
                        p.k(this.host);
                        this.showMessage();
                        return;
                    }

                    case 123 -> {
                        // Fully qualified because it names a different class with the same simple
                        // name as this one.
                        subcommands.CommandDispatcher.dispatch(this.output);
                        return;
                    }

                    case 127 -> {
                        ResultRouter.handleResult(this.host, this.output);
                        return;
                    }

                    case 128 -> {
                        Bootstrap.run();
                        return;
                    }

                    case 136 -> {
                        u0_2.h(this.output);
                        return;
                    }

                    case 137 -> {
                        CallbackCommand.execute(this.output);
                        return;
                    }

                    case 140 -> {
                        IoHelper.handleCommand(this.output);
                        return;
                    }

                    case 141 -> {
                        y_2.m(this.host, this.output);
                        return;
                    }

                    default -> {
                        // For an unknown code below 500, a status entry is stored and then a
                        // CommandException is thrown whose message is a prefix, the code and a
                        // suffix. For example, code 130 puts 130 between them. The outer handler
                        // rethrows the exception unchanged.
                        ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                        int seed = CVCertificate$1.getChars();
                        String statusKey = CVCertificate$1.getChars(2,
                                seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 63, 92));
                        int seed2 = CVCertificate$1.getChars();
                        configurationEngine.storeValueByKey(statusKey,
                                CVCertificate$1.getChars(5,
                                        seed2 * 2 % seed2 != 0 ? CryptoHelper.decryptString(54, 40, "") : ""),
                                false, false);
                        int seed3 = CVCertificate$1.getChars();
                        String prefix = CVCertificate$1.getChars(5,
                                seed3 * 4 % seed3 != 0 ? HashSP800DRBG$1.equals(32, "") : "");
                        StringBuilder builder = new StringBuilder(prefix).append(commandCode);
                        int seed4 = CVCertificate$1.getChars();
                        String message = TextLookup.appendAndBuild(4,
                                seed4 * 2 % seed4 == 0 ? "" : MessageStrings.concat(20, 100, ""),
                                builder);
                        throw new CommandException(message);
                    }
                }
            }

            // Special codes require one more stored value that parses as an integer. The parsed
            // number is not used, but a non-numeric value throws NumberFormatException out of
            // dispatch.
            if (isSpecialCode(commandCode)) {
                ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
                int seed = CVCertificate$1.getChars();
                Integer.parseInt(configurationEngine.getValue(CVCertificate$1.getChars(4,
                        seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(29, "") : "")));
            }

            ArrayList specialPages = PageRegistry.pages;
            ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
            int seed = AndroidDispatcherFactory$1.split();
            // Two entries are cleared to the empty string before the sub code is read, so results
            // of a previous page command do not survive this one.
            configurationEngine.storeValueByKey(AndroidDispatcherFactory$1.split(54, 3,
                    seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 124)), "",
                    false, false);

            int subCode;
            try {
                ConfigurationEngine statusEngine = ConfigurationEngine.getInstance();
                int seed2 = AndroidDispatcherFactory$1.split();
                statusEngine.storeValueByKey(AndroidDispatcherFactory$1.split(68, 5,
                        seed2 * 2 % seed2 == 0 ? "" : AwaitKt$1.subSequence("", 74)), "", false, false);
                ConfigurationEngine valueEngine = ConfigurationEngine.getInstance();
                int seed3 = AndroidDispatcherFactory$1.split();
                subCode = Integer.parseInt(valueEngine.getValue(AndroidDispatcherFactory$1.split(74, 2,
                        seed3 * 4 % seed3 == 0 ? "" : HashSP800DRBG$1.equals(16, ""))));
            } catch (Exception e) {
                // If the entries cannot be written or the sub code does not parse, dispatch
                // returns without sending any reply or recording an error.
                return;
            }

            SpecialPage matchedPage = null;
            // A linear scan keeps the first page in registry order whose command code and sub code
            // both match. For example, with code 124 and sub code 3, a later page with the same
            // pair is never used.
            Iterator iterator = PageRegistry.pages.iterator();

            while (iterator.hasNext()) {
                SpecialPage candidate = (SpecialPage) iterator.next();
                if (candidate.getCommandCode() == commandCode && candidate.getSubCode() == subCode) {
                    matchedPage = candidate;
                    break;
                }
            }

            // When no page matches, the same looked-up message is both stored and sent, so the
            // caller still receives a reply.
            if (matchedPage == null) {
                int seed2 = AndroidDispatcherFactory$1.split();
                String message = AndroidDispatcherFactory$1.split(122, 2,
                        seed2 * 4 % seed2 != 0 ? ResponseParser.decode(16, 15, "") : "");
                ConfigurationEngine messageEngine = ConfigurationEngine.getInstance();
                int seed3 = AndroidDispatcherFactory$1.split();
                messageEngine.storeValueByKey(AndroidDispatcherFactory$1.split(110, 4,
                        seed3 * 3 % seed3 != 0 ? AndroidDispatcherFactory$1.split(1, 35, "") : ""), message,
                        false, false);
                this.output.send(message);
            } else {
                try {
                    // A CallbackPage is checked first. Any other match is cast to ResultPage, and
                    // a page that is neither throws ClassCastException, which the handler below
                    // turns into a failure report.
                    if (matchedPage instanceof CallbackPage) {
                        CallbackPage callbackPage = (CallbackPage) matchedPage;

                        List<Integer> countryCodes;
                        // Only a CodedPage supplies language and country codes. For other callback
                        // pages, fetchPages receives a null language list and PageCallback a null
                        // country list.
                        if (callbackPage instanceof CodedPage) {
                            languageCodes = ((CodedPage) callbackPage).getLanguageCodes();
                            countryCodes = ((CodedPage) callbackPage).getCountryCodes();
                        } else {
                            countryCodes = null;
                        }

                        ArrayList pages = PageRegistry.fetchPages(this.host, languageCodes);
                        ArrayList identifier = new ArrayList<>();

                        // Ten empty result slots
                        for (int i = 290; i <= 299; i++) {
                            identifier.add("");
                        }

                        // The callback is installed before open, so the page can reply through
                        // output while it runs.
                        callbackPage.setCallback(new PageCallback(countryCodes, this.output));
                        int seed2 = AndroidDispatcherFactory$1.split();
                        String value = AndroidDispatcherFactory$1.split(84, 2,
                                seed2 * 3 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 39) : "");
                        ConfigurationEngine valueEngine = ConfigurationEngine.getInstance();
                        int seed3 = AndroidDispatcherFactory$1.split();
                        valueEngine.storeValueByKey(AndroidDispatcherFactory$1.split(103, 2,
                                seed3 * 5 % seed3 == 0 ? "" : MessageStrings.concat(100, 72, "")), value, false, false);
                        // The page gets the host, the fetched pages and the ten-slot list; this
                        // branch sends no result code itself.
                        callbackPage.open(this.host, pages, identifier);
                    } else {
                        ResultPage resultPage = (ResultPage) matchedPage;
                        ArrayList pages = PageRegistry.fetchPages(this.host, null);
                        ArrayList<String> results = new ArrayList<>();

                        // Ten empty result slots
                        for (int i = 290; i <= 299; i++) {
                            results.add("");
                        }

                        // The ten empty slots are filled by the page, and they are saved only when
                        // open returns 0. For example, a return of 4 discards them but still
                        // reports the code.
                        int resultCode = resultPage.open(this.host, pages, results);
                        if (resultCode == 0) {
                            PageRegistry.savePages(results, null);
                        }

                        // The result code is formatted by padWithZeros with width 3, then stored
                        // and sent as the reply, so the stored entry and the sent text are the
                        // same string.
                        String code = AppUtils.padWithZeros(3, "" + resultCode);
                        ConfigurationEngine resultEngine = ConfigurationEngine.getInstance();
                        int seed2 = AndroidDispatcherFactory$1.split();
                        resultEngine.storeValueByKey(AndroidDispatcherFactory$1.split(45, 5,
                                seed2 * 5 % seed2 != 0
                                        ? DVCSConstructionException$1.regionMatches("", 27, 100) : ""),
                                code, false, false);
                        this.output.send(code);
                    }
                } catch (Exception e) {
                    // Any exception while running a page records an error entry and passes a
                    // ServiceException with code 2 to ProcessExecutor, instead of propagating out
                    // of dispatch.
                    ConfigurationEngine errorEngine = ConfigurationEngine.getInstance();
                    int seed2 = AndroidDispatcherFactory$1.split();
                    String errorKey = AndroidDispatcherFactory$1.split(29, 3,
                            seed2 * 3 % seed2 != 0 ? CVCertificate$1.getChars(110, "") : "");
                    int seed3 = AndroidDispatcherFactory$1.split();
                    errorEngine.storeValueByKey(errorKey, AndroidDispatcherFactory$1.split(55, 5,
                            seed3 * 5 % seed3 != 0 ? ResponseParser.decode(14, 53, "") : ""), false, false);
                    ProcessExecutor executor = ProcessExecutor.getInstance();
                    int seed4 = AndroidDispatcherFactory$1.split();
                    String message = AndroidDispatcherFactory$1.split(29, 4,
                            seed4 * 3 % seed4 == 0 ? "" : DisplayUtils.decryptStringWithOffset(122, 113, ""));
                    executor.handleFailure(this.host, new ServiceException(2, message, ""));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. The
            // original throwable, checked or not, reaches the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the callback in a UrlRequest together with a fresh Context2, so every reply this
     * instance sends goes through that request object.
     */
    public CommandDispatcher(CachedSession session, CommandCallback callback) {
        this.host = session;
        this.output = new UrlRequest(callback, new Context2());
    }

    /** Codes that are resolved through the registered special pages. */
    public static boolean isSpecialCode(int code) {
        // Exactly eight codes. Any other code below 500 goes through the switch, and codes of 500
        // or more reach the page lookup without the extra parse.
        return code == 124 || code == 129 || code == 131 || code == 125 || code == 133 || code == 117 || code == 138 || code == 134;
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets a checked exception pass through a method
        // that declares no checked exceptions; at runtime the throwable is thrown as it is.
        throw (T) thrown;
    }
}
