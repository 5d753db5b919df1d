package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Function object that knows how many parameters it takes (Kotlin's FunctionBase).
 */
public interface ArityFunction extends FunctionBase<Object> {
}
