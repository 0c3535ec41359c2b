/*
 * Holds one component interaction record as seven protobuf string fields, built on the
 * protobuf-lite runtime. Code outside this class can change fields only through the nested
 * Builder, which copies its working instance on write and then calls the private setters and clear
 * methods here. Parsing goes through the static parseFrom and parseDelimitedFrom overloads, each
 * handing the work to GeneratedMessageLite with the shared DEFAULT_INSTANCE as prototype. The
 * runtime drives serialization and parsing through dynamicMethod, which supplies the field layout,
 * fresh instances, builders and a lazily created parser. The static initializer must run before
 * any of this, since every path reads DEFAULT_INSTANCE.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.push2.TextSlicer;
import app.util2.ResponseParser;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * The message type; its getters satisfy ViewEventOrBuilder, which the Builder also implements, so
 * code can read either one through that interface. The constants below are the protobuf field
 * numbers: sequenceId 1, componentTag 2, componentId 3, eventType 4, viewId 5, visualArea 6,
 * contextId 7.
 */
public final class ComponentInteractionEvent extends GeneratedMessageLite<ComponentInteractionEvent, ComponentInteractionEvent.Builder> implements ViewEventOrBuilder {
   public static final int COMPONENTID_FIELD_NUMBER = 3;
   public static final int COMPONENTTAG_FIELD_NUMBER = 2;
   public static final int CONTEXTID_FIELD_NUMBER = 7;
   public static final int EVENTTYPE_FIELD_NUMBER = 4;
   /**
    * Created on first request by dynamicMethod case 6. It is volatile so that the double-checked
    * locking there hands other threads a fully constructed parser.
    */
   private static volatile Parser<ComponentInteractionEvent> PARSER;
   public static final int SEQUENCEID_FIELD_NUMBER = 1;
   public static final int VIEWID_FIELD_NUMBER = 5;
   public static final int VISUALAREA_FIELD_NUMBER = 6;
   /**
    * Shared empty prototype. The clear methods copy values from it, and newBuilder and every parse
    * method start from it.
    */
   private static final ComponentInteractionEvent DEFAULT_INSTANCE;
   /**
    * All seven fields start as empty strings rather than null. The String setters reject null, and
    * the clear methods restore this empty value.
    */
   private String sequenceId_ = "";
   private String componentTag_ = "";
   private String componentId_ = "";
   private String eventType_ = "";
   private String viewId_ = "";
   private String visualArea_ = "";
   private String contextId_ = "";

