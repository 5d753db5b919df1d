/*
 * A BaseState carrying one mutable enabled flag, tagged with byte 21.
 */
package unnamed;

public final class FlaggedState extends BaseState {
    public static final ByteTag TAG = new ByteTag((byte) 21);
    public boolean enabled;

    public FlaggedState(StateOwner stateOwner) {
        super(stateOwner);
    }
}
