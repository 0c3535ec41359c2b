/*
 * Runs a set of root checks and returns, for each configured entry name, whether its check found
 * root, keeping the order of the entries. The constructor sends nine decoded strings from
 * superArguments to the RemoteConfig superclass and sets statusKey from one more. onUpdated later
 * replaces statusKey depending on hasEnabled, and resolveValue and loadMapping hand it back.
 * loadDefaults walks activeEntries, maps each name to a check number from 0 to 9, runs that check
 * through a RootDetector or a static helper, and stores the boolean under the name. formatSummary
 * passes those results, a decoded string and suspiciousKeys to RemoteConfig.buildSummary.
 */
package app.rootcheck;

import app.util2.ResponseParser;

import android.content.Context;
import android.os.Build;

import app.ui.DisplayUtils;

import app.ui2.IoHelper;

import com.scottyab.rootbeer.RootBeerNative;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import rootdetection.RootDetector;
import rootdetection.RootPaths;
import app.parsing2.ValueAppender;

/**
 * Runs the configured root detection checks and reports which of them detected root.
 */
public final class RootChecker extends RemoteConfig {
   /**
    * Built once when the class is initialized and shared by every instance; formatSummary passes
    * it to RemoteConfig.buildSummary with each set of results.
    */
   public static final HashMap suspiciousKeys = buildKeyMap();
   /**
    * Set after the superclass constructor returns, replaced on each onUpdated call, and read by
    * resolveValue and loadMapping.
    */
   public String statusKey;

   public RootChecker(Context context) {
      // Java needs the super call to come first in a constructor, so the nine superclass arguments
      // are built by a static helper and passed on through a private constructor.
      this(context, superArguments());
   }

