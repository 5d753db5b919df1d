package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation that a job node resumes when the job completes. */
public interface ResumableContinuation extends Continuation {
}
