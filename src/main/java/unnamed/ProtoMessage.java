/*
 * A message type whose dispatch answers requests by number, with methodToInvoke minus one picking
 * the case. Passing 1 returns byte 1, 3 gives message info over the shared default instance, 4 a
 * new message, 5 a builder and 6 the default instance. Any other number gives null. The static
 * block registers that default instance.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase implements ProtoMessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private boolean enabled_;
    private int id_;
    private String name_ = "";
    private int state_ = 1;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke, ProtoMessageBase args) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtoInfo protoInfo = ProtoInfo.INFO;
                Object[] objects = {"", "", "", protoInfo, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, (byte) 19);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
