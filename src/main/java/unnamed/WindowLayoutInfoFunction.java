/*
 * Function reference that forwards each WindowLayoutInfo to the MulticastConsumer held as its
 * receiver and returns KotlinUnit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutInfoFunction extends FunctionReferenceBase implements ContentLambda {
    public WindowLayoutInfoFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1) {
        WindowLayoutInfo info = (WindowLayoutInfo) p1;
        // A null argument throws NullPointerException here, before the consumer is reached.
        info.getClass();
        ((MulticastConsumer) this.receiver).accept(info);
        return KotlinUnit.INSTANCE;
    }
}
