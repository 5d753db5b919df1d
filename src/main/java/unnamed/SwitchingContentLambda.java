package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content block chosen by kind; CompressionUtils.SECONDARY_CONFIG uses kind 0, which adds no nodes. */
public final class SwitchingContentLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public SwitchingContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
