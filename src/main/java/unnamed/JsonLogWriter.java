/*
 * Sends log batches as JSON-encoded events through the send runtime. The constructor initializes
 * the runtime with the context and keeps a provider for the EventSender. writeLog clears the
 * batch's change-tracking flags, snapshots the change list into the payload, encodes a LogEnvelope
 * with the encoder registered for that class, and sends the bytes at very low priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class JsonLogWriter implements LogSink {
    public final LazyProvider encoderProvider;
    public final LogConfig config;

    public JsonLogWriter(Context context, LogConfig config) {
        SenderFactoryLambda factoryLambda;
        this.config = config;

        LogDestination format = LogDestination.INSTANCE;
        // The runtime is initialized before getInstance is called to create the factory.
        SendRuntime.initialize(context);

        SenderFactory factory = SendRuntime.getInstance().newFactory(format);

        PayloadEncoding json = new PayloadEncoding("json");

        if (LogDestination.ENCODINGS.contains(json)) {
            factoryLambda = new SenderFactoryLambda(factory, (byte) 0);
            new LazyProvider(factoryLambda);
        }
        factoryLambda = new SenderFactoryLambda(factory, (byte) 1);
        // Only this provider is kept in a field; writeLog gets its EventSender through it on each
        // call.
        this.encoderProvider = new LazyProvider(factoryLambda);
    }

    @Override
    public final void writeLog(LogBatch batch) {
        EventSender eventSender = (EventSender) this.encoderProvider.get();
        ConfigHelper helper = ConfigHelper.INSTANCE;

        LogPayload payload = (LogPayload) batch.payload;
        ((ChangeList) batch.changes).modified = false;

        ChangeList changes = (ChangeList) batch.changes;
        changes.tracked = Boolean.FALSE;
        payload.snapshot = new ChangeSnapshot(changes);

        try {
            ConfigHelper.ensureInstance();

            LogEnvelope envelope = new LogEnvelope(payload);
            PrimitiveRegistry primitiveRegistry = new PrimitiveRegistry((byte) 1);

            // The registry is filled before its two maps are copied, so both the stream and the
            // encoder lookup see every registered serializer.
            helper.registerSerializers(primitiveRegistry);
            HashMap hashMap = new HashMap(primitiveRegistry.constructors);
            HashMap hashMap2 = new HashMap(primitiveRegistry.registered);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                EncoderStream stream = new EncoderStream(byteArrayOutputStream, hashMap, hashMap2);
                // With no encoder registered for LogEnvelope, an EncodingException is thrown
                // instead of sending anything.
                ValueEncoder encoder = (Action2) hashMap.get(LogEnvelope.class);
                if (encoder == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(LogEnvelope.class)));
                }
                encoder.encode(envelope, stream);
            } catch (IOException unused) {
            }
            byte[] bytes = byteArrayOutputStream.toByteArray();

            // VERY_LOW becomes the priority of the send context built in EventSender.send.
            eventSender.send(new EventData(bytes, SendPriority.VERY_LOW), new Preconditions4((byte) 10));
        } catch (UnsupportedEncodingException e2) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
    }
}
