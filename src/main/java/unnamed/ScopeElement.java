package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** The job of a database's scope: a supervisor job under the context's own job, if it has one. */
public final class ScopeElement extends KotlinContext {
    public ScopeElement(ContextElementLookup parent) {
        super(SupervisorKt.SupervisorJob(parentJob(parent)));
    }

    private static Job parentJob(ContextElementLookup parent) {
        return parent instanceof KotlinContext ? (Job) ((KotlinContext) parent).kotlinContext.get(Job.Key) : null;
    }
}
