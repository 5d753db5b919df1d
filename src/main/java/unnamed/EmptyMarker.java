package unnamed;

/**
 * Constant markers and node setters by kind: kind 11 is the composer's empty slot
 * ({@link ShapeDefaults#defaultShape}); kinds 0 to 3 are the node setters (Compose's ComposeUiNode
 * setters: measure policy, composition locals, key hash and modifier) under the names and types
 * the callers use, each handing on to the first commit's setter, a {@link SettingsDialogContent}
 * kind (30, 21, 23 and 20), which the capitalised names hold.
 */
public class EmptyMarker implements Function2, EmptySlot, ComposeSlots, NodeUpdater, fx1, NodeSetter {
    public static final EmptyMarker setMeasurePolicy = new EmptyMarker((byte) 0);
    public static final EmptyMarker setDensity = new EmptyMarker((byte) 1);
    public static final EmptyMarker setCompositeKeyHash = new EmptyMarker((byte) 2);
    public static final EmptyMarker setModifier = new EmptyMarker((byte) 3);
    public static final SettingsDialogContent SetMeasurePolicy = new SettingsDialogContent((byte) 30);
    public static final EmptyMarker measurePolicySetter = setMeasurePolicy;
    public static final EmptyMarker SET_RESET = setMeasurePolicy;
    public static final SettingsDialogContent SetLocalMap = new SettingsDialogContent((byte) 21);
    public static final EmptyMarker setLocalMap = setDensity;
    public static final EmptyMarker localsSetter = setDensity;
    public static final EmptyMarker SET_SNAPSHOT = setDensity;
    public static final SettingsDialogContent SetKeyHash = new SettingsDialogContent((byte) 23);
    public static final EmptyMarker setKeyHash = setCompositeKeyHash;
    public static final EmptyMarker keyHashSetter = setCompositeKeyHash;
    public static final EmptyMarker SET_KEY = setCompositeKeyHash;
    public static final SettingsDialogContent SetModifier = new SettingsDialogContent((byte) 20);
    public static final EmptyMarker modifierSetter = setModifier;
    public static final EmptyMarker SET_MODIFIER = setModifier;

    /** Kind 12: the key set that stands for every key of a state holder. */
    public static final EmptyMarker INSTANCE = new EmptyMarker((byte) 12);

    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0:
                return SetMeasurePolicy.invoke(node, value);
            case 1:
                return SetLocalMap.invoke(node, value);
            case 2:
                return SetKeyHash.invoke(node, value);
            case 3:
                return SetModifier.invoke(node, value);
            default:
                throw new IllegalStateException("EmptyMarker kind " + kind + " sets nothing");
        }
    }

    @Override
    public String toString() {
        return kind == 11 ? "Empty" : "EmptyMarker(" + kind + ")";
    }
}
