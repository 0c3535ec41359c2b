/*
 * Runs a stored process through a stack of listeners and records process requests in app
 * preferences. handle(key) copies the listeners into a stack and calls advance. advance reads the
 * process JSON saved under a prefixed key, deserializes it into currentProcess and offers it to
 * the top listener. If canRun accepts, the process name is sent through the app controller;
 * otherwise that listener is popped and the next one is tried. When an Observable later delivers a
 * String result, update tells the top listener it finished, pops it and advances again. key,
 * currentProcess and stack are shared across these calls, so handle must run before advance or
 * update can do anything.
 */
package session;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.command.CommandHandler;
import app.ui.DisplayUtils;
import app.config4.AppHost;
import app.config4.ServiceLocator;
import app.ui2.AppController;
import app.log.LogRouter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import android.TextLookup;
import processes.ProcessHandler;
import processes.ProcessListener;
import serialization.ContextSerializer;
import app.text.CryptoHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;

import kotlinx.coroutines.AwaitKt$1;

import net.dorlevan.android.implementation.process.ProcessJSON;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ProcessSession implements ProcessHandler, CommandHandler, Observer {
   public static ProcessSession instance;
   /**
    * Key passed to handle; advance appends it to a prefix to find the stored process JSON, and
    * returns false while it is null.
    */
   public String key;
   /**
    * Process last deserialized by advance; canRun and update read it, and it becomes null if
    * deserialization yields null.
    */
   public ProcessJSON currentProcess;
   /**
    * Listeners copied into a fresh stack on each handle call; the list also serves as the lock
    * object inside handle.
    */
   public final ArrayList<ProcessListener> listeners;
   /**
    * Listeners still waiting for the current process, with the top one tried first. It is null
    * until handle runs, which is why advance and update test it for null.
    */
   public Stack<ProcessListener> stack;

   public ProcessSession() {
      this.key = null;
      this.currentProcess = null;
      this.listeners = new ArrayList();
   }

   /**
    * Reports that a process cannot run. When AppController's locked flag is set, a null or blank
    * name returns silently; otherwise the name is still sent through the app registry's
    * sendMessage. When the flag is not set, the name is first logged as an ERROR event. Both paths
    * end by passing LogRouter.onError a Throwable whose message is a helper prefix followed by the
    * name.
    */
   public static void reportError(String processName) {
      StringBuilder builder;
      Throwable throwable;
      LogRouter router;
      if(Boolean.valueOf(AppController.getInstance().locked).booleanValue()) {
         // Only the locked branch filters out blank names; the other branch logs even a null name,
         // which StringBuilder appends as the text "null".
         if(processName == null || processName.trim().isEmpty()) {
            return;
         }

         ((AppController)ServiceLocator.getAppRegistry()).sendMessage(processName, null);
         router = LogRouter.INSTANCE;
         builder = new StringBuilder();
         int i = HashSP800DRBG$1.equals();
         String prefix = HashSP800DRBG$1.equals(1, 0 != i * 4 % i?MessageStrings.concat(105, 117, ""):"");
         throwable = new Throwable(builder.append(prefix).append(processName).toString());
      } else {
         router = LogRouter.INSTANCE;
         StringBuilder messageBuilder = new StringBuilder();
         int j = HashSP800DRBG$1.equals();
         String messagePrefix = HashSP800DRBG$1.equals(4, 0 == j * 4%j?"":MessageStrings.concat(56, 88, ""));
         String message = messageBuilder.append(messagePrefix).append(processName).toString();
         router.onEvent(LogCategory.ERROR, message, null);
         builder = new StringBuilder();
         int k = HashSP800DRBG$1.equals();
         String throwablePrefix = HashSP800DRBG$1.equals(3, 0 == k * 5%k?"":HashSP800DRBG$1.equals(21, ""));
         throwable = new Throwable(builder.append(throwablePrefix).append(processName).toString());
      }

      router.onError(throwable, LogLevel2.ERROR);
   }

   /**
    * Returns false only when no key is set or nothing is stored under the prefixed key. Every path
    * that finds stored JSON returns true, whether the process was sent, reported, or refused by
    * every listener.
    */
   public final boolean advance() {
      if(this.key != null) {
         AppController controller = AppController.getInstance();
         StringBuilder builder = new StringBuilder();
         int i = CryptoHelper.randomInRange();
         String prefix = CryptoHelper.decryptString(122, 2, 0 != i * 3%i?AwaitKt$1.subSequence("", 70):"");
         String currentKey = this.key;
         String preferenceKey = builder.append(prefix).append(currentKey).toString();
         String stored = controller.readPreference(preferenceKey, "");
         boolean missing;
         // An empty or null stored value counts as missing, so advance returns false and leaves
         // currentProcess unchanged.
         if(stored != null && !stored.isEmpty()) {
            missing = false;
         } else {
            missing = true;
         }

         if(missing) {
            return false;
         }

         // currentProcess is replaced before any check, so a null result from deserialize also
         // clears it.
         ProcessJSON process = new ContextSerializer().deserialize(ProcessJSON.class, stored);
         this.currentProcess = process;
         boolean withoutParameters;
         // A process whose input and output lists are both null or empty is reported instead of
         // dispatched. A null process fails the first test and falls through to the listener
         // branch, where canRun rejects it.
         if(process != null && (process.getParametersIn() == null || this.currentProcess.getParametersIn().isEmpty()) && (this.currentProcess.getParametersOut() == null || this.currentProcess.getParametersOut().isEmpty())) {
            withoutParameters = true;
         } else {
            withoutParameters = false;
         }

         if(withoutParameters) {
            reportError(this.currentProcess.getProcess());
         } else {
            // With no pending listeners nothing is dispatched, yet the method still returns true.
            Stack<ProcessListener> pending = this.stack;
            boolean hasPending = false;
            if(pending != null && !pending.isEmpty()) {
               hasPending = true;
            }

            if(hasPending) {
               // The accepting listener stays on the stack after the send, so update can later
               // call onFinished on it and pop it.
               if(this.canRun()) {
                  AppHost host = ServiceLocator.getAppRegistry();
                  String processName = this.currentProcess.getProcess();
                  ((AppController)host).sendMessage(processName, null);
               } else {
                  // A refusing listener is dropped and advance recurses, re-reading the stored
                  // JSON each time. Example: with three listeners that all refuse, there are three
                  // pops, each canHandle is asked once, and the recursion stops when the stack is
                  // empty.
                  this.stack.pop();
                  if(!this.stack.isEmpty()) {
                     this.advance();
                  }
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Peeks without popping, so it needs a non-empty stack, which advance ensures before calling
    * it. canHandle is called every time; the result is true only if the listener agreed and
    * currentProcess has a process name that is not blank.
    */
   public final boolean canRun() {
      ProcessListener listener = this.stack.peek();
      if(this.currentProcess != null && this.currentProcess.getParametersIn() != null) {
         this.currentProcess.getParametersIn();
      }

      boolean accepted = listener.canHandle();
      boolean hasProcess;
      if(this.currentProcess != null && this.currentProcess.getProcess() != null && !this.currentProcess.getProcess().trim().isEmpty()) {
         hasProcess = true;
      } else {
         hasProcess = false;
      }

      if(hasProcess && accepted) {
         return true;
      } else {
         return false;
      }
   }

   // Returns 104 or 105 when the input or output parameters are not valid JSON,
   // otherwise 1 if an entry was already stored for the process and 0 if not.
   @Override
   public final int execute(String interestedProcess, String process, String paramIn, String paramOut) {
      // Each non-blank parameter string must parse as JSON into a plain Object, and blank strings
      // skip the check. A null argument throws NullPointerException at trim.
      ContextSerializer serializer = new ContextSerializer();
      if(!paramIn.trim().isEmpty()) {
         try {
            serializer.deserialize(Object.class, paramIn);
         } catch(Exception exception) {
            LogRouter logRouter = LogRouter.INSTANCE;
            logRouter.onError(exception, LogLevel2.ERROR);
            // Validation stops at the first failure: if both strings are invalid the result is 104
            // and paramOut is never parsed.
            return 104;
         }
      }

      if(!paramOut.trim().isEmpty()) {
         try {
            serializer.deserialize(Object.class, paramOut);
         } catch(Exception exception) {
            LogRouter logRouter = LogRouter.INSTANCE;
            logRouter.onError(exception, LogLevel2.ERROR);
            return 105;
         }
      }

      AppController controller = AppController.getInstance();
      int chars = CVCertificate$1.getChars();
      String prefix = CVCertificate$1.getChars(2, 0 == chars * 4 % chars?"":CryptoHelper.decryptString(21, 94, ""));
      // The earlier entry is looked up before the new one is written, so the returned flag
      // describes the state before this call.
      String stored = controller.readPreference(prefix + interestedProcess, "");
      boolean registered;
      if(stored != null && !stored.trim().isEmpty()) {
         registered = true;
      } else {
         registered = false;
      }

      StringBuilder entryBuilder = new StringBuilder();
      int chars1 = CVCertificate$1.getChars();
      // The entry chains helper-supplied strings with process, paramIn and paramOut in that order;
      // TextLookup.build then turns the builder into the stored string.
      entryBuilder.append(CVCertificate$1.getChars(3, 0 == chars1 * 4 % chars1?"":DVCSConstructionException$1.regionMatches("", 102, 26))).append(process);
      int chars2 = CVCertificate$1.getChars();
      entryBuilder.append(CVCertificate$1.getChars(3, 0 == chars2 * 3 % chars2?"":CVCertificate$1.getChars(17, ""))).append(paramIn);
      int chars3 = CVCertificate$1.getChars();
      entryBuilder.append(CVCertificate$1.getChars(5, 0 == chars3 * 5 % chars3?"":MessageStrings.concat(17, 45, ""))).append(paramOut);
      int chars4 = CVCertificate$1.getChars();
      String entry = TextLookup.build(1, 0 != chars4 * 3 % chars4?DisplayUtils.decryptStringWithOffset(113, 91, ""):"", entryBuilder);
      AppController updater = AppController.getInstance();
      int chars5 = CVCertificate$1.getChars();
      String entryKey = CVCertificate$1.getChars(5, 0 == chars5 * 3 % chars5?"":CVCertificate$1.getChars(27, "")) + interestedProcess;
      // The entry is saved whatever the lookup found; registered only decides the return value.
      updater.savePreference(entryKey, entry);
      return registered ? 1 : 0;
   }

   /**
    * Starts a run for key. The stack is rebuilt from listeners in list order, so the last listener
    * in the list is on top and is offered the process first. Any pending listeners from an earlier
    * run are discarded, and advance's result is returned.
    */
   @Override
   public final boolean handle(String key) {
      synchronized(this.listeners) {
         this.key = key;
         this.stack = new Stack();
         Iterator<ProcessListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ProcessListener listener = iterator.next();
            this.stack.push(listener);
         }

         return this.advance();
      }
   }

   @Override
   public final String getName() {
      int chars = CVCertificate$1.getChars();
      return CVCertificate$1.getChars(2, 0 == chars * 2 % chars?"":CryptoHelper.decryptString(49, 1, ""));
   }

   @Override
   public final void reset() {
   }

   /**
    * Observer callback. Only a String value that arrives while listeners are pending counts as a
    * result. That listener's onFinished runs, it is popped and, if others remain, advance re-reads
    * the process and tries the next one. Any other value is ignored.
    */
   @Override
   public final void update(Observable observable, Object value) {
      Stack<ProcessListener> pending = this.stack;
      boolean hasPending = false;
      if(pending != null && !this.stack.isEmpty()) {
         hasPending = true;
      }

      if(hasPending && value instanceof String) {
         ProcessListener listener = this.stack.peek();
         this.currentProcess.getParametersOut();
         String result = (String)value;
         listener.onFinished();
         this.stack.pop();
         if(!this.stack.isEmpty()) {
            this.advance();
         }
      }

   }
}
