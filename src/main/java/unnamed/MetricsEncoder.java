/*
 * Encodes a metrics object as three tagged fields through an encoder context. Each descriptor is
 * built once in the static block with a protobuf tag annotation numbered 1, 2 or 3. encode adds
 * the log event key, the event count and the inference duration stats in that tag order. Any
 * IOException from the context reaches the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MetricsEncoder implements ObjectEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationField;

    static {
        HashMap map = ChainHelper.newMap(ProtobufTag.class, new IntAnnotation(1));
        logEventKeyField = new FieldDescriptor("logEventKey", MaskTable.build(map));
        HashMap map1 = ChainHelper.newMap(ProtobufTag.class, new IntAnnotation(2));
        eventCountField = new FieldDescriptor("eventCount", MaskTable.build(map1));
        HashMap map2 = ChainHelper.newMap(ProtobufTag.class, new IntAnnotation(3));
        inferenceDurationField = new FieldDescriptor("inferenceDurationStats", MaskTable.build(map2));
    }

    @Override
    public final void encode(Object event, Object encoderContext) throws IOException {
        // A non-metrics event or a non-context argument fails here with ClassCastException.
        MetricsTarget metrics = (MetricsTarget)event;
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        context.add(logEventKeyField, metrics.logEventKey);
        context.add(eventCountField, metrics.eventCount);
        context.add(inferenceDurationField, metrics.inferenceDurationStats);
    }
}
