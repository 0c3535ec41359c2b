/*
 * Immutable InstallationEntry value holding an installation id, auth and refresh tokens, a
 * TokenResult and a RegistrationStatus. equals and hashCode cover all five fields and treat null
 * safely. toString joins labels from HashSP800DRBG$1.equals with each field in turn.
 */
package installations;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class GeneratedInstallationEntry extends InstallationEntry {
  public final String firebaseInstallationId;
  public final InstallationEntry.RegistrationStatus fisError;
  public final String authToken;
  public final String refreshToken;
  public final TokenResult registrationStatus;
  /**
   * Stores the arguments as given, nulls included; equals, hashCode and toString all tolerate null
   * fields.
   */
  public GeneratedInstallationEntry(
      String firebaseInstallationId,
      String authToken,
      String refreshToken,
      TokenResult registrationStatus,
      InstallationEntry.RegistrationStatus fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.registrationStatus = registrationStatus;
    this.fisError = fisError;
  }
  @Override
  public final String getFirebaseInstallationId() {
    return firebaseInstallationId;
  }
  @Override
  public final String getAuthToken() {
    return authToken;
  }
  @Override
  public final String getRefreshToken() {
    return refreshToken;
  }
  @Override
  public final TokenResult getRegistrationStatus() {
    return registrationStatus;
  }
  @Override
  public final InstallationEntry.RegistrationStatus getFisError() {
    return fisError;
  }
  @Override
  public final String toString() {
    // Each label comes from HashSP800DRBG$1.equals, with a string picked by a modulo test on the
    // value from HashSP800DRBG$1.equals(). A zero from that call would make the % throw
    // ArithmeticException.
    StringBuilder builder = new StringBuilder();
    int key = HashSP800DRBG$1.equals();
    builder.append(HashSP800DRBG$1.equals(5,
        key * 5 % key == 0 ? "" : AwaitKt$1.subSequence("", 124))).append(firebaseInstallationId);
    int key1 = HashSP800DRBG$1.equals();
    builder.append(HashSP800DRBG$1.equals(3,
        key1 * 3 % key1 == 0 ? "" : SignerLocation$1.copyValueOf("", 12))).append(authToken);
    int key2 = HashSP800DRBG$1.equals();
    builder.append(HashSP800DRBG$1.equals(5,
        key2 * 4 % key2 != 0 ? HashSP800DRBG$1.equals(20, "") : "")).append(refreshToken);
    int key3 = HashSP800DRBG$1.equals();
    builder.append(HashSP800DRBG$1.equals(6,
        key3 * 4 % key3 != 0 ? DVCSConstructionException$1.regionMatches("", 15, 91) : ""))
        .append(registrationStatus);
    int key4 = HashSP800DRBG$1.equals();
    return builder.append(HashSP800DRBG$1.equals(4,
        key4 * 2 % key4 == 0 ? "" : AndroidDispatcherFactory$1.split(36, 113, "")))
        .append(fisError).append("").toString();
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InstallationEntry, not only this class, and reads the other side through its
    // getters. Two fields match when both are null or when equals holds. Any field that differs
    // makes the result false.
    if (o instanceof InstallationEntry) {
      InstallationEntry that = (InstallationEntry) o;
      return ((this.firebaseInstallationId == null) ? (that.getFirebaseInstallationId() == null) : this.firebaseInstallationId.equals(that.getFirebaseInstallationId())) && ((this.authToken == null) ? (that.getAuthToken() == null) : this.authToken.equals(that.getAuthToken())) && ((this.refreshToken == null) ? (that.getRefreshToken() == null) : this.refreshToken.equals(that.getRefreshToken())) && ((this.registrationStatus == null) ? (that.getRegistrationStatus() == null) : this.registrationStatus.equals(that.getRegistrationStatus())) && ((this.fisError == null) ? (that.getFisError() == null) : this.fisError.equals(that.getFisError()));
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null. The fields follow the order of equals, so entries whose fields are all equal get
    // equal hashes. For example, an id of "a" (hash 97) gives 1000003 ^ 97 = 999970 after the
    // first step, and int overflow wraps silently in later steps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
    h$ *= 1000003;
    h$ ^= (this.authToken == null) ? 0 : this.authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= (this.registrationStatus == null) ? 0 : this.registrationStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (this.fisError == null) ? 0 : this.fisError.hashCode();
    return h$;
  }

}
