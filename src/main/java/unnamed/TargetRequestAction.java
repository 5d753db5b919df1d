/*
 * Captures a target, a callback, a request, a millisecond value and a layout context, and on
 * invoke passes them all to the target's dispatch, then returns Unit.
 */
package unnamed;

public final class TargetRequestAction implements Provider2 {

    public final LayoutContext scope;
    public final long timeoutMillis;
    public final RequestTarget target;
    public final TargetRequest request;
    public final Provider2 callback;

    public TargetRequestAction(RequestTarget requestTarget, Provider2 provider, TargetRequest targetRequest, long currentTimeMillis, LayoutContext e) {
        this.target = requestTarget;
        this.callback = provider;
        this.request = targetRequest;
        this.timeoutMillis = currentTimeMillis;
        this.scope = e;
    }

    @Override
    public final Object invoke() {
        long timeoutMillis = this.timeoutMillis;

        LayoutContext e = this.scope;
        RequestTarget requestTarget = this.target;
        Provider2 provider = this.callback;

        TargetRequest targetRequest = this.request;
        // Each invoke dispatches again with the same captured values, and nothing is cleared after
        // a call.
        requestTarget.dispatch(provider, targetRequest, timeoutMillis, e);

        return UnitValue.INSTANCE;
    }
}
