/*
 * Immutable TokenResult value holding a token, an expiry time and a TokenStatus. A nested builder
 * refuses to build while expiresAt is unset. equals accepts any TokenResult through its getters,
 * and hashCode mixes the same three fields with the 1000003 multiply-and-XOR scheme.
 */
package installations;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ValidTokenResult extends TokenResult {
    public final String token;
    public final long expiresAt;
    public final TokenResult.TokenStatus status;
    public ValidTokenResult(String token, long expiresAt, TokenResult.TokenStatus status) {
      this.token = token;
      this.expiresAt = expiresAt;
      this.status = status;
    }
    @Override
    public final String getToken() {
      return token;
    }
    @Override
    public final long getExpiresAt() {
      return expiresAt;
    }
    @Override
    public final TokenResult.TokenStatus getStatus() {
      return status;
    }
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TokenResult) {
        TokenResult that = (TokenResult) o;
        // The expiry is compared as a primitive long; token and status compare null-safely, and
        // any mismatch gives false.
        return ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken())) && (this.expiresAt == that.getExpiresAt()) && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()));
      }
      return false;
    }
    @Override
    public final int hashCode() {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= (this.token == null) ? 0 : this.token.hashCode();
      h$ *= 1000003;
      // Folds the 64-bit expiry into 32 bits by XORing its high and low halves. For example,
      // 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
      h$ ^= (int) ((this.expiresAt >>> 32) ^ this.expiresAt);
      h$ *= 1000003;
      h$ ^= (this.status == null) ? 0 : this.status.hashCode();
      return h$;
    }
    @Override
    public final String toString() {
      // Labels come from MessageStrings.concat, alternating with token, expiresAt and status. A
      // zero from MessageStrings.concat() would make the % tests throw ArithmeticException.
      StringBuilder builder = new StringBuilder();
      int key = MessageStrings.concat();
      builder.append(MessageStrings.concat(125, 4,
          key * 2 % key != 0 ? MessageStrings.concat(67, 122, "") : "")).append(token);
      int key1 = MessageStrings.concat();
      builder.append(MessageStrings.concat(1, 3,
          key1 * 3 % key1 != 0 ? MessageStrings.concat(17, 97, "") : "")).append(expiresAt);
      int key2 = MessageStrings.concat();
      return builder.append(MessageStrings.concat(53, 2,
          key2 * 4 % key2 == 0 ? "" : ResponseParser.decode(14, 111, "")))
          .append(status).append("").toString();
    }

    public static final class ValidTokenResultBuilder extends TokenResult.TokenResultBuilder {
      public String token;
      /**
       * Boxed, so null marks a value that was never set. token and status have no such check and
       * may stay null.
       */
      public Long expiresAt;
      public TokenResult.TokenStatus status;
      public ValidTokenResultBuilder() {
      }
      public final ValidTokenResult build() {
        // missing gathers text for unset required fields. Only expiresAt is checked here.
        String missing = "";
        if (this.expiresAt == null) {
          StringBuilder builder = new StringBuilder("");
          int key = MessageStrings.concat();
          // When expiresAt is null, missing takes the value returned by org.conscrypt.b_2.b, and a
          // non-empty value triggers the exception below.
          missing = org.conscrypt.b_2.b(67, 4,
              key * 5 % key == 0 ? "" : HashSP800DRBG$1.equals(119, ""), builder);
        }
        if (!missing.isEmpty()) {
          int key = MessageStrings.concat();
          // The message is a label from MessageStrings.concat followed by the missing text.
          throw new IllegalStateException(new StringBuilder()
              .append(MessageStrings.concat(106, 2,
                  key * 5 % key != 0 ? MessageStrings.concat(109, 103, "") : ""))
              .append(missing).toString());
        }
        // Unboxing expiresAt into the long parameter requires it to be non-null at this point.
        return new ValidTokenResult(
            this.token,
            this.expiresAt,
            this.status);
      }

    }

  }
