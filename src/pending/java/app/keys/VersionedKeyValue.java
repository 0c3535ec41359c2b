/*
 * Defines a protobuf lite message holding an int version and a ByteString key value. A static
 * block registers a shared default instance, which newBuilder, parseFrom and the Builder all start
 * from. The runtime reaches new instances, builders, a parser and the field layout through j,
 * keyed by MethodToInvoke position. The static helpers setKeyValue and clearVersion write fields
 * directly on the message passed to them, and the getters read them back.
 */
package app.keys;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
   private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
   /**
    * Wire field numbers: stored or sent data depends on them, so changing one breaks reading
    * messages written earlier.
    */
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   /**
    * Volatile, so a parser stored under the lock in j is seen fully built by threads that read it
    * without locking.
    */
   private static volatile Parser<VersionedKeyValue> PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   // field names are looked up by the protobuf runtime
   private ByteString keyValue_;
   /**
    * Left at Java's default of 0 until set; clearVersion puts it back to that value.
    */
   private int version_;

   static {
      GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
   }

   public VersionedKeyValue() {
      // Starts from the runtime's ByteString.b rather than null, so getKeyValue has a value before
      // any set.
      this.keyValue_ = ByteString.b;
   }

   public static void setKeyValue(VersionedKeyValue message, ByteString.f_2 keyValue) {
      // Throws NullPointerException at once when message is null, before any field is touched.
      message.getClass();
      // Stores the given reference on the instance in place; no builder is involved.
      message.keyValue_ = keyValue;
   }

   @Override
   public final Object j(GeneratedMessageLite.MethodToInvoke method) {
      // Dispatches on the enum's position, so each case number depends on the order of
      // MethodToInvoke in the runtime.
      switch(method.ordinal()) {
      case 0:
         // Reports the message as initialized without checking any field.
         return (byte)1;
      case 1:
         return null;
      case 2:
         {
            // message layout for the lite runtime
            Object[] objects = new Object[2];
            int seed = ResponseParser.seed();
            objects[0] = ResponseParser.decode(1, 81,
                  seed * 2 % seed != 0 ? DisplayUtils.decode(57, 35, "")
                  : "");
            int seed1 = ResponseParser.seed();
            objects[1] = ResponseParser.decode(3, 34,
                  seed1 * 5 % seed1 == 0 ? ""
                  : AndroidDispatcherFactory$1.split(21, 64, ""));
            int seed2 = ResponseParser.seed();
            String info = ResponseParser.decode(2, 121,
                  seed2 * 5 % seed2 != 0 ? DisplayUtils.decode(88, 72, "") : "");
            // The layout string and the name array go to the runtime together with the default
            // instance.
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
      case 3:
         return new VersionedKeyValue();
      case 4:
         return new VersionedKeyValue.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // lazily creates the shared parser
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (VersionedKeyValue.class) {
                  // Read again under the lock, so two threads that both saw null create only one
                  // parser between them.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static void clearVersion(VersionedKeyValue message) {
      message.version_ = 0;
   }

   public static VersionedKeyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionedKeyValue.Builder newBuilder() {
      // The cast assumes DEFAULT_INSTANCE.i() returns this message's Builder; any other type fails
      // with ClassCastException.
      return (VersionedKeyValue.Builder)DEFAULT_INSTANCE.i();
   }

   public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      // Delegates to the runtime, which parses the bytes against the registered default instance.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public final ByteString getKeyValue() {
      // Returns the stored reference itself, not a copy.
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(VersionedKeyValue.getDefaultInstance());
      }
   }
}
