package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One of the two pointer-input loops a gesture handler starts (kinds 1 and 2), as a coroutine body:
 * it runs the handler on the pointer scope.
 */
public final class ConnectionStarter implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.input.pointer.PointerInputScope pointerScope;
    public final PointerHandler handler;
    public final byte kind;

    public ConnectionStarter(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, PointerHandler handler, Continuation completion, byte kind) {
        this.pointerScope = pointerScope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return handler.invoke(pointerScope, (Continuation) continuation);
    }
}
