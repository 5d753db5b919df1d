/*
 * Lite protocol message holding a version number and an optional config sub-message. A shared
 * default instance is registered at class load and backs parsing and building. The field setters
 * are static and act on the instance they are given; a bit field tracks whether config is present,
 * while version is a plain value.
 */
package unnamed;

public final class SettingsMessage extends ProtoLiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int presenceBits;
    private ConfigMessage config;
    private int version;

    static {
        ProtoLiteMessage.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage parseFrom(final ProtoBytes bytes, final ProtoExtensionRegistry registry) throws DecodeException {
        return (SettingsMessage) ProtoLiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setVersion(final SettingsMessage settingsMessage, final int version) {
        settingsMessage.version = version;
    }

    public static void setConfig(final SettingsMessage settingsMessage, final ConfigMessage config) {
        settingsMessage.config = config;
        // Bit 0x1 records that config was set; setVersion changes no bit.
        settingsMessage.presenceBits |= 0x1;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The runtime's code is shifted by one: n = 3 returns schema info, 4 a new message, 5 a
        // builder and 6 the default instance; every other n returns null.
        switch (n - 1) {
            case 2: {
                return new MessageSchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final int getVersion() {
        return version;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage current = config;
        // An unset config reads as the config default instance, never as null.
        if (current == null) {
            current = ConfigMessage.getDefaultInstance();
        }
        return current;
    }
}
