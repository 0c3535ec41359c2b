/*
 * A protobuf-lite message with a string module (field 1) and a repeated list of Category messages
 * (field 2). The static parseFrom and parseDelimitedFrom methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite as the prototype, and the runtime calls dynamicMethod to get the schema,
 * new instances, builders and the parser. The message's own mutators are private, so callers
 * change fields through Builder. Each Builder setter first calls copyOnWrite and then runs the
 * matching private mutator on the builder's working instance. The categories list stays a shared
 * immutable empty list until ensureCategoriesIsMutable copies it on the first write.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class ModuleCategories extends GeneratedMessageLite<ModuleCategories, ModuleCategories.Builder> implements ModuleCategoriesOrBuilder {
  public static final int CATEGORIES_FIELD_NUMBER = 2;
  /**
   * Set once in the static block; it serves as the template for builders and parsers and as the
   * result of getDefaultInstance.
   */
  private static final ModuleCategories DEFAULT_INSTANCE;
  public static final int MODULE_FIELD_NUMBER = 1;
  /**
   * Created lazily in dynamicMethod case 6; volatile so the double-checked locking there publishes
   * a fully built parser to other threads.
   */
  private static volatile Parser<ModuleCategories> PARSER;
  /**
   * Starts empty and is never null, because setModule rejects null and setModuleBytes stores
   * decoded text.
   */
  private String module_ = "";
  /**
   * Begins as the shared immutable empty list, so every mutator must call
   * ensureCategoriesIsMutable before writing to it.
   */
  private Internal.ProtobufList<Category> categories_ = GeneratedMessageLite.emptyProtobufList();

  private ModuleCategories() {
  }

  private void addAllCategories(Iterable<? extends Category> iterable) {
    ensureCategoriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(iterable, this.categories_);
  }

  private void addCategories(int i, Category category) {
    // getClass() throws NullPointerException on a null category before the list is touched.
    category.getClass();
    ensureCategoriesIsMutable();
    // The index follows List.add rules: 0 through size is accepted, and anything else throws
    // IndexOutOfBoundsException.
    this.categories_.add(i, category);
  }

  private void addCategories(Category category) {
    category.getClass();
    ensureCategoriesIsMutable();
    this.categories_.add(category);
  }

  private void clearCategories() {
    // Reassigns the field to the shared empty list instead of clearing it, so a list handed out
    // earlier by getCategoriesList keeps its elements.
    this.categories_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearModule() {
    // The default instance is never modified, so this resets module_ to the empty string.
    this.module_ = getDefaultInstance().getModule();
  }

  /**
   * Copy-on-first-write: after clearCategories the list is immutable and empty. The first
   * addCategories copies it into a modifiable list, and later writes skip the copy because
   * isModifiable is then true.
   */
  private void ensureCategoriesIsMutable() {
    Internal.ProtobufList<Category> categories = this.categories_;
    if (categories.isModifiable()) {
      return;
    }
    this.categories_ = GeneratedMessageLite.mutableCopy(categories);
  }

  public static ModuleCategories getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ModuleCategories moduleCategories) {
    // The builder starts from the fields of the given message, and that message itself is not
    // changed.
    return (Builder) DEFAULT_INSTANCE.createBuilder(moduleCategories);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be
   * written to one stream one after another.
   */
  public static ModuleCategories parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ModuleCategories parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  /**
   * Each parseFrom overload delegates with DEFAULT_INSTANCE as the prototype and throws
   * InvalidProtocolBufferException on malformed input.
   */
  public static ModuleCategories parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ModuleCategories parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static ModuleCategories parseFrom(CodedInputStream input) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleCategories parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ModuleCategories parseFrom(InputStream inputStream) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ModuleCategories parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ModuleCategories parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static ModuleCategories parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static ModuleCategories parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleCategories parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ModuleCategories) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * getParserForType reaches dynamicMethod case 6, so this returns the same lazily created PARSER.
   */
  public static Parser<ModuleCategories> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeCategories(int i) {
    ensureCategoriesIsMutable();
    // An index outside 0 to size-1 throws IndexOutOfBoundsException and leaves the list unchanged.
    this.categories_.remove(i);
  }

  private void setCategories(int i, Category category) {
    category.getClass();
    ensureCategoriesIsMutable();
    // Replaces the element at an existing index. It cannot append, so i must be below
    // getCategoriesCount().
    this.categories_.set(i, category);
  }

  private void setModule(String str) {
    str.getClass();
    this.module_ = str;
  }

  private void setModuleBytes(ByteString bytes) {
    // Invalid UTF-8 is rejected here, before module_ changes, so the field keeps holding decoded
    // text.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
    this.module_ = bytes.toStringUtf8();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of MethodToInvoke. In order these are the memoized is-initialized
    // get and set, building the message info, a new mutable instance, a new builder, the default
    // instance and the parser.
    switch (method.ordinal()) {
      case 0:
        // Reports the message as initialized without checking any field. Case 1 ignores the
        // attempt to store that result.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The array holds two strings from MessageStrings.concat and then Category.class, which
        // the runtime needs for the element type of the repeated message field. newMessageInfo
        // pairs it with a descriptor string from the same source.
        Object[] objects = new Object[3];
        int concat = MessageStrings.concat();
        objects[0] = MessageStrings.concat(53, 3, concat * 4 % concat != 0 ? ResponseParser.decode(43, 70, "") : "");
        int concat2 = MessageStrings.concat();
        objects[1] = MessageStrings.concat(9, 3, concat2 * 4 % concat2 != 0 ? DisplayUtils.decryptStringWithOffset(33, 40, "") : "");
        objects[2] = Category.class;
        int concat3 = MessageStrings.concat();
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, MessageStrings.concat(55, 4, concat3 * 5 % concat3 != 0 ? AndroidDispatcherFactory$1.split(96, 123, "") : ""), objects);
      case 3:
        return new ModuleCategories();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the unsynchronized read skips the lock once PARSER is set, and
        // the second read inside the lock stops two threads from each creating a parser.
        Parser<ModuleCategories> parser = PARSER;
        if (parser == null) {
          synchronized (ModuleCategories.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any other ordinal is a request this message does not support.
        throw new UnsupportedOperationException();
    }
  }

  @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
  public Category getCategories(int i) {
    return this.categories_.get(i);
  }

  @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
  public int getCategoriesCount() {
    return this.categories_.size();
  }

  @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
  public List<Category> getCategoriesList() {
    // Returns the backing list itself. Builder wraps it in an unmodifiable view before handing it
    // out.
    return this.categories_;
  }

  public CategoryOrBuilder getCategoriesOrBuilder(int i) {
    return this.categories_.get(i);
  }

  public List<? extends CategoryOrBuilder> getCategoriesOrBuilderList() {
    return this.categories_;
  }

  @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
  public String getModule() {
    return this.module_;
  }

  @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
  public ByteString getModuleBytes() {
    // Encodes module_ afresh on each call, so every call returns a new ByteString.
    return ByteString.copyFromUtf8(this.module_);
  }

  static {
    ModuleCategories moduleCategories = new ModuleCategories();
    DEFAULT_INSTANCE = moduleCategories;
    // Registers the default instance so the protobuf runtime can find this type by its class.
    GeneratedMessageLite.registerDefaultInstance(ModuleCategories.class, moduleCategories);
  }

  /**
   * Each getter reads the builder's working instance, and each setter returns this so calls can be
   * chained.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<ModuleCategories, Builder> implements ModuleCategoriesOrBuilder {
    private Builder() {
      super(ModuleCategories.DEFAULT_INSTANCE);
    }

    public Builder addAllCategories(Iterable<? extends Category> iterable) {
      // copyOnWrite runs before every mutation so that a message already returned by build() from
      // this builder is never changed afterwards.
      copyOnWrite();
      ((ModuleCategories) this.instance).addAllCategories(iterable);
      return this;
    }

    public Builder addCategories(int i, Category.Builder builder) {
      copyOnWrite();
      ((ModuleCategories) this.instance).addCategories(i, builder.build());
      return this;
    }

    public Builder addCategories(Category.Builder builder) {
      copyOnWrite();
      ((ModuleCategories) this.instance).addCategories(builder.build());
      return this;
    }

    public Builder clearCategories() {
      copyOnWrite();
      ((ModuleCategories) this.instance).clearCategories();
      return this;
    }

    public Builder clearModule() {
      copyOnWrite();
      ((ModuleCategories) this.instance).clearModule();
      return this;
    }

    @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
    public Category getCategories(int i) {
      return ((ModuleCategories) this.instance).getCategories(i);
    }

    @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
    public int getCategoriesCount() {
      return ((ModuleCategories) this.instance).getCategoriesCount();
    }

    @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
    public List<Category> getCategoriesList() {
      // Wrapped so callers cannot bypass copyOnWrite by editing the working instance's list
      // directly.
      return Collections.unmodifiableList(((ModuleCategories) this.instance).getCategoriesList());
    }

    @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
    public String getModule() {
      return ((ModuleCategories) this.instance).getModule();
    }

    @Override // com.dorlevan.configuration.infrastructure.storage.proto.ModuleCategoriesOrBuilder
    public ByteString getModuleBytes() {
      return ((ModuleCategories) this.instance).getModuleBytes();
    }

    public Builder removeCategories(int i) {
      copyOnWrite();
      ((ModuleCategories) this.instance).removeCategories(i);
      return this;
    }

    public Builder setCategories(int i, Category.Builder builder) {
      copyOnWrite();
      ((ModuleCategories) this.instance).setCategories(i, builder.build());
      return this;
    }

    public Builder setModule(String str) {
      copyOnWrite();
      ((ModuleCategories) this.instance).setModule(str);
      return this;
    }

    public Builder setModuleBytes(ByteString bytes) {
      copyOnWrite();
      ((ModuleCategories) this.instance).setModuleBytes(bytes);
      return this;
    }

    /**
     * These overloads take finished Category messages rather than builders. A null category throws
     * NullPointerException in the private mutator after copyOnWrite has already run.
     */
    public Builder addCategories(int i, Category category) {
      copyOnWrite();
      ((ModuleCategories) this.instance).addCategories(i, category);
      return this;
    }

    public Builder addCategories(Category category) {
      copyOnWrite();
      ((ModuleCategories) this.instance).addCategories(category);
      return this;
    }

    public Builder setCategories(int i, Category category) {
      copyOnWrite();
      ((ModuleCategories) this.instance).setCategories(i, category);
      return this;
    }
  }
}
