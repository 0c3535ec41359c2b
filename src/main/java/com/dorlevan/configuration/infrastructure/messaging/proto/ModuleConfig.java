/*
 * Holds one module configuration as a protocol-buffers lite message: text fields such as name,
 * version and the start views, a main-module flag, a string-to-string properties map, a repeated
 * list of VersionedValue2 entries and four optional nested messages. Callers fill it through
 * ModuleConfigBuilder, whose mutators call copyOnWrite and then forward to private mutators on the
 * wrapped instance, and read it through the public getters; the static parseFrom methods turn wire
 * bytes into a message. The protobuf runtime drives creation, parsing and the field layout through
 * dynamicMethod, which MethodSwitchMap keys by MethodToInvoke ordinal. DEFAULT_INSTANCE, created
 * and registered in the static block, is the shared empty prototype behind builders, parsers,
 * clears and unset reads.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Every mutator on the message is private and reached only through ModuleConfigBuilder, so code
 * outside this class changes values only by building a new message. The lite runtime parses and
 * serializes the fields below through the layout that dynamicMethod returns for
 * BUILD_MESSAGE_INFO, not through these getters.
 */
public final class ModuleConfig extends com.google.protobuf.GeneratedMessageLite<ModuleConfig, ModuleConfig.ModuleConfigBuilder> implements AppConfigOrBuilder {
    /**
     * Public wire field numbers for callers. Across the thirteen constants each value from 1 to 13
     * appears exactly once, so no two fields share a tag.
     */
    public static final int ALIASES_FIELD_NUMBER = 11;
    public static final int APPLICATIONTHEME_FIELD_NUMBER = 5;
    public static final int BREAKPOINTS_FIELD_NUMBER = 13;
    /**
     * Shared empty prototype assigned in the static block at the end of the class. Builders,
     * parsers, getDefaultInstance and the string clear methods all read from it, so writing to it
     * would change what every clear and every fresh builder produces.
     */
    private static final ModuleConfig DEFAULT_INSTANCE;
    public static final int ERRORBRANCH_FIELD_NUMBER = 10;
    public static final int INSTITUTIONCODE_FIELD_NUMBER = 4;
    public static final int ISMAINMODULE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Created at most once, in dynamicMethod case 5; volatile so the double-checked locking there
     * hands other threads a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<ModuleConfig> PARSER = null;
    public static final int PROPERTIES_FIELD_NUMBER = 8;
    public static final int PUSHSTARTVIEW_FIELD_NUMBER = 7;
    public static final int SDKS_FIELD_NUMBER = 9;
    public static final int STARTVIEW_FIELD_NUMBER = 6;
    public static final int TRACKINGMETADATA_FIELD_NUMBER = 12;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * The four nested-message fields stay null while unset. hasX tests for null and getX
     * substitutes the nested type's default instance, so readers never receive null.
     */
    private AliasConfig aliases_;
    private Breakpoints breakpoints_;
    private ErrorBranch errorBranch_;
    /**
     * No has-method exists for this flag, so an explicit false and a never-set value read the
     * same.
     */
    private boolean isMainModule_;
    /**
     * Starts as the shared empty protobuf list, which is not modifiable; ensureSdksIsMutable swaps
     * in a private copy before the first write.
     */
    private com.google.protobuf.Internal.ProtobufList<VersionedValue2> sdks_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private ConfigContainer trackingMetadata_;
    /**
     * The string fields start as the empty string, which is also what the default instance
     * reports, so each clearX method restores "". With no has-methods, "" and unset cannot be told
     * apart.
     */
    private String name_ = "";
    private String version_ = "";
    private String institutionCode_ = "";
    private String applicationTheme_ = "";
    private String startView_ = "";
    private String pushStartView_ = "";
    /**
     * Starts as the shared empty map field; internalGetMutableProperties replaces it with a
     * mutable copy before the first write.
     */
    private com.google.protobuf.MapFieldLite<String, String> properties_ = com.google.protobuf.MapFieldLite.emptyMapField();

    /**
     * Goes through getParserForType to dynamicMethod case 5, so repeated calls return the same
     * cached parser.
     */
    public static com.google.protobuf.Parser<ModuleConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Private, so instances come only from the static block and from dynamicMethod case 1, which
     * the runtime uses for parsing and for builders.
     */
    private ModuleConfig() {
    }

    /**
     * Mutable front end for the ModuleConfig held in the inherited instance field. Every set, add,
     * put, remove, merge and clear calls copyOnWrite before forwarding, so a message returned by
     * an earlier build() keeps its values. Getters read the instance directly without copying and
     * therefore see the builder's current state.
     */
    public static final class ModuleConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ModuleConfig, ModuleConfigBuilder> implements AppConfigOrBuilder {
        /**
         * Public constructor whose MethodSwitchMap argument is ignored; it yields the same empty
         * builder as the private constructor.
         */
        public ModuleConfigBuilder(MethodSwitchMap unused) {
            this();
        }

