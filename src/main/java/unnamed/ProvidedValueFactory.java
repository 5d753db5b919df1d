package unnamed;

import io.ktor.openapi.JsonSchema;
import io.ktor.openapi.MediaType;

import java.util.UUID;

import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Picks the value to return by kind; non-constant cases build a new object on every invoke call.
 */
public final class ProvidedValueFactory implements Provider2 {

    public final byte kind;

    public ProvidedValueFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        PluginSerialDescriptor pluginSerialDescriptor;
        // Unknown kinds, including anything above 28, fall through to a Long 0; kind 15 returns an
        // Integer instead, so the boxed types differ.
        switch (kind) {
            case 0:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 1:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 2:
                // Elements are appended in output order: leading field, '-', middle field, '-',
                // trailing field.
                DateFormatBuilder dateBuilder = new DateFormatBuilder(new ElementList((byte) 0));
                FormatSteps.appendLeading(dateBuilder);
                FormatHelpers.appendChar(dateBuilder, '-');
                FormatSteps.appendMiddle(dateBuilder);
                FormatHelpers.appendChar(dateBuilder, '-');
                TrailingSteps.appendTrailing(dateBuilder);
                return new BuiltDateFormat(dateBuilder.build());
            case 3:
                // Same three fields as kind 2, with no separators between them.
                DateFormatBuilder basicDateBuilder = new DateFormatBuilder(new ElementList((byte) 0));
                FormatSteps.appendLeading(basicDateBuilder);
                FormatSteps.appendMiddle(basicDateBuilder);
                TrailingSteps.appendTrailing(basicDateBuilder);
                return new BuiltDateFormat(basicDateBuilder.build());
            case 4:
                ElementList elements = new ElementList((byte) 0);
                // The builder and the direct adds below share one element list, so call order is
                // format order: date part, then the alternatives, then the time part.
                AbstractFormatBuilder dateTimeBuilder = new DateTimeFormatBuilder(elements);
                // Reuses the structures of the shared date and time formats instead of rebuilding
                // their fields here.
                AbstractFormat dateFormat = (AbstractFormat) DateFormatHolder.lazyFormat.getValue();
                elements.add(((BuiltDateFormat) dateFormat).structure);
                FormatHelpers.appendAlternatives(dateTimeBuilder, new UnaryAction[]{new DefaultCallback((byte) 6)}, new DefaultCallback((byte) 7));
                BuiltTimeFormat timeFormat = (BuiltTimeFormat) TimeFormatHolder.lazyFormat.getValue();
                elements.add(timeFormat.structure);
                return new BuiltDateTimeFormat(dateTimeBuilder.build());
            case 5:
                // Kinds 5 and 8 are reached only when no value was provided for that composition
                // local; reading one without a provider is an error.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 6:
                return null;
            case 7:
                ContextElement element = ContextElements.DEFAULT;
                return NioFilesAvailable.VALUE;
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                ElementList timeElements = new ElementList((byte) 0);
                AbstractFormatBuilder timeBuilder = new TimeFormatBuilder(timeElements);
                // Both time fields share zero padding.
                Padding padding = Padding.ZERO;
                timeElements.add(new FieldElement(new LeadingTimeField(padding)));
                FormatHelpers.appendChar(timeBuilder, ':');
                timeElements.add(new FieldElement(new TrailingTimeField(padding)));
                // Appended after the ':'-separated pair, so the alternatives always come last.
                FormatHelpers.appendAlternatives(timeBuilder, new UnaryAction[]{new DefaultCallback((byte) 8)}, new DefaultCallback((byte) 9));
                return new BuiltTimeFormat(timeBuilder.build());
            case 10:
                // Icon name plus its path data; kinds 10 to 14 differ only in these two strings.
                return VectorIcons.create("MarkdownAlertNote", "M11 7h2v2h-2zm0 4h2v6h-2zm1-9C6.48 2 2 6.48 2 12s4.48 10 10 10 10-4.48 10-10S17.52 2 12 2zm0 18c-4.41 0-8-3.59-8-8s3.59-8 8-8 8 3.59 8 8-3.59 8-8 8z");
            case 11:
                return VectorIcons.create("MarkdownAlertTip", "M9 21c0 .55.45 1 1 1h4c.55 0 1-.45 1-1v-1H9v1zm3-19C8.14 2 5 5.14 5 9c0 2.38 1.19 4.47 3 5.74V17c0 .55.45 1 1 1h6c.55 0 1-.45 1-1v-2.26c1.81-1.27 3-3.36 3-5.74 0-3.86-3.14-7-7-7zm2.85 11.1l-.85.6V16h-4v-2.3l-.85-.6C7.8 12.16 7 10.63 7 9c0-2.76 2.24-5 5-5s5 2.24 5 5c0 1.63-.8 3.16-2.15 4.1z");
            case 12:
                return VectorIcons.create("MarkdownAlertImportant", "M20 2H4c-1.1 0-1.99.9-1.99 2L2 22l4-4h14c1.1 0 2-.9 2-2V4c0-1.1-.9-2-2-2zm0 14H5.17l-.59.59-.58.58V4h16v12zm-9-4h2v2h-2zm0-6h2v4h-2z");
            case 13:
                return VectorIcons.create("MarkdownAlertWarning", "M12 5.99L19.53 19H4.47L12 5.99M12 2L1 21h22L12 2zm1 14h-2v2h2v-2zm0-6h-2v4h2v-4z");
            case 14:
                return VectorIcons.create("MarkdownAlertCaution", "M15.73 3H8.27L3 8.27v7.46L8.27 21h7.46L21 15.73V8.27L15.73 3zM19 14.9L14.9 19H9.1L5 14.9V9.1L9.1 5h5.8L19 9.1v5.8zM11 7h2v6h-2zm0 8h2v2h-2z");
            case 15:
                // Boxed Integer, unlike the Long returned by default.
                return 1;
            case 16:
                return Boolean.FALSE;
            case 17:
                return Placeholder.INSTANCE;
            case 18:
                var companion = MediaType.Companion;
                return new SchemaSerializer(JsonSchema.Companion.serializer());
            case 19:
                var companion2 = MediaType.Companion;
                return new PairSchema(EmptyKey.INSTANCE, new SchemaSerializer(SchemaDefault.DEFAULT));
            case 20:
                var companion3 = MediaType.Companion;
                return new PairSchema(EmptyKey.INSTANCE, ValueSerializers.DEFAULT);
            case 21:
                var companion4 = MediaType.Companion;
                return new PairSchema(EmptyKey.INSTANCE, new SchemaFlagSerializer((byte) 0));
            case 22:
                // A fresh random identifier on every call.
                return UUID.randomUUID();
            case 23:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // The name is a constant, so this check only enforces the rule that serial names
                // may not be blank.
                if (TextUtils2.isBlank("kotlinx.datetime.MonthBased")) {
                    Preconditions4.reportInvalid("Blank serial names are prohibited");
                    return null;
                }
                ClassBuilder classBuilder = new ClassBuilder("kotlinx.datetime.MonthBased");
                IntDescriptorHolder descriptorHolder = IntDescriptorHolder.INSTANCE;
                // The single element; the count passed below is read from the builder, giving 1.
                classBuilder.element("months", IntDescriptorHolder.DESCRIPTOR);
                // No type parameters, hence the empty descriptor array.
                pluginSerialDescriptor = new PluginSerialDescriptor("kotlinx.datetime.MonthBased", DescriptorKinds.CLASS, classBuilder.elementNames.size(), ArrayUtils.toList(serialDescriptorArr), classBuilder);
                return pluginSerialDescriptor;
            case 24:
                AppScope appScope = StateCollector.create(ScopeDefaults.CONTEXT);
                // Configured with null straight after creation, before the scope is returned.
                StateCollector.configure(appScope, null);
                return appScope;
            case 25:
                return NetworkFetcher.Factory.e();
            case 26:
                return NetworkFetcher.Factory.c();
            case 27:
                return NetworkFetcher.Factory.b();
            case 28:
                return NetworkFetcher.Factory.d();
            default:
                return 0L;
        }
    }
}
