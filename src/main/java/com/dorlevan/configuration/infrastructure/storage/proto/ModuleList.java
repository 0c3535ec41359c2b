/*
 * Holds one repeated field of ModuleCategories messages (wire tag 1) in a protobuf-lite message
 * and converts it to and from the wire format through the GeneratedMessageLite runtime. The list
 * starts as the shared empty protobuf list. Before the first change, each private mutator calls
 * ensureModulesIsMutable, which puts a modifiable copy in its place. Only the nested Builder calls
 * these mutators, and each time only after copyOnWrite, so a message returned by build() keeps its
 * contents while the builder goes on editing. Parsing and builder creation pass the shared default
 * instance to the runtime, and dynamicMethod supplies the schema, a lazily created parser and new
 * instances.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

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

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ModuleList
    extends GeneratedMessageLite<ModuleList, ModuleList.Builder>
    implements ModuleListOrBuilder {
  /**
   * Shared message whose list is empty. It is the prototype for parsing and builders and is
   * registered below so the runtime can find it by class.
   */
  private static final ModuleList DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ModuleList();
    GeneratedMessageLite.registerDefaultInstance(ModuleList.class, DEFAULT_INSTANCE);
  }

  public static final int MODULES_FIELD_NUMBER = 1;
  /**
   * Begins as the shared empty list, which cannot be modified; every write path must call
   * ensureModulesIsMutable first.
   */
  private Internal.ProtobufList<ModuleCategories> modules_ = emptyProtobufList();

  private ModuleList() {
  }

  @Override
  public List<ModuleCategories> getModulesList() {
    // Returns the backing list itself, not a copy.
    return this.modules_;
  }

  public List<? extends ModuleCategoriesOrBuilder> getModulesOrBuilderList() {
    // The same backing list as getModulesList, only typed through the OrBuilder interface.
    return this.modules_;
  }

  @Override
  public int getModulesCount() {
    return this.modules_.size();
  }

  @Override
  public ModuleCategories getModules(int index) {
    // Throws IndexOutOfBoundsException when the index is negative or not below getModulesCount.
    return this.modules_.get(index);
  }

  public ModuleCategoriesOrBuilder getModulesOrBuilder(
      int index) {
    return this.modules_.get(index);
  }

  private void ensureModulesIsMutable() {
    Internal.ProtobufList<ModuleCategories> tmp = this.modules_;
    // Copies only when the current list is read-only. For example, the first add after
    // clearModules copies the empty list, and a second add reuses that copy.
    if (!tmp.isModifiable()) {
      this.modules_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setModules(
      int index, ModuleCategories value) {
    // A null element throws NullPointerException before any copy is made, so the list never holds
    // null.
    value.getClass();
    ensureModulesIsMutable();
    // The index must already exist (0 to size minus 1); this replaces an entry and does not grow
    // the list.
    this.modules_.set(index, value);
  }

  private void addModules(ModuleCategories value) {
    value.getClass();
    ensureModulesIsMutable();
    this.modules_.add(value);
  }

  private void addModules(
      int index, ModuleCategories value) {
    value.getClass();
    ensureModulesIsMutable();
    // The index may equal the size, which appends; entries at and after it shift one place right.
    this.modules_.add(index, value);
  }

  private void addAllModules(
      Iterable<? extends ModuleCategories> values) {
    ensureModulesIsMutable();
    // Appends the elements in iteration order after any existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(values, this.modules_);
  }

  private void clearModules() {
    // Replaces the list with the shared empty list instead of emptying it in place, so a list that
    // other code still references keeps its entries.
    this.modules_ = emptyProtobufList();
  }

  private void removeModules(int index) {
    ensureModulesIsMutable();
    // Later entries shift one place left; for example, removing index 0 from three entries leaves
    // two, at indexes 0 and 1.
    this.modules_.remove(index);
  }

  public static ModuleList parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed bytes. Each repeated tag 1 in the data
    // adds one ModuleCategories entry.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleList parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModuleList parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix and then that many bytes. It returns null if the stream is
    // already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModuleList parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleList parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder starts with an empty list.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ModuleList prototype) {
    // The builder starts with the prototype's entries; adding or removing entries later does not
    // change the prototype.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ModuleList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ModuleList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    // Called only by the GeneratedMessageLite runtime, to create instances, builders, the schema
    // and the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ModuleList();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          // Message info strings are decoded at runtime.
          Object[] objects = new Object[2];
          int firstKey = CVCertificate$1.getChars();
          objects[0] = CVCertificate$1.getChars(2, firstKey * 2 % firstKey == 0 ? "" : DVCSConstructionException$1.regionMatches("", 72, 108));
          // Element class of the repeated field, which the runtime needs in order to create
          // entries while parsing.
          objects[1] = ModuleCategories.class;
          int infoKey = CVCertificate$1.getChars();
          String info = CVCertificate$1.getChars(3, infoKey * 2 % infoKey == 0 ? "" : AwaitKt$1.subSequence("", 94));
          // Schema built from the default instance, the info string and the object array.
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field creates at most one parser and
          // skips the lock once the parser exists.
          Parser<ModuleList> parser = PARSER;
          if (parser == null) {
            synchronized (ModuleList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          // Constant 1: the runtime treats every instance as initialized, so build() does not
          // reject any list contents.
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
      }
    }
    // Reached only for a MethodToInvoke value with no case above.
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<ModuleList> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModuleList, Builder>
      implements
      ModuleListOrBuilder {
    private Builder() {
      // Private; builders come only from newBuilder.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<ModuleCategories> getModulesList() {
      // The read-only wrapper stops callers from editing the list around copyOnWrite, which would
      // change a message that build() has already returned.
      return Collections.unmodifiableList(
          instance.getModulesList());
    }

    @Override
    public int getModulesCount() {
      return instance.getModulesCount();
    }
    @Override
    public ModuleCategories getModules(int index) {
      return instance.getModules(index);
    }

    public Builder setModules(
        int index, ModuleCategories value) {
      copyOnWrite();
      instance.setModules(index, value);
      return this;
    }

    public Builder setModules(
        int index, ModuleCategories.Builder builderForValue) {
      copyOnWrite();
      // Calls build() on the nested builder now, so later changes to builderForValue do not reach
      // this list.
      instance.setModules(index, builderForValue.build());
      return this;
    }

    public Builder addModules(ModuleCategories value) {
      copyOnWrite();
      instance.addModules(value);
      return this;
    }

    public Builder addModules(
        int index, ModuleCategories value) {
      copyOnWrite();
      instance.addModules(index, value);
      return this;
    }

    public Builder addModules(
        ModuleCategories.Builder builderForValue) {
      copyOnWrite();
      // Appends a snapshot built from the nested builder; the same builder can be reused to add
      // further entries.
      instance.addModules(builderForValue.build());
      return this;
    }

    public Builder addModules(
        int index, ModuleCategories.Builder builderForValue) {
      copyOnWrite();
      instance.addModules(index, builderForValue.build());
      return this;
    }

    public Builder addAllModules(
        Iterable<? extends ModuleCategories> values) {
      copyOnWrite();
      // The copy happens before any element is added, so earlier built messages keep their
      // original list.
      instance.addAllModules(values);
      return this;
    }

    public Builder clearModules() {
      copyOnWrite();
      // After clearing, getModulesCount on this builder returns 0.
      instance.clearModules();
      return this;
    }

    public Builder removeModules(int index) {
      copyOnWrite();
      // Throws IndexOutOfBoundsException when the index is not below getModulesCount.
      instance.removeModules(index);
      return this;
    }

  }

}
