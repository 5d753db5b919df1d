/*
 * Builds one shared RequestOptions at class load. It fills an OptionsBuilder's map with timeout 4,
 * size 0, the identity transform paired with the default decoder, priority 0, and HIGH for the
 * cache flag. The map is then wrapped as unmodifiable.
 */
package unnamed;

public final class RequestDefaults {
    public static final RequestOptions DEFAULT_OPTIONS;

    static {
        Transforms transforms = Transforms.IDENTITY;
        TransformPair transformPair = new TransformPair(transforms, Decoders.DEFAULT);
        OptionsBuilder optionsBuilder = new OptionsBuilder((byte) 0);
        OptionsMap options = optionsBuilder.options;
        options.put(Options.TIMEOUT, 4);
        options.put(Keys.SIZE, 0);
        options.put(Keys.TRANSFORM, transformPair);
        options.put(RequestOptions.PRIORITY, 0);
        options.put(Flags.CACHE, Quality.HIGH);
        DEFAULT_OPTIONS = new RequestOptions(Collections2.unmodifiableMap(options));
    }
}
