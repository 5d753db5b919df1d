package unnamed;

/** A settings row (the one ParamsInvoker composes again): its name and value as texts, then its content. */
public final class SettingRows {
    private SettingRows() {
    }

    public static void settingRow(String name, AnnotatedText modifier, String value, Provider2 icon, boolean enabled, ComposableBlock content,
            Interceptor interceptor, ComposeContext composer, int changed, int defaults) {
        Slots.node((Composer) composer, modifier, null, c -> {
            TextKt.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            if (value != null) {
                TextKt.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            }
            Slots.run(content, c);
            return Unit.INSTANCE;
        });
    }
}
