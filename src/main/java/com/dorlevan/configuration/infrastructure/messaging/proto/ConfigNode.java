/*
 * Holds one configuration node as a protobuf-lite message: a string id, a string-to-string
 * attribute map, and two repeated lists of nested messages (ElementGroup and Element2). Getters
 * read the fields directly, while every setter is private and is called from the nested Builder,
 * which runs copyOnWrite before delegating to its working instance. The map and both lists start
 * as shared empty containers and are swapped for mutable copies on the first write. Parsing,
 * builder creation and schema lookup all go through dynamicMethod and the single DEFAULT_INSTANCE
 * registered in the static initializer.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import strings.StringDecoder;

public final class ConfigNode extends com.google.protobuf.GeneratedMessageLite<ConfigNode, ConfigNode.Builder>
    implements ConfigNodeOrBuilder {
  /**
   * Sets id to the empty string and both lists to the shared empty list; attributes_ gets its
   * empty map from its field initializer. Used both for DEFAULT_INSTANCE and for each
   * NEW_MUTABLE_INSTANCE request.
   */
  private ConfigNode() {
    id_ = "";
    items_ = emptyProtobufList();
    elements_ = emptyProtobufList();
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Kept non-null: the constructor sets "", setId rejects null and clearId restores the default
   * instance's "".
   */
  private String id_;

  public String getId() {
    return id_;
  }

  public com.google.protobuf.ByteString getIdBytes() {
    // Encodes the stored String to UTF-8 on every call, so each call returns a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }

  private void setId(String value) {
    // getClass() throws NullPointerException on null before the assignment, so id_ cannot become
    // null.
    value.getClass();
    id_ = value;
  }

  private void clearId() {
    // Restores the default instance's id, which the constructor set to "".
    id_ = getDefaultInstance().getId();
  }

  private void setIdBytes(com.google.protobuf.ByteString value) {
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, so only text that
    // decodes cleanly is stored.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTES_FIELD_NUMBER = 2;
  /**
   * Builds, once and on first use, the map entry prototype that tells the runtime the attribute
   * map's key and value types and defaults; BUILD_MESSAGE_INFO places it at objects[2].
   */
  public static final class AttributesDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry;

    static {
      // keys and values share one field type
      com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
      // Both key and value default to the empty string, which is what a map entry with a missing
      // key or value reads as.
      defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }

    private AttributesDefaultEntryHolder() {}
  }
  /**
   * Starts as the shared empty map field, which cannot be written; internalGetMutableAttributes
   * replaces it before any change.
   */
  private com.google.protobuf.MapFieldLite<
      String, String> attributes_ = com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetAttributes() {
    return attributes_;
  }

  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableAttributes() {
    // Copying here means the first write never reaches the shared empty map; once mutable, the
    // same map field is reused for later writes.
    if (!attributes_.isMutable()) {
      attributes_ = attributes_.mutableCopy();
    }
    return attributes_;
  }

  public int getAttributesCount() {
    return internalGetAttributes().size();
  }
  public boolean containsAttributes(
      String key) {
    // Null keys are rejected explicitly instead of being answered with false.
    if (key == null) { throw new NullPointerException(); }
    return internalGetAttributes().containsKey(key);
  }

  @Deprecated
  public Map<String, String> getAttributes() {
    return getAttributesMap();
  }
  /**
   * A read-only wrapper over the live map field, not a copy, so callers cannot change the message
   * through it.
   */
  public Map<String, String> getAttributesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetAttributes());
  }
  public String getAttributesOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetAttributes();
    // Looks the key up twice, via containsKey then get; for a map {"a"="1"}, ("a","x") returns "1"
    // and ("b","x") returns "x".
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public String getAttributesOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetAttributes();
    // A missing key raises IllegalArgumentException instead of returning null; e.g. with
    // {"a"="1"}, asking for "b" throws.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Returns the mutable map field itself, so the Builder's put, remove and clear write into this
   * instance; the Builder calls copyOnWrite first.
   */
  private Map<String, String>
  getMutableAttributesMap() {
    return internalGetMutableAttributes();
  }

  public static final int ITEMS_FIELD_NUMBER = 3;
  /**
   * Repeated ElementGroup messages; the getters return this list itself, while the Builder wraps
   * it in an unmodifiable view.
   */
  private com.google.protobuf.Internal.ProtobufList<
      ElementGroup> items_;
  public List<ElementGroup> getItemsList() {
    return items_;
  }
  public List<? extends ElementGroupOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  public ElementGroup getItems(int index) {
    return items_.get(index);
  }
  public ElementGroupOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ElementGroup> tmp = items_;
    // An unmodifiable list, such as the shared empty one, is replaced with a mutable copy; later
    // writes reuse that copy without copying again.
    if (!tmp.isModifiable()) {
      items_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setItems(
      int index, ElementGroup value) {
    // The null check comes before ensureItemsIsMutable, so a rejected null leaves the list
    // untouched and uncopied.
    value.getClass();
    ensureItemsIsMutable();
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    items_.set(index, value);
  }
  private void addItems(ElementGroup value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(value);
  }
  private void addItems(
      int index, ElementGroup value) {
    value.getClass();
    ensureItemsIsMutable();
    items_.add(index, value);
  }
  private void addAllItems(
      Iterable<? extends ElementGroup> values) {
    ensureItemsIsMutable();
    // AbstractMessageLite.addAll throws NullPointerException for a null element in values.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    // Reassigns to the shared empty list rather than clearing in place, so a list object handed
    // out earlier keeps its contents.
    items_ = emptyProtobufList();
  }
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }

  public static final int ELEMENTS_FIELD_NUMBER = 4;
  /**
   * Repeated Element2 messages, handled exactly like items_; ElementAttributes is the read-only
   * type its OrBuilder-style getters expose.
   */
  private com.google.protobuf.Internal.ProtobufList<Element2> elements_;
  public List<Element2> getElementsList() {
    return elements_;
  }
  public List<? extends ElementAttributes>
      getElementsOrBuilderList() {
    return elements_;
  }
  public int getElementsCount() {
    return elements_.size();
  }
  public Element2 getElements(int index) {
    return elements_.get(index);
  }
  public ElementAttributes getElementsOrBuilder(
      int index) {
    return elements_.get(index);
  }
  private void ensureElementsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Element2> tmp = elements_;
    // Same copy-before-first-write rule as ensureItemsIsMutable.
    if (!tmp.isModifiable()) {
      elements_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setElements(
      int index, Element2 value) {
    // Null is rejected before the list is copied or changed.
    value.getClass();
    ensureElementsIsMutable();
    elements_.set(index, value);
  }
  private void addElements(Element2 value) {
    value.getClass();
    ensureElementsIsMutable();
    elements_.add(value);
  }
  private void addElements(
      int index, Element2 value) {
    value.getClass();
    ensureElementsIsMutable();
    elements_.add(index, value);
  }
  private void addAllElements(
      Iterable<? extends Element2> values) {
    ensureElementsIsMutable();
    // Null elements in values cause a NullPointerException from addAll.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, elements_);
  }
  private void clearElements() {
    // Replaces the list instead of emptying it, so earlier references keep their elements.
    elements_ = emptyProtobufList();
  }
  private void removeElements(int index) {
    ensureElementsIsMutable();
    elements_.remove(index);
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype whose
   * schema drives decoding; malformed bytes throw InvalidProtocolBufferException.
   */
  public static ConfigNode parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConfigNode parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigNode parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConfigNode parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigNode parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConfigNode parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigNode parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConfigNode parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes; at a clean end of stream it returns
   * null instead of a message.
   */
  public static ConfigNode parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConfigNode parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Parses from an already positioned CodedInputStream, reading until it ends or reaches a
   * terminating tag.
   */
  public static ConfigNode parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConfigNode parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts as a copy of DEFAULT_INSTANCE, so id is "" and the map and lists are
    // empty.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConfigNode prototype) {
    // The new builder starts with the prototype's field values merged in.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before changing instance, so a message already returned by
   * build() is not altered by later builder calls; each then delegates to the private setter of
   * the same name and returns this for chaining.
   */
  public static final class Builder extends
  com.google.protobuf.GeneratedMessageLite.Builder<
        ConfigNode, Builder> implements
      ConfigNodeOrBuilder {
    // Construct using ConfigNode.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getId() {
      // Reads go to the current working instance without any copy.
      return instance.getId();
    }
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    public int getAttributesCount() {
      // Counts through the read-only map view of the working instance.
      return instance.getAttributesMap().size();
    }
    public boolean containsAttributes(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getAttributesMap().containsKey(key);
    }
    public Builder clearAttributes() {
      copyOnWrite();
      // copyOnWrite runs first, so the clear affects only this builder's instance.
      instance.getMutableAttributesMap().clear();
      return this;
    }
    public Builder removeAttributes(
        String key) {
      // The null key is rejected before copyOnWrite, so a failed call does no copying.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAttributesMap().remove(key);
      return this;
    }
    public Map<String, String>
        getAttributesMap() {
      // Wraps an already unmodifiable view again, so the returned map rejects writes.
      return java.util.Collections.unmodifiableMap(
          instance.getAttributesMap());
    }
    @Deprecated
    public Map<String, String>
        getAttributes() {
      return getAttributesMap();
    }
    public String getAttributesOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = instance.getAttributesMap();
      // Same two-step lookup as on the message: the default is returned only when the key is
      // absent.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public String getAttributesOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map = instance.getAttributesMap();
      // A missing key throws IllegalArgumentException rather than returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder putAttributes(
        String key,
        String value) {
      // Key and value are both checked before copyOnWrite, so a null never enters the map and a
      // failed call leaves the builder unchanged; an existing key has its value replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableAttributesMap().put(key, value);
      return this;
    }
    public Builder putAllAttributes(
        Map<String, String> values) {
      copyOnWrite();
      // Entries are added one by one into the mutable map; existing keys take the new values.
      instance.getMutableAttributesMap().putAll(values);
      return this;
    }

    public List<ElementGroup> getItemsList() {
      // Gives a read-only view so items cannot be changed except through the builder's methods.
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    public int getItemsCount() {
      return instance.getItemsCount();
    }
    public ElementGroup getItems(int index) {
      return instance.getItems(index);
    }
    public Builder setItems(
        int index, ElementGroup value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    public Builder setItems(
        int index, ElementGroup.ElementGroupBuilder builderForValue) {
      copyOnWrite();
      // builderForValue.build() runs here, so the nested builder's state at this moment is stored,
      // and later changes to that builder do not show up in this list.
      instance.setItems(index, builderForValue.build());
      return this;
    }
    public Builder addItems(ElementGroup value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    public Builder addItems(
        int index, ElementGroup value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    public Builder addItems(
        ElementGroup.ElementGroupBuilder builderForValue) {
      copyOnWrite();
      // The nested builder is built before adding, the same as in the indexed overload.
      instance.addItems(builderForValue.build());
      return this;
    }
    public Builder addItems(
        int index, ElementGroup.ElementGroupBuilder builderForValue) {
      copyOnWrite();
      instance.addItems(index, builderForValue.build());
      return this;
    }
    public Builder addAllItems(
        Iterable<? extends ElementGroup> values) {
      copyOnWrite();
      // Null elements are rejected inside addAllItems through AbstractMessageLite.addAll.
      instance.addAllItems(values);
      return this;
    }
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

    public List<Element2> getElementsList() {
      // Same read-only view as getItemsList, for the Element2 list.
      return java.util.Collections.unmodifiableList(
          instance.getElementsList());
    }
    public int getElementsCount() {
      return instance.getElementsCount();
    }
    public Element2 getElements(int index) {
      return instance.getElements(index);
    }
    public Builder setElements(
        int index, Element2 value) {
      copyOnWrite();
      instance.setElements(index, value);
      return this;
    }
    public Builder setElements(
        int index, Element2.Element2Builder builderForValue) {
      copyOnWrite();
      // The Element2 builder is built at call time, capturing its current state.
      instance.setElements(index, builderForValue.build());
      return this;
    }
    public Builder addElements(Element2 value) {
      copyOnWrite();
      instance.addElements(value);
      return this;
    }
    public Builder addElements(
        int index, Element2 value) {
      copyOnWrite();
      instance.addElements(index, value);
      return this;
    }
    public Builder addElements(
        Element2.Element2Builder builderForValue) {
      copyOnWrite();
      instance.addElements(builderForValue.build());
      return this;
    }
    public Builder addElements(
        int index, Element2.Element2Builder builderForValue) {
      copyOnWrite();
      instance.addElements(index, builderForValue.build());
      return this;
    }
    public Builder addAllElements(
        Iterable<? extends Element2> values) {
      copyOnWrite();
      // Null elements in values throw NullPointerException from addAll.
      instance.addAllElements(values);
      return this;
    }
    public Builder clearElements() {
      copyOnWrite();
      instance.clearElements();
      return this;
    }
    public Builder removeElements(int index) {
      copyOnWrite();
      instance.removeElements(index);
      return this;
    }
  }
  /**
   * GeneratedMessageLite calls this hook for its generic operations: creating instances and
   * builders, supplying the schema, the default instance and the parser; any other request ends in
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConfigNode();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime reads this array in order together with info: index 2 holds the attribute
          // map's default entry, and indexes 4 and 6 the classes for the items and elements lists,
          // so the entries must keep this sequence.
          Object[] objects = new Object[7];
          // Each text entry is the result of SignerLocation$1.copyValueOf applied to a conditional
          // on a seed value and a second integer argument; the result is stored as returned.
          int seed = SignerLocation$1.copyValueOf();
          objects[0] = SignerLocation$1.copyValueOf(seed * 5 % seed != 0
              ? StringDecoder.decode(67, 102, "") : "", 3);
          int seed1 = SignerLocation$1.copyValueOf();
          objects[1] = SignerLocation$1.copyValueOf(seed1 * 3 % seed1 != 0
              ? DVCSConstructionException$1.regionMatches("", 83, 98) : "", 5);
          objects[2] = AttributesDefaultEntryHolder.defaultEntry;
          int seed2 = SignerLocation$1.copyValueOf();
          objects[3] = SignerLocation$1.copyValueOf(seed2 * 5 % seed2 != 0
              ? AwaitKt$1.subSequence("", 48) : "", 4);
          objects[4] = ElementGroup.class;
          int seed3 = SignerLocation$1.copyValueOf();
          objects[5] = SignerLocation$1.copyValueOf(seed3 * 5 % seed3 != 0
              ? CVCertificate$1.getChars(105, "") : "", 4);
          objects[6] = Element2.class;
          int seed4 = SignerLocation$1.copyValueOf();
          // The message-info string is produced the same way as the text entries and passed to
          // newMessageInfo with the array.
          String info = SignerLocation$1.copyValueOf(seed4 * 4 % seed4 == 0
              ? ""
              : DVCSConstructionException$1.regionMatches("", 122, 108), 5);
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConfigNode> parser = PARSER;
        // Double-checked locking: the volatile PARSER lets a fully built parser be seen without
        // locking, and the lock keeps two threads from each creating one under contention.
        if (parser == null) {
          synchronized (ConfigNode.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ConfigNode>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as initialized on every check, so isInitialized never fails for this
        // type.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // Storing a memoized result is not needed, so the request is accepted and ignored.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ConfigNode DEFAULT_INSTANCE;
  static {
    // Builds the default instance and registers it by class so GeneratedMessageLite can look it
    // up, e.g. when parsing nested fields of this type.
    ConfigNode defaultInstance = new ConfigNode();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ConfigNode.class, defaultInstance);
  }

  /**
   * Returns the shared empty message; clearId reads its id as the reset value.
   */
  public static ConfigNode getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Built lazily by the GET_PARSER case; volatile so the double-checked read in dynamicMethod is
   * valid.
   */
  private static volatile com.google.protobuf.Parser<ConfigNode> PARSER;

}
