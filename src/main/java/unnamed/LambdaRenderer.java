package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * toString for function objects, handed on to the Kotlin runtime's lambda rendering.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /** Renders the function's type as Kotlin does when reflection is absent, e.g. "(A) -> B". */
    public static String renderLambdaToString(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