   private RootChecker(Context context, String[] args) {
      // Reads exactly indexes 0 to 8, which matches the nine-element array that superArguments
      // always returns.
      super(context, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]);
      int seed = SignerLocation$1.copyValueOf();
      // Because this runs only after super returns, any overridden method that the superclass
      // constructor calls still sees statusKey as null.
      this.statusKey = SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
              : AndroidDispatcherFactory$1.split(74, 87, ""), 5);
   }

   // Decodes the arguments for the superclass constructor, in order
   private static String[] superArguments() {
      // Each slot is filled in the order the superclass constructor takes its nine arguments, so
      // moving a line changes which parameter gets which string.
      String[] args = new String[9];
      int seed = SignerLocation$1.copyValueOf();
      args[0] = SignerLocation$1.copyValueOf(seed * 3 % seed == 0
              ? ""
              : AndroidDispatcherFactory$1.split(61, 21, ""), 1);
      seed = SignerLocation$1.copyValueOf();
      args[1] = SignerLocation$1.copyValueOf(seed * 2 % seed != 0
              ? HashSP800DRBG$1.equals(12, "")
              : "", 4);
      seed = SignerLocation$1.copyValueOf();
      args[2] = SignerLocation$1.copyValueOf(seed * 5 % seed != 0
              ? DVCSConstructionException$1.regionMatches("", 9, 26)
              : "", 1);
      seed = SignerLocation$1.copyValueOf();
      args[3] = SignerLocation$1.copyValueOf(seed * 3 % seed == 0
              ? ""
              : ResponseParser.decode(45, 103, ""), 4);
      seed = SignerLocation$1.copyValueOf();
      args[4] = SignerLocation$1.copyValueOf(seed * 2 % seed != 0
              ? DisplayUtils.decryptStringWithOffset(56, 65, "")
              : "", 5);
      seed = SignerLocation$1.copyValueOf();
      args[5] = SignerLocation$1.copyValueOf(seed * 2 % seed == 0
              ? ""
              : MessageStrings.decodeSegment(34, 41, ""), 5);
      seed = SignerLocation$1.copyValueOf();
      args[6] = SignerLocation$1.copyValueOf(seed * 4 % seed == 0
              ? ""
              : CVCertificate$1.getChars(92, ""), 5);
      seed = SignerLocation$1.copyValueOf();
      args[7] = SignerLocation$1.copyValueOf(seed * 5 % seed == 0
              ? ""
              : SignerLocation$1.copyValueOf("", 72), 1);
      seed = SignerLocation$1.copyValueOf();
      args[8] = SignerLocation$1.copyValueOf(seed * 5 % seed != 0
              ? DVCSConstructionException$1.regionMatches("", 36, 113)
              : "", 4);
      return args;
   }

   /**
    * Returns a new map on each call. Every value is an empty string except the last key's value.
    * If two keys decode to the same text, the later put overwrites the earlier one, so the map can
    * hold fewer than ten entries.
    */
   public static HashMap buildKeyMap() {
      HashMap map = new HashMap<>();
      int seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
              : DisplayUtils.decryptStringWithOffset(28, 96, ""), 2), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
              : DisplayUtils.decryptStringWithOffset(69, 58, ""), 4), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
              : DVCSConstructionException$1.regionMatches("", 115, 99), 6), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
              : AndroidDispatcherFactory$1.split(22, 19, ""), 2), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 5 % seed != 0
              ? AndroidDispatcherFactory$1.split(31, 9, "") : "", 3), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
              ? CryptoHelper.decode(1, 19, "") : "", 6), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? ""
              : AwaitKt$1.subSequence("", 23), 1), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
              : MessageStrings.decodeSegment(37, 59, ""), 5), "");
      seed = SignerLocation$1.copyValueOf();
      map.put(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
              ? DVCSConstructionException$1.regionMatches("", 1, 121) : "", 5), "");
      seed = SignerLocation$1.copyValueOf();
      // This key is decoded into a local first because its value is also a decoded string, unlike
      // the empty values above.
      String key = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
              : CryptoHelper.decode(92, 6, ""), 3);
      seed = SignerLocation$1.copyValueOf();
      map.put(key,
              SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
              : AndroidDispatcherFactory$1.split(10, 106, ""), 2));
      return map;
   }

   @Override
   public final LinkedHashMap loadDefaults() {
      // Insertion order follows activeEntries. If a name appears twice, it keeps its first
      // position and takes the value of its last check.
      LinkedHashMap results = new LinkedHashMap<>();
      RootDetector detector = new RootDetector(this.context);
      // This flag is later passed to setLogDebugMessages in check 2, so native debug logging stays
      // off.
      detector.logDebug = false;
      // logLevel is a static field, so this changes logging for every user of IoHelper, not only
      // for this call.
      IoHelper.logLevel = 0;

      for (String entry : this.activeEntries) {
         // An entry that matches no name stays at -1, and the second switch's default branch
         // reports it as false.
         int check = -1;
         // Picks the check for this entry by hash code, then by exact name
         switch (entry.hashCode()) {
         // Hash codes can collide, so each case also compares the whole name with equals. A name
         // that matches only the hash keeps check at -1.
         case 64002: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(2, 5,
                    seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(1, "")))) {
               check = 0;
            }
            break;
         }
         case 64003: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(31, 5,
                    seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 20) : ""))) {
               check = 1;
            }
            break;
         }
         case 64004: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(46, 3,
                    seed * 2 % seed == 0 ? "" : ResponseParser.decode(102, 62, "")))) {
               check = 2;
            }
            break;
         }
         case 64005: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(64, 2,
                    seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(73, 108, "")))) {
               check = 3;
            }
            break;
         }
         case 64006: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(33, 2,
                    seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(32, "")))) {
               check = 4;
            }
            break;
         }
         case 64007: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(46, 2,
                    seed * 5 % seed == 0 ? "" : MessageStrings.decodeSegment(31, 23, "")))) {
               check = 5;
            }
            break;
         }
         case 64008: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(85, 4,
                    seed * 2 % seed != 0 ? MessageStrings.decodeSegment(24, 44, "") : ""))) {
               check = 6;
            }
            break;
         }
         case 64009: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(18, 5,
                    seed * 5 % seed != 0 ? DisplayUtils.decryptStringWithOffset(115, 13, "") : ""))) {
               check = 7;
            }
            break;
         }
         case 64010: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(6, 2,
                    seed * 3 % seed == 0 ? "" : CryptoHelper.decode(100, 113, "")))) {
               check = 8;
            }
            break;
         }
         case 64032: {
            int seed = DisplayUtils.seed();
            if (entry.equals(DisplayUtils.decryptStringWithOffset(38, 5,
                    seed * 2 % seed == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 86, 56)))) {
               check = 9;
            }
            break;
         }
         default:
            check = -1;
            break;
         }

         // Every branch of the switch below assigns detected, so it is always set before the put
         // at the end of the loop.
         boolean detected;
         switch (check) {
         case 0: {
            // One extra path is added to the shared suPaths list for this check only.
            String[] extraPaths = new String[1];
            int seed = DisplayUtils.seed();
            extraPaths[0] = DisplayUtils.decryptStringWithOffset(79, 5,
                    seed * 3 % seed == 0 ? "" : CryptoHelper.decode(77, 95, ""));
            List paths = Arrays.asList(RootPaths.suPaths);
            // The list is copied into an ArrayList because Arrays.asList returns a fixed-size
            // list, and addAll on it would throw UnsupportedOperationException.
            ArrayList allPaths = new ArrayList<>(paths);
            allPaths.addAll(Arrays.asList(extraPaths));
            // The same detector method that check 1 uses for package names is given this list of
            // paths.
            detected = detector.hasRootPackages(allPaths);
            break;
         }
         case 1: {
            ArrayList packages = new ArrayList<>();
            packages.addAll(Arrays.asList(RootPaths.rootPackages));
            detected = detector.hasRootPackages(packages);
            break;
         }
         case 2: {
            List keys = Arrays.asList(RootPaths.testKeys);
            // A match in the testKeys list ends the check as true, so the native probe below runs
            // only when that lookup finds nothing.
            if (detector.hasRootPackages(new ArrayList<>(keys))) {
               detected = true;
               break;
            }
            // If the native library is reported loaded but setting its debug flag throws
            // UnsatisfiedLinkError, the check counts as detected. If the library is not loaded,
            // the check is false.
            if (RootBeerNative.libraryLoaded) {
               RootBeerNative rootBeerNative = new RootBeerNative();
               boolean debugSet = false;
               try {
                  rootBeerNative.setLogDebugMessages(detector.logDebug);
                  debugSet = true;
               } catch (UnsatisfiedLinkError e) {
                  // the native call is unavailable; handled below
               }
               // debugSet stays false only when the native call threw, because it becomes true
               // right after a call that succeeds.
               if (!debugSet) {
                  detected = true;
                  break;
               }
            }
            detected = false;
            break;
         }
         case 3: {
            // Build.TAGS can be null, and a null value reports false instead of calling contains
            // on it.
            String tags = Build.TAGS;
            if (tags != null) {
               int seed = CVCertificate$1.getChars();
               if (tags.contains(CVCertificate$1.getChars(5,
                       seed * 3 % seed != 0 ? ResponseParser.decode(85, 91, "") : ""))) {
                  detected = true;
                  break;
               }
            }
            detected = false;
            break;
         }
         case 4: {
            // Both markers map to empty strings. Their values feed the expected text that each
            // matching line must also contain.
            HashMap markers = new HashMap<>();
            int seed = DisplayUtils.seed();
            markers.put(DisplayUtils.decryptStringWithOffset(107, 3,
                    seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 44) : ""), "");
            int valueSeed = DisplayUtils.seed();
            markers.put(DisplayUtils.decryptStringWithOffset(118, 5,
                    valueSeed * 4 % valueSeed == 0 ? "" : ResponseParser.decode(56, 8, "")), "");
            // Null means the output could not be read, and the check then reports false.
            String[] lines = RootDetector.readMountsOutput();
            if (lines == null) {
               detected = false;
               break;
            }
            // The loops do not stop at the first hit, so every line and marker pair that matches
            // is logged. Once detected is true it stays true.
            detected = false;
            for (String line : lines) {
               for (String marker : (Set<String>) markers.keySet()) {
                  if (line.contains(marker)) {
                     String expected = com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2.c("",
                             (String) markers.get(marker), "");
                     // A line counts only when it contains both the marker and the derived
                     // expected text.
                     if (line.contains(expected)) {
                        StringBuilder builder = androidx.appcompat.widget.d_2.c(marker);
                        int appendSeed = DisplayUtils.seed();
                        // The int returned here is used only as the seed for decoding the suffix
                        // of the log message on the next line.
                        int appended = ValueAppender.appendValue(99, 4,
                                appendSeed * 3 % appendSeed != 0 ? CryptoHelper.decode(66, 92, "") : "",
                                builder, expected);
                        IoHelper.logMessage(builder.append(DisplayUtils.decryptStringWithOffset(116, 2,
                                appended * 4 % appended != 0 ? CryptoHelper.decode(111, 85, "") : ""))
                                .toString());
                        detected = true;
                     }
                  }
               }
            }
            break;
         }
         case 5: {
            int seed = HashSP800DRBG$1.equals();
            // The result is whatever checkBinary returns for the single decoded name.
            detected = RootDetector.checkBinary(HashSP800DRBG$1.equals(5,
                    seed * 2 % seed != 0 ? DisplayUtils.decryptStringWithOffset(22, 112, "") : ""));
            break;
         }
         case 6: {
            int seed = CVCertificate$1.getChars();
            // Same as check 5, but with a different decoded name passed to checkBinary.
            detected = RootDetector.checkBinary(CVCertificate$1.getChars(3,
                    seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 80)));
            break;
         }
         case 7: {
            // Declared outside the try so the catch can still destroy a process that started
            // before a later step failed.
            Process process = null;
            try {
               Runtime runtime = Runtime.getRuntime();
               String[] command = new String[2];
               int seed = ResponseParser.seed();
               command[0] = ResponseParser.decode(2, 97,
                       seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 24) : "");
               int argumentSeed = ResponseParser.seed();
               command[1] = ResponseParser.decode(1, 102,
                       argumentSeed * 5 % argumentSeed == 0 ? "" : MessageStrings.decodeSegment(112, 15, ""));
               // Runs a two-element command. The check is true when the process writes at least
               // one line to standard output. If exec, reading or decoding throws anything, the
               // check is false.
               process = runtime.exec(command);
               InputStream inputStream = process.getInputStream();
               InputStreamReader reader = new InputStreamReader(inputStream);
               detected = new BufferedReader(reader).readLine() != null;
            } catch (Throwable e) {
               if (process != null) {
                  process.destroy();
               }
               detected = false;
               break;
            }
            // Reached only when reading succeeded. It destroys the process after its first output
            // line has been read.
            process.destroy();
            break;
         }
         case 8: {
            // Null output reports false. Otherwise each line is split on single spaces, and field
            // 1 is taken as a path and field 3 as options. For example, "a b c d" gives path "b"
            // and options "d".
            String[] lines = RootDetector.readWhichOutput();
            if (lines == null) {
               detected = false;
               break;
            }
            detected = false;
            for (String line : lines) {
               String[] parts = line.split(" ");
               // Lines with fewer than four fields are logged and skipped, so parts[1] and
               // parts[3] are never read out of range.
               if (parts.length < 4) {
                  StringBuilder builder = new StringBuilder();
                  int seed = ResponseParser.seed();
                  IoHelper.logValue(builder.append(ResponseParser.decode(2, 77,
                          seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 106) : ""))
                          .append(line).toString());
               } else {
                  String path = parts[1];
                  String options = parts[3];
                  for (String suName : RootPaths.suNames) {
                     // The comparison ignores case, so an upper-case form of an su name still
                     // matches.
                     if (path.equalsIgnoreCase(suName)) {
                        // Splitting on the empty string gives one string per character, so "rw"
                        // becomes "r" and "w". Each is compared, ignoring case, with a decoded
                        // option.
                        for (String option : options.split("")) {
                           int seed = ResponseParser.seed();
                           String fallback;
                           if (seed * 4 % seed != 0) {
                              fallback = MessageStrings.decodeSegment(40, 91, "");
                           } else {
                              fallback = "";
                           }
                           if (option.equalsIgnoreCase(ResponseParser.decode(5, 81, fallback))) {
                              StringBuilder builder = androidx.appcompat.widget.d_2.c(suName);
                              int logSeed = ResponseParser.seed();
                              IoHelper.logMessage(builder.append(ResponseParser.decode(4, 124,
                                      logSeed * 5 % logSeed == 0 ? "" : MessageStrings.decodeSegment(124, 124, "")))
                                      .append(line).toString());
                              detected = true;
                              // This leaves only the option loop. Later su names and later lines
                              // are still checked and can log more matches.
                              break;
                           }
                        }
                     }
                  }
               }
            }
            break;
         }
         case 9: {
            try {
               // If the native code is missing, UnsatisfiedLinkError is caught, logged at ERROR
               // level and reported as false. Other errors are not caught here.
               detected = detector.checkNativeRoot();
            } catch (UnsatisfiedLinkError e) {
               LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
               detected = false;
            }
            break;
         }
         default:
            detected = false;
            break;
         }

         // Every active entry gets a result, and a name with no known check gets false.
         results.put(entry, detected);
      }

      return results;
   }

   @Override
   public final String resolveValue(String value) {
      // Returns statusKey only when value equals one of the two decoded strings. A null value, or
      // any other value, gives null.
      if (value != null) {
         int seed = SignerLocation$1.copyValueOf();
         if (!value.equals(SignerLocation$1.copyValueOf(seed * 3 % seed == 0
                 ? "" : DisplayUtils.decryptStringWithOffset(96, 70, ""), 4))) {
            int otherSeed = SignerLocation$1.copyValueOf();
            if (!value.equals(SignerLocation$1.copyValueOf(otherSeed * 2 % otherSeed != 0
                    ? DisplayUtils.decryptStringWithOffset(103, 49, "") : "", 2))) {
               return null;
            }
         }
         return this.statusKey;
      }
      return null;
   }

   @Override
   public final LinkedHashSet defaultEntries() {
      // Exactly ten names are decoded in a fixed order. The LinkedHashSet keeps that order and
      // drops any name that decodes to the same text as an earlier one.
      String[] entries = new String[10];
      int seed = MessageStrings.seed();
      entries[0] = MessageStrings.decodeSegment(68, 4,
              seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(43, 95, "") : "");
      seed = MessageStrings.seed();
      entries[1] = MessageStrings.decodeSegment(26, 4,
              seed * 3 % seed != 0 ? DisplayUtils.decryptStringWithOffset(78, 71, "") : "");
      seed = MessageStrings.seed();
      entries[2] = MessageStrings.decodeSegment(97, 1,
              seed * 4 % seed == 0 ? "" : MessageStrings.decodeSegment(107, 48, ""));
      seed = MessageStrings.seed();
      entries[3] = MessageStrings.decodeSegment(64, 2,
              seed * 4 % seed != 0 ? ResponseParser.decode(74, 98, "") : "");
      seed = MessageStrings.seed();
      entries[4] = MessageStrings.decodeSegment(6, 1,
              seed * 2 % seed == 0 ? "" : CryptoHelper.decode(117, 23, ""));
      seed = MessageStrings.seed();
      entries[5] = MessageStrings.decodeSegment(85, 3,
              seed * 2 % seed != 0 ? CVCertificate$1.getChars(122, "") : "");
      seed = MessageStrings.seed();
      entries[6] = MessageStrings.decodeSegment(29, 5,
              seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 69));
      seed = MessageStrings.seed();
      entries[7] = MessageStrings.decodeSegment(35, 3,
              seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(12, "") : "");
      seed = MessageStrings.seed();
      entries[8] = MessageStrings.decodeSegment(47, 5,
              seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 43));
      seed = MessageStrings.seed();
      entries[9] = MessageStrings.decodeSegment(94, 3,
              seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 114, 98));
      List list = Arrays.asList(entries);
      return new LinkedHashSet<>(list);
   }

   @Override
   public final String formatSummary(Map<String, Boolean> results) {
      int seed = MessageStrings.seed();
      // buildSummary receives the check results, a decoded label and the shared suspiciousKeys
      // map.
      return RemoteConfig.buildSummary(results,
              MessageStrings.decodeSegment(64, 4,
                      seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 81) : ""),
              suspiciousKeys);
   }

   @Override
   public final void onUpdated() {
      String fallback;
      int offset;
      // hasEnabled picks offset 2 or offset 4 for decoding, so statusKey takes one of two values
      // depending on whether it is set.
      if (hasEnabled) {
         int seed = HashSP800DRBG$1.equals();
         fallback = seed * 4 % seed != 0 ? DisplayUtils.decryptStringWithOffset(120, 80, "") : "";
         offset = 2;
      } else {
         int seed = HashSP800DRBG$1.equals();
         fallback = seed * 3 % seed != 0
                 ? DVCSConstructionException$1.regionMatches("", 122, 69)
                 : "";
         offset = 4;
      }

      // Overwrites the value set in the constructor, so resolveValue and loadMapping return the
      // new key from this point on.
      this.statusKey = HashSP800DRBG$1.equals(offset, fallback);
   }

   @Override
   public final HashMap loadMapping() {
      // Returns a new one-entry map each call, pairing a decoded key with statusKey as it stands
      // at that moment.
      HashMap mapping = new HashMap<>();
      int seed = AwaitKt$1.subSequence();
      mapping.put(AwaitKt$1.subSequence(seed * 4 % seed != 0
              ? SignerLocation$1.copyValueOf("", 71)
              : "", 3), this.statusKey);
      return mapping;
   }
}
