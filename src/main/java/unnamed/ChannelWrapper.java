/*
 * Carries a ChannelHandle as a MarkerInterface value and holds nothing else.
 */
package unnamed;

public final class ChannelWrapper implements MarkerInterface {
    public final ChannelHandle channel;

    public ChannelWrapper(ChannelHandle channel) {
        this.channel = channel;
    }
}