        private ModuleConfigBuilder() {
            // The base Builder uses DEFAULT_INSTANCE only as a prototype, obtaining its own empty
            // instance through dynamicMethod case 1, so the shared default is never written by a
            // builder.
            super(ModuleConfig.DEFAULT_INSTANCE);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getName() {
            // Reads through to the instance without copyOnWrite; reads never copy.
            return ((ModuleConfig) this.instance).getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getNameBytes() {
            return ((ModuleConfig) this.instance).getNameBytes();
        }

        /**
         * copyOnWrite runs before the message's setter checks for null, so setName(null) throws
         * NullPointerException after the builder may already hold a fresh copy, but with every
         * value unchanged.
         */
        public ModuleConfigBuilder setName(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setName(str);
            return this;
        }

        /**
         * The message's setter validates UTF-8 before assigning, so invalid bytes throw
         * IllegalArgumentException and the stored name stays as it was.
         */
        public ModuleConfigBuilder setNameBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setNameBytes(bytes);
            return this;
        }

        /**
         * Resets to the default instance's name, which is "".
         */
        public ModuleConfigBuilder clearName() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearName();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getVersion() {
            return ((ModuleConfig) this.instance).getVersion();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getVersionBytes() {
            return ((ModuleConfig) this.instance).getVersionBytes();
        }

        /**
         * Same null rule as setName: null throws NullPointerException and the version is left
         * unchanged.
         */
        public ModuleConfigBuilder setVersion(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setVersion(str);
            return this;
        }

        public ModuleConfigBuilder setVersionBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setVersionBytes(bytes);
            return this;
        }

        public ModuleConfigBuilder clearVersion() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearVersion();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean getIsMainModule() {
            return ((ModuleConfig) this.instance).getIsMainModule();
        }

        public ModuleConfigBuilder setIsMainModule(boolean z) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setIsMainModule(z);
            return this;
        }

        /**
         * Has the same effect as setIsMainModule(false); the message side writes false directly
         * instead of reading the default instance.
         */
        public ModuleConfigBuilder clearIsMainModule() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearIsMainModule();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getInstitutionCode() {
            // An empty result may mean the code was set to "" or never set; no hasInstitutionCode
            // exists to tell these apart.
            return ((ModuleConfig) this.instance).getInstitutionCode();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getInstitutionCodeBytes() {
            return ((ModuleConfig) this.instance).getInstitutionCodeBytes();
        }

        public ModuleConfigBuilder setInstitutionCode(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setInstitutionCode(str);
            return this;
        }

        public ModuleConfigBuilder setInstitutionCodeBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setInstitutionCodeBytes(bytes);
            return this;
        }

        public ModuleConfigBuilder clearInstitutionCode() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearInstitutionCode();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getApplicationTheme() {
            return ((ModuleConfig) this.instance).getApplicationTheme();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getApplicationThemeBytes() {
            // Each call re-encodes the stored String through ByteString.copyFromUtf8, producing an
            // equal but separate ByteString every time.
            return ((ModuleConfig) this.instance).getApplicationThemeBytes();
        }

        public ModuleConfigBuilder setApplicationTheme(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setApplicationTheme(str);
            return this;
        }

        public ModuleConfigBuilder setApplicationThemeBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setApplicationThemeBytes(bytes);
            return this;
        }

        public ModuleConfigBuilder clearApplicationTheme() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearApplicationTheme();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getStartView() {
            return ((ModuleConfig) this.instance).getStartView();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getStartViewBytes() {
            return ((ModuleConfig) this.instance).getStartViewBytes();
        }

        /**
         * Takes any non-null String; no format check applies to start views here.
         */
        public ModuleConfigBuilder setStartView(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setStartView(str);
            return this;
        }

        public ModuleConfigBuilder setStartViewBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setStartViewBytes(bytes);
            return this;
        }

        public ModuleConfigBuilder clearStartView() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearStartView();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getPushStartView() {
            return ((ModuleConfig) this.instance).getPushStartView();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public com.google.protobuf.ByteString getPushStartViewBytes() {
            return ((ModuleConfig) this.instance).getPushStartViewBytes();
        }

        public ModuleConfigBuilder setPushStartView(String str) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setPushStartView(str);
            return this;
        }

        /**
         * Like the other Bytes setters, the UTF-8 check on the message side runs before the field
         * is replaced.
         */
        public ModuleConfigBuilder setPushStartViewBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setPushStartViewBytes(bytes);
            return this;
        }

