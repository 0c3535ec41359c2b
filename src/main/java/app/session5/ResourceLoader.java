package app.session5;

import androidx.lifecycle.t_2;

import app.archive.Base64Codec;
import cipher.TextCipher;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import mask.TextMask;
import app.core2.ImageCache;
import scramble.TextScrambler;
import app.session2.CachedSession;
import app.ui2.AppController;
import net.renvatec.UpdateManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Loader and parser for resource data.
 *
 * <p>Flow:
 * <ol>
 *   <li>Reads resource structures from {@link ResourceBase#response}:
 *       <ul>
 *           <li>A collection of {@link IdEntry} values keyed by ID.</li>
 *           <li>A collection of {@link EntryGroup} objects, each holding rows and columns.</li>
 *       </ul>
 *   </li>
 *   <li>Applies them in {@code apply(UpdateManager)}, which:
 *       <ul>
 *           <li>Stores decoded content for IDs 800000-819999 and persists other values to
 *               {@link ConfigurationEngine}</li>
 *           <li>Replaces configuration tables for each {@link EntryGroup}</li>
 *           <li>Updates {@link UpdateManager#state} with the loaded revision</li>
 *       </ul>
 *   </li>
 * </ol>
 */
public final class ResourceLoader extends ResourceBase {

  /**
   * Represents a parsed key-value resource entry.
   */
  public final class IdEntry {

    /** Resource ID. */
    public final int key;

    /** Raw value payload associated with the ID. */
    public final String value;

    /**
     * Constructs a new {@link IdEntry}.
     *
     * @param id    the numeric resource identifier
     * @param value the accompanying value payload
     */
    public IdEntry(int id, String value) {
      this.key = id;
      this.value = value;
    }
  }

  /**
   * Represents a parsed resource table group containing rows, columns, flags, and labels.
   */
  public final class EntryGroup {

    /** Group identifier. */
    public final int id;

    /** Number of rows contained in the group. */
    public final int rowCount;

    /** Number of columns contained in the group. */
    public final int columnCount;

    /** Flags associated with each column. */
    public final int[] flags;

    /** Labels assigned to each row-column intersection. */
    public final String[] labels;

    /**
     * Constructs a new {@link EntryGroup}.
     *
     * @param groupId  group identifier
     * @param rows     number of rows
     * @param columns  number of columns
     */
    public EntryGroup(int groupId, int rows, int columns) {
      this.id = groupId;
      this.rowCount = rows;
      this.columnCount = columns;
      this.flags = new int[columns];
      this.labels = new String[rows * columns];
    }
  }

  // ------------------------------------------------------------------------
  // Instance fields
  // ------------------------------------------------------------------------

  /** All key-value resource entries parsed from the source. */
  public IdEntry[] entries;

  /** All grouped resource information parsed from the source. */
  public EntryGroup[] groups;

  /** Current resource revision number. */
  public int revision;

  /** Target configuration session. */
  public final CachedSession target;

  /**
   * Creates a new ResourceLoader for the provided session.
   *
   * <p>This constructor:</p>
   * <ul>
   *   <li>Reads the resource revision number</li>
   *   <li>Parses all key-value pairs</li>
   *   <li>Parses all grouped table resource blocks</li>
   * </ul>
   *
   * <p>A malformed number stops parsing and leaves the remaining fields unset.</p>
   *
   * @param session the configuration session used for storing results
   */
  public ResourceLoader(CachedSession session) {
    this.target = session;

    try {
      // ---------------------------
      // Read revision
      // ---------------------------
      t_2 h = ResourceBase.response;
      int seed = TextCipher.seed();
      TextCipher.decode(6, 79, seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 85));
      int rev = Integer.parseInt(h.a(6)); // version

      this.revision = rev;

      // ---------------------------
      // Read key-value entries
      // ---------------------------
      h = ResourceBase.response;
      seed = TextCipher.seed();
      TextCipher.decode(4, 46, seed * 4 % seed != 0 ? TextMask.unmask(21, 60, "") : "");
      int eCount = parseCount(h.a(6));

      this.entries = new IdEntry[eCount];

      for (int i = 0; i < eCount; i++) {
        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(3, 7, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(32, "") : "");
        int key = Integer.parseInt(h.a(6));

        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(4, 50, seed * 5 % seed == 0 ? "" : TextScrambler.unscramble(124, 71, ""));
        int vLen = parseCount(h.a(8));

        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(6, 53, seed * 3 % seed != 0 ? TextScrambler.unscramble(93, 65, "") : "");
        String value = h.a(vLen);

        this.entries[i] = new IdEntry(key, value);
      }

      // ---------------------------
      // Read grouped tables
      // ---------------------------
      h = ResourceBase.response;
      seed = TextCipher.seed();
      TextCipher.decode(2, 78,
          seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 103, 109) : "");
      int gCount = parseCount(h.a(6));

      this.groups = new EntryGroup[gCount];

      for (int g = 0; g < gCount; g++) {
        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(3, 84, seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(24, "") : "");
        int groupId = Integer.parseInt(h.a(6));

        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(1, 35, seed * 2 % seed == 0 ? "" : TextMask.unmask(22, 61, ""));
        int rows = parseCount(h.a(6));

        h = ResourceBase.response;
        seed = TextCipher.seed();
        TextCipher.decode(2, 70, seed * 4 % seed == 0 ? "" : TextMask.unmask(12, 119, ""));
        int cols = parseCount(h.a(6));
        if (cols != 0 && rows > Integer.MAX_VALUE / cols) {
          throw new NumberFormatException();
        }

        EntryGroup group = new EntryGroup(groupId, rows, cols);

        // Read column flags
        for (int c = 0; c < cols; c++) {
          h = ResourceBase.response;
          seed = TextCipher.seed();
          TextCipher.decode(3, 65, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(74, ""));
          String flag = h.a(6);
          group.flags[c] = Integer.parseInt(flag);
        }

        // Read labels
        int labelIndex = 0;

        for (int r = 0; r < rows; r++) {
          for (int c = 0; c < cols; c++) {
            h = ResourceBase.response;
            seed = TextCipher.seed();
            TextCipher.decode(2, 40,
                seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(16, 91, ""));
            int len = parseCount(h.a(8));

            h = ResourceBase.response;
            seed = TextCipher.seed();
            TextCipher.decode(2, 36, seed * 2 % seed != 0 ? TextScrambler.unscramble(88, 9, "") : "");
            String text = h.a(len);

            group.labels[labelIndex++] = text;
          }
        }

        this.groups[g] = group;
      }

      this.load();

    } catch (NumberFormatException ignore) {
    }
  }

  private static int parseCount(String text) {
    int n = Integer.parseInt(text);
    if (n < 0) {
      throw new NumberFormatException(text);
    }
    return n;
  }

  /**
   * Applies all parsed data.
   *
   * <p>This applies available entries and resource table groups and updates the
   * resource manager version state.</p>
   *
   * @param resource update manager receiving resource information.
   * @return {@code true} always
   */
  @Override
  public final boolean apply(UpdateManager resource) {
    resource.busy = true;

    // ---------------------------
    // Apply key/value data
    // ---------------------------
    for (IdEntry entry : this.entries) {
      int k = entry.key;
      if (k >= 800000 && k <= 819999) {
        // Entries in this range carry encoded content that goes to the binary store
        ServiceLocator.getAppRegistry();
        String id = String.valueOf(entry.key);
        String value = entry.value;
        char[] alphabet = Base64Codec.ALPHABET;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
          Base64Codec.decode(value, stream);
        } catch (IOException e) {
          throw new RuntimeException();
        }
        byte[] bytes = stream.toByteArray();
        try {
          stream.close();
        } catch (IOException e) {
        }
        ByteArrayInputStream input = new ByteArrayInputStream(bytes);
        ImageCache files = AppController.getInstance().getImageCache();
        int seed = AndroidDispatcherFactory$1.split();
        String type = AndroidDispatcherFactory$1.split(93, 5,
            seed * 5 % seed == 0 ? "" : TextMask.unmask(51, 6, ""));
        files.store(id, input, type);
        ImageCache.memoryCache.evict(id);
        ImageCache.notifyChanged(id);

      } else {
        ConfigurationEngine.getInstance().setItem(entry.key, entry.value, this.target);
      }
    }

    // ---------------------------
    // Apply grouped table definitions
    // ---------------------------
    for (EntryGroup group : this.groups) {
      ConfigurationEngine.getInstance()
          .replaceTable(
              this.target,
              String.valueOf(group.id),
              group.rowCount,
              group.columnCount,
              group.flags,
              group.labels);
    }

    // ---------------------------
    // Update resource revision
    // ---------------------------
    resource.state = this.revision;

    return true;
  }
}
