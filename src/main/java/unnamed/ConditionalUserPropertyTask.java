/*
 * Dispatches one of three calls to the measurement host's client, chosen by a type byte fixed at
 * construction. The shared payload field is cast to a different type for each kind of call. run
 * executes the call, and any RuntimeException makes it call cancelTask instead. For the
 * callback-based query, cancelling delivers null to that callback, so it still receives an answer
 * when the call fails. The four-argument constructor always builds the screen-setting kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ConditionalUserPropertyTask extends Task {
    /**
     * 0 clears a conditional user property, 1 queries conditional user properties, and any other
     * value sets the current screen.
     */
    public final byte taskType;

    public final String propertyName;
    public final String origin;

    /**
     * Its runtime type must match taskType: a Bundle for 0, a ConditionalPropertyCallback for 1,
     * and a ScreenActivityInfo otherwise.
     */
    public final Object payload;

    public final MeasurementHost measurementService;

    public ConditionalUserPropertyTask(MeasurementHost measurementHost, ScreenActivityInfo activityInfo, String propertyName, String origin) {
        super(measurementHost, true);
        // Type 2 has no case of its own in executeTask, so it reaches the default branch that sets
        // the current screen.
        this.taskType = 2;
        this.payload = activityInfo;
        this.propertyName = propertyName;
        this.origin = origin;
        Objects.requireNonNull(measurementHost);
        this.measurementService = measurementHost;
    }


    /** Runs the task: a call that fails cancels it. */
    @Override
    public void run() {
        try {
            executeTask();
        } catch (RuntimeException e) {
            cancelTask();
        }
    }

    @Override
    public void executeTask() {
        // The client is read from the host on every run, not cached, and it is checked for null
        // before each call.
        switch(taskType) {
            case 0:
                MeasurementClient client = measurementService.client;
                Preconditions2.requireNonNull(client);
                client.clearConditionalUserProperty(this.propertyName, this.origin, (Bundle)this.payload);
                break;
            case 1:
                client = measurementService.client;
                Preconditions2.requireNonNull(client);
                client.getConditionalUserProperties(this.propertyName, this.origin, (ConditionalPropertyCallback)this.payload);
                break;
            default:
                client = measurementService.client;
                Preconditions2.requireNonNull(client);
                client.setCurrentScreenByScionActivityInfo((ScreenActivityInfo)this.payload, this.propertyName, this.origin, timestamp);

        }
    }

    @Override
    public void cancelTask() {
        // Only the query kind has a callback that is waiting for an answer, so types 0 and 2
        // cancel without doing anything.
        switch(taskType) {
            case 0:
            default:
                break;
            case 1:
                ((ConditionalPropertyCallback)this.payload).deliver(null);
        }

    }

    /**
     * The type is not validated, and the payload is not checked against it. A mismatch fails with
     * ClassCastException inside executeTask, and run catches that and cancels the task.
     */
    public ConditionalUserPropertyTask(MeasurementHost measurementHost, String propertyName, String origin, Object payload, byte type) {
        super(measurementHost, true);
        this.taskType = type;
        this.propertyName = propertyName;
        this.origin = origin;
        this.payload = payload;
        this.measurementService = measurementHost;
    }

}
