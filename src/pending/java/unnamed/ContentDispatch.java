package unnamed;

import android.view.View;

import io.ktor.openapi.ApiKeySecurityScheme;
import io.ktor.openapi.Components;

import java.util.LinkedHashMap;
import java.util.Map;

// Several two-argument lambdas share this class; kind selects which body runs.
public final class ContentDispatch implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other byte value,
     * negative ones included, falls to the default text.
     */
    public final byte kind;

    /**
     * The second constructor ends up in the same state as this one.
     */
    public ContentDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Cases 1 to 7 treat arg0 as the receiver being updated and arg1 as the new value. A value
        // of the wrong type fails with ClassCastException at the cast.
        Object receiver = arg0;
        switch (this.kind) {
            case 0: {
                Composer it = (Composer) arg0;
                // arg1 is ignored here. The render call always gets ChangedFlags.update(1), not
                // the caller's flags.
                RootContent.render(it, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ListFactory $this$set = (ListFactory) receiver;
                // Cases 1 to 6 each push one property onto the receiver's holder and differ only
                // in the setter called.
                ViewHolders.holderOf($this$set).setUpdateBlock((ContentLambda) arg1);
                return Unit.INSTANCE;
            }
            case 2: {
                ListFactory $this$set = (ListFactory) receiver;
                ViewHolders.holderOf($this$set).setReleaseBlock((ContentLambda) arg1);
                return Unit.INSTANCE;
            }
            case 3: {
                ListFactory $this$set = (ListFactory) receiver;
                ViewHolders.holderOf($this$set).setModifier((AnnotatedText) arg1);
                return Unit.INSTANCE;
            }
            case 4: {
                ListFactory $this$set = (ListFactory) receiver;
                ViewHolders.holderOf($this$set).setDensity((CanvasState) arg1);
                return Unit.INSTANCE;
            }
            case 5: {
                ListFactory $this$set = (ListFactory) receiver;
                ViewHolders.holderOf($this$set).setLifecycleOwner((LifecycleOwner) arg1);
                return Unit.INSTANCE;
            }
            case 6: {
                ListFactory $this$set = (ListFactory) receiver;
                ViewHolders.holderOf($this$set).setSavedStateRegistryOwner((SavedStateRegistryOwner) arg1);
                return Unit.INSTANCE;
            }
            case 7: {
                ListFactory $this$set = (ListFactory) receiver;
                View view = ViewHolders.holderOf($this$set);
                int direction;
                // Maps the enum by ordinal to the View constants: 0 is left-to-right and 1 is
                // right-to-left. Reordering the LayoutDirection constants would flip the layout.
                switch (((LayoutDirection) arg1).ordinal()) {
                    case 0:
                        direction = 0;
                        break;
                    case 1:
                        direction = 1;
                        break;
                    default:
                        ErrorsKt.noWhenBranchMatched();
                        return null;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            }
            case 8: {
                ApiKeySecurityScheme scheme = (ApiKeySecurityScheme) arg0;
                Map extensions = (Map) arg1;
                // Builds a new scheme that keeps a, b and c and takes the given extensions. The
                // incoming scheme is not modified.
                return new ApiKeySecurityScheme(scheme.getName(), scheme.getIn(), scheme.getDescription(), extensions);
            }
            case 9: {
                Composer it = (Composer) arg0;
                // Same pattern as case 0: arg1 is ignored and update(1) is passed.
                ChatScreenKt.render(it, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10:
                // Cases 10 and 11 index text by a boxed position. An index outside 0 to length-1
                // throws, and a null index fails on unboxing.
                return Character.valueOf(((CharSequence) arg0).charAt((Integer) arg1));
            case 11:
                String s = ((TextHolder) arg0).text;
                int index = (Integer) arg1;
                return Character.valueOf(s.charAt(index));
            case 12: {
                String joined = (String) arg0;
                ListedValue part = (ListedValue) arg1;
                // This is one step of a join. An empty accumulator means no part has been added
                // yet, so the first part gets no leading separator. For example, "" then a gives
                // "a", and "a" then b gives "a, b".
                if (joined.length() != 0) {
                    return new StringBuilder(joined).append(", ").append(part).toString();
                }
                return part.toString();
            }
            case 13: {
                StringBuilder builder = (StringBuilder) arg0;
                Labelled label = (Labelled) arg1;
                // The separator is added only once the builder holds more than one character, so a
                // builder seeded with one opening character gets none before its first label. For
                // example, "[" then a gives "[a", and then b gives "[a, b".
                if (builder.length() > 1)
                    builder.append(", ");
                return builder.append(label);
            }
            case 14: {
                Components components = (Components) arg0;
                Map extensions = (Map) arg1;
                // Copies all eleven fields, a to k, unchanged and replaces only the extensions
                // map.
                return new Components(components.getSchemas(), components.getResponses(), components.getParameters(), components.getExamples(), components.getRequestBodies(), components.getHeaders(), components.getSecuritySchemes(), components.getLinks(), components.getCallbacks(), components.getPathItems(), components.getServers(), extensions);
            }
            case 15: {
                // Bits 0 and 1 of arg1 are the changed flags, and active is false only when they
                // equal 2 (binary 10). So 0, 1 and 3 make it true, and bit 0 is passed on
                // separately. Cases 15 to 28 and the default all start this way.
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                // Cases 15 and 16 emit nothing even when executing; they only skip the group when
                // told to.
                if (!k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (!k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("\u00bfQu\u00e9 significa \"verificado\"?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 6, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    // Column node holding the verification explanation
                    Object columnPolicy = RememberHelper.rememberValue(new Diagnostics(10.0F, new SpacingAlignment((byte) 23)), Layouts.Top, k, 6);
                    int keyHash = Long.hashCode(k.compositionKey);
                    Snapshot snapshot = k.currentSnapshot();
                    AnnotatedText modifier = ModifierUtils.materializeComposed(k, ModifierCompanion.INSTANCE);
                    // This restart group is closed by endRestartGroup(true) after the last text.
                    // Both calls sit on the executing path and must stay together.
                    k.startRestartGroup();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // current node is reused, and the Updater.set calls below apply to it.
                    if (k.inserting)
                        k.createNode(ListFactory.CONSTRUCTOR);
                    else
                        k.useNode();
                    Updater.set(k, EmptyMarker.SET_RESET, columnPolicy);
                    Updater.set(k, EmptyMarker.SET_SNAPSHOT, snapshot);
                    Updater.set(k, EmptyMarker.SET_KEY, Integer.valueOf(keyHash));
                    Updater.end(k);
                    Updater.set(k, EmptyMarker.SET_MODIFIER, modifier);
                    ProtocolState headingStyle = ThemeAccess.typography(k).headingStyle;
                    // The four texts are emitted in this order, so call order is reading order:
                    // explanation, how-to label, steps, closing note.
                    FsPaths.text("Verificar a un contacto cara a cara confirma que las claves que esta app est\u00e1 usando son realmente las suyas, y no las de alguien que se hace pasar por esa persona.", null, ThemeAccess.colors(k).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, k, 0, 0, 131066);
                    ProtocolState labelStyle = ThemeAccess.typography(k).labelStyle;
                    FsPaths.text("C\u00f3mo verificar:", null, ThemeAccess.colors(k).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, k, 6, 0, 131066);
                    ProtocolState stepsStyle = ThemeAccess.typography(k).bodyStyle;
                    FsPaths.text("1) Cuando est\u00e9n juntos en persona, abre Ajustes y toca \"Escanear\".\n2) Pide a tu contacto que abra Ajustes \u2192 \"Mi QR\".\n3) Escanea su c\u00f3digo. Si el c\u00f3digo de seguridad coincide, queda marcado como verificado.", null, ThemeAccess.colors(k).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepsStyle, k, 0, 0, 131066);
                    ProtocolState noteStyle = ThemeAccess.typography(k).bodyStyle;
                    FsPaths.text("Mientras no est\u00e9 verificado, los mensajes siguen cifrados, pero no hay garant\u00eda de que est\u00e1s hablando con la persona correcta.", null, ThemeAccess.colors(k).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, k, 0, 0, 131066);
                    k.endRestartGroup(true);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("Informaci\u00f3n del mensaje", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 6, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("\u00bfEliminar mensaje?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 6, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("Se borrar\u00e1 s\u00f3lo de este dispositivo. La otra persona conservar\u00e1 su copia.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 0, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    LinkedHashMap entries = ConfigStore.entries;
                    ColorValue icon = IconCatalog.refreshIcon;
                    // The icon is built on first use and cached in IconCatalog.refreshIcon, so
                    // later calls reuse it instead of parsing the path again.
                    if (icon == null) {
                        icon = PathIcons.create("Refresh", 12, "M20 7 A9 9 0 0 0 4 7 M20 3 V7 H16 M4 17 A9 9 0 0 0 20 17 M4 21 V17 H8");
                        IconCatalog.refreshIcon = icon;
                    }
                    // The tint follows whichever ColorScheme is supplied under
                    // ColorSchemeFactory.KEY at this point of composition.
                    long tint = ((ColorScheme) k.consume(ColorSchemeFactory.KEY)).accent;
                    IconButtons.iconButton(icon, "Reenviar", SizeKt.size(ModifierCompanion.INSTANCE, 20), tint, k, 432, 0);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    LinkedHashMap entries = ConfigStore.entries;
                    // Unlike the refresh and close icons, this one comes from IconSet and is not
                    // cached here. The button is sized 14 rather than 20.
                    ColorValue icon = IconSet.helpIcon();
                    long tint = ((ColorScheme) k.consume(ColorSchemeFactory.KEY)).accent;
                    IconButtons.iconButton(icon, "C\u00f3mo verificar a este contacto", SizeKt.size(ModifierCompanion.INSTANCE, 14), tint, k, 432, 0);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Cases 24 and 25 hold the same flag test as a plain boolean, and the rule is
                // unchanged.
                boolean active = ((Integer) arg1 & 3) != 2;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active)) {
                    CounterUi.render(k, 0);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                boolean active = ((Integer) arg1 & 3) != 2;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active)) {
                    // Unlike case 9, this passes 0 rather than ChangedFlags.update(1).
                    ChatScreenKt.render(k, 0);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("\u00bfEliminar conversaci\u00f3n?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 6, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("Escanear c\u00f3digo", null, ColorFormat.PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 390, 0, 262138);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    LinkedHashMap entries = ConfigStore.entries;
                    ColorValue icon = IconCatalog.closeIcon;
                    // Uses the same lazy caching as the refresh icon, stored in
                    // IconCatalog.closeIcon.
                    if (icon == null) {
                        icon = PathIcons.create("Close", 12, "M6 6 L18 18 M6 18 L18 6");
                        IconCatalog.closeIcon = icon;
                    }
                    IconButtons.iconButton(icon, "Cerrar", null, ColorFormat.PRIMARY, k, 3120, 4);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind not listed above, including values outside 0 to 28.
                int active = ((Integer) arg1 & 3) != 2 ? 1 : 0;
                Composer it = (Composer) arg0;
                ComposerImpl k = (ComposerImpl) it;
                if (k.shouldExecute((Integer) arg1 & 1, active != 0)) {
                    FsPaths.text("Tu nombre", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, k, 6, 0, 262142);
                } else {
                    k.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not stored; only kind is kept.
     */
    public ContentDispatch(int i, byte kind) {
        this.kind = kind;
    }
}
