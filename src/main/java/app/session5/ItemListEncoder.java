/*
 * Builds a payload of configuration items and tables through the inherited addHeaderField and
 * writeFooter, and the constructor does all the work. It gathers ids from collectIds, a 16-slot
 * base block and the optional user ids, deduplicates them and drops 113 to 115. It then writes a
 * count and one id/length/value triple per id. Next it calls writeGroups, which by default writes
 * each of the session's tables as group id, row count, column ids and labels, and finally it
 * writes the footer. Both hooks are overridable and run from the constructor.
 */
package app.session5;

import androidx.appcompat.widget.p;

import java.util.Enumeration;
import java.util.Hashtable;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import cipher.TextCipher;
import app.config4.ConfigurationEngine;
import app.session.CoreManager;
import database.KeyHelper;
import mask.TextMask;
import app.session.PlainCache;
import app.model.ListInfo;
import app.rules.RuleResolver;
import scramble.TextScrambler;
import app.session2.CachedSession;
import net.renvatec.UpdateManager;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public class ItemListEncoder extends PayloadBuilder {

  /**
   * Session whose table records the default writeGroups reads; FallbackItemListEncoder passes null
   * here.
   */
  public final CachedSession session;

  public ItemListEncoder(CachedSession session, UpdateManager resource, KeyHelper db, RuleResolver rule) {
    super(resource, db, rule);
    this.session = session;

    // User ids 98, 99 and 101 are added only while the inherited owner is not busy.
    boolean hasCurrentUser = !owner.busy;

    // Virtual call from the constructor: an override runs before the subclass constructor body, so
    // it must not rely on subclass instance fields.
    int[] dirtyItems = collectIds(resource);

    int[] baseItems = {};

    int[] userItems = new int[0];
    if (hasCurrentUser) {
      userItems = new int[] {98, 99, 101};
    }

    // Removed after deduplication, so these ids are never encoded even if collectIds supplies
    // them.
    int[] exclude = {113, 114, 115};

    // The base block always takes 16 slots
    int[] allIds = new int[dirtyItems.length + 16 + userItems.length];
    System.arraycopy(dirtyItems, 0, allIds, 0, dirtyItems.length);
    System.arraycopy(baseItems, 0, allIds, dirtyItems.length, 16);
    System.arraycopy(
        userItems, 0, allIds, dirtyItems.length + 16, userItems.length);

    // Collect the ids as unique keys
    Hashtable unique = new Hashtable();
    // Hashtable keys deduplicate: dirty ids {5, 98} plus user ids {98, 99, 101} give one key each
    // for 5, 98, 99 and 101. Hashtable enumeration order is unspecified, so record order need not
    // match collection order.
    for (int i = 0; i < allIds.length; i++) {
      unique.put(String.valueOf(allIds[i]), "");
    }

    // Drop the excluded ids
    for (int i = 0; i < 3; i++) {
      unique.remove(String.valueOf(exclude[i]));
    }

    // Counted after the exclusions, so the header count equals the number of records the loop
    // below writes.
    int count = unique.size();

    Field f = new Field();
    int seed = CVCertificate$1.getChars();
    f.key = CVCertificate$1.getChars(1,
        seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 123, 29));
    f.align = 0;
    f.width = 6;
    f.writeNumeric(count);
    addHeaderField(f);

    Enumeration keys = unique.keys();

    // Each id becomes three fields: the id (width 6), the value length (width 8), then the value
    // with align 1 and width equal to its length. Each value is therefore preceded by its length.
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      int id = Integer.parseInt(key);
      String value;

      // Same id range that ResourceLoader.apply sends to the image cache; here the value comes
      // from p.f on the id text instead of a ConfigurationEngine lookup.
      if (id >= 800000 && id <= 819999) {
        String idText = "" + id;
        seed = CVCertificate$1.getChars();
        value = p.f(idText,
            CVCertificate$1.getChars(4, seed * 5 % seed == 0 ? "" : TextCipher.decode(46, 37, "")));
      } else {
        value = ConfigurationEngine.getInstance().getItem(id);
      }

      // A missing item is written as an empty value with length 0 rather than failing on
      // value.length().
      if (value == null) value = "";

      f = new Field();
      seed = CVCertificate$1.getChars();
      f.key = CVCertificate$1.getChars(2, seed * 5 % seed != 0 ? TextMask.unmask(71, 73, "") : "");
      f.align = 0;
      f.width = 6;
      f.writeNumeric(id);
      addHeaderField(f);

      f = new Field();
      seed = CVCertificate$1.getChars();
      f.key = CVCertificate$1.getChars(5,
          seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(33, "") : "");
      f.align = 0;
      f.width = 8;
      f.writeNumeric(value.length());
      addHeaderField(f);

      f = new Field();
      seed = CVCertificate$1.getChars();
      f.key = CVCertificate$1.getChars(2,
          seed * 4 % seed == 0 ? "" : MessageStrings.concat(124, 71, ""));
      f.align = 1;
      f.width = value.length();
      f.value = value;
      addHeaderField(f);
    }
    // Groups follow the item records and come before the footer.
    writeGroups(resource);

    seed = HashSP800DRBG$1.equals();
    String footer = HashSP800DRBG$1.equals(2,
        seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 58, 11));
    seed = HashSP800DRBG$1.equals();
    writeFooter(footer,
        HashSP800DRBG$1.equals(3, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(86, "")));
  }

  /**
   * Returns the message queue table's keys in enumeration order; each key must be an Integer or
   * the cast fails. The array is sized from size() before the loop fills it.
   */
  public int[] collectIds(UpdateManager resource) {
    ConfigurationEngine conf = ConfigurationEngine.getInstance();
    PlainCache queue = conf.messageQueue;

    int[] data = new int[queue.table.size()];

    int i = 0;

    for (Enumeration e = queue.table.keys(); e.hasMoreElements(); ) {
      data[i] = ((Integer) e.nextElement()).intValue();
      i++;
    }
    return data;
  }

  /**
   * The header counts every id the store lists, but a table whose record is missing or has no
   * column ids writes nothing more. Such tables are still included in the count.
   */
  public void writeGroups(UpdateManager resource) {
    CoreManager store = resource.store;

    int[] ids = store.getIds(this.session);

    int count = ids.length;

    Field f = new Field();
    int seed = DVCSConstructionException$1.regionMatches();
    f.key = DVCSConstructionException$1.regionMatches(
        seed * 5 % seed == 0 ? "" : TextScrambler.unscramble(24, 22, ""), 2, 55);
    f.align = 0;
    f.width = 6;
    f.writeNumeric(count);
    addHeaderField(f);

    for (int i = 0; i < count; i++) {
      int key = ids[i];

      ListInfo data = ConfigurationEngine.getInstance().getRecord(String.valueOf(key), this.session);

      int[] indexes = null;

      if (data != null) {
        indexes = data.columnIds;
      }

      if (indexes != null) {

        String[] labels = null;

        ListInfo data2 =
            ConfigurationEngine.getInstance().getRecord(String.valueOf(key), this.session);

        if (data2 != null) {
          labels = data2.values();
        }

        // Rows are derived from the flat label array, e.g. 12 labels over 3 columns give 4 rows.
        // Zero columns give 0 rows and avoid a division by zero.
        int rowCount = indexes.length != 0 ? (labels.length / indexes.length) : 0;

        int index =
            ConfigurationEngine.getInstance()
                .getRecord(String.valueOf(key), this.session)
                .id;

        // group id, falling back to the key when no capacity is set
        f = new Field();
        seed = DVCSConstructionException$1.regionMatches();
        f.key = DVCSConstructionException$1.regionMatches(
            seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(94, ""), 3, 74);
        f.align = 0;
        f.width = 6;
        // A record id of zero or below falls back to the key, e.g. id 0 for key 42 writes 42 and
        // then 42.
        if (index <= 0) {
          index = key;
        }
        f.writeNumeric(index);
        f.writeNumeric(key);
        addHeaderField(f);

        // row count

        f = new Field();
        seed = DVCSConstructionException$1.regionMatches();
        f.key = DVCSConstructionException$1.regionMatches(
            seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 74), 2, 49);
        f.align = 0;
        f.width = 6;
        f.writeNumeric(rowCount);
        addHeaderField(f);

        // column count

        f = new Field();
        seed = DVCSConstructionException$1.regionMatches();
        f.key = DVCSConstructionException$1.regionMatches(
            seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(69, "") : "", 4, 78);
        f.align = 0;
        f.width = 6;
        f.writeNumeric(indexes.length);
        addHeaderField(f);

        // One width-6 numeric field per column id, in array order.
        for (int j = 0; j < indexes.length; j++) {
          f = new Field();
          seed = DVCSConstructionException$1.regionMatches();
          f.key = DVCSConstructionException$1.regionMatches(
              seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 106, 40), 5, 15);
          f.align = 0;
          f.width = 6;
          f.writeNumeric(indexes[j]);
          addHeaderField(f);
        }

        // Each label is written as a width-8 length followed by the text, and a null label becomes
        // empty with length 0.
        for (int j = 0; j < labels.length; j++) {
          String label = labels[j];

          if (label == null) label = "";

          f = new Field();
          seed = DVCSConstructionException$1.regionMatches();
          f.key = DVCSConstructionException$1.regionMatches(
              seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 80, 84), 4, 109);
          f.align = 0;
          f.width = 8;
          f.writeNumeric(label.length());
          addHeaderField(f);

          f = new Field();
          seed = DVCSConstructionException$1.regionMatches();
          f.key = DVCSConstructionException$1.regionMatches(
              seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 23, 8), 2, 78);
          f.align = 1;
          f.width = label.length();
          f.value = label;
          addHeaderField(f);
        }
      }
    }
  }
}
