package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content block of CompressionUtils.PRIMARY_CONFIG; it adds no nodes of its own. */
public final class DefaultContentLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
