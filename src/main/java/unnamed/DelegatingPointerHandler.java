/*
 * Compose pointer-input handler that runs a gesture loop through PointerInputRunner.d, with an
 * AnimationAction built from the stored policy. The mode byte picks which of two callback slots
 * gets the action and which int flag goes with it. The coroutine result is passed through
 * unchanged, so the suspension marker reaches the caller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingPointerHandler implements PointerInputEventHandler {
    public final Provider2 policy;
    /**
     * Mode 0 takes the first branch below. Every other value, not just 1, falls to the default
     * branch.
     */
    public final byte mode;

    public DelegatingPointerHandler(Provider2 policy, byte mode) {
        this.mode = mode;
        this.policy = policy;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        byte parentId = this.mode;
        Object result = u05.a;
        CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
        Provider2 factory = this.policy;
        switch (parentId) {
            case 0: {
                // In mode 0 the action fills the first callback slot, the second is null, and 13
                // is passed. The AnimationAction itself is built with variant 1.
                Object obj = PointerInputRunner.d(scope, new AnimationAction(factory, (byte) 1), null,
                        continuation, 13);
                // COROUTINE_SUSPENDED must be returned as-is so the caller's continuation resumes
                // later. Otherwise the call finished, and the u05.a completion value is returned.
                if (obj == flag) {
                    return obj;
                }
                return result;
            }
            default: {
                // In any other mode the action moves to the second slot with variant 5, the first
                // slot is null, and 7 is passed.
                Object obj = PointerInputRunner.d(scope, null, new AnimationAction(factory, (byte) 5),
                        continuation, 7);
                if (obj == flag) {
                    return obj;
                }
                return result;
            }
        }
    }
}