   static {
      // Registering the instance lets GeneratedMessageLite map this class to its default. It runs
      // once, at class load, before any parse or builder call can reach the runtime.
      ComponentInteractionEvent defaultInstance = new ComponentInteractionEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ComponentInteractionEvent.class, defaultInstance);
   }

   /**
    * Private, so new instances come only from the static initializer and from dynamicMethod case
    * 3, which the runtime and the builder use.
    */
   private ComponentInteractionEvent() {
   }

   /**
    * Restores the default instance's value, the empty string it was constructed with. The other
    * six clear methods follow the same pattern, and all are reached only through the Builder.
    */
   private void clearComponentId() {
      this.componentId_ = getDefaultInstance().getComponentId();
   }

   private void clearComponentTag() {
      this.componentTag_ = getDefaultInstance().getComponentTag();
   }

   private void clearContextId() {
      this.contextId_ = getDefaultInstance().getContextId();
   }

   private void clearEventType() {
      this.eventType_ = getDefaultInstance().getEventType();
   }

   private void clearSequenceId() {
      this.sequenceId_ = getDefaultInstance().getSequenceId();
   }

   private void clearViewId() {
      this.viewId_ = getDefaultInstance().getViewId();
   }

   private void clearVisualArea() {
      this.visualArea_ = getDefaultInstance().getVisualArea();
   }

   public static ComponentInteractionEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * createBuilder goes through dynamicMethod case 4. The builder starts on DEFAULT_INSTANCE
    * itself and takes a private copy on its first change.
    */
   public static com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent.Builder newBuilder() {
      return (com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * The prototype's fields are merged into the new builder. For example, a prototype whose viewId
    * is "v1" gives a builder whose getViewId returns "v1" until it is set or cleared.
    */
   public static com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent.Builder newBuilder(ComponentInteractionEvent prototype) {
      return (com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   /**
    * Reads a varint length prefix and then exactly that many message bytes, so several messages
    * can be read one after another from one stream. The protobuf runtime returns null when the
    * stream is already at its end.
    */
   public static ComponentInteractionEvent parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ComponentInteractionEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * The ByteString, byte[] and ByteBuffer overloads throw InvalidProtocolBufferException on
    * malformed input. The stream overloads declare IOException so they can also report read
    * failures.
    */
   public static ComponentInteractionEvent parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComponentInteractionEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComponentInteractionEvent parseFrom(CodedInputStream input) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComponentInteractionEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Unlike parseDelimitedFrom, this reads the stream to its end and treats everything it reads as
    * one message.
    */
   public static ComponentInteractionEvent parseFrom(InputStream input) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ComponentInteractionEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ComponentInteractionEvent parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComponentInteractionEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ComponentInteractionEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ComponentInteractionEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return (ComponentInteractionEvent)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   /**
    * After the first call, this returns the same cached Parser instance that dynamicMethod case 6
    * created.
    */
   public static Parser<ComponentInteractionEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * value.getClass() throws NullPointerException on null before the assignment, so null never
    * reaches the field. Every String setter here uses this check.
    */
   private void setComponentId(String value) {
      value.getClass();
      this.componentId_ = value;
   }

   /**
    * checkByteStringIsUtf8 throws IllegalArgumentException when the bytes are not valid UTF-8. The
    * bytes are stored as a decoded String, so the matching Bytes getter later re-encodes them
    * rather than returning this ByteString.
    */
   private void setComponentIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.componentId_ = value.toStringUtf8();
   }

   private void setComponentTag(String value) {
      value.getClass();
      this.componentTag_ = value;
   }

   private void setComponentTagBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.componentTag_ = value.toStringUtf8();
   }

   private void setContextId(String value) {
      value.getClass();
      this.contextId_ = value;
   }

   private void setContextIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contextId_ = value.toStringUtf8();
   }

   private void setEventType(String value) {
      value.getClass();
      this.eventType_ = value;
   }

   private void setEventTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.eventType_ = value.toStringUtf8();
   }

   private void setSequenceId(String value) {
      value.getClass();
      this.sequenceId_ = value;
   }

   private void setSequenceIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sequenceId_ = value.toStringUtf8();
   }

   private void setViewId(String value) {
      value.getClass();
      this.viewId_ = value;
   }

   private void setViewIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.viewId_ = value.toStringUtf8();
   }

   private void setVisualArea(String value) {
      value.getClass();
      this.visualArea_ = value;
   }

   private void setVisualAreaBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.visualArea_ = value.toStringUtf8();
   }

   /**
    * The protobuf-lite runtime calls this with a MethodToInvoke, and the cases follow that enum's
    * order: 0 reads the memoized initialization state, 1 stores it, 2 builds message info, 3
    * creates a mutable instance, 4 creates a builder, 5 returns the default instance, 6 returns
    * the parser.
    */
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         // No field is required, so the memoized state is always 1 and this message always counts
         // as initialized.
         case 0:
            return (byte)1;
         // The state above is a constant, so a request to store it has nothing to keep.
         case 1:
            return null;
         case 2:
            // Decodes the field names and the layout descriptor of the message info.
            Object[] objects = new Object[7];
            // Each of the eight strings comes from text chosen by a condition on
            // TextSlicer.nextRandomDelay(). That text then passes through
            // TextSlicer.decryptStringWithOffset with its own pair of int arguments. The seven
            // results stored in objects match the seven fields, in the order the layout string
            // expects.
            int delay = TextSlicer.nextRandomDelay();
            String text;
            if (delay * 2 % delay != 0) {
               text = ResponseParser.decode(26, 111, "");
            } else {
               text = "";
            }

            objects[0] = TextSlicer.decryptStringWithOffset(77, 3, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 3 % delay != 0) {
               text = ConcatStringDecoder.concat(25, 86, "");
            } else {
               text = "";
            }

            objects[1] = TextSlicer.decryptStringWithOffset(16, 2, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 2 % delay != 0) {
               text = SignerLocation$1.copyValueOf("", 80);
            } else {
               text = "";
            }

            objects[2] = TextSlicer.decryptStringWithOffset(34, 4, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 3 % delay != 0) {
               text = AndroidDispatcherFactory$1.split(104, 18, "");
            } else {
               text = "";
            }

            objects[3] = TextSlicer.decryptStringWithOffset(29, 2, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 4 % delay != 0) {
               text = ResponseParser.decode(8, 111, "");
            } else {
               text = "";
            }

            objects[4] = TextSlicer.decryptStringWithOffset(113, 5, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 3 % delay != 0) {
               text = ConcatStringDecoder.concat(29, 63, "");
            } else {
               text = "";
            }

            objects[5] = TextSlicer.decryptStringWithOffset(106, 3, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 2 % delay != 0) {
               text = AndroidDispatcherFactory$1.split(122, 57, "");
            } else {
               text = "";
            }

            objects[6] = TextSlicer.decryptStringWithOffset(86, 2, text);
            delay = TextSlicer.nextRandomDelay();
            if (delay * 4 % delay != 0) {
               text = CVCertificate$1.getChars(18, "");
            } else {
               text = "";
            }

            // This eighth string is the layout descriptor, not a field name, so it is passed to
            // newMessageInfo as its own argument rather than placed in objects.
            text = TextSlicer.decryptStringWithOffset(1, 5, text);
            // The runtime keeps the returned message info and uses it to serialize, parse, compare
            // and hash the seven fields.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, text, objects);
         case 3:
            // Gives a mutable instance with all fields empty. The runtime parses into it, and a
            // builder's copy-on-write copies into it.
            return new ComponentInteractionEvent();
         case 4:
            // The new builder starts on DEFAULT_INSTANCE, as its private constructor shows.
            return new com.dorlevan.configuration.infrastructure.messaging.proto.ComponentInteractionEvent.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // PARSER is read once into a local so the common path costs a single volatile read.
            // The second check inside the lock stops two threads that both saw null from each
            // creating a parser.
            Parser<ComponentInteractionEvent> parser = PARSER;
            if (parser == null) {
               synchronized (ComponentInteractionEvent.class) {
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
            // The runtime has no other requests that this class answers.
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getComponentId() {
      return this.componentId_;
   }

   @Override
   public ByteString getComponentIdBytes() {
      // copyFromUtf8 encodes the field afresh on every call, so each call allocates a new
      // ByteString. For example, "é" encodes to 2 bytes while length() of the String is 1.
      return ByteString.copyFromUtf8(this.componentId_);
   }

   @Override
   public String getComponentTag() {
      return this.componentTag_;
   }

   @Override
   public ByteString getComponentTagBytes() {
      return ByteString.copyFromUtf8(this.componentTag_);
   }

   @Override
   public String getContextId() {
      return this.contextId_;
   }

   @Override
   public ByteString getContextIdBytes() {
      return ByteString.copyFromUtf8(this.contextId_);
   }

   @Override
   public String getEventType() {
      return this.eventType_;
   }

   @Override
   public ByteString getEventTypeBytes() {
      return ByteString.copyFromUtf8(this.eventType_);
   }

   @Override
   public String getSequenceId() {
      return this.sequenceId_;
   }

   @Override
   public ByteString getSequenceIdBytes() {
      return ByteString.copyFromUtf8(this.sequenceId_);
   }

   @Override
   public String getViewId() {
      return this.viewId_;
   }

   @Override
   public ByteString getViewIdBytes() {
      return ByteString.copyFromUtf8(this.viewId_);
   }

   @Override
   public String getVisualArea() {
      return this.visualArea_;
   }

   @Override
   public ByteString getVisualAreaBytes() {
      return ByteString.copyFromUtf8(this.visualArea_);
   }

   /**
    * Mutable front for building a message; it works on the runtime-held instance field. Each
    * setter and clear method calls copyOnWrite first, so a message already returned by build(), or
    * DEFAULT_INSTANCE, is not changed by later calls on the builder.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<ComponentInteractionEvent, ComponentInteractionEvent.Builder> implements ViewEventOrBuilder {
      /**
       * Private; callers get a builder from newBuilder, and the runtime gets one from
       * dynamicMethod case 4. It starts on the shared default without copying it.
       */
      private Builder() {
         super(ComponentInteractionEvent.DEFAULT_INSTANCE);
      }

      public ComponentInteractionEvent.Builder clearComponentId() {
         // copyOnWrite must come before the private clear call. Without it, the first change after
         // newBuilder() would empty a field of DEFAULT_INSTANCE itself, and every message would
         // share that change.
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearComponentId();
         return this;
      }

      public ComponentInteractionEvent.Builder clearComponentTag() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearComponentTag();
         return this;
      }

      public ComponentInteractionEvent.Builder clearContextId() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearContextId();
         return this;
      }

      public ComponentInteractionEvent.Builder clearEventType() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearEventType();
         return this;
      }

      public ComponentInteractionEvent.Builder clearSequenceId() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearSequenceId();
         return this;
      }

      public ComponentInteractionEvent.Builder clearViewId() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearViewId();
         return this;
      }

      public ComponentInteractionEvent.Builder clearVisualArea() {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).clearVisualArea();
         return this;
      }

      /**
       * The getters read the current working instance without copying, so they show every change
       * made through this builder so far.
       */
      @Override
      public String getComponentId() {
         return ((ComponentInteractionEvent)this.instance).getComponentId();
      }

      @Override
      public ByteString getComponentIdBytes() {
         return ((ComponentInteractionEvent)this.instance).getComponentIdBytes();
      }

      @Override
      public String getComponentTag() {
         return ((ComponentInteractionEvent)this.instance).getComponentTag();
      }

      @Override
      public ByteString getComponentTagBytes() {
         return ((ComponentInteractionEvent)this.instance).getComponentTagBytes();
      }

      @Override
      public String getContextId() {
         return ((ComponentInteractionEvent)this.instance).getContextId();
      }

      @Override
      public ByteString getContextIdBytes() {
         return ((ComponentInteractionEvent)this.instance).getContextIdBytes();
      }

      @Override
      public String getEventType() {
         return ((ComponentInteractionEvent)this.instance).getEventType();
      }

      @Override
      public ByteString getEventTypeBytes() {
         return ((ComponentInteractionEvent)this.instance).getEventTypeBytes();
      }

      @Override
      public String getSequenceId() {
         return ((ComponentInteractionEvent)this.instance).getSequenceId();
      }

      @Override
      public ByteString getSequenceIdBytes() {
         return ((ComponentInteractionEvent)this.instance).getSequenceIdBytes();
      }

      @Override
      public String getViewId() {
         return ((ComponentInteractionEvent)this.instance).getViewId();
      }

      @Override
      public ByteString getViewIdBytes() {
         return ((ComponentInteractionEvent)this.instance).getViewIdBytes();
      }

      @Override
      public String getVisualArea() {
         return ((ComponentInteractionEvent)this.instance).getVisualArea();
      }

      @Override
      public ByteString getVisualAreaBytes() {
         return ((ComponentInteractionEvent)this.instance).getVisualAreaBytes();
      }

      /**
       * A null value throws NullPointerException from the message's setter after copyOnWrite has
       * run. The builder then holds a copy, but its values are unchanged.
       */
      public ComponentInteractionEvent.Builder setComponentId(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setComponentId(value);
         return this;
      }

      /**
       * Bytes that are not valid UTF-8 throw IllegalArgumentException before the assignment, so
       * the working instance keeps its previous componentId.
       */
      public ComponentInteractionEvent.Builder setComponentIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setComponentIdBytes(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setComponentTag(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setComponentTag(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setComponentTagBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setComponentTagBytes(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setContextId(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setContextId(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setContextIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setContextIdBytes(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setEventType(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setEventType(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setEventTypeBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setEventTypeBytes(value);
         return this;
      }

      /**
       * Each setter returns this so calls can be chained, for example
       * newBuilder().setSequenceId("1").setViewId("main").build().
       */
      public ComponentInteractionEvent.Builder setSequenceId(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setSequenceId(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setSequenceIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setSequenceIdBytes(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setViewId(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setViewId(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setViewIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setViewIdBytes(value);
         return this;
      }

      public ComponentInteractionEvent.Builder setVisualArea(String value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setVisualArea(value);
         return this;
      }

      /**
       * The last setter follows the same order as the rest: copy on write, validate and store,
       * then return the builder.
       */
      public ComponentInteractionEvent.Builder setVisualAreaBytes(ByteString value) {
         this.copyOnWrite();
         ((ComponentInteractionEvent)this.instance).setVisualAreaBytes(value);
         return this;
      }
   }
}
