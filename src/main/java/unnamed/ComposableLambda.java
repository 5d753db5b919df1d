package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda (a plain stand-in for Compose's ComposableLambda): its block runs in a restart
 * group under the lambda's key, so a state read in it recomposes the block alone. The block takes
 * the lambda's parameters, then the composer and the changed flags.
 */
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The lambda remembered in the composer's next slot, holding the latest block. */
    public static ComposableLambda remember(int key, Object block, Object composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object held = composerImpl.rememberedValue();
        if (held == ComposerImpl.EMPTY) {
            held = new tg0(key, true, block);
            composerImpl.updateRememberedValue(held);
        } else {
            ((ComposableLambda) held).block = block;
        }
        return (ComposableLambda) held;
    }

    /** The lambda remembered in the composer, under the other names the screens call. */
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    /** Modifier.clickable: the click handler in the chain, with the role the caller gives. */
    public static AnnotatedText clickable(Modifier2 modifier, Object interactionSource, Object indication, boolean enabled, VaultGridList1 role, Provider2 onClick, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        return AnnotatedText.chain(modifier).then(AnnotatedText.of(new ClickableNodeBase(null, null, false, isEnabled, null, role != null ? role.semanticRole() : null, onClick)));
    }

    /** As {@link #remember}, the lambda under its other name ({@link ComposableBlock}). */
    public static ComposableBlock create(int key, Object block, Object composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object held = composerImpl.rememberedValue();
        if (!(held instanceof ComposableBlock)) {
            held = new ComposableBlock(key, true, block);
            composerImpl.updateRememberedValue(held);
        } else {
            ((ComposableBlock) held).block = block;
        }
        return (ComposableBlock) held;
    }

    private Object run(Object... args) {
        ComposerImpl composer = (ComposerImpl) args[args.length - 2];
        int changed = ((Number) args[args.length - 1]).intValue();
        composer.startRestartGroup(key);
        Object result;
        switch (args.length) {
            case 2:
                result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
                break;
            case 3:
                result = ((Function3) block).invoke(args[0], composer, changed);
                break;
            case 4:
                result = ((Function4) block).invoke(args[0], args[1], composer, changed);
                break;
            default:
                result = ((Function5) block).invoke(args[0], args[1], args[2], composer, changed);
                break;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            Object[] again = args.clone();
            again[again.length - 1] = changed | 1;
            scope.block = (c, ignored) -> {
                again[again.length - 2] = c;
                return run(again);
            };
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(p1, p2, p3, composer, changed);
    }

    /** The two-parameter call under its obfuscated name. */
    public Object a(Object composer, int changed) {
        return run(composer, changed);
    }
}
