/*
 * Turns an event's payload into a built transport event and hands it to the runtime scheduler's
 * executor, with a send context carrying the event's priority. The endpoint name, encoding and
 * transformer are fixed per sender, and timestamps come from the runtime clocks.
 */
package unnamed;

import java.util.HashMap;

public final class EventSender {
    public final SendRuntime options;
    public final PayloadEncoding encoder;
    public final SendContext context;
    public final PayloadTransformer transformer;
    public final String endpoint;

    public EventSender(SendContext sendContext, String str, PayloadEncoding encoding, PayloadTransformer transformer, SendRuntime runtime) {
        this.context = sendContext;
        this.endpoint = str;
        this.encoder = encoding;
        this.transformer = transformer;
        this.options = runtime;
    }

    public final void send(EventData event, SendCallback callback) {
        PayloadTransformer transformer = this.transformer;
        // Without a transformer nothing is built or scheduled; failNull is called instead.
        if (transformer != null) {
            SendRuntime runtime = this.options;
            EventScheduler scheduler = runtime.scheduler;
            SendPriority priority = event.priority;
            SendContext sendContext = this.context.withPriority(priority);
            EventBuilder builder = new EventBuilder();
            builder.metadata = new HashMap();
            // Both clocks are read when send runs, not when the EventData was created.
            builder.eventMillis = runtime.eventClock.getTime();
            builder.uptimeMillis = runtime.uptimeClock.getTime();
            builder.transportName = this.endpoint;
            // The transformer must return a byte array, which is paired with this sender's
            // encoding.
            builder.payload = new EncodedPayload(this.encoder, (byte[]) transformer.transform(event.payload));
            builder.code = null;
            BuiltEvent request = builder.build();
            // Work continues on the executor; callback travels with the request and context inside
            // ScheduleTask.
            scheduler.executor.execute(new ScheduleTask(scheduler, sendContext, callback, request, (byte) 3));
            return;
        }
        Diagnostics.failNull("Null transformer");
    }
}
