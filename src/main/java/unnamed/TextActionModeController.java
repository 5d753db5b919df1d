/*
 * Holds a view, the toolbar content and a layout-coordinates provider for showing a text action
 * mode. It also holds three ViewActionHandler instances on this controller, tagged 0, 1 and 2,
 * where tag 0 feeds showMenuState. startTextActionMode wraps the session in a StartActionModeBlock
 * and runs it through StateCollector.collect within scope, following the suspend-function
 * convention.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class TextActionModeController implements PlatformTextToolbar
{
    public ActionMode actionMode;
    public Runnable hideRunnable;
    public final View view;
    public final ContentLambda textToolbar;
    public final Provider2 layoutCoordinates;
    public final ViewActionHandler showMenuAction;
    public final ViewActionHandler hideMenuAction;
    public final ScopeState scope = new ScopeState();
    public ActionModeCallbackImpl textActionModeCallback;
    public final MenuState showMenuState = new MenuState(new ViewActionHandler(this, (byte) 0));
    /** The state observer under the name its effect uses: {@link #showMenuState}. */
    public final MenuState stateObserver = showMenuState;

    public TextActionModeController(View view, ContentLambda textToolbar, Provider2 layoutCoordinates) {
        this.view = view;
        this.textToolbar = textToolbar;
        this.layoutCoordinates = layoutCoordinates;
        this.showMenuAction = new ViewActionHandler(this, (byte) 1);
        this.hideMenuAction = new ViewActionHandler(this, (byte) 2);
    }

    @Override // unnamed.PlatformTextToolbar
    public final Object startTextActionMode(TextSession textSession, SuspendContinuation continuation) {
        StartActionModeBlock block = new StartActionModeBlock(this, textSession, null, (byte) 1);
        ScopeState scopeState = this.scope;
        scopeState.getClass();
        // Runs the block at Default mutation priority within this controller's scope.
        Object collect = StateCollector.collect(new CollectFlow(MutationPriority.Default, scopeState, block, null, (byte) 1), continuation);
        // Passes the suspension marker back unchanged so the caller suspends; otherwise the call
        // completed and returns UnitResult.
        if (collect == CoroutineState.COROUTINE_SUSPENDED) {
            return collect;
        }
        return UnitResult.INSTANCE;
    }
}
