package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function with no arguments that produces a value (Kotlin's () -> R).
 */
public interface Provider2 extends Function0, Producer, ValueFactory {
}
