/*
 * Protobuf-lite style message holding a mode, an optional Config and a byte payload. newBuilder,
 * parseFrom and dispatch all start from a registered default instance. The static setters write
 * fields directly, and only setConfig records presence in bitField.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage2 extends ProtoMessageBase {
  public static final int DEFAULT_TAG;
  /**
   * Created and registered in the static block, before any parse or builder call can use it.
   */
  private static final ConfigMessage2 DEFAULT_INSTANCE;
  private int bitField;
  private int mode;
  private Config config;
  private ByteChunk payload_ = ByteChunk.empty;

  static {
    DEFAULT_TAG = 0;
    DEFAULT_INSTANCE = new ConfigMessage2();
    ProtoMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static void setConfig(ConfigMessage2 message, Config config) {
    message.config = config;
    // Bit 1 marks config as set.
    message.bitField |= 1;
  }

  public static void clearMode(ConfigMessage2 message) {
    message.mode = 0;
  }

  public static ConfigBuilder newBuilder() {
    return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage2 parseFrom(ByteChunk data, ExtensionTable extensions) throws MessageParseException {
    return (ConfigMessage2) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensions);
  }

  public static void setPayload(ConfigMessage2 message, ByteChunkLiteral payload) {
    // Rejects null, so this setter never stores a null payload. The field starts as
    // ByteChunk.empty.
    Objects.requireNonNull(payload);
    message.payload_ = payload;
  }

  // Method codes are one-based: 3 builds the schema, 4 a new instance, 5 a builder, 6 the default instance.
  @Override
  public final Object dispatch(int method) {
    int index = method - 1;
    if (index != 2) {
      if (index != 3) {
        if (index != 4) {
          if (index != 5) {
            // Any other method code returns null.
            return null;
          }
          return ConfigMessage2.DEFAULT_INSTANCE;
        }
        return new ConfigBuilder(ConfigMessage2.DEFAULT_INSTANCE);
      }
      return new ConfigMessage2();
    }
    Object[] objects = {"", "", "", ""};
    ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
    return new FieldLayoutInfo(defaultInstance, "", objects);
  }

  public final int getMode() {
    return this.mode;
  }

  public final Config getConfig() {
    Config config = this.config;
    // An unset config reads as Config.getDefault() rather than null.
    return config == null ? Config.getDefault() : config;
  }

  public final ByteChunk getPayload() {
    return this.payload_;
  }
}
