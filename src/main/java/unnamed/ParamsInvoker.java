/*
 * Function of a composer and an Integer. It calls SettingRows.settingRow again with the values
 * captured at construction and returns KotlinUnit.
 */
package unnamed;

public final class ParamsInvoker implements TwoArgFunction {
    public final String name;
    public final AnnotatedText modifier;
    public final String value;
    public final Provider2 icon;
    public final boolean enabled;
    public final ComposableBlock content;
    public final Interceptor interceptor;
    public final int changed;
    public final byte defaults;

    public ParamsInvoker(String str, AnnotatedText annotatedText, String str2, Provider2 provider2, boolean z, ComposableBlock composableBlock, Interceptor interceptor, int i, int i2) {
        this.name = str;
        this.modifier = annotatedText;
        this.value = str2;
        this.icon = provider2;
        this.enabled = z;
        this.content = composableBlock;
        this.interceptor = interceptor;
        this.changed = i;
        // The int is narrowed to a byte, so only its low 8 bits are kept; for example, 257 becomes
        // 1.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise ignored. OR-ing in 1 sets the
        // lowest bit before updateChangedFlags runs; for example, a changed value of 6 passes 7.
        int updatedChanged = Bits.updateChangedFlags(this.changed | 1);
        SettingRows.settingRow(this.name, this.modifier, this.value, this.icon, this.enabled, this.content, this.interceptor, composer, updatedChanged, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
