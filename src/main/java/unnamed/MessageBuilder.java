/*
 * Builder for a lite message, handing its message type to the base builder.
 */
package unnamed;

public final class MessageBuilder extends MessageLiteBuilder {
    public  MessageBuilder(GeneratedMessageLite messageType) {
        super(messageType);
    }

}
