/*
 * Implements a single two-argument function whose behavior is chosen by the byte kind fixed at
 * construction. Kinds 0 to 19 are composable settings-screen bodies: each asks the composer
 * whether to draw, then shows a Spanish headline, a muted description, a tinted icon or an icon
 * button, or skips the group. Kinds 20 to 23 and 30 handle ListFactory nodes (modifier, local
 * provider, density, measure policy), and kind 24 folds one coroutine context element into a
 * context. The remaining kinds add context elements, pass a Boolean through, or copy an encoding
 * or example with a new map.
 */
package unnamed;

import android.view.View;

import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsDialogContent implements Function2 {
    /**
     * Selects the branch of invoke. Any value not listed there, such as 29, falls to the
     * example-copy default.
     */
    public final byte switching_field;

    public SettingsDialogContent(byte b) {
        this.switching_field = b;
    }

    /**
     * Composable kinds take the Composer and a boxed change-flags int and return Unit. Node kinds
     * take a ListFactory and the value to apply. The rest return the value they compute.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When N returns true the content is emitted; otherwise the composer skips to the
                // group end. N gets the low bit and whether the low two bits differ from 2, so
                // flags 3 give (1, true) and flags 2 give (0, false).
                if (((ComposerImpl) composer).N(intValue & 1, (intValue & 3) != 2)) {
                    // Spanish prompt asking for a name, in the default style because the style
                    // argument is null.
                    MessageBubble.text("Escribe un nombre", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Each composable kind returns Unit whether it drew or skipped.
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Headline text in the typography's h style, which is read through
                    // LocalTypography from the composition.
                    MessageBubble.text("Relay por internet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer2).consume(LocalTypography.key)).h, (ComposerImpl) composer2, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer3).N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    MessageBubble.text("Enviar diagnósticos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer3).consume(LocalTypography.key)).h, (ComposerImpl) composer3, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer4).N(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Description text: the typography's l style, with the color scheme's s color
                    // passed as the third argument.
                    TextStyle textStyle = ((Typography) ((ComposerImpl) composer4).consume(LocalTypography.key)).l;
                    MessageBubble.text("Comparte estadísticas anónimas y reportes de errores con Neo Mambí para ayudarnos a mejorar la app. Tus mensajes nunca se envían.", null, ((ColorScheme) ((ComposerImpl) composer4).consume(ColorSchemeFactory.key)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, (ComposerImpl) composer4, 0, 0, 131066);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer5).N(intValue5 & 1, (intValue5 & 3) != 2)) {
                    LinkedHashMap i = ConfigStore.configs;
                    IconVector boltFill = NetworkIcons.boltFill;
                    // The bolt icon is built on first use and stored in NetworkIcons.boltFill, so
                    // later calls reuse the same vector.
                    if (boltFill == null) {
                        boltFill = IconFactory.create("", 12, "");
                        NetworkIcons.boltFill = boltFill;
                    }
                    // Shown as an amber accent icon.
                    AccentIcon.showIcon(boltFill, AccentColor.Amber, null, 0.0f, 0.0f, (ComposerImpl) composer5, 48);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer6).N(intValue6 & 1, (intValue6 & 3) != 2)) {
                    MessageBubble.text("Mostrar información avanzada", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer6).consume(LocalTypography.key)).h, (ComposerImpl) composer6, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer7).N(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextStyle textStyle2 = ((Typography) ((ComposerImpl) composer7).consume(LocalTypography.key)).l;
                    MessageBubble.text("Añade un botón \"Info\" a cada mensaje con estado de entrega, transport usado y metadatos de debug.", null, ((ColorScheme) ((ComposerImpl) composer7).consume(ColorSchemeFactory.key)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, (ComposerImpl) composer7, 0, 0, 131066);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer8).N(intValue8 & 1, (intValue8 & 3) != 2)) {
                    LinkedHashMap i2 = ConfigStore.configs;
                    IconVector codeThin = HealthIcons.codeThin;
                    if (codeThin == null) {
                        // Same build-on-first-use and store step as the bolt icon, here kept in
                        // HealthIcons.codeThin and tinted purple.
                        codeThin = IconFactory.create("Code", 12, "");
                        HealthIcons.codeThin = codeThin;
                    }
                    AccentIcon.showIcon(codeThin, AccentColor.Purple, null, 0.0f, 0.0f, (ComposerImpl) composer8, 48);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer9).N(intValue9 & 1, (intValue9 & 3) != 2)) {
                    MessageBubble.text("Cómo funciona Neo Mambí Mesh Chat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer9).consume(LocalTypography.key)).h, (ComposerImpl) composer9, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer10).N(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextStyle textStyle3 = ((Typography) ((ComposerImpl) composer10).consume(LocalTypography.key)).l;
                    MessageBubble.text("Guía completa: del primer chat a montar tu red barrial.", null, ((ColorScheme) ((ComposerImpl) composer10).consume(ColorSchemeFactory.key)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, (ComposerImpl) composer10, 6, 0, 131066);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer11).N(intValue11 & 1, (intValue11 & 3) != 2)) {
                    LinkedHashMap i3 = ConfigStore.configs;
                    // The guide icon comes from GuideIcons.getIcon() instead of a field cached
                    // here, and is tinted teal.
                    AccentIcon.showIcon(GuideIcons.getIcon(), AccentColor.Teal, null, 0.0f, 0.0f, (ComposerImpl) composer11, 48);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer12).N(intValue12 & 1, (intValue12 & 3) != 2)) {
                    LinkedHashMap i4 = ConfigStore.configs;
                    // Shows the default icon as a button with no description, colored with the
                    // scheme's s color. Kind 13 draws the same button.
                    MediaActions.showButton(MaterialIcons.defaultIcon(), null, null, ((ColorScheme) ((ComposerImpl) composer12).consume(ColorSchemeFactory.key)).s, (ComposerImpl) composer12, 48, 4);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer13).N(intValue13 & 1, (intValue13 & 3) != 2)) {
                    LinkedHashMap i5 = ConfigStore.configs;
                    IconVector externalLink = MaterialIcons.externalLink;
                    if (externalLink == null) {
                        // Built on first use and kept in MaterialIcons.externalLink.
                        externalLink = IconFactory.create("ExternalLink", 8, "");
                        MaterialIcons.externalLink = externalLink;
                    }
                    // Unlike kinds 11 and 13, this button carries a Spanish open-in-browser
                    // description.
                    MediaActions.showButton(externalLink, "Abrir en el navegador", null, ((ColorScheme) ((ComposerImpl) composer13).consume(ColorSchemeFactory.key)).s, (ComposerImpl) composer13, 48, 4);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer14).N(intValue14 & 1, (intValue14 & 3) != 2)) {
                    LinkedHashMap i6 = ConfigStore.configs;
                    MediaActions.showButton(MaterialIcons.defaultIcon(), null, null, ((ColorScheme) ((ComposerImpl) composer14).consume(ColorSchemeFactory.key)).s, (ComposerImpl) composer14, 48, 4);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer15).N(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Kinds 14 to 17 all use the default style. They show the reset-identity
                    // question and its warning, then the reset-statistics question and its note
                    // that chats and messages are not affected.
                    MessageBubble.text("¿Reiniciar identidad?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer15, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer16).N(intValue16 & 1, (intValue16 & 3) != 2)) {
                    MessageBubble.text("Esto borrará tus claves locales, conversaciones, adjuntos y contactos, y generará una identidad nueva. Quien te tenga como contacto perderá la verificación contigo y tendrá que volver a comprobarte. Esta acción no se puede deshacer.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer16, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer17).N(intValue17 & 1, (intValue17 & 3) != 2)) {
                    MessageBubble.text("¿Reiniciar estadísticas?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer17, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer18).N(intValue18 & 1, (intValue18 & 3) != 2)) {
                    MessageBubble.text("Los contadores volverán a cero. No afecta tus chats ni tus mensajes.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer18, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                // Kinds 18 and 19 draw nothing: they only skip the group when N returns false.
                if (!((ComposerImpl) composer19).N(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!((ComposerImpl) composer20).N(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 20:
                NodeTarget nodeTarget = (NodeTarget) obj;
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                ((ListFactory) nodeTarget).setModifier(annotatedText);
                return Unit.INSTANCE;
            case 21:
                NodeTarget nodeTarget2 = (NodeTarget) obj;
                LocalProvider localProvider = (LocalProvider) obj2;
                ListFactory listFactory = (ListFactory) nodeTarget2;
                // The provider is stored first. The canvas state, layout direction and indicator
                // style are then read from it by key.
                listFactory.provider = localProvider;
                NodeChain nodeChain2 = listFactory.chain;
                LocalKey localKey = LocalKeys.canvas;
                ProviderScope providerScope = (ProviderScope) localProvider;
                providerScope.getClass();
                // The canvas state is set on every provider update, whereas layout direction is
                // acted on only when it changes.
                listFactory.setCanvasState((CanvasState) LocalLookup.lookup(providerScope, localKey));
                LocalKey localKey2 = LocalKeys.layoutDirection;
                ProviderScope providerScope2 = (ProviderScope) localProvider;
                LayoutDirection layoutDirection = (LayoutDirection) LocalLookup.lookup(providerScope2, localKey2);
                // An equal direction leaves the node untouched. Only a different direction runs
                // the invalidation work below.
                if (listFactory.layoutDirection != layoutDirection) {
                    listFactory.layoutDirection = layoutDirection;
                    listFactory.onLayoutDirectionChanged();
                    ListFactory parent = listFactory.getParent();
                    // A node with a parent has that parent invalidate its children. A root node
                    // invalidates its Android view instead, if it has one.
                    if (parent != null) {
                        parent.invalidateChildren();
                    } else {
                        View view = listFactory.view;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    // Children are notified after the parent or view invalidation.
                    listFactory.notifyChildren();
                    // Every modifier node in the chain, from the head through each child, is told
                    // of the new direction.
                    for (ModifierNode node2 = nodeChain2.head; node2 != null; node2 = (ModifierNode) node2.getChild$ui()) {
                        node2.onLayoutDirectionChange();
                    }
                }
                listFactory.setIndicatorStyle((IndicatorStyle) LocalLookup.lookup(providerScope2, LocalKeys.indicatorStyle));
                // The head's aggregate child kind set lets the whole walk be skipped when no node
                // in the chain carries kind bit 32768.
                if ((nodeChain2.head.getAggregateChildKindSet$ui() & 32768) != 0) {
                    for (ModifierNode node3 = nodeChain2.head; node3 != null; node3 = (ModifierNode) node3.getChild$ui()) {
                        if ((node3.getKindSet$ui() & 32768) != 0) {
                            ModifierNode delegatableNode = node3;
                            NodeStack mutableVector = null;
                            // Depth-first walk over each matching node and its delegates. A stack
                            // is created only when a node has more than one matching delegate.
                            while (delegatableNode != null) {
                                if (delegatableNode instanceof Delegating) {
                                    ModifierNode node4 = (ModifierNode) delegatableNode.getNode();
                                    // An attached node is invalidated now. A detached node only
                                    // gets its awaiting-attach flag set to true.
                                    if (node4.isAttached()) {
                                        DelegatableNodeUtils.invalidate(node4);
                                    } else {
                                        node4.setUpdatedNodeAwaitingAttachForInvalidation$ui(true);
                                    }
                                } else if ((delegatableNode.getKindSet$ui() & 32768) != 0 && (delegatableNode instanceof DelegatingAggregate)) {
                                    ModifierNode delegatableNode2 = ((DelegatingAggregate) delegatableNode).delegate;
                                    int i7 = 0;
                                    // Counts matching delegates in i7 while scanning along the
                                    // delegate chain.
                                    for (; delegatableNode2 != null; delegatableNode2 = (ModifierNode) delegatableNode2.getChild$ui()) {
                                        if ((delegatableNode2.getKindSet$ui() & 32768) != 0) {
                                            // the first matching delegate is visited next, further ones are stacked
                                            if (++i7 == 1) {
                                                delegatableNode = delegatableNode2;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeStack(new ModifierNode[16]);
                                                }
                                                // On the second match, the node chosen at the first
                                                // match is pushed before this one. The current node
                                                // then becomes null, so any later match only pushes
                                                // itself.
                                                if (delegatableNode != null) {
                                                    mutableVector.add(delegatableNode);
                                                    delegatableNode = null;
                                                }
                                                mutableVector.add(delegatableNode2);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues on that delegate.
                                    // With none or several, the next node comes from Stacks.pop.
                                    // Example: if D1 and D2 both match, both end up on the stack
                                    // and the walk resumes from the pop.
                                    if (i7 == 1) {
                                        continue;
                                    }
                                }
                                delegatableNode = Stacks.pop(mutableVector);
                            }
                        }
                        // Stops once no later node in the chain carries bit 32768.
                        if ((node3.getAggregateChildKindSet$ui() & 32768) == 0) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 22:
                NodeTarget nodeTarget3 = (NodeTarget) obj;
                Density density = (Density) obj2;
                ((ListFactory) nodeTarget3).setDensity(density);
                return Unit.INSTANCE;
            case 23:
                // Kind 23 only null-checks its arguments, because getClass throws
                // NullPointerException on null.
                NodeTarget nodeTarget4 = (NodeTarget) obj;
                ((Integer) obj2).getClass();
                ((ListFactory) nodeTarget4).getClass();
                return Unit.INSTANCE;
            case 30:
                // Sets a node's measure policy (Compose's SetMeasurePolicy), the setter beside kinds 20 to 23.
                ((ListFactory) obj).measurePolicy = obj2;
                return Unit.INSTANCE;
            case 24:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                ContextElementLookup contextElementLookup = (ContextElementLookup) obj2;
                coroutineContext.getClass();
                contextElementLookup.getClass();
                // Removes any element with the new element's key from the accumulated context, so
                // the new element replaces an old one with the same key.
                CoroutineContext minusKey = (CoroutineContext) coroutineContext.minusKey(contextElementLookup.getKey());
                EmptyContext emptyContext = EmptyContext.instance;
                // If nothing else remains, the element alone is the result.
                if (minusKey == emptyContext) {
                    return contextElementLookup;
                }
                // keeps the interceptor as the outermost element
                InterceptorKey interceptorKey = InterceptorKey.instance;
                ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(interceptorKey);
                // With no interceptor, the element is joined with the rest as it is.
                if (interceptor == null) {
                    return new JoinedContext(contextElementLookup, minusKey);
                }
                CoroutineContext withoutInterceptor = (CoroutineContext) minusKey.minusKey(interceptorKey);
                if (withoutInterceptor == emptyContext) {
                    return new JoinedContext(interceptor, contextElementLookup);
                }
                return new JoinedContext(interceptor, new JoinedContext(contextElementLookup, withoutInterceptor));
            case 25:
                // Kind 25 returns a Boolean with the same value as the first argument and ignores
                // the second.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 26:
                // Kinds 26 and 27 both add the element to the context with plus.
                return ((CoroutineContext) obj).plus((ContextElementLookup) obj2);
            case 27:
                return ((CoroutineContext) obj).plus((ContextElementLookup) obj2);
            case 28:
                Encoding encoding = (Encoding) obj;
                Map map = (Map) obj2;
                encoding.getClass();
                // Kind 28 copies the encoding, keeping every field but the last and putting the
                // given map in its place.
                return new Encoding(encoding.getContentType(), encoding.getHeaders(), encoding.getStyle(), encoding.getExplode(), encoding.getAllowReserved(), map);
            default:
                // Every unlisted kind lands here. obj is cast to ExampleObject, so any other type
                // throws ClassCastException. The example is copied with the given map as its last
                // field.
                ExampleObject exampleObject = (ExampleObject) obj;
                Map map2 = (Map) obj2;
                exampleObject.getClass();
                return new ExampleObject(exampleObject.getSummary(), exampleObject.getDescription(), exampleObject.getValue(), exampleObject.getExternalValue(), map2);
        }
    }

    /** The settings' two actions side by side ({@link AppScreensKt#TwoColumnRow}). */
    public static void actionRow(Provider2 first, Provider2 second, Composer composer, int changed) {
        // Passes all four arguments unchanged to the two-column row.
        AppScreensKt.TwoColumnRow(first, second, composer, changed);
    }

    /** The theme mode picker ({@link AppScreensKt#ThemeModePicker}). */
    public static void themeOptions(ThemeModeKind mode, ContentLambda onSelect, Composer composer, int changed) {
        // The mode is cast to PhaseEnum before forwarding, so at runtime it must be a PhaseEnum.
        AppScreensKt.ThemeModePicker((PhaseEnum) mode, onSelect, composer, changed);
    }
}
