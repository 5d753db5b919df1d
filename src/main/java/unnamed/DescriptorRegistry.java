/*
 * Holds a shared Action2 instance whose class loading registers a descriptor chain for
 * DescriptorHandler; calling accept on it always throws.
 */
package unnamed;

public final class DescriptorRegistry implements Action2 {

    public static final DescriptorRegistry instance = new DescriptorRegistry();

    @Override
    public void accept(Object delta, Object dispatch) {
        throw Handler1.unsupported(delta);
    }

    static {
        Class<DescriptorHandler> clazz = DescriptorHandler.class;
        Class<DescriptorHandler> clazz1 = DescriptorHandler.class;
        Class<DescriptorHandler> clazz2 = DescriptorHandler.class;
        // The chain is built from the inside out: IndexHolder(1) is linked to DescriptorHandler,
        // then nested and linked again at levels 2, 3 and 4, and the outermost result is
        // registered once.
        Handler1.register(Handler1.linkDescriptor(DescriptorHandler.class,
                Handler1.nestDescriptor(Handler1.linkDescriptor(clazz2,
                        Handler1.nestDescriptor(Handler1.linkDescriptor(clazz1,
                                Handler1.nestDescriptor(Handler1.linkDescriptor(clazz, new IndexHolder(1)), 2)), 3)), 4)));
    }

}
