/*
 * Defines a protobuf lite message with no fields for the shaded runtime. A static block registers
 * one shared default instance. The runtime calls j with a MethodToInvoke value to get new
 * instances, a builder, the layout data and a parser, all built from that default. Parsing and the
 * Builder also start from the same default instance.
 */
package app.keys;

import app.ui.DisplayUtils;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class EmptyProto extends GeneratedMessageLite<EmptyProto, EmptyProto.Builder> implements MessageLiteOrBuilder {
   /**
    * Built once at class load and shared: the static block, getDefaultInstance, parseFrom and the
    * Builder all hand out or start from this object.
    */
   private static final EmptyProto DEFAULT_INSTANCE = new EmptyProto();
   /**
    * Volatile, so a parser stored under the lock in j is seen fully built by threads that read it
    * without locking.
    */
   private static volatile Parser<EmptyProto> PARSER = null;

   static {
      GeneratedMessageLite.registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE);
   }

   public EmptyProto() {
   }

   @Override
   public final Object j(GeneratedMessageLite.MethodToInvoke method) {
      // Dispatches on the enum's position, so each case number depends on the order of
      // MethodToInvoke in the runtime.
      switch(method.ordinal()) {
      case 0:
         // Reports the message as initialized; with no fields there is nothing required to check.
         return (byte)1;
      case 1:
         // There is no memoized state to store, so this request is ignored.
         return null;
      case 2:
         {
            // message layout for the lite runtime
            int seed = DisplayUtils.seed();
            String info = DisplayUtils.decode(95, 5,
                  seed * 3 % seed == 0 ? ""
                  : CVCertificate$1.getChars(15, ""));
            // The name array is null because the message declares no fields.
            return new RawMessageInfo(DEFAULT_INSTANCE, info, null);
         }
      case 3:
         return new EmptyProto();
      case 4:
         return new EmptyProto.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // lazily creates the shared parser
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (EmptyProto.class) {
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

   public static EmptyProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      // Delegates to the runtime, which parses the bytes against the registered default instance.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<EmptyProto, EmptyProto.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(EmptyProto.getDefaultInstance());
      }
   }
}
