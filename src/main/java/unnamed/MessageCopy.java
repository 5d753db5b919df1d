/*
 * Builder over a given message instance, with all behaviour inherited from GeneratedBuilder.
 */
package unnamed;

public final class MessageCopy extends GeneratedBuilder {
  public MessageCopy(ProtoMessageBase instance) {
    super(instance);
  }
}
