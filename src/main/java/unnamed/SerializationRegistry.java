/*
 * Shared Action2 instance whose class loading registers a two-level link chain for Handler2;
 * accept always throws.
 */
package unnamed;

public final class SerializationRegistry implements Action2 {

    public static final SerializationRegistry instance = new SerializationRegistry();

    @Override
    public void accept(Object delta, Object dispatch) {
        throw Handler1.unsupported(delta);
    }

    static {
        Class<Handler2> clazz = Handler2.class;
        // IntHolder(1) is linked to Handler2, nested at level 2, linked again, and then
        // registered.
        Handler1.register(Handler1.link(Handler2.class, Handler1.nest(Handler1.link(clazz, new IntHolder(1)), 2)));
    }

}
