/*
 * Holds a shared default style and a content helper. The helper remembers a ModelProvider across
 * compositions and builds a RangeFactory from it.
 */
package unnamed;

public abstract class ComposableDefaults {
    public static final StyleConfig defaultStyle = new StyleConfig(null, 0, false, 0.0f, new DefaultSpec(), 0.0f, false, StateCollector.collectState(EmptyContext.instance), Easings.linear(), ConstraintFactory.create(0, 0, 0, 0, 15), 0, EmptyList.instance, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final RangeFactory content(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver visitor = RangeFactory.visitor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The non-short-circuit | makes both changed calls run every time.
        boolean changed = composerImpl.changed(0) | composerImpl.changed(0);
        Object value = composerImpl.rememberedValue();
        // A remembered value that is the ShapeDefaults.defaultShape marker is treated like a
        // change, so a new ModelProvider is made and stored.
        if (changed || value == ShapeDefaults.defaultShape) {
            value = new ModelProvider((byte) 25);
            composerImpl.updateRememberedValue(value);
        }
        return (RangeFactory) Invoker.createInstance(inputs, visitor, (ValueFactory) value, composerImpl, 0);
    }
}
