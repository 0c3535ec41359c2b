/*
 * Checks whether the installed package archive still matches a reference digest, as one entry type
 * plugged into RemoteConfig. computeHash gets the archive path by reflection on the context,
 * hashes selected zip entries with hashStream, joins one main entry's hash with the other matched
 * entries' hashes, and digests that string. loadDefaults computes and reports this digest through
 * updateHash and reportHash, then compares it with storedHash, which fetchOverrides seeds from
 * currentHash on cached calls. onUpdated derives statusMessage from hasEnabled and checkDone, and
 * resolveValue and loadMapping hand it out. The static delayScheduled flag is shared by every
 * instance.
 */
package app.rootcheck;

import app.util2.ResponseParser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camera2.MessageDigestHolder;
import app.callback8.LogLevel2;
import app.config4.ConfigurationEngine;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ApkIntegrityChecker extends RemoteConfig {
   /**
    * Built once in the static block with a single entry whose value is the empty string;
    * formatSummary passes it to RemoteConfig.buildSummary.
    */
   public static final HashMap expectedHashes;
   /**
    * Static, so only the first reportHash call in the process posts the delayed task; every later
    * call from any instance stores directly.
    */
   public static boolean delayScheduled;
   /**
    * Reference digest; stays null until a cached fetchOverrides call copies currentHash, and while
    * null loadDefaults reports no mismatch and leaves checkDone false.
    */
   public String storedHash = null;
   /**
    * Last digest from loadDefaults, or null when computing failed or isAllowed refused access.
    */
   public String currentHash = null;
   public boolean checkDone = false;
   public String statusMessage;

   public ApkIntegrityChecker(Context context) {
      super(context,
              decodeArgument(2, () -> CryptoHelper.decode(88, 70, ""), 3),
              decodeArgument(4, () -> CryptoHelper.decode(27, 1, ""), 3),
              decodeArgument(5, () -> AwaitKt$1.subSequence("", 77), 5),
              decodeArgument(2, () -> CVCertificate$1.getChars(17, ""), 1),
              decodeArgument(4, () -> MessageStrings.concat(95, 115, ""), 2),
              decodeArgument(2, () -> DVCSConstructionException$1.regionMatches("", 117, 114), 2),
              decodeArgument(3, () -> MessageStrings.concat(74, 68, ""), 2),
              decodeArgument(2, () -> ResponseParser.decode(83, 16, ""), 1),
              decodeArgument(2, () -> AwaitKt$1.subSequence("", 86), 3));
      // statusMessage starts from a decoded default and is replaced whenever onUpdated runs.
      this.statusMessage = decodeArgument(4, () -> CryptoHelper.decode(79, 112, ""), 1);
      started = true;
   }

   static {
      HashMap<String, String> map = new HashMap<>();
      int key = HashSP800DRBG$1.equals();
      // If HashSP800DRBG$1.equals() returns zero, the modulo throws ArithmeticException and class
      // initialization fails.
      map.put(HashSP800DRBG$1.equals(4, key * 5 % key == 0 ? "" : MessageStrings.concat(40, 16, "")), "");
      expectedHashes = map;
   }

   // Decodes a constructor argument; the fallback is only taken when the key check fails.
   private static String decodeArgument(int factor, Supplier<String> fallback, int shift) {
      int key = AwaitKt$1.subSequence();
      return AwaitKt$1.subSequence(key * factor % key == 0 ? "" : fallback.get(), shift);
   }

   /**
    * Hashes only the current zip entry, because ZipInputStream reads stop at that entry's end; an
    * IOException yields null rather than a partial hash.
    */
   public static String hashStream(ZipInputStream zipInputStream) {
      MessageDigestHolder digest = new MessageDigestHolder();
      byte[] buffer = new byte[8192];
      try {
         while (true) {
            int bytesRead = zipInputStream.read(buffer);
            if (bytesRead <= 0) {
               break;
            }
            // Only the first bytesRead bytes are fed, since the last chunk of an entry is usually
            // shorter than the 8192-byte buffer.
            digest.update(buffer, bytesRead);
         }
         byte[] result = new byte[digest.getDigestSize()];
         digest.doFinal(result);
         // Lowercased here, while the digest returned by computeHash is not, which is why
         // loadDefaults compares ignoring case.
         return com.google.crypto.tink.shaded.protobuf.n_2.d(result).toLowerCase();
      } catch (IOException e1) {
         return null;
      }
   }

   @Override
   public final LinkedHashMap loadDefaults() {
      LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
      for (String entry : activeEntries) {
         int key = HashSP800DRBG$1.equals();
         boolean matches = HashSP800DRBG$1.equals(2,
                 key * 3 % key == 0 ? "" : HashSP800DRBG$1.equals(110, "")).equals(entry);
         boolean mismatch = false;
         if (matches) {
            String hash = computeHash();
            // Reported before the comparison, so a hash reaches ConfigurationEngine even on a
            // first run when nothing is stored yet.
            this.updateHash(hash);
            String stored = this.storedHash;
            if (stored != null) {
               if (hash == null || !hash.equalsIgnoreCase(stored)) {
                  mismatch = true;
               }
               this.checkDone = true;
            }
         }
         map.put(entry, mismatch);
      }
      return map;
   }

   @Override
   public final void onUpdated() {
      String text;
      int shift;
      if (hasEnabled) {
         int key = HashSP800DRBG$1.equals();
         text = key * 5 % key != 0 ? CryptoHelper.decode(18, 50, "") : "";
         shift = 4;
      } else {
         boolean done = this.checkDone;
         shift = 3;
         if (done) {
            int key = HashSP800DRBG$1.equals();
            text = key * 5 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 36, 94);
         } else {
            int key = HashSP800DRBG$1.equals();
            text = key * 2 % key == 0 ? "" : MessageStrings.concat(47, 81, "");
         }
      }
      this.statusMessage = HashSP800DRBG$1.equals(shift, text);
   }

   // Hashes the selected entries of the installed package and combines them into one digest.
   public final String computeHash() {
      String sourcePath;
      try {
         int key = ResponseParser.key();
         // The class and no-argument method are looked up by decoded names and invoked on the
         // context, and the result is used as the archive path; getDeclaredMethod only finds
         // methods declared by that class itself, and any reflective failure returns null.
         Class<?> sourceClass = Class.forName(ResponseParser.decode(3, 16,
                 key * 4 % key != 0 ? CryptoHelper.decode(106, 52, "") : ""));
         int methodKey = ResponseParser.key();
         String methodName = ResponseParser.decode(2, 70,
                 methodKey * 4 % methodKey != 0 ? CryptoHelper.decode(113, 29, "") : "");
         sourcePath = (String) sourceClass.getDeclaredMethod(methodName).invoke(context);
      } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e1) {
         return null;
      }
      // Maps entry name to its hash; an entry whose read failed maps to null.
      HashMap<String, String> hashes = new HashMap<>();
      ArrayList<String> extraEntries = new ArrayList<>();
      boolean completed = false;
      ZipInputStream zipInputStream = null;
      try {
         zipInputStream = new ZipInputStream(new FileInputStream(sourcePath));
         while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
               break;
            }
            String name = nextEntry.toString();
            int key = SignerLocation$1.copyValueOf();
            // An entry is hashed when its name contains either of two decoded substrings; any
            // other entry is skipped without reading its data.
            if (!name.contains(SignerLocation$1.copyValueOf(key * 4 % key == 0
                    ? "" : DisplayUtils.decode(95, 25, ""), 2))) {
               String otherName = nextEntry.toString();
               int otherKey = SignerLocation$1.copyValueOf();
               if (!otherName.contains(SignerLocation$1.copyValueOf(otherKey * 5 % otherKey != 0
                       ? AndroidDispatcherFactory$1.split(72, 58, "")
                       : "", 5))) {
                  continue;
               }
            }
            // Reads the entry's data from the shared stream, so the next getNextEntry continues
            // after it.
            String entryHash = hashStream(zipInputStream);
            hashes.put(nextEntry.toString(), entryHash);
            String entryName = nextEntry.toString();
            int listKey = SignerLocation$1.copyValueOf();
            if (entryName.contains(SignerLocation$1.copyValueOf(listKey * 2 % listKey != 0
                    ? DVCSConstructionException$1.regionMatches("", 114, 10) : "", 4))) {
               extraEntries.add(nextEntry.toString());
            }
         }
         // Fixes the join order by StringLengthComparator instead of archive order;
         // Collections.sort is stable, so entries the comparator treats as equal keep archive
         // order.
         Collections.sort(extraEntries, new StringLengthComparator());
         // Set only after the whole archive was walked, so an IOException while reading leaves it
         // false and the method returns null.
         completed = true;
      } catch (IOException e1) {
         LogRouter.INSTANCE.onError(e1, LogLevel2.ERROR);
      } finally {
         if (zipInputStream != null) {
            try {
               zipInputStream.close();
            } catch (IOException e1) {
               LogRouter.INSTANCE.onError(e1, LogLevel2.WARNING);
               // A failed close also discards the result, even though every entry was already
               // read.
               completed = false;
            }
         }
      }
      if (!completed) {
         return null;
      }
      int key = ResponseParser.key();
      // The combined string starts from the hash of one specific entry, looked up by a decoded
      // name.
      String combined = hashes.get(ResponseParser.decode(1, 116,
              key * 3 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 12, 61)));
      for (String entryName : extraEntries) {
         // For example, a main hash "aa" with extra hashes "bb" and "cc" gives "aabbcc", which is
         // then digested once more.
         combined = combined.concat(hashes.get(entryName));
      }
      MessageDigestHolder digest = new MessageDigestHolder();
      digest.update(combined.getBytes(), combined.getBytes().length);
      byte[] result = new byte[digest.getDigestSize()];
      digest.doFinal(result);
      return com.google.crypto.tink.shaded.protobuf.n_2.d(result);
   }

   /**
    * The first call in the process posts RetryTask to run 150 ms later and stores nothing itself;
    * each later call stores the hash under "150" through storeValueIfInRange and clears started.
    */
   public final void reportHash(String hash) {
      if (!delayScheduled) {
         // A main-looper Handler makes the task run on the main thread, whichever thread calls
         // this.
         new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this, hash, 150, 20), 150);
         delayScheduled = true;
      } else {
         ConfigurationEngine.getInstance().storeValueIfInRange(String.valueOf(150), hash, false, false);
         started = false;
      }
   }

   /**
    * A null hash is reported as the empty string while currentHash becomes null; if reporting
    * throws, the error is logged and currentHash keeps its old value, since it is assigned after
    * the report.
    */
   public final void updateHash(String newHash) {
      try {
         if (newHash != null) {
            this.reportHash(newHash);
            this.currentHash = newHash;
         } else {
            this.reportHash("");
            this.currentHash = null;
         }
      } catch (Exception e1) {
         LogRouter.INSTANCE.onError(e1, LogLevel2.ERROR);
         int key = SignerLocation$1.copyValueOf();
         SignerLocation$1.copyValueOf(key * 3 % key != 0
                 ? AndroidDispatcherFactory$1.split(110, 88, "")
                 : "", 2);
         int otherKey = SignerLocation$1.copyValueOf();
         SignerLocation$1.copyValueOf(otherKey * 4 % otherKey != 0
                 ? MessageStrings.concat(55, 16, "") : "", 2);
      }
   }

   @Override
   public final LinkedHashSet defaultEntries() {
      String[] entries = new String[1];
      int key = CVCertificate$1.getChars();
      entries[0] = CVCertificate$1.getChars(4,
              key * 4 % key != 0 ? DisplayUtils.decode(19, 120, "") : "");
      List<String> list = Arrays.asList(entries);
      return new LinkedHashSet<>(list);
   }

   @Override
   public final String formatSummary(Map<String, Boolean> results) {
      int key = CryptoHelper.key();
      return RemoteConfig.buildSummary(results,
              CryptoHelper.decode(15, 3,
                      key * 2 % key == 0 ? "" : CVCertificate$1.getChars(43, "")), expectedHashes);
   }

   @Override
   public final String resolveValue(String key) {
      if (key != null) {
         int splitKey = AndroidDispatcherFactory$1.split();
         if (key.equals(AndroidDispatcherFactory$1.split(94, 3,
                 splitKey * 5 % splitKey != 0 ? SignerLocation$1.copyValueOf("", 59) : ""))) {
            return statusMessage;
         }
      }
      return null;
   }

   @Override
   public final HashMap loadMapping() {
      HashMap<String, String> map = new HashMap<>();
      int key = DVCSConstructionException$1.regionMatches();
      map.put(DVCSConstructionException$1.regionMatches(key * 4 % key != 0
              ? MessageStrings.concat(119, 114, "")
              : "", 3, 119),
              statusMessage);
      return map;
   }

   @Override
   public final Map fetchOverrides(String entry, String value, boolean fromCache) {
      Map<String, Boolean> blockedKeys = new LinkedHashMap<>();
      String token;
      Boolean blocked;
      if (fromCache) {
         // storedHash is set at most once here, so later digests never replace it and loadDefaults
         // keeps comparing against the first one captured.
         if (this.storedHash == null) {
            String current = this.currentHash;
            if (current != null) {
               this.storedHash = current;
            }
         }
         int key = DisplayUtils.key();
         token = DisplayUtils.decode(107, 4,
                 key * 4 % key != 0 ? DVCSConstructionException$1.regionMatches("", 98, 113) : "");
         blocked = Boolean.FALSE;
      } else {
         int code;
         try {
            code = Integer.parseInt(entry);
         } catch (NumberFormatException e1) {
            LogRouter.INSTANCE.onError(e1, LogLevel2.WARNING);
            // With -1, a non-numeric entry such as "abc" falls into the empty-map return below.
            code = -1;
         }
         if (code != 593 || value == null) {
            return blockedKeys;
         }
         int key = DisplayUtils.key();
         if (!value.contains(DisplayUtils.decode(110, 4,
                 key * 4 % key != 0 ? HashSP800DRBG$1.equals(10, "") : ""))) {
            int otherKey = DisplayUtils.key();
            if (!value.contains(DisplayUtils.decode(62, 4,
                    otherKey * 5 % otherKey != 0 ? ResponseParser.decode(108, 31, "") : ""))) {
               return blockedKeys;
            }
         }
         int tokenKey = DisplayUtils.key();
         token = DisplayUtils.decode(66, 4, tokenKey * 3 % tokenKey == 0 ? "" : CryptoHelper.decode(98, 6, ""));
         blocked = Boolean.TRUE;
      }
      blockedKeys.put(token, blocked);
      return blockedKeys;
   }

   @Override
   public final boolean isAllowed(String token) {
      // On refusal, updateHash(null) reports an empty hash and clears currentHash, so a later
      // cached fetchOverrides with storedHash still null has nothing to copy.
      boolean allowed = super.isAllowed(token);
      if (!allowed) {
         this.updateHash(null);
      }
      return allowed;
   }
}
