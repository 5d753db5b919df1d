package unnamed;

/**
 * {@link ValueEncoder} as the registered encoders implement it: each overrides the one method under
 * the name it was given; encode reaches it through the chain of defaults below.
 */
public interface Action2 extends ObjectEncoder {
    @Override
    default void encode(Object value, Object context) {
        accept(value, context);
    }

    default void accept(Object value, Object context) {
        handle(value, context);
    }

    default void handle(Object value, Object context) {
        invoke(value, context);
    }

    default void invoke(Object value, Object context) {
        perform(value, context);
    }

    default void perform(Object value, Object context) {
        run(value, context);
    }

    default void run(Object value, Object context) {
        throw ChainHelper.unsupported(value);
    }
}
