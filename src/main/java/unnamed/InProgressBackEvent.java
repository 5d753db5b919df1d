/*
 * An in-progress back-gesture state that wraps the latest event. Equality and hashing depend only
 * on that event, and toString always reports a direction of -1.
 */
package unnamed;

public final class InProgressBackEvent extends BackEventState {

    public final Event2 latestEvent;

    public InProgressBackEvent(Event2 latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InProgressBackEvent that = (InProgressBackEvent) o;
        return Contracts.areEqual(latestEvent, that.latestEvent);
    }

    @Override
    public int hashCode() {
        // The hash is the event's hash minus 31. For example, an event hash of 100 gives 69.
        return latestEvent.hashCode() - 31;
    }

    @Override
    public String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
