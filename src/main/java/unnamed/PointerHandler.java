package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Compose pointer-input handler that runs one of two pointer-input blocks, selected by {@code mode}. */
public final class PointerHandler implements PointerInputEventHandler {
  public final byte mode;
  public final SuspendBlock block;

  /** Creates a handler dispatching pointer events to {@code block} in the mode selected by {@code mode}. */
  public PointerHandler(SuspendBlock block, byte mode) {
    this.mode = mode;
    this.block = block;
  }

  /** The press-tracking handler (mode 2) over its scope, press state, interaction source and latest error state. */
  public TaskScope scope;
  public ColorProvider press;
  public ChatRepository interactionSource;
  public ColorProvider latestState;

  public PointerHandler(TaskScope scope, ColorProvider press, ChatRepository interactionSource, ColorProvider latestState) {
    this(null, (byte) 2);
    this.scope = scope;
    this.press = press;
    this.interactionSource = interactionSource;
    this.latestState = latestState;
  }

  @Override
  public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    SuspendBlock suspendBlock = this.block;
    switch (mode) {
      case 0: {
        Object result = StateCollector.collect(new PointerInputBlock(pointerInputScope, suspendBlock, null, (byte) 0), continuation);
        if (result == suspended) return result;
        return unit;
      }
      case 2:
        // What the press-tracking gesture did is not in the source: it takes no events here.
        return unit;
      default: {
        Object result = StateCollector.collect(new PointerInputBlock(pointerInputScope, suspendBlock, null, (byte) 1), continuation);
        if (result == suspended) return result;
        return unit;
      }
    }
  }
}
