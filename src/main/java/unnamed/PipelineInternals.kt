package unnamed

// Stand-ins for ktor's pipeline internals as InterceptorChain (its SuspendFunctionGun) and
// InterceptorChain3 (its Pipeline) name them: phases, the debug context, the chain's continuation,
// and kotlin's dispatch of a resumed continuation.

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine context of a running chain. */
class ContinuationContext(context: CoroutineContext) : CoroutineContext by context

/** The continuation that interceptors resume the chain through: a value runs the next interceptors, a failure ends the chain. */
class ContinuationScope(private val chain: InterceptorChain) : Continuation<Any?> {
    override val context: ContinuationContext
        get() = ContinuationContext(chain.continuations.getOrNull(chain.continuationIndex)?.context ?: error("Not started"))

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure == null) chain.runInterceptors(false) else chain.resumeAll(Failure2(failure))
    }
}

/** ktor's DebugPipelineContext: runs the interceptors one after another in a plain suspend loop. */
class InterceptorChain2(
    private var subject: Any?,
    private val interceptors: List<*>,
    context: Any?,
    private val coroutineContext: CoroutineContext,
) : PipelineContext(context) {
    private var index = 0

    override fun getContext() = ContinuationContext(coroutineContext)

    override fun getResult(): Any? = subject

    override suspend fun proceed(): Any? {
        while (index < interceptors.size) (interceptors[index++] as Interceptor).invoke(this, subject)
        return subject
    }

    override suspend fun proceedWith(subject: Any?): Any? {
        this.subject = subject
        return proceed()
    }

    override fun startWith(input: Any?, continuation: CallContinuation): Any? {
        index = 0
        subject = input
        return ::proceed.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** A phase of a pipeline with its interceptors; [shared] while a pipeline's cache uses the same list. */
class PhaseEntry(@JvmField val phase: KeyType, @JvmField val relation: Any?) {
    @JvmField var interceptors: MutableList<Any?> = ArrayList()
    @JvmField var shared = false
}

/** A phase that was not registered (ktor's InvalidPhaseException). */
class PhaseException(message: String, @JvmField val kind: Byte) : IllegalStateException(message)


/** Whether pipelines run in ktor's debug mode (each interceptor in a plain suspend loop). */
object DebugFlag {
    @JvmField var enabled = false
}

object Lists {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

/** Kotlin's markers of a read-only mapped collection and of a mutable list. */
interface MappedMarker
interface MutableListMarker

/** A continuation that resumes through its context's dispatcher. */
object DispatchHelpers {
    @JvmStatic
    fun wrapForDispatch(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** The chain's own suspension marker (a Java field can't hold Kotlin's under this type). */
class SuspendMarker private constructor() {
    companion object {
        @JvmField val COROUTINE_SUSPENDED = SuspendMarker()
    }
}
