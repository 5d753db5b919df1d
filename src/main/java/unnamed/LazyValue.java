package unnamed;

import kotlin.Lazy;

/**
 * Value obtained through getValue, with isInitialized telling whether it has been produced
 * (Kotlin's Lazy).
 */
public interface LazyValue extends Lazy {
}