        public ModuleConfigBuilder clearPushStartView() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearPushStartView();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        @Deprecated
        public Map<String, String> getProperties() {
            // Kept only for compatibility; it returns the same read-only view as getPropertiesMap.
            return getPropertiesMap();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public int getPropertiesCount() {
            // Reads the size of the instance's current map; 0 for a builder with no properties.
            return ((ModuleConfig) this.instance).getPropertiesMap().size();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean containsProperties(String str) {
            // getClass is the null check: a null key throws NullPointerException instead of
            // returning false.
            str.getClass();
            return ((ModuleConfig) this.instance).getPropertiesMap().containsKey(str);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public Map<String, String> getPropertiesMap() {
            // Wraps the instance's map read-only. A later put or remove on this builder may
            // replace the instance or its map with a copy, so whether a held view shows later
            // changes is not fixed; re-read after writing.
            return Collections.unmodifiableMap(((ModuleConfig) this.instance).getPropertiesMap());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getPropertiesOrDefault(String str, String defaultValue) {
            str.getClass();
            Map<String, String> propertiesMap = ((ModuleConfig) this.instance).getPropertiesMap();
            // A stored value always wins over the default. With properties {"theme":"dark"}, key
            // "theme" and default "x" give "dark"; key "lang" and default "en" give "en".
            return propertiesMap.containsKey(str) ? propertiesMap.get(str) : defaultValue;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public String getPropertiesOrThrow(String str) {
            str.getClass();
            Map<String, String> propertiesMap = ((ModuleConfig) this.instance).getPropertiesMap();
            if (propertiesMap.containsKey(str)) {
                return propertiesMap.get(str);
            }
            // A missing key throws IllegalArgumentException with no message, for example any key
            // on an empty map.
            throw new IllegalArgumentException();
        }

        public ModuleConfigBuilder clearProperties() {
            copyOnWrite();
            ((ModuleConfig) this.instance).getMutablePropertiesMap().clear();
            return this;
        }

        public ModuleConfigBuilder removeProperties(String str) {
            // The key is null-checked before copyOnWrite, so a null key fails without copying.
            // Removing an absent key changes no entry.
            str.getClass();
            copyOnWrite();
            ((ModuleConfig) this.instance).getMutablePropertiesMap().remove(str);
            return this;
        }

        public ModuleConfigBuilder putProperties(String str, String value) {
            // Key and value are both null-checked before copyOnWrite. Putting an existing key
            // replaces its value: put("a","1") then put("a","2") leaves one entry, "a" to "2".
            str.getClass();
            value.getClass();
            copyOnWrite();
            ((ModuleConfig) this.instance).getMutablePropertiesMap().put(str, value);
            return this;
        }

        public ModuleConfigBuilder putAllProperties(Map<String, String> map) {
            // No null checks run here before the copy; entries from map overwrite existing keys
            // the same way putProperties does.
            copyOnWrite();
            ((ModuleConfig) this.instance).getMutablePropertiesMap().putAll(map);
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public List<VersionedValue2> getSdksList() {
            // Wraps the instance's list read-only so callers cannot bypass copyOnWrite by editing
            // the list.
            return Collections.unmodifiableList(((ModuleConfig) this.instance).getSdksList());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public int getSdksCount() {
            return ((ModuleConfig) this.instance).getSdksCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public VersionedValue2 getSdks(int i) {
            // The index must be from 0 to count minus 1; anything else fails in the list's get.
            return ((ModuleConfig) this.instance).getSdks(i);
        }

        public ModuleConfigBuilder setSdks(int i, VersionedValue2 versionedValue2) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setSdks(i, versionedValue2);
            return this;
        }

        /**
         * The passed builder is built now, so later changes to that builder do not reach this
         * list.
         */
        public ModuleConfigBuilder setSdks(int i, VersionedValue2.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setSdks(i, builder.build());
            return this;
        }

        /**
         * Appends at the end; with [A,B], addSdks(C) gives [A,B,C].
         */
        public ModuleConfigBuilder addSdks(VersionedValue2 versionedValue2) {
            copyOnWrite();
            ((ModuleConfig) this.instance).addSdks(versionedValue2);
            return this;
        }

        /**
         * Inserts at i and shifts later elements; i may be 0 through the current count. With
         * [A,B], addSdks(1,C) gives [A,C,B].
         */
        public ModuleConfigBuilder addSdks(int i, VersionedValue2 versionedValue2) {
            copyOnWrite();
            ((ModuleConfig) this.instance).addSdks(i, versionedValue2);
            return this;
        }

        public ModuleConfigBuilder addSdks(VersionedValue2.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).addSdks(builder.build());
            return this;
        }

        public ModuleConfigBuilder addSdks(int i, VersionedValue2.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).addSdks(i, builder.build());
            return this;
        }

        /**
         * Appends in the iterable's order after the existing elements.
         */
        public ModuleConfigBuilder addAllSdks(Iterable<? extends VersionedValue2> iterable) {
            copyOnWrite();
            ((ModuleConfig) this.instance).addAllSdks(iterable);
            return this;
        }

        /**
         * The message side swaps in the shared empty list instead of emptying the current one.
         */
        public ModuleConfigBuilder clearSdks() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearSdks();
            return this;
        }

        /**
         * Later elements shift down by one: with [A,B,C], removeSdks(0) gives [B,C].
         */
        public ModuleConfigBuilder removeSdks(int i) {
            copyOnWrite();
            ((ModuleConfig) this.instance).removeSdks(i);
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean hasErrorBranch() {
            // True after any set or merge, even with an empty ErrorBranch, and false only after
            // clearErrorBranch or when never set.
            return ((ModuleConfig) this.instance).hasErrorBranch();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public ErrorBranch getErrorBranch() {
            return ((ModuleConfig) this.instance).getErrorBranch();
        }

        public ModuleConfigBuilder setErrorBranch(ErrorBranch errorBranch) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setErrorBranch(errorBranch);
            return this;
        }

        /**
         * Builds the passed builder immediately; later edits to it are not seen here.
         */
        public ModuleConfigBuilder setErrorBranch(ErrorBranch.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setErrorBranch(builder.build());
            return this;
        }

        /**
         * Combines with any current value instead of replacing it; see the message-side
         * mergeErrorBranch for the rule.
         */
        public ModuleConfigBuilder mergeErrorBranch(ErrorBranch errorBranch) {
            copyOnWrite();
            ((ModuleConfig) this.instance).mergeErrorBranch(errorBranch);
            return this;
        }

        public ModuleConfigBuilder clearErrorBranch() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearErrorBranch();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean hasAliases() {
            return ((ModuleConfig) this.instance).hasAliases();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public AliasConfig getAliases() {
            return ((ModuleConfig) this.instance).getAliases();
        }

        /**
         * Replaces the whole aliases value; to combine with the current one use mergeAliases.
         */
        public ModuleConfigBuilder setAliases(AliasConfig aliasConfig) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setAliases(aliasConfig);
            return this;
        }

        public ModuleConfigBuilder setAliases(AliasConfig.AliasConfigBuilder aliasConfigBuilder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setAliases(aliasConfigBuilder.build());
            return this;
        }

        public ModuleConfigBuilder mergeAliases(AliasConfig aliasConfig) {
            copyOnWrite();
            ((ModuleConfig) this.instance).mergeAliases(aliasConfig);
            return this;
        }

        /**
         * After this, hasAliases is false and getAliases returns the AliasConfig default instance.
         */
        public ModuleConfigBuilder clearAliases() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearAliases();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean hasTrackingMetadata() {
            return ((ModuleConfig) this.instance).hasTrackingMetadata();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public ConfigContainer getTrackingMetadata() {
            return ((ModuleConfig) this.instance).getTrackingMetadata();
        }

        /**
         * Replaces the whole tracking metadata value, null-checked on the message side.
         */
        public ModuleConfigBuilder setTrackingMetadata(ConfigContainer configContainer) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setTrackingMetadata(configContainer);
            return this;
        }

        public ModuleConfigBuilder setTrackingMetadata(ConfigContainer.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setTrackingMetadata(builder.build());
            return this;
        }

        /**
         * Merges field by field into any existing value, following the message-side
         * mergeTrackingMetadata.
         */
        public ModuleConfigBuilder mergeTrackingMetadata(ConfigContainer configContainer) {
            copyOnWrite();
            ((ModuleConfig) this.instance).mergeTrackingMetadata(configContainer);
            return this;
        }

        public ModuleConfigBuilder clearTrackingMetadata() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearTrackingMetadata();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public boolean hasBreakpoints() {
            return ((ModuleConfig) this.instance).hasBreakpoints();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
        public Breakpoints getBreakpoints() {
            return ((ModuleConfig) this.instance).getBreakpoints();
        }

        /**
         * Replaces the whole breakpoints value; merging is done by mergeBreakpoints.
         */
        public ModuleConfigBuilder setBreakpoints(Breakpoints breakpoints) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setBreakpoints(breakpoints);
            return this;
        }

        public ModuleConfigBuilder setBreakpoints(Breakpoints.Builder builder) {
            copyOnWrite();
            ((ModuleConfig) this.instance).setBreakpoints(builder.build());
            return this;
        }

        public ModuleConfigBuilder mergeBreakpoints(Breakpoints breakpoints) {
            copyOnWrite();
            ((ModuleConfig) this.instance).mergeBreakpoints(breakpoints);
            return this;
        }

        /**
         * Sets breakpoints back to unset, so hasBreakpoints turns false.
         */
        public ModuleConfigBuilder clearBreakpoints() {
            copyOnWrite();
            ((ModuleConfig) this.instance).clearBreakpoints();
            return this;
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getNameBytes() {
        // Encodes the stored String on every call rather than caching bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        // getClass throws NullPointerException for null before the assignment, so the field is
        // never set to null.
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(com.google.protobuf.ByteString bytes) {
        // Throws IllegalArgumentException for invalid UTF-8 before the assignment, so the field
        // keeps its old value on failure.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void clearName() {
        // The default instance's name is "", so this equals assigning the empty string.
        this.name_ = getDefaultInstance().getName();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getVersion() {
        return this.version_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.version_ = bytes.toStringUtf8();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean getIsMainModule() {
        return this.isMainModule_;
    }

    /**
     * Called only from the builder after copyOnWrite.
     */
    private void setIsMainModule(boolean z) {
        this.isMainModule_ = z;
    }

    /**
     * Writes false directly; the default instance's flag is false as well.
     */
    private void clearIsMainModule() {
        this.isMainModule_ = false;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getInstitutionCode() {
        return this.institutionCode_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getInstitutionCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.institutionCode_);
    }

    private void setInstitutionCode(String str) {
        str.getClass();
        this.institutionCode_ = str;
    }

    private void setInstitutionCodeBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.institutionCode_ = bytes.toStringUtf8();
    }

    private void clearInstitutionCode() {
        this.institutionCode_ = getDefaultInstance().getInstitutionCode();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getApplicationTheme() {
        return this.applicationTheme_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getApplicationThemeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.applicationTheme_);
    }

    private void setApplicationTheme(String str) {
        str.getClass();
        this.applicationTheme_ = str;
    }

    private void setApplicationThemeBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.applicationTheme_ = bytes.toStringUtf8();
    }

    private void clearApplicationTheme() {
        this.applicationTheme_ = getDefaultInstance().getApplicationTheme();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getStartView() {
        return this.startView_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getStartViewBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.startView_);
    }

    private void setStartView(String str) {
        str.getClass();
        this.startView_ = str;
    }

    private void setStartViewBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.startView_ = bytes.toStringUtf8();
    }

    private void clearStartView() {
        this.startView_ = getDefaultInstance().getStartView();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getPushStartView() {
        return this.pushStartView_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public com.google.protobuf.ByteString getPushStartViewBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.pushStartView_);
    }

    private void setPushStartView(String str) {
        str.getClass();
        this.pushStartView_ = str;
    }

    private void setPushStartViewBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pushStartView_ = bytes.toStringUtf8();
    }

    private void clearPushStartView() {
        this.pushStartView_ = getDefaultInstance().getPushStartView();
    }

    /**
     * Returns the field itself, which may be the shared immutable empty map; reads only.
     */
    private com.google.protobuf.MapFieldLite<String, String> internalGetProperties() {
        return this.properties_;
    }

    /**
     * Copy on first write for the map. If the current map field reports itself not mutable, as the
     * shared empty one does, a mutable copy replaces it; otherwise the same object is returned, so
     * a run of writes copies at most once.
     */
    private com.google.protobuf.MapFieldLite<String, String> internalGetMutableProperties() {
        com.google.protobuf.MapFieldLite<String, String> properties = this.properties_;
        if (!properties.isMutable()) {
            this.properties_ = properties.mutableCopy();
        }
        return this.properties_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public int getPropertiesCount() {
        return internalGetProperties().size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean containsProperties(String str) {
        str.getClass();
        // Null key throws NullPointerException before the lookup.
        return internalGetProperties().containsKey(str);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    @Deprecated
    public Map<String, String> getProperties() {
        return getPropertiesMap();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public Map<String, String> getPropertiesMap() {
        // Read-only wrapper; writes go only through getMutablePropertiesMap, which keeps the
        // copy-on-first-write rule.
        return Collections.unmodifiableMap(internalGetProperties());
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getPropertiesOrDefault(String str, String defaultValue) {
        str.getClass();
        com.google.protobuf.MapFieldLite<String, String> internalGetProperties = internalGetProperties();
        // The containsKey check makes a present key return its stored value, never the default.
        return internalGetProperties.containsKey(str) ? internalGetProperties.get(str) : defaultValue;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public String getPropertiesOrThrow(String str) {
        str.getClass();
        com.google.protobuf.MapFieldLite<String, String> internalGetProperties = internalGetProperties();
        if (internalGetProperties.containsKey(str)) {
            return internalGetProperties.get(str);
        }
        // Missing key ends in IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }

    /**
     * Used only by the builder's property mutators; returns the mutable map field itself, so
     * writes land directly in this instance.
     */
    private Map<String, String> getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    private void setSdks(int i, VersionedValue2 versionedValue2) {
        // The element is null-checked before any copy is made. The index must already exist, from
        // 0 to count minus 1.
        versionedValue2.getClass();
        ensureSdksIsMutable();
        this.sdks_.set(i, versionedValue2);
    }

    private void addSdks(VersionedValue2 versionedValue2) {
        versionedValue2.getClass();
        ensureSdksIsMutable();
        // ensureSdksIsMutable must come before every write, since the starting list is not
        // modifiable.
        this.sdks_.add(versionedValue2);
    }

    private void addSdks(int i, VersionedValue2 versionedValue2) {
        versionedValue2.getClass();
        ensureSdksIsMutable();
        // Index may equal the count, which appends.
        this.sdks_.add(i, versionedValue2);
    }

    private void addAllSdks(Iterable<? extends VersionedValue2> iterable) {
        // The library helper performs the add into the freshly ensured mutable list, preserving
        // iteration order.
        ensureSdksIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.sdks_);
    }

    private void clearSdks() {
        // Replaces the list instead of clearing it in place, so a list object held elsewhere is
        // not emptied; the next write copies again.
        this.sdks_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Precondition for every write to sdks_: when the current list is not modifiable, a mutable
     * copy replaces it; a modifiable list is kept as is.
     */
    private void ensureSdksIsMutable() {
        com.google.protobuf.Internal.ProtobufList<VersionedValue2> sdks = this.sdks_;
        if (sdks.isModifiable()) {
            return;
        }
        this.sdks_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(sdks);
    }

    private void removeSdks(int i) {
        ensureSdksIsMutable();
        // Shifts later elements down; an index outside 0 to count minus 1 fails in the list's
        // remove.
        this.sdks_.remove(i);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public List<VersionedValue2> getSdksList() {
        // Returns the field list itself, not a copy or a view; the builder adds the read-only
        // wrapper.
        return this.sdks_;
    }

    /**
     * Same list object as getSdksList, typed with VersionedValue as the element bound.
     */
    public List<? extends VersionedValue> getSdksOrBuilderList() {
        return this.sdks_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public int getSdksCount() {
        return this.sdks_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public VersionedValue2 getSdks(int i) {
        return this.sdks_.get(i);
    }

    public VersionedValue getSdksOrBuilder(int i) {
        // Same element as getSdks(i), returned under the VersionedValue type.
        return this.sdks_.get(i);
    }

    private void setErrorBranch(ErrorBranch errorBranch) {
        // Replaces the whole value, unlike mergeErrorBranch, which keeps fields not set in the
        // argument.
        errorBranch.getClass();
        this.errorBranch_ = errorBranch;
    }

    /**
     * The argument is null-checked first.
     */
    private void mergeErrorBranch(ErrorBranch errorBranch) {
        errorBranch.getClass();
        ErrorBranch current = this.errorBranch_;
        // When nothing is stored yet, or the stored value is the default instance itself (an
        // identity check, not equality), the argument is stored as is without copying.
        if (current == null || current == ErrorBranch.getDefaultInstance()) {
            this.errorBranch_ = errorBranch;
        } else {
            // Otherwise the current value is copied into a new builder and the argument is merged
            // over it; buildPartial skips the initialization check. With a current value having
            // field a set and an argument having only b set, the result keeps a and gains b.
            this.errorBranch_ = ErrorBranch.newBuilder(this.errorBranch_).mergeFrom(errorBranch).buildPartial();
        }
    }

    /**
     * null marks unset: hasErrorBranch becomes false and getErrorBranch returns the default
     * instance.
     */
    private void clearErrorBranch() {
        this.errorBranch_ = null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean hasErrorBranch() {
        return this.errorBranch_ != null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public ErrorBranch getErrorBranch() {
        ErrorBranch errorBranch = this.errorBranch_;
        // Never returns null; unset reads as ErrorBranch's default instance.
        return errorBranch == null ? ErrorBranch.getDefaultInstance() : errorBranch;
    }

    private void setAliases(AliasConfig aliasConfig) {
        aliasConfig.getClass();
        this.aliases_ = aliasConfig;
    }

    private void mergeAliases(AliasConfig aliasConfig) {
        aliasConfig.getClass();
        AliasConfig current = this.aliases_;
        // Only the identical default instance takes this shortcut; an equal but separate empty
        // AliasConfig goes through the builder merge.
        if (current == null || current == AliasConfig.getDefaultInstance()) {
            this.aliases_ = aliasConfig;
        } else {
            // Fields the argument sets override or add to the current aliases; the result replaces
            // the field.
            this.aliases_ = AliasConfig.newBuilder(this.aliases_).mergeFrom(aliasConfig).buildPartial();
        }
    }

    private void clearAliases() {
        this.aliases_ = null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean hasAliases() {
        return this.aliases_ != null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public AliasConfig getAliases() {
        AliasConfig aliasConfig = this.aliases_;
        // Unset reads as AliasConfig's default instance, so callers can chain getters without null
        // checks.
        return aliasConfig == null ? AliasConfig.getDefaultInstance() : aliasConfig;
    }

    private void setTrackingMetadata(ConfigContainer configContainer) {
        configContainer.getClass();
        this.trackingMetadata_ = configContainer;
    }

    private void mergeTrackingMetadata(ConfigContainer configContainer) {
        configContainer.getClass();
        ConfigContainer current = this.trackingMetadata_;
        // Same rule as the other merges: an unset or default-instance value is replaced by the
        // argument outright.
        if (current == null || current == ConfigContainer.getDefaultInstance()) {
            this.trackingMetadata_ = configContainer;
        } else {
            // Builds a merged copy; the previous trackingMetadata_ object is not modified.
            this.trackingMetadata_ = ConfigContainer.newBuilder(this.trackingMetadata_).mergeFrom(configContainer).buildPartial();
        }
    }

    private void clearTrackingMetadata() {
        this.trackingMetadata_ = null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean hasTrackingMetadata() {
        return this.trackingMetadata_ != null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public ConfigContainer getTrackingMetadata() {
        ConfigContainer configContainer = this.trackingMetadata_;
        // Unset reads as ConfigContainer's default instance.
        return configContainer == null ? ConfigContainer.getDefaultInstance() : configContainer;
    }

    private void setBreakpoints(Breakpoints breakpoints) {
        breakpoints.getClass();
        this.breakpoints_ = breakpoints;
    }

    private void mergeBreakpoints(Breakpoints breakpoints) {
        breakpoints.getClass();
        Breakpoints current = this.breakpoints_;
        // Unset or identical to the default instance, the argument is stored directly.
        if (current == null || current == Breakpoints.getDefaultInstance()) {
            this.breakpoints_ = breakpoints;
        } else {
            // Merged copy replaces breakpoints_, leaving the previous object untouched.
            this.breakpoints_ = Breakpoints.newBuilder(this.breakpoints_).mergeFrom(breakpoints).buildPartial();
        }
    }

    private void clearBreakpoints() {
        this.breakpoints_ = null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public boolean hasBreakpoints() {
        return this.breakpoints_ != null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.AppConfigOrBuilder
    public Breakpoints getBreakpoints() {
        Breakpoints breakpoints = this.breakpoints_;
        // Unset reads as Breakpoints' default instance.
        return breakpoints == null ? Breakpoints.getDefaultInstance() : breakpoints;
    }

    public static ModuleConfig parseFrom(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the whole ByteString as one message; malformed input throws
        // InvalidProtocolBufferException.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ModuleConfig parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry supplies extensions the parser may recognize; otherwise same as the
        // single-argument form.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ModuleConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the whole array as one message.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleConfig parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModuleConfig parseFrom(InputStream inputStream) throws java.io.IOException {
        // Reads to the end of the stream as one message; use parseDelimitedFrom to read several
        // from one stream.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleConfig parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ModuleConfig parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        // Reads a varint length prefix, then that many bytes; returns null when the stream is
        // already at its end.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModuleConfig parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ModuleConfig parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        // Reads from the coded stream's current position.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModuleConfig parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModuleConfig parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes as one message.
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ModuleConfig parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ModuleConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ModuleConfigBuilder newBuilder() {
        // Starts an empty builder backed by a fresh instance.
        return (ModuleConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModuleConfigBuilder newBuilder(ModuleConfig moduleConfig) {
        // The builder starts with a copy of the given message's fields, so editing it never
        // changes moduleConfig.
        return (ModuleConfigBuilder) DEFAULT_INSTANCE.createBuilder(moduleConfig);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Unmapped ordinals read 0 from the table and fall to the default case.
        switch (MethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                // Fresh empty, mutable instance; the runtime uses it for parsing and builders.
                return new ModuleConfig();
            case 2:
                // New builder over a fresh instance.
                return new ModuleConfigBuilder();
            // Builds the layout the lite runtime uses to parse and serialize: newMessageInfo
            // receives DEFAULT_INSTANCE, a descriptor string and fifteen objects in a fixed order.
            // objects[8] is the map-entry prototype for properties and objects[10] is the element
            // class of the repeated sdks field; every other slot holds a value returned by
            // MessageStrings.concat. Reordering or dropping a slot changes which field the runtime
            // binds to it.
            case 3:
                // The modulo conditions are opaque predicates; every entry goes through the string decoder.
                Object[] objects = new Object[15];
                int seed = MessageStrings.concat();
                objects[0] = MessageStrings.concat(51, 4, seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(9, "") : "");
                seed = MessageStrings.concat();
                objects[1] = MessageStrings.concat(111, 2, seed * 3 % seed != 0 ? ResponseParser.decode(76, 103, "") : "");
                seed = MessageStrings.concat();
                objects[2] = MessageStrings.concat(52, 4, seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(59, 21, ""));
                seed = MessageStrings.concat();
                objects[3] = MessageStrings.concat(84, 4, seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 39) : "");
                seed = MessageStrings.concat();
                objects[4] = MessageStrings.concat(78, 4, seed * 4 % seed != 0 ? ResponseParser.decode(123, 12, "") : "");
                seed = MessageStrings.concat();
                objects[5] = MessageStrings.concat(40, 3, seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(67, 107, ""));
                seed = MessageStrings.concat();
                objects[6] = MessageStrings.concat(82, 5, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 93) : "");
                seed = MessageStrings.concat();
                objects[7] = MessageStrings.concat(82, 3, seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(118, 30, ""));
                // The properties map is described by its default MapEntryLite; this first read
                // loads PropertiesEntryHolder.
                objects[8] = PropertiesEntryHolder.defaultEntry;
                seed = MessageStrings.concat();
                objects[9] = MessageStrings.concat(28, 3, seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(115, 9, "") : "");
                // A repeated message field needs its element class so the runtime can create
                // VersionedValue2 entries while parsing.
                objects[10] = VersionedValue2.class;
                seed = MessageStrings.concat();
                objects[11] = MessageStrings.concat(10, 5, seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(41, 21, ""));
                seed = MessageStrings.concat();
                objects[12] = MessageStrings.concat(31, 1, seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(113, 67, "") : "");
                seed = MessageStrings.concat();
                objects[13] = MessageStrings.concat(4, 5, seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(119, 53, ""));
                seed = MessageStrings.concat();
                objects[14] = MessageStrings.concat(35, 5, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(120, "") : "");
                seed = MessageStrings.concat();
                // The descriptor string is the second argument; DEFAULT_INSTANCE ties the layout
                // to this class.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, MessageStrings.concat(33, 2, seed * 4 % seed == 0 ? "" : ResponseParser.decode(73, 34, "")), objects);
            case 4:
                // Returns the shared prototype, never a copy.
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the unlocked read avoids synchronization once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                com.google.protobuf.Parser<ModuleConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser creates new messages from DEFAULT_INSTANCE.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always reports initialized (1) without consulting any stored state.
                return (byte) 1;
            case 7:
                // Nothing is memoized, so the value offered in obj is ignored.
                return null;
            default:
                // Any other operation ends here with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    // Maps MethodToInvoke ordinals to the cases of dynamicMethod.
    public static final class MethodSwitchMap {
        /**
         * Indexed by MethodToInvoke ordinal; each slot holds the case label used by dynamicMethod,
         * and slots left at 0 mean unsupported.
         */
        static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

        static {
            // Sized from the enum at class initialization, so every ordinal of the protobuf
            // library actually loaded fits in the table.
            int[] map = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = map;
            // Each assignment has its own try, so a constant absent from the loaded library throws
            // NoSuchFieldError for that entry only, leaving its slot at 0 and the rest mapped.
            try {
                map[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
        }
    }

    /**
     * Same object as DEFAULT_INSTANCE; also the source of the clear values for the string fields.
     */
    public static ModuleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the static field initializers above, including PARSER = null, and registers
        // the default instance so the runtime can find it by class.
        ModuleConfig moduleConfig = new ModuleConfig();
        DEFAULT_INSTANCE = moduleConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ModuleConfig.class, moduleConfig);
    }

    /**
     * Holder class, loaded only when dynamicMethod first reads defaultEntry while building the
     * message info.
     */
    public static final class PropertiesEntryHolder {
        /**
         * Describes the properties entries: string keys and string values, each defaulting to "".
         */
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");

        /**
         * Private and never called; the class only holds the static entry.
         */
        private PropertiesEntryHolder() {
        }
    }
}
