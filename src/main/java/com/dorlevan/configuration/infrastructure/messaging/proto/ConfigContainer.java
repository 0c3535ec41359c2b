/*
 * Holds a protobuf-lite message with three repeated message lists (ConfigItem, ComponentEvent and
 * TriggerDefinition entries), a boolean flag and a string, and provides parsing and building for
 * it. Outside code can only read a message: its mutators are private and are reached through the
 * nested Builder, which calls copyOnWrite before passing each change to the instance it wraps.
 * Each repeated field starts as the library's shared empty list and is swapped for a mutable copy
 * on its first write. The parse methods hand DEFAULT_INSTANCE to GeneratedMessageLite, which calls
 * back into dynamicMethod for new instances, the field layout and the parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import indexing.TextIndexer;
import slicing.TextSlicer;

/**
 * Both the message and its Builder implement AnalyticsConfig, so callers can read the five fields
 * through either type without knowing which one they hold.
 */
public final class ConfigContainer extends
        com.google.protobuf.GeneratedMessageLite<ConfigContainer, ConfigContainer.Builder> implements
        AnalyticsConfig {
    /**
     * Private so that instances come only from dynamicMethod, the static initializer or the
     * library on behalf of newBuilder and the parse methods; every field starts at its
     * initializer.
     */
    private ConfigContainer() {}

    /**
     * The FIELD_NUMBER constants are the wire tags of the fields; changing one makes bytes written
     * earlier decode into a different field or be skipped.
     */
    public static final int GENERALPARAMETERS_FIELD_NUMBER = 1;
    /**
     * Starts as the library's shared empty list, which is not modifiable, so many instances can
     * share it until ensureGeneralParametersIsMutable gives this instance its own copy.
     */
    private com.google.protobuf.Internal.ProtobufList<ConfigItem> generalParameters_ =
            com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    @java.lang.Override
    public java.util.List<ConfigItem> getGeneralParametersList() {
        // Returns the backing list itself rather than a copy; the Builder's version of this getter
        // wraps it in an unmodifiable view instead.
        return generalParameters_;
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    public java.util.List<? extends ConfigItemOrBuilder>
    getGeneralParametersOrBuilderList() {
        // Same list object as getGeneralParametersList, only typed through the wildcard so entries
        // can be read as ConfigItemOrBuilder; nothing is converted.
        return generalParameters_;
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    @java.lang.Override
    public int getGeneralParametersCount() {
        // Zero for a message whose field was never written or was cleared, since both cases hold
        // the empty list.
        return generalParameters_.size();
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    @java.lang.Override
    public ConfigItem getGeneralParameters(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below
        // getGeneralParametersCount.
        return generalParameters_.get(index);
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    public ConfigItemOrBuilder getGeneralParametersOrBuilder(
            int index) {
        return generalParameters_.get(index);
    }

    /**
     * Copy-on-first-write guard: when the current list is not modifiable, such as the shared empty
     * list, it is replaced with a mutable copy holding the same elements, so later set, add and
     * remove calls never alter a list that another instance still references.
     */
    private void ensureGeneralParametersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ConfigItem> tmp = generalParameters_;
        if (!tmp.isModifiable()) {
            generalParameters_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void setGeneralParameters(
            int index, ConfigItem value) {
        // Calling getClass on value throws NullPointerException for null before the list is
        // touched, so a null never enters the field.
        value.getClass();
        // Must come before set: on the shared empty list set would fail, and without the copy the
        // change could reach other instances.
        ensureGeneralParametersIsMutable();
        generalParameters_.set(index, value);
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void addGeneralParameters(ConfigItem value) {
        value.getClass();
        ensureGeneralParametersIsMutable();
        // Appends at the end; for a list of two items the new one gets index 2.
        generalParameters_.add(value);
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void addGeneralParameters(
            int index, ConfigItem value) {
        value.getClass();
        ensureGeneralParametersIsMutable();
        // Inserts before the element now at index and shifts it and later ones up by one; index
        // may equal the count, which appends.
        generalParameters_.add(index, value);
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void addAllGeneralParameters(
            Iterable<? extends ConfigItem> values) {
        // The list is made mutable first; AbstractMessageLite.addAll then appends the elements in
        // iteration order and throws NullPointerException if values or an element is null.
        ensureGeneralParametersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, generalParameters_);
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void clearGeneralParameters() {
        // Clearing swaps back to the shared empty list instead of emptying in place, so no copy is
        // kept; the next write copies again.
        generalParameters_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated ConfigItem generalParameters = 1;</code>
     */
    private void removeGeneralParameters(int index) {
        ensureGeneralParametersIsMutable();
        // Later elements shift down by one; index must lie from zero to count minus one.
        generalParameters_.remove(index);
    }

    public static final int EVENTS_FIELD_NUMBER = 2;
    /**
     * Follows the same shared-empty-list and copy-on-first-write scheme as generalParameters_,
     * guarded by ensureEventsIsMutable.
     */
    private com.google.protobuf.Internal.ProtobufList<ComponentEvent> events_ =
            com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    @java.lang.Override
    public java.util.List<ComponentEvent> getEventsList() {
        return events_;
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    public java.util.List<? extends ComponentEventOrBuilder>
    getEventsOrBuilderList() {
        // Returns the same list as getEventsList, typed for ComponentEventOrBuilder readers.
        return events_;
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    @java.lang.Override
    public int getEventsCount() {
        return events_.size();
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    @java.lang.Override
    public ComponentEvent getEvents(int index) {
        return events_.get(index);
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    public ComponentEventOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }

    /**
     * Same guard as for generalParameters_: only a list that reports itself unmodifiable is
     * copied, so repeated writes to one instance copy at most once.
     */
    private void ensureEventsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ComponentEvent> tmp = events_;
        if (!tmp.isModifiable()) {
            events_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void setEvents(
            int index, ComponentEvent value) {
        // Null is rejected through getClass before the list is made mutable, so a failed call
        // leaves the field unchanged.
        value.getClass();
        ensureEventsIsMutable();
        events_.set(index, value);
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void addEvents(ComponentEvent value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(value);
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void addEvents(
            int index, ComponentEvent value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(index, value);
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void addAllEvents(
            Iterable<? extends ComponentEvent> values) {
        // Order matters here as well: addAll needs the mutable copy made by ensureEventsIsMutable.
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void clearEvents() {
        // Drops the reference to the old list rather than clearing it, so a message that shared
        // that list keeps its events.
        events_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated .ComponentEvent events = 2;</code>
     */
    private void removeEvents(int index) {
        ensureEventsIsMutable();
        // Index rules follow List.remove: out-of-range values throw IndexOutOfBoundsException.
        events_.remove(index);
    }

    public static final int ENABLED_FIELD_NUMBER = 3;
    /**
     * A plain boolean with no presence tracking: false means either unset or explicitly set to
     * false.
     */
    private boolean enabled_;

    /**
     * <code>bool enabled = 3;</code>
     */
    @java.lang.Override
    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * <code>bool enabled = 3;</code>
     */
    private void setEnabled(boolean value) {

        // Any boolean is accepted; no check is needed.
        enabled_ = value;
    }

    /**
     * <code>bool enabled = 3;</code>
     */
    private void clearEnabled() {

        // Restores the same false that a new instance starts with.
        enabled_ = false;
    }

    public static final int GTMKEY_FIELD_NUMBER = 4;
    /**
     * Kept as a String; both setters reject null, and setGtmKeyBytes stores decoded text rather
     * than bytes.
     */
    private String gtmKey_ = "";

    /**
     * <code>string gtmKey = 4;</code>
     */
    @java.lang.Override
    public String getGtmKey() {
        return gtmKey_;
    }

    /**
     * <code>string gtmKey = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getGtmKeyBytes() {
        // Encodes the string to UTF-8 on every call, giving a new ByteString each time; for
        // example a two-character ASCII value yields two bytes, while a non-ASCII character takes
        // two to four bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(gtmKey_);
    }

    /**
     * <code>string gtmKey = 4;</code>
     */
    private void setGtmKey(
            String value) {
        // Throws NullPointerException for null before gtmKey_ is assigned, so the old value stays
        // on failure.
        value.getClass();

        gtmKey_ = value;
    }

    /**
     * <code>string gtmKey = 4;</code>
     */
    private void clearGtmKey() {

        // Copies whatever the default instance holds, which for a freshly created instance is the
        // field initializer.
        gtmKey_ = getDefaultInstance().getGtmKey();
    }

    /**
     * <code>string gtmKey = 4;</code>
     */
    private void setGtmKeyBytes(
            com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, before gtmKey_
        // changes, so invalid input leaves the old value in place.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        // Stores the decoded String, so later getGtmKey calls need no decoding and getGtmKeyBytes
        // encodes again.
        gtmKey_ = value.toStringUtf8();
    }

    public static final int USERPROPERTIES_FIELD_NUMBER = 5;
    /**
     * Uses the same shared-empty-list scheme as the other repeated fields, with
     * ensureUserPropertiesIsMutable as its guard.
     */
    private com.google.protobuf.Internal.ProtobufList<TriggerDefinition> userProperties_ =
            com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    @java.lang.Override
    public java.util.List<TriggerDefinition> getUserPropertiesList() {
        return userProperties_;
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    public java.util.List<? extends TriggerDefinitionOrBuilder>
    getUserPropertiesOrBuilderList() {
        // Same list as getUserPropertiesList, typed for TriggerDefinitionOrBuilder readers.
        return userProperties_;
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    @java.lang.Override
    public int getUserPropertiesCount() {
        return userProperties_.size();
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    @java.lang.Override
    public TriggerDefinition getUserProperties(int index) {
        return userProperties_.get(index);
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    public TriggerDefinitionOrBuilder getUserPropertiesOrBuilder(
            int index) {
        return userProperties_.get(index);
    }

    /**
     * Copies only when the current list is unmodifiable; every mutator of userProperties_ except
     * clear calls it before writing.
     */
    private void ensureUserPropertiesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<TriggerDefinition> tmp = userProperties_;
        if (!tmp.isModifiable()) {
            userProperties_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void setUserProperties(
            int index, TriggerDefinition value) {
        // Rejects null before any list change, as the other setters do.
        value.getClass();
        ensureUserPropertiesIsMutable();
        userProperties_.set(index, value);
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void addUserProperties(TriggerDefinition value) {
        value.getClass();
        ensureUserPropertiesIsMutable();
        userProperties_.add(value);
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void addUserProperties(
            int index, TriggerDefinition value) {
        value.getClass();
        ensureUserPropertiesIsMutable();
        userProperties_.add(index, value);
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void addAllUserProperties(
            Iterable<? extends TriggerDefinition> values) {
        ensureUserPropertiesIsMutable();
        // Appends in iteration order after the copy is made; a null values or element throws
        // NullPointerException.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, userProperties_);
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void clearUserProperties() {
        // Resets to the shared empty list; the next add copies it again.
        userProperties_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated .TriggerDefinition userProperties = 5;</code>
     */
    private void removeUserProperties(int index) {
        ensureUserPropertiesIsMutable();
        // Shifts later entries down, so removing index 0 from three entries leaves the former
        // entries 1 and 2 at 0 and 1.
        userProperties_.remove(index);
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype; the library creates a fresh
     * instance through dynamicMethod, fills it from the data and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ConfigContainer parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Same as the overload above, with the extension registry handed to the parser unchanged.
     */
    public static ConfigContainer parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigContainer parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ConfigContainer parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message; an empty array yields a message with every field at
     * its default.
     */
    public static ConfigContainer parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ConfigContainer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so the stream cannot hold anything after it; IO
     * failures surface as IOException.
     */
    public static ConfigContainer parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConfigContainer parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow each other in one stream; returns null when the stream is already at its end.
     */
    public static ConfigContainer parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConfigContainer parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, letting callers reuse one decoder and its limits
     * for several messages.
     */
    public static ConfigContainer parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ConfigContainer parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a Builder over a fresh instance created from DEFAULT_INSTANCE, with every field at
     * its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The new Builder starts with prototype's values merged in, so each list starts with
     * prototype's elements and the scalars with its values.
     */
    public static Builder newBuilder(ConfigContainer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Wraps a ConfigContainer held in the inherited instance field; each mutator calls copyOnWrite
     * first, so a message already returned by build is not changed afterwards, then calls the
     * message's private mutator of the same name and returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ConfigContainer, Builder> implements
            AnalyticsConfig {
        private Builder() {
            // Passing DEFAULT_INSTANCE lets the base class create the first instance to edit from
            // the default.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        @java.lang.Override
        public java.util.List<ConfigItem> getGeneralParametersList() {
            // The unmodifiable view stops callers from editing the list directly and so bypassing
            // copyOnWrite; writes through the view throw UnsupportedOperationException.
            return java.util.Collections.unmodifiableList(
                    instance.getGeneralParametersList());
        }

        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        @java.lang.Override
        public int getGeneralParametersCount() {
            return instance.getGeneralParametersCount();
        }/**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        @java.lang.Override
        public ConfigItem getGeneralParameters(int index) {
            return instance.getGeneralParameters(index);
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder setGeneralParameters(
                int index, ConfigItem value) {
            // copyOnWrite has to come before the instance call so that a previously built message
            // keeps its list.
            copyOnWrite();
            instance.setGeneralParameters(index, value);
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder setGeneralParameters(
                int index, ConfigItem.Builder builderForValue) {
            copyOnWrite();
            // builderForValue is built at this moment, so later changes to that builder do not
            // reach this list.
            instance.setGeneralParameters(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder addGeneralParameters(ConfigItem value) {
            copyOnWrite();
            instance.addGeneralParameters(value);
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder addGeneralParameters(
                int index, ConfigItem value) {
            copyOnWrite();
            instance.addGeneralParameters(index, value);
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder addGeneralParameters(
                ConfigItem.Builder builderForValue) {
            copyOnWrite();
            instance.addGeneralParameters(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder addGeneralParameters(
                int index, ConfigItem.Builder builderForValue) {
            copyOnWrite();
            instance.addGeneralParameters(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder addAllGeneralParameters(
                Iterable<? extends ConfigItem> values) {
            // Validation of nulls happens inside the instance call, after copyOnWrite has already
            // run.
            copyOnWrite();
            instance.addAllGeneralParameters(values);
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder clearGeneralParameters() {
            // Clears only this Builder's instance; a message built earlier keeps its entries.
            copyOnWrite();
            instance.clearGeneralParameters();
            return this;
        }
        /**
         * <code>repeated ConfigItem generalParameters = 1;</code>
         */
        public Builder removeGeneralParameters(int index) {
            copyOnWrite();
            instance.removeGeneralParameters(index);
            return this;
        }


        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        @java.lang.Override
        public java.util.List<ComponentEvent> getEventsList() {
            // Like getGeneralParametersList, returns a read-only view so every change goes through
            // the copyOnWrite-guarded mutators.
            return java.util.Collections.unmodifiableList(
                    instance.getEventsList());
        }

        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        @java.lang.Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }/**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        @java.lang.Override
        public ComponentEvent getEvents(int index) {
            return instance.getEvents(index);
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder setEvents(
                int index, ComponentEvent value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder setEvents(
                int index, ComponentEvent.ComponentEventBuilder builderForValue) {
            copyOnWrite();
            // ComponentEvent.ComponentEventBuilder is built here, so the list stores a finished
            // message, not the builder.
            instance.setEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder addEvents(ComponentEvent value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder addEvents(
                int index, ComponentEvent value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder addEvents(
                ComponentEvent.ComponentEventBuilder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder addEvents(
                int index, ComponentEvent.ComponentEventBuilder builderForValue) {
            copyOnWrite();
            instance.addEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder addAllEvents(
                Iterable<? extends ComponentEvent> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder clearEvents() {
            // After copyOnWrite the instance points back at the shared empty list, so the next add
            // copies it afresh.
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        /**
         * <code>repeated .ComponentEvent events = 2;</code>
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }


        /**
         * <code>bool enabled = 3;</code>
         */
        @java.lang.Override
        public boolean getEnabled() {
            // Reads straight from the current instance; no copy is needed for a read.
            return instance.getEnabled();
        }/**
         * <code>bool enabled = 3;</code>
         */
        public Builder setEnabled(boolean value) {
            // Each setter runs copyOnWrite even for a scalar, so one built message is never
            // changed by a later set on the same Builder.
            copyOnWrite();
            instance.setEnabled(value);
            return this;
        }
        /**
         * <code>bool enabled = 3;</code>
         */
        public Builder clearEnabled() {
            copyOnWrite();
            instance.clearEnabled();
            return this;
        }


        /**
         * <code>string gtmKey = 4;</code>
         */
        @java.lang.Override
        public String getGtmKey() {
            return instance.getGtmKey();
        }
        /**
         * <code>string gtmKey = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGtmKeyBytes() {
            // Encodes on each call, like the message's own getGtmKeyBytes.
            return instance.getGtmKeyBytes();
        }
        /**
         * <code>string gtmKey = 4;</code>
         */
        public Builder setGtmKey(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException after copyOnWrite, leaving the stored key
            // unchanged.
            instance.setGtmKey(value);
            return this;
        }
        /**
         * <code>string gtmKey = 4;</code>
         */
        public Builder clearGtmKey() {
            copyOnWrite();
            instance.clearGtmKey();
            return this;
        }
        /**
         * <code>string gtmKey = 4;</code>
         */
        public Builder setGtmKeyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException from the instance call and leaves the
            // stored key unchanged.
            instance.setGtmKeyBytes(value);
            return this;
        }


        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        @java.lang.Override
        public java.util.List<TriggerDefinition> getUserPropertiesList() {
            // Read-only view of the current userProperties list, for the same reason as the other
            // list getters.
            return java.util.Collections.unmodifiableList(
                    instance.getUserPropertiesList());
        }

        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        @java.lang.Override
        public int getUserPropertiesCount() {
            return instance.getUserPropertiesCount();
        }/**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        @java.lang.Override
        public TriggerDefinition getUserProperties(int index) {
            return instance.getUserProperties(index);
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder setUserProperties(
                int index, TriggerDefinition value) {
            copyOnWrite();
            instance.setUserProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder setUserProperties(
                int index, TriggerDefinition.Builder builderForValue) {
            copyOnWrite();
            // TriggerDefinition.Builder is built here, so the stored entry no longer follows that
            // builder.
            instance.setUserProperties(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder addUserProperties(TriggerDefinition value) {
            copyOnWrite();
            instance.addUserProperties(value);
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder addUserProperties(
                int index, TriggerDefinition value) {
            copyOnWrite();
            instance.addUserProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder addUserProperties(
                TriggerDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.addUserProperties(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder addUserProperties(
                int index, TriggerDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.addUserProperties(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder addAllUserProperties(
                Iterable<? extends TriggerDefinition> values) {
            copyOnWrite();
            // Appends all entries to this Builder's instance only after copyOnWrite has run.
            instance.addAllUserProperties(values);
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder clearUserProperties() {
            copyOnWrite();
            instance.clearUserProperties();
            return this;
        }
        /**
         * <code>repeated .TriggerDefinition userProperties = 5;</code>
         */
        public Builder removeUserProperties(int index) {
            copyOnWrite();
            // Removes from this Builder's instance only; built messages keep the entry.
            instance.removeUserProperties(index);
            return this;
        }
    }
    /**
     * Single callback through which GeneratedMessageLite gets what this type needs: new instances,
     * new builders, the field layout, the default instance, the parser and the initialization
     * flag.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Mutable instance that parsing and builders fill in; its fields start at their
                // initializers.
                return new ConfigContainer();
            }
            // Builder whose constructor starts from DEFAULT_INSTANCE.
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Eight entries in field order: a name entry for each field, with the element
                // class right after each repeated message field, so the classes sit in slots 1, 3
                // and 7 for fields 1, 2 and 5; the library reads them in order with the info
                // string, so reordering would map names or classes onto the wrong fields.
                Object[] objects = new Object[8];
                // guard is fetched again before each entry and only decides which value is passed
                // as the last argument of the following call.
                int guard = AndroidDispatcherFactory$1.split();
                objects[0] = AndroidDispatcherFactory$1.split(11, 1,
                        guard * 5 % guard != 0 ? SignerLocation$1.copyValueOf("", 94) : "");
                objects[1] = ConfigItem.class;
                guard = AndroidDispatcherFactory$1.split();
                objects[2] = AndroidDispatcherFactory$1.split(112, 4,
                        guard * 2 % guard == 0 ? "" : TextCombiner.concat(82, 104, ""));
                objects[3] = ComponentEvent.class;
                guard = AndroidDispatcherFactory$1.split();
                objects[4] = AndroidDispatcherFactory$1.split(27, 2,
                        guard * 4 % guard == 0 ? "" : TextIndexer.index(103, 108, ""));
                guard = AndroidDispatcherFactory$1.split();
                objects[5] = AndroidDispatcherFactory$1.split(97, 4,
                        guard * 2 % guard == 0 ? "" : TextCombiner.concat(116, 21, ""));
                guard = AndroidDispatcherFactory$1.split();
                objects[6] = AndroidDispatcherFactory$1.split(68, 5,
                        guard * 4 % guard == 0 ? "" : TextSlicer.slice(124, 1, ""));
                objects[7] = TriggerDefinition.class;
                guard = AndroidDispatcherFactory$1.split();
                String info = AndroidDispatcherFactory$1.split(87, 5,
                        guard * 4 % guard != 0 ? CVCertificate$1.getChars(60, "") : "");
                // Builds the schema the library uses to parse, serialize and compare instances of
                // this type.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                // Returns the single shared default instance, not a copy.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again under the class lock, so concurrent first calls create only one
                // parser.
                com.google.protobuf.Parser<ConfigContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigContainer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ConfigContainer>(
                                            DEFAULT_INSTANCE);
                            // Published only after the parser is fully constructed, so other
                            // threads reading the volatile field see a complete object.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so build and parse never fail an
                // initialization check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored because the answer above is constant.
                return null;
            }
        }
        // Any other MethodToInvoke value ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    /**
     * Created once in the static block and shared by every parse call, every newBuilder call and
     * getDefaultInstance.
     */
    private static final ConfigContainer DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ConfigContainer();
        // Registering links this class to its default instance inside GeneratedMessageLite, so
        // library code that starts from the class can reach it.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigContainer.class, DEFAULT_INSTANCE);
    }

    public static ConfigContainer getDefaultInstance() {
        // Returns the shared instance; the mutators called on it would affect everything that
        // starts from it, so Builders copy before writing.
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so the lazy creation in dynamicMethod is
     * published safely across threads.
     */
    private static volatile com.google.protobuf.Parser<ConfigContainer> PARSER;

    public static com.google.protobuf.Parser<ConfigContainer> parser() {
        // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the parser is
        // created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
