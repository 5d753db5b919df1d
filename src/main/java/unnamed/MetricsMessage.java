/*
 * A lite message with one int field, registered with its default instance when the class loads.
 * dynamicMethod answers the runtime's requests by number, returning message info, a new message, a
 * builder or the shared default instance. Numbers without a case return null.
 */
package unnamed;

public final class MetricsMessage extends GeneratedMessageLite {
    private int value_;
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();

    static {
        registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }


    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value_;
    }

    public static void setValue(MetricsMessage message, int value) {
        message.value_ = value;
    }



    @Override
    public final Object dynamicMethod(int method) {
        Object defaultInstance = null;
        // The switch uses method minus one: method 4 reaches case 3 and returns a new empty
        // message, while method 6 returns DEFAULT_INSTANCE.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{""};
                defaultInstance = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                defaultInstance = new MetricsMessage();
                break;
            case 4:
                defaultInstance = new MetricsMessageBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                defaultInstance = DEFAULT_INSTANCE;
                break;
        }


        return defaultInstance;
    }


}
