/*
 * Message with a count, a config, three flags and a label, whose presence bits live in bitField0_.
 * The static block builds one shared default instance and registers it with ProtoBaseMessage.
 * dispatch answers numbered requests from the message machinery with that default, a fresh
 * instance, a builder or schema info.
 */
package unnamed;

public final class ChatSettings extends ProtoBaseMessage {
    private static final ChatSettings defaultInstance;
    private int bitField0_;
    private int count_;
    private ChatConfig config_;
    private boolean enabled_;
    private boolean visible_;
    private boolean active_;
    private String label_ = "";

    static {
        ChatSettings chatSettings = new ChatSettings();
        defaultInstance = chatSettings;
        ProtoBaseMessage.register(ChatSettings.class, chatSettings);
    }

    public static ContentAdapter newBuilder() {
        return (ContentAdapter) defaultInstance.createBuilder();
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final void setLabel(String str) {
        // Bit 2 marks the label as set. hasCount reads bit 1 and hasConfig reads bit 32, so each
        // field has its own bit.
        this.bitField0_ |= 2;
        this.label_ = str;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are shifted down by one. Request 3 yields the schema info, 4 a new empty
        // message, 5 a builder over the default, 6 the shared default and 7 newDefaultInstance.
        // Any other request returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return newDefaultInstance(ChatSettings.class);
                    }
                    return defaultInstance;
                }
                return new ContentAdapter(defaultInstance);
            }
            return new ChatSettings();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ChatConfig getConfig() {
        ChatConfig config = this.config_;
        // Falls back to ChatConfig.getDefaultInstance() when no config was stored.
        return config == null ? ChatConfig.getDefaultInstance() : config;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getVisible() {
        return this.visible_;
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 32) != 0;
    }
}
