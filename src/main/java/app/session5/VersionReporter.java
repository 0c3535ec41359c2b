package app.session5;

import androidx.lifecycle.t_2;

import cipher.TextCipher;
import net.renvatec.UpdateManager;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;

/**
 * Reads a token and a length-prefixed block from the holder and reports the current
 * version to the update manager.
 */
public final class VersionReporter extends ResourceBase {

  /**
   * Token extracted from the holder during parsing.
   */
  public String token;

  /**
   * Parses the block from the holder and extracts the token.
   *
   * <p>Any parsing failure is silently ignored and leaves {@code token} null if it happens
   * before the token is read.</p>
   */
  public VersionReporter() {
    try {
      t_2 h = ResourceBase.response;
      int seed = CVCertificate$1.getChars();
      CVCertificate$1.getChars(4, seed * 3 % seed == 0 ? "" : MessageStrings.concat(5, 34, ""));
      this.token = h.a(6).trim();

      h = ResourceBase.response;
      seed = CVCertificate$1.getChars();
      CVCertificate$1.getChars(1, seed * 5 % seed == 0 ? "" : TextCipher.decode(95, 98, ""));
      int length = Integer.parseInt(h.a(5));

      h = ResourceBase.response;
      seed = CVCertificate$1.getChars();
      CVCertificate$1.getChars(2, seed * 5 % seed != 0 ? TextCipher.decode(115, 42, "") : "");
      h.a(length);

    } catch (Exception ignore) {
    }
  }

  /**
   * Stores the current version and passes it to the update manager.
   *
   * @param resource update manager receiving the version
   * @return {@code true}, as this handler always applies successfully
   */
  @Override
  public final boolean apply(UpdateManager resource) {
    resource.store.identity.put(1, String.valueOf(ResourceBase.version));
    resource.setVersion(ResourceBase.version);
    return true;
  }
}
