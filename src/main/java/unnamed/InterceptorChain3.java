/*
 * Keeps an ordered list of phases, each slot a bare KeyType or a PhaseEntry holding that phase's
 * interceptors, and runs the interceptors as one flattened list. addInterceptor puts an
 * interceptor into its phase's list and either updates the cached flattened list in place or
 * clears it. proceed builds the cache when it is null and hands it to an InterceptorChain or
 * InterceptorChain2 for execution. Once proceed has handed out the cache, later adds stop writing
 * into it and rebuild it instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InterceptorChain3 {
    /**
     * Cached flattened interceptor list; null means it must be rebuilt on the next proceed.
     */
    private volatile Object interceptors = null;
    /**
     * True once the cached list has been handed to a chain; addInterceptor then copies instead of
     * appending to it.
     */
    public boolean proceeding;
    /**
     * Number of interceptors added so far. 0 yields the empty list and 1 lets proceed reuse a
     * phase's own list.
     */
    public int modCount;

    /**
     * Phase whose own list is the cache itself; null when the cache is a fresh concatenation.
     */
    public KeyType currentPhase;

    /**
     * Phases in the order given to the constructor. A slot holds the bare KeyType until
     * getPhaseEntry replaces it with a PhaseEntry.
     */
    public final ArrayList entries;

    public InterceptorChain3(KeyType... phases) {
        new Placeholder();
        this.entries = BitmaskUtils.asList(Arrays.copyOf(phases, phases.length));
    }

    /**
     * proceed rebuilds the cache only when it is null and always marks it as handed out before
     * building the chain.
     */
    public final Object proceed(Object input, Object context, Continuation2 continuation) {
        kotlin.coroutines.CoroutineContext coroutineContext = continuation.getContext();
        resolve:
        {
            if (interceptors == null) {
                int changes = modCount;
                // No interceptors were ever added, so the shared empty list is used.
                if (changes == 0) {
                    interceptors = Lists.EMPTY;
                    proceeding = false;
                    currentPhase = null;
                } else {
                    ArrayList entries = this.entries;
                    // With a single registered interceptor the first non-empty phase list is shared directly.
                    if (changes == 1) {
                        int last = entries.size() - 1;
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                Object element = entries.get(index);
                                PhaseEntry p;
                                if (element instanceof PhaseEntry) {
                                    p = (PhaseEntry) element;
                                } else {
                                    p = null;
                                }
                                if (p != null && !p.interceptors.isEmpty()) {
                                    List shared = p.interceptors;
                                    // Marks the phase list as shared, so a later add to this phase
                                    // after proceeding copies it first and never changes the list
                                    // a running chain holds.
                                    p.shared = true;
                                    interceptors = shared;
                                    proceeding = false;
                                    currentPhase = p.phase;
                                    break resolve;
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // Concatenates every phase's list in phase order. For example, phase A with
                    // [x, y] and phase B with [z] give [x, y, z]. Bare KeyType slots add nothing.
                    ArrayList result = new ArrayList<>();
                    int last = entries.size() - 1;
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            Object element = entries.get(index);
                            PhaseEntry p;
                            if (element instanceof PhaseEntry) {
                                p = (PhaseEntry) element;
                            } else {
                                p = null;
                            }
                            if (p != null) {
                                List phaseInterceptors = p.interceptors;
                                int old = result.size();
                                result.ensureCapacity(phaseInterceptors.size() + old);
                                int count = phaseInterceptors.size();
                                for (int i = 0; i < count; i++) {
                                    result.add(phaseInterceptors.get(i));
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    interceptors = result;
                    proceeding = false;
                    currentPhase = null;
                }
            }
        }

        proceeding = true;
        List cachedList = (List) interceptors;
        boolean inline = isInline();
        // The plain InterceptorChain is used only when the debug flag is off and the subclass is
        // not inline. Otherwise InterceptorChain2 also receives the coroutine context.
        return (!DebugFlag.enabled && !inline ? new InterceptorChain(context, input, cachedList) : new InterceptorChain2(input, cachedList, context, coroutineContext)).startWith(context, continuation);
    }

    /**
     * Matches phases by identity. A bare slot is replaced in place by a new PhaseEntry with
     * Defaults.DEFAULT as its list. Returns null for an unregistered phase.
     */
    public final PhaseEntry getPhaseEntry(final KeyType phase) {
        List ourSet = this.entries;
        int size = ourSet.size();

        for (int idx = 0; idx < size; ++idx) {
            Object element = ourSet.get(idx);

            if (element == phase) {
                PhaseEntry entry = new PhaseEntry(phase, Defaults.DEFAULT);
                ourSet.set(idx, entry);
                return entry;
            }

            if (element instanceof PhaseEntry) {
                PhaseEntry entry = (PhaseEntry) element;
                if (entry.phase == phase) {
                    return entry;
                }
            }
        }

        return null;
    }

    /**
     * Identity match on either a bare phase or a PhaseEntry's phase; -1 when absent.
     */
    public final int indexOfPhase(KeyType phase) {
        List ourSet = this.entries;
        int size = ourSet.size();

        for (int idx = 0; idx < size; ++idx) {
            Object element = ourSet.get(idx);

            if (element == phase || element instanceof PhaseEntry && ((PhaseEntry) element).phase == phase) {
                return idx;
            }
        }

        return -1;
    }

    public final boolean hasPhase(KeyType phase) {
        List ourSet = this.entries;
        int size = ourSet.size();

        for (int idx = 0; idx < size; ++idx) {
            Object element = ourSet.get(idx);

            if (element == phase || element instanceof PhaseEntry && ((PhaseEntry) element).phase == phase) {
                return true;
            }
        }

        return false;
    }

    /**
     * The phase must be registered, or a PhaseException is thrown.
     */
    public final void addInterceptor(KeyType phase, Interceptor interceptor) {
        try {
            PhaseEntry entry = getPhaseEntry(phase);
            if (entry == null) {
                throw new PhaseException("Phase " + phase + " was not registered for this pipeline", (byte) 5);
            }
            List cached = (List) this.interceptors;
            // Fast paths apply only while a cache exists, has not been handed out and is a mutable
            // list.
            if (!this.entries.isEmpty() && cached != null && !this.proceeding && (!(cached instanceof MappedMarker) || cached instanceof MutableListMarker)) {
                // Here the cache is this phase's own list, so one add updates both.
                if (Contracts.isSame(this.currentPhase, phase)) {
                    cached.add(interceptor);
                    ++this.modCount;
                    return;
                }

                // The last phase's interceptors end the flattened list, so appending to both the
                // phase list and the cache keeps the order. A shared phase list is copied first so
                // the cache does not get the interceptor twice.
                if (phase == CollectionsUtils.last(this.entries) || this.indexOfPhase(phase) == this.entries.size() - 1) {
                    PhaseEntry lastEntry = this.getPhaseEntry(phase);
                    if (lastEntry.shared) {
                        lastEntry.interceptors = new ArrayList(lastEntry.interceptors);
                        lastEntry.shared = false;
                    }

                    lastEntry.interceptors.add(interceptor);
                    cached.add(interceptor);
                    ++this.modCount;
                    return;
                }
            }

            // General path: copy-on-write if the list is shared, then add and drop the cache so
            // the next proceed rebuilds it.
            if (entry.shared) {
                entry.interceptors = new ArrayList(entry.interceptors);
                entry.shared = false;
            }

            entry.interceptors.add(interceptor);
            ++this.modCount;
            this.interceptors = null;
            this.proceeding = false;
            this.currentPhase = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returning true makes proceed always use InterceptorChain2.
     */
    public abstract boolean isInline();

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
