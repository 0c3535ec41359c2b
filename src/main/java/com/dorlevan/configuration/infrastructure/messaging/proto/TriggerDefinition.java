/*
 * Holds one trigger definition as a protobuf-lite message with an integer id, four text fields and
 * a repeated list of TriggerEvent messages. Fields change only through private setters. The nested
 * Builder calls those setters after copyOnWrite, so a message returned by an earlier build() is
 * not altered by later builder calls. Parsing, builder creation and the parser lookup all start
 * from DEFAULT_INSTANCE. The protobuf runtime calls dynamicMethod to get the schema, blank
 * instances, builders and the shared parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import strings.StringCodec;
import text.TextCodec;

public final class TriggerDefinition extends GeneratedMessageLite<TriggerDefinition, TriggerDefinition.Builder>
   implements TriggerDefinitionOrBuilder {
   /**
    * Tag numbers used on the wire; changing one makes data already encoded under the old number
    * read into the wrong field.
    */
   public static final int ASSOCIATEDTRIGGEREVENTS_FIELD_NUMBER = 6;
   public static final int DESCRIPTION_FIELD_NUMBER = 5;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int NAME_FIELD_NUMBER = 2;
   /**
    * Created on first request in dynamicMethod. It is volatile so the double-checked locking there
    * hands other threads a fully constructed parser.
    */
   private static volatile Parser<TriggerDefinition> PARSER;
   public static final int VALUETYPE_FIELD_NUMBER = 3;
   public static final int VALUE_FIELD_NUMBER = 4;
   /**
    * Shared blank template, registered with the runtime in the static block below. Builders and
    * parsers start from it, so it must never be mutated.
    */
   private static final TriggerDefinition DEFAULT_INSTANCE = new TriggerDefinition();
   /**
    * Starts as the shared unmodifiable empty list; ensureAssociatedTriggerEventsIsMutable swaps in
    * a private copy before the first change.
    */
   private Internal.ProtobufList<TriggerEvent> associatedTriggerEvents_ = emptyProtobufList();
   private String description_;
   private int id_;
   private String name_;
   private String valueType_;
   private String value_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TriggerDefinition.class, DEFAULT_INSTANCE);
   }

   /**
    * Text fields start as empty strings rather than null, so a fresh or cleared message reads as
    * empty text. id_ starts at Java's default of 0.
    */
   private TriggerDefinition() {
      this.name_ = "";
      this.valueType_ = "";
      this.value_ = "";
      this.description_ = "";
   }

   /**
    * The list is made mutable first, then AbstractMessageLite.addAll appends each element in
    * iteration order and rejects null elements.
    */
   private void addAllAssociatedTriggerEvents(Iterable<? extends TriggerEvent> values) {
      this.ensureAssociatedTriggerEventsIsMutable();
      AbstractMessageLite.addAll(values, this.associatedTriggerEvents_);
   }

   /**
    * The index follows List.add and may be 0 through size inclusive. A null value fails before the
    * list is copied, so a rejected call leaves the list as it was.
    */
   private void addAssociatedTriggerEvents(int index, TriggerEvent value) {
      Objects.requireNonNull(value);
      this.ensureAssociatedTriggerEventsIsMutable();
      this.associatedTriggerEvents_.add(index, value);
   }

   private void addAssociatedTriggerEvents(TriggerEvent value) {
      Objects.requireNonNull(value);
      this.ensureAssociatedTriggerEventsIsMutable();
      this.associatedTriggerEvents_.add(value);
   }

   /**
    * Swaps in the shared empty list instead of clearing in place, because the current list may be
    * unmodifiable or shared with a built message.
    */
   private void clearAssociatedTriggerEvents() {
      this.associatedTriggerEvents_ = emptyProtobufList();
   }

   /**
    * Resets to the default instance's value, which is the empty string set in the constructor; the
    * other text clear methods work the same way.
    */
   private void clearDescription() {
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearId() {
      this.id_ = 0;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   private void clearValueType() {
      this.valueType_ = getDefaultInstance().getValueType();
   }

   /**
    * Copies only when the list reports itself unmodifiable, such as the list from
    * emptyProtobufList. Later calls find the copy modifiable and skip the copy. For example, after
    * clearAssociatedTriggerEvents the first add copies once, and a second add goes straight into
    * that copy.
    */
   private void ensureAssociatedTriggerEventsIsMutable() {
      Internal.ProtobufList<TriggerEvent> events = this.associatedTriggerEvents_;
      if (!events.isModifiable()) {
         this.associatedTriggerEvents_ = GeneratedMessageLite.mutableCopy(events);
      }
   }

   public static TriggerDefinition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The builder starts from DEFAULT_INSTANCE, so unset fields read as 0, empty text and an empty
    * list.
    */
   public static TriggerDefinition.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * The prototype's fields are merged over the defaults, giving a builder that begins as a copy
    * of the prototype.
    */
   public static TriggerDefinition.Builder newBuilder(TriggerDefinition prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   /**
    * Reads a length prefix and then that many bytes, so several messages can follow one another on
    * one stream. It returns null when the stream is already at its end.
    */
   public static TriggerDefinition parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static TriggerDefinition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * The parseFrom overloads throw InvalidProtocolBufferException on malformed bytes. The
    * stream-based ones can also throw IOException from the stream itself.
    */
   public static TriggerDefinition parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TriggerDefinition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TriggerDefinition parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TriggerDefinition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TriggerDefinition parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TriggerDefinition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TriggerDefinition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TriggerDefinition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TriggerDefinition parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TriggerDefinition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   /**
    * Returns the parser that dynamicMethod creates in case 6, shared by every caller.
    */
   public static Parser<TriggerDefinition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * The index must lie between 0 and size minus one. The list is made mutable before the element
    * is removed.
    */
   private void removeAssociatedTriggerEvents(int index) {
      this.ensureAssociatedTriggerEventsIsMutable();
      this.associatedTriggerEvents_.remove(index);
   }

   /**
    * Replaces an existing slot, so the index must already exist and this cannot append. A null
    * value is rejected before any copy is made.
    */
   private void setAssociatedTriggerEvents(int index, TriggerEvent value) {
      Objects.requireNonNull(value);
      this.ensureAssociatedTriggerEventsIsMutable();
      this.associatedTriggerEvents_.set(index, value);
   }

   /**
    * value.getClass() throws NullPointerException on null, so null is rejected rather than treated
    * as a clear; the other String setters behave the same way.
    */
   private void setDescription(String value) {
      value.getClass();
      this.description_ = value;
   }

   /**
    * AbstractMessageLite.checkByteStringIsUtf8 throws IllegalArgumentException on bytes that are
    * not valid UTF-8, so the field only ever holds decodable text.
    */
   private void setDescriptionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.description_ = value.toStringUtf8();
   }

   /**
    * Any int is accepted, including negatives. Storing 0 gives the same state as clearId.
    */
   private void setId(int value) {
      this.id_ = value;
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   /**
    * Uses the same UTF-8 check as setDescriptionBytes. For example, the two bytes 0xC3 0xA9 store
    * the single-character string "é".
    */
   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setValue(String value) {
      value.getClass();
      this.value_ = value;
   }

   private void setValueBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.value_ = value.toStringUtf8();
   }

   private void setValueType(String value) {
      value.getClass();
      this.valueType_ = value;
   }

   private void setValueTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.valueType_ = value.toStringUtf8();
   }

   /**
    * Dispatches on the ordinal of the runtime's MethodToInvoke request. The case order must match
    * that enum's order, or the runtime receives the wrong object.
    */
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
      switch(method.ordinal()) {
      // Reports the memoized initialized state as 1, meaning initialized, without checking any
      // field.
      case 0:
         return (byte)1;
      // Case 1 would store that state, but nothing is kept, so it returns null.
      case 1:
         return null;
      case 2:
         // Field names and layout info for the message schema
         Object[] objects = new Object[7];
         // The array slots and the info string below are read together by newMessageInfo, so their
         // order must stay in step.
         int seed = SignerLocation$1.copyValueOf();
         objects[0] = SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
               : StringCodec.decode(126, 84, ""), 5);
         int seed1 = SignerLocation$1.copyValueOf();
         objects[1] = SignerLocation$1.copyValueOf(seed1 * 3 % seed1 == 0 ? ""
               : MessageStrings.concat(110, 50, ""), 5);
         int seed2 = SignerLocation$1.copyValueOf();
         objects[2] = SignerLocation$1.copyValueOf(seed2 * 5 % seed2 == 0 ? ""
               : TextCodec.decode(8, 80, ""), 5);
         int seed3 = SignerLocation$1.copyValueOf();
         objects[3] = SignerLocation$1.copyValueOf(seed3 * 2 % seed3 != 0
               ? HashSP800DRBG$1.equals(10, "") : "", 3);
         int seed4 = SignerLocation$1.copyValueOf();
         objects[4] = SignerLocation$1.copyValueOf(seed4 * 2 % seed4 != 0
               ? HashSP800DRBG$1.equals(95, "") : "", 4);
         int seed5 = SignerLocation$1.copyValueOf();
         objects[5] = SignerLocation$1.copyValueOf(seed5 * 4 % seed5 != 0
               ? TextCodec.decode(35, 19, "") : "", 4);
         // Gives the element class of the repeated message field, which the runtime cannot learn
         // from the erased generic list type.
         objects[6] = TriggerEvent.class;
         int seed6 = SignerLocation$1.copyValueOf();
         String info = SignerLocation$1.copyValueOf(seed6 * 5 % seed6 != 0
               ? MessageStrings.concat(69, 40, "") : "", 4);
         // Builds the schema object that the runtime uses to read and write each field of this
         // message.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         // A blank message that parsing or merging then fills in.
         return new TriggerDefinition();
      case 4:
         // createBuilder obtains new builders through this case.
         return new TriggerDefinition.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile field is read once without a lock, and only
         // callers that find it null synchronize. The second null check stops two such threads
         // from each creating a parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(TriggerDefinition.class) {
               parser = PARSER;
               if (parser == null) {
                  // This parser builds messages starting from DEFAULT_INSTANCE, so each parse
                  // begins with default values.
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = (Parser<TriggerDefinition>) parser;
               }
            }
         }
         return parser;
      default:
         // Any request kind this message does not handle throws UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public TriggerEvent getAssociatedTriggerEvents(int index) {
      return ((TriggerEvent)this.associatedTriggerEvents_.get(index));
   }

   @Override
   public int getAssociatedTriggerEventsCount() {
      return this.associatedTriggerEvents_.size();
   }

   @Override
   public List<TriggerEvent> getAssociatedTriggerEventsList() {
      // Returns the backing list itself, not a copy; the Builder wraps it before handing it out.
      return this.associatedTriggerEvents_;
   }

   public TriggerEventOrBuilder getAssociatedTriggerEventsOrBuilder(int index) {
      return (TriggerEventOrBuilder)this.associatedTriggerEvents_.get(index);
   }

   public List<? extends TriggerEventOrBuilder> getAssociatedTriggerEventsOrBuilderList() {
      return this.associatedTriggerEvents_;
   }

   @Override
   public String getDescription() {
      return this.description_;
   }

   @Override
   public ByteString getDescriptionBytes() {
      // Encodes the stored String to UTF-8 on every call. Nothing is cached, so repeated calls
      // repeat the encoding; the other Bytes getters work the same way.
      return ByteString.copyFromUtf8(this.description_);
   }

   @Override
   public int getId() {
      return this.id_;
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public String getValue() {
      return this.value_;
   }

   @Override
   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   @Override
   public String getValueType() {
      return this.valueType_;
   }

   @Override
   public ByteString getValueTypeBytes() {
      return ByteString.copyFromUtf8(this.valueType_);
   }

   /**
    * Every mutator calls copyOnWrite before touching instance, so a message returned by an earlier
    * build() keeps its values. Getters read instance directly and copy nothing.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<TriggerDefinition, TriggerDefinition.Builder>
      implements TriggerDefinitionOrBuilder {
      private Builder() {
         super(TriggerDefinition.DEFAULT_INSTANCE);
      }

      /**
       * Like every mutator here, it returns this so calls can be chained.
       */
      public TriggerDefinition.Builder addAllAssociatedTriggerEvents(Iterable<? extends TriggerEvent> values) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).addAllAssociatedTriggerEvents(values);
         return this;
      }

      /**
       * builderForValue is built at the time of the call, so later changes to that builder do not
       * reach the stored element.
       */
      public TriggerDefinition.Builder addAssociatedTriggerEvents(int index, com.dorlevan.configuration.infrastructure.messaging.proto.TriggerEvent.Builder builderForValue) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).addAssociatedTriggerEvents(index, (TriggerEvent)builderForValue.build());
         return this;
      }

      public TriggerDefinition.Builder addAssociatedTriggerEvents(int index, TriggerEvent value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).addAssociatedTriggerEvents(index, value);
         return this;
      }

      public TriggerDefinition.Builder addAssociatedTriggerEvents(com.dorlevan.configuration.infrastructure.messaging.proto.TriggerEvent.Builder builderForValue) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).addAssociatedTriggerEvents((TriggerEvent)builderForValue.build());
         return this;
      }

      public TriggerDefinition.Builder addAssociatedTriggerEvents(TriggerEvent value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).addAssociatedTriggerEvents(value);
         return this;
      }

      public TriggerDefinition.Builder clearAssociatedTriggerEvents() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearAssociatedTriggerEvents();
         return this;
      }

      public TriggerDefinition.Builder clearDescription() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearDescription();
         return this;
      }

      public TriggerDefinition.Builder clearId() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearId();
         return this;
      }

      public TriggerDefinition.Builder clearName() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearName();
         return this;
      }

      public TriggerDefinition.Builder clearValue() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearValue();
         return this;
      }

      public TriggerDefinition.Builder clearValueType() {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).clearValueType();
         return this;
      }

      @Override
      public TriggerEvent getAssociatedTriggerEvents(int index) {
         return ((TriggerDefinition)this.instance).getAssociatedTriggerEvents(index);
      }

      @Override
      public int getAssociatedTriggerEventsCount() {
         return ((TriggerDefinition)this.instance).getAssociatedTriggerEventsCount();
      }

      @Override
      public List<TriggerEvent> getAssociatedTriggerEventsList() {
         // Wrapped as unmodifiable so callers cannot change the list without going through
         // copyOnWrite, which would otherwise let them alter an already built message.
         return Collections.unmodifiableList(((TriggerDefinition)this.instance).getAssociatedTriggerEventsList());
      }

      @Override
      public String getDescription() {
         return ((TriggerDefinition)this.instance).getDescription();
      }

      @Override
      public ByteString getDescriptionBytes() {
         return ((TriggerDefinition)this.instance).getDescriptionBytes();
      }

      @Override
      public int getId() {
         return ((TriggerDefinition)this.instance).getId();
      }

      @Override
      public String getName() {
         return ((TriggerDefinition)this.instance).getName();
      }

      @Override
      public ByteString getNameBytes() {
         return ((TriggerDefinition)this.instance).getNameBytes();
      }

      @Override
      public String getValue() {
         return ((TriggerDefinition)this.instance).getValue();
      }

      @Override
      public ByteString getValueBytes() {
         return ((TriggerDefinition)this.instance).getValueBytes();
      }

      @Override
      public String getValueType() {
         return ((TriggerDefinition)this.instance).getValueType();
      }

      @Override
      public ByteString getValueTypeBytes() {
         return ((TriggerDefinition)this.instance).getValueTypeBytes();
      }

      public TriggerDefinition.Builder removeAssociatedTriggerEvents(int index) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).removeAssociatedTriggerEvents(index);
         return this;
      }

      public TriggerDefinition.Builder setAssociatedTriggerEvents(int index, com.dorlevan.configuration.infrastructure.messaging.proto.TriggerEvent.Builder builderForValue) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setAssociatedTriggerEvents(index, (TriggerEvent)builderForValue.build());
         return this;
      }

      public TriggerDefinition.Builder setAssociatedTriggerEvents(int index, TriggerEvent value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setAssociatedTriggerEvents(index, value);
         return this;
      }

      /**
       * If value is null, the NullPointerException comes after copyOnWrite has run. The builder's
       * copy keeps its old value.
       */
      public TriggerDefinition.Builder setDescription(String value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setDescription(value);
         return this;
      }

      public TriggerDefinition.Builder setDescriptionBytes(ByteString value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setDescriptionBytes(value);
         return this;
      }

      public TriggerDefinition.Builder setId(int value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setId(value);
         return this;
      }

      public TriggerDefinition.Builder setName(String value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setName(value);
         return this;
      }

      public TriggerDefinition.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setNameBytes(value);
         return this;
      }

      public TriggerDefinition.Builder setValue(String value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setValue(value);
         return this;
      }

      public TriggerDefinition.Builder setValueBytes(ByteString value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setValueBytes(value);
         return this;
      }

      public TriggerDefinition.Builder setValueType(String value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setValueType(value);
         return this;
      }

      public TriggerDefinition.Builder setValueTypeBytes(ByteString value) {
         this.copyOnWrite();
         ((TriggerDefinition)this.instance).setValueTypeBytes(value);
         return this;
      }
   }
}
