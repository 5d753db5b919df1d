/*
 * Lite protobuf message with four fields, built through StatusMessageBuilder. The static setters
 * write fields directly, and dynamicMethod returns the default instance, a new instance, a builder
 * or the field layout according to an int code.
 */
package unnamed;

import java.util.Objects;

public final class StatusMessage extends LiteMessage {
    /**
     * Created once in the static block and registered with LiteMessage. newBuilder and
     * dynamicMethod both start from this instance.
     */
    private static final StatusMessage DEFAULT_INSTANCE;
    private int amount_;
    private String description_ = "";
    private int status_;
    private int typeCode_;

    static {
        StatusMessage messageLiteJava = new StatusMessage();
        DEFAULT_INSTANCE = messageLiteJava;
        LiteMessage.registerDefault(StatusMessage.class, messageLiteJava);
    }

    public static void setAmount(StatusMessage statusMessageLiteJava, int i) {
        statusMessageLiteJava.amount_ = i;
    }

    public static void setDescription(StatusMessage statusMessageLiteJava, String str) {
        // A null description throws NullPointerException, so description_ never holds null.
        Objects.requireNonNull(str);
        statusMessageLiteJava.description_ = str;
    }

    public static void setStatus(StatusMessage statusMessageLiteJava, int i) {
        // 1 is the unrecognized enum value; stored numbers are offset by 2
        if (i == 1) {
            ProtoChecks.unrecognized();
            // throw null makes sure the setter cannot return normally for 1, even if the call
            // above does return.
            throw null;
        }
        statusMessageLiteJava.status_ = i - 2;
    }

    public static void setTypeCode(StatusMessage statusMessageLiteJava, int i) {
        // Same rule as setStatus: 1 is refused, and any other value is stored minus 2. Example: 5
        // is stored as 3, and 0 as -2.
        if (i == 1) {
            ProtoChecks.unrecognized();
            throw null;
        }
        statusMessageLiteJava.typeCode_ = i - 2;
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes 3 to 6 map to the layout, a fresh instance, a builder and the shared default.
        // Every other code returns null.
        switch (i) {
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new StatusMessage();
            case 5:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
