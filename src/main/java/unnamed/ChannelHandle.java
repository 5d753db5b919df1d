package unnamed;

/** A channel as {@link ChannelWrapper} holds it. */
public interface ChannelHandle {
}
