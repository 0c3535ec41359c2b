/*
 * Variant of ItemListEncoder built without a session. It overrides both hooks the base constructor
 * calls. Its collectIds posts two messages to ConfigurationEngine and contributes only id 0. Its
 * writeGroups emits a group count of zero instead of looking up per-session tables.
 */
package app.session5;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.config4.ConfigurationEngine;
import database.KeyHelper;
import app.rules.RuleResolver;
import scramble.TextScrambler;
import net.renvatec.UpdateManager;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class FallbackItemListEncoder extends ItemListEncoder {

  public static final String category;

  static {
    int seed = SignerLocation$1.copyValueOf();
    category = SignerLocation$1.copyValueOf(
        seed * 4 % seed == 0 ? "" : TextScrambler.unscramble(28, 125, ""), 3);
  }

  public FallbackItemListEncoder(UpdateManager resource, KeyHelper db, RuleResolver rule) {
    // The null session never reaches store.getIds, because this class overrides writeGroups, the
    // only shown base method that reads the session.
    super(null, resource, db, rule);
  }

  @Override
  public final int[] collectIds(UpdateManager resource) {
    // Message 0 carries the category computed in the static initializer; message 150 carries a
    // string looked up through getStringOrEmpty.
    ConfigurationEngine.getInstance().addMessage(0, FallbackItemListEncoder.category);
    ConfigurationEngine engine = ConfigurationEngine.getInstance();
    ConfigurationEngine source = ConfigurationEngine.getInstance();
    int seed = CVCertificate$1.getChars();
    engine.addMessage(
        150,
        source.getStringOrEmpty(
            CVCertificate$1.getChars(4, seed * 3 % seed == 0 ? "" : TextScrambler.unscramble(43, 5, ""))));
    // The only id contributed, so the base constructor's id list holds 0 plus any user ids.
    return new int[] {0};
  }

  @Override
  public final void writeGroups(UpdateManager resource) {
    Field f = new Field();
    int seed = AwaitKt$1.subSequence();
    f.key = AwaitKt$1.subSequence(
        seed * 4 % seed != 0 ? MessageStrings.concat(120, 121, "") : "", 2);
    f.align = 0;
    f.width = 6;
    f.writeNumeric(0);
    addHeaderField(f);
  }
}
