/*
 * Provides the bodies of many small UI content blocks in one class. The byte fixed at construction
 * picks a branch. invoke receives a markdown element or a receiver scope, a composer, and an int
 * of change flags. Branches 0 to 5 each draw one markdown element (paragraph, bullet item,
 * numbered item, code block, quote, heading) after folding the element's change state into the
 * flags. The other branches draw button labels, icon-and-label rows, title text or spacers. Every
 * branch either emits content through the composer or calls skipGroup, then returns Unit.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Interceptor's invoke takes three untyped arguments, which this class reads as receiver, composer
 * and change flags.
 */
public final class ScreenContentLambda implements Interceptor {
    /**
     * Chooses the branch invoke takes and never changes after construction, so an instance always
     * draws the same block. Values 0 to 28 have their own cases. Any other value, including a
     * negative one, falls to the default spacer.
     */
    public final byte screenIndex;

    public ScreenContentLambda(byte b) {
        this.screenIndex = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.screenIndex;
        // Starts null and is set only by the two list branches when the element carries an Integer
        // depth. Each call runs a single branch, so no value carries over between cases.
        Integer num = null;
        // Shared base modifier, read once per call and passed to the padding, size and height
        // helpers in the non-markdown branches.
        ClockworkMod clockworkMod = ClockworkMod.instance;
        // Every branch returns this; the result carries no data.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                MarkdownElement element = (MarkdownElement) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the element so that a null argument fails here with
                // NullPointerException before anything is drawn. The same call on the scope in
                // later branches does the same.
                element.getClass();
                // Bits 2 and 4 (mask 6) hold the element's change state. When the caller left both
                // clear, the composer is asked whether the element changed, and 4 (changed) or 2
                // (unchanged) is recorded. Example: flags 0 with an unchanged element become 2.
                // Flags of 4 passed in are kept as they are.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(element) ? 4 : 2;
                }
                ComposerImpl blockComposer = (ComposerImpl) composer;
                // Bit 1 goes in as the first argument. The second argument is false only when
                // (flags & 19) == 18, meaning bits 16 and 2 are set and bit 1 is clear. Example:
                // 18 gives false, and 22 also masks to 18 and gives false. 20 masks to 16 and
                // gives true, because bit 4 marks the element as changed.
                if (blockComposer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
                    // Paragraph branch: renders the text with the element's modifier and the
                    // paragraph style from its style set, passing null for the two optional
                    // parameters.
                    MarkdownParagraph.render(element.content, element.modifier, null, element.styles.paragraphStyle, null, blockComposer, 0);
                } else {
                    // When the check fails, the composer skips this group instead of emitting
                    // content. The same fallback closes every branch.
                    blockComposer.skipGroup();
                }
                return unit;
            // Bullet list item: the same flag handling as the paragraph branch, then the text is
            // drawn with the bullet style at the element's list depth.
            case 1:
                MarkdownElement element2 = (MarkdownElement) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                element2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(element2) ? 4 : 2;
                }
                ComposerImpl blockComposer2 = (ComposerImpl) composer2;
                if (blockComposer2.shouldRender(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String text = element2.content;
                    UiModifier itemModifier = element2.modifier;
                    ProtocolState bulletStyle = element2.styles.bulletStyle;
                    // Depth comes from the element's attribute map, and only an Integer value
                    // counts. A missing key or any other type leaves num null, and the item is
                    // drawn at depth 0. Example: an attribute of 2 draws at depth 2, while the
                    // string "2" draws at depth 0.
                    Object depth = element2.attributes.get("markdown_list_depth");
                    if (depth instanceof Integer) {
                        num = (Integer) depth;
                    }
                    // Because num is non-null only for an Integer attribute, the ternary guards
                    // the unboxing and gives 0 on the default path instead of a
                    // NullPointerException.
                    MarkdownListItem.bullet(text, itemModifier, bulletStyle, num != null ? num.intValue() : 0, null, null, blockComposer2, 0);
                } else {
                    blockComposer2.skipGroup();
                }
                return unit;
            // Numbered list item: identical to the bullet branch except that it uses the numbered
            // style and MarkdownListItem.numbered. It keeps the same depth lookup and the same
            // default of 0.
            case 2:
                MarkdownElement element3 = (MarkdownElement) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                element3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer3).changed(element3) ? 4 : 2;
                }
                ComposerImpl blockComposer3 = (ComposerImpl) composer3;
                if (blockComposer3.shouldRender(intValue3 & 1, (intValue3 & 19) != 18)) {
                    String text2 = element3.content;
                    UiModifier itemModifier2 = element3.modifier;
                    ProtocolState numberedStyle = element3.styles.numberedStyle;
                    Object depth2 = element3.attributes.get("markdown_list_depth");
                    if (depth2 instanceof Integer) {
                        num = (Integer) depth2;
                    }
                    MarkdownListItem.numbered(text2, itemModifier2, numberedStyle, num != null ? num.intValue() : 0, null, null, blockComposer3, 0);
                } else {
                    blockComposer3.skipGroup();
                }
                return unit;
            // Code block: passes only the text and the modifier. No entry from the element's style
            // set is used.
            case 3:
                MarkdownElement element4 = (MarkdownElement) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                element4.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer4).changed(element4) ? 4 : 2;
                }
                ComposerImpl blockComposer4 = (ComposerImpl) composer4;
                if (blockComposer4.shouldRender(intValue4 & 1, (intValue4 & 19) != 18)) {
                    MarkdownCodeBlock.render(element4.content, element4.modifier, blockComposer4, 0);
                } else {
                    blockComposer4.skipGroup();
                }
                return unit;
            // Quote: like the code block, it passes only the text and the modifier.
            case 4:
                MarkdownElement element5 = (MarkdownElement) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                element5.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer5).changed(element5) ? 4 : 2;
                }
                ComposerImpl blockComposer5 = (ComposerImpl) composer5;
                if (blockComposer5.shouldRender(intValue5 & 1, (intValue5 & 19) != 18)) {
                    MarkdownQuote.render(element5.content, element5.modifier, blockComposer5, 0);
                } else {
                    blockComposer5.skipGroup();
                }
                return unit;
            // Heading: draws the text with the heading style from the element's style set.
            case 5:
                MarkdownElement element6 = (MarkdownElement) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                element6.getClass();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer6).changed(element6) ? 4 : 2;
                }
                ComposerImpl blockComposer6 = (ComposerImpl) composer6;
                if (blockComposer6.shouldRender(intValue6 & 1, (intValue6 & 19) != 18)) {
                    MarkdownHeading.render(element6.content, element6.modifier, element6.styles.headingStyle, blockComposer6, 0);
                } else {
                    blockComposer6.skipGroup();
                }
                return unit;
            // From here on the first argument is a scope rather than an element, and the flags are
            // used as given, with no changed() check.
            case 6:
                ButtonContentScope contentScope = (ButtonContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                contentScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer7;
                // With mask 17 the second argument is false only when bit 16 is set and bit 1 is
                // clear. Flags of 16 give false, while 17 or 0 give true.
                if (composerImpl.shouldRender(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The style is the primaryLabel entry of the TextStyles value the composer
                    // holds under TextStylesLocal.key.
                    ProtocolState style = ((TextStyles) composerImpl.read(TextStylesLocal.key)).primaryLabel;
                    // Draws the label "Abrir guía" with padding built on the shared base modifier
                    // from the values 0 and 4.
                    StepRunner.text("Abrir guía", SizeModifiers.padding(clockworkMod, 0.0f, 4.0f, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 54, 0, 131068);
                } else {
                    composerImpl.skipGroup();
                }
                return unit;
            // Draws the label "Empezar a usar la app" with a null modifier and style and 0 for the
            // color.
            case 7:
                ButtonContentScope contentScope2 = (ButtonContentScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = (Integer) obj3;
                contentScope2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer8;
                if (composerImpl2.shouldRender(intValue8 & 1, (intValue8 & 17) != 16)) {
                    StepRunner.text("Empezar a usar la app", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipGroup();
                }
                return unit;
            // Destructive label "Eliminar conversación", drawn in the error color of the
            // ColorScheme the composer holds under ColorSchemeFactory.key.
            case 8:
                ButtonContentScope contentScope3 = (ButtonContentScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = (Integer) obj3;
                contentScope3.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer9;
                if (composerImpl3.shouldRender(intValue9 & 1, (intValue9 & 17) != 16)) {
                    StepRunner.text("Eliminar conversación", null, ((ColorScheme) composerImpl3.read(ColorSchemeFactory.key)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262138);
                } else {
                    composerImpl3.skipGroup();
                }
                return unit;
            // Same as the previous branch, but with the shorter label "Eliminar".
            case 9:
                ButtonContentScope contentScope4 = (ButtonContentScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = (Integer) obj3;
                contentScope4.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                if (composerImpl4.shouldRender(intValue10 & 1, (intValue10 & 17) != 16)) {
                    StepRunner.text("Eliminar", null, ((ColorScheme) composerImpl4.read(ColorSchemeFactory.key)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262138);
                } else {
                    composerImpl4.skipGroup();
                }
                return unit;
            // Plain "Cancelar" label. Cases 17 and 24 draw the same label with the same arguments.
            case 10:
                ButtonContentScope contentScope5 = (ButtonContentScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = (Integer) obj3;
                contentScope5.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer11;
                if (composerImpl5.shouldRender(intValue11 & 1, (intValue11 & 17) != 16)) {
                    StepRunner.text("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipGroup();
                }
                return unit;
            // Row of an icon, a spacer and a label. The icon comes from NetworkIcons.powerIcon()
            // at size 20, followed by a spacer of size 10.
            case 11:
                ButtonContentScope contentScope6 = (ButtonContentScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int intValue12 = (Integer) obj3;
                contentScope6.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer12;
                if (composerImpl6.shouldRender(intValue12 & 1, (intValue12 & 17) != 16)) {
                    LinkedHashMap linkedHashMap = ConfigStore.entries;
                    IconView.show(NetworkIcons.powerIcon(), null, Dimensions.size(clockworkMod, 20.0f), 0L, composerImpl6, 432, 8);
                    Spacing.spacer(composerImpl6, Dimensions.size(clockworkMod, 10.0f));
                    // The label uses the primaryLabel style read from the composer, as in case 6.
                    StepRunner.text("Encender mesh", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl6.read(TextStylesLocal.key)).primaryLabel, composerImpl6, 6, 0, 131070);
                } else {
                    composerImpl6.skipGroup();
                }
                return unit;
            // Label "Apagar" in the secondaryLabel style of the composer's TextStyles.
            case 12:
                ButtonContentScope contentScope7 = (ButtonContentScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue13 = (Integer) obj3;
                contentScope7.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer13;
                if (composerImpl7.shouldRender(intValue13 & 1, (intValue13 & 17) != 16)) {
                    StepRunner.text("Apagar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composerImpl7.read(TextStylesLocal.key)).secondaryLabel, composerImpl7, 6, 0, 131070);
                } else {
                    composerImpl7.skipGroup();
                }
                return unit;
            // Label "Volver", colored with the ColorFormat.accent constant rather than a color
            // read from the composer.
            case 13:
                ButtonContentScope contentScope8 = (ButtonContentScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int intValue14 = (Integer) obj3;
                contentScope8.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer14;
                if (composerImpl8.shouldRender(intValue14 & 1, (intValue14 & 17) != 16)) {
                    StepRunner.text("Volver", null, ColorFormat.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 390, 0, 262138);
                } else {
                    composerImpl8.skipGroup();
                }
                return unit;
            // List item scope that emits only a spacer of height 16 built on the shared base
            // modifier. Cases 18, 25, 27 and the default branch do the same; case 19 uses height
            // 8.
            case 14:
                ItemScope lazyItemScope = (ItemScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int intValue15 = (Integer) obj3;
                lazyItemScope.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer15;
                if (composerImpl9.shouldRender(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Spacing.spacer(composerImpl9, Dimensions.height(clockworkMod, 16.0f));
                } else {
                    composerImpl9.skipGroup();
                }
                return unit;
            // Plain "Guardar" label.
            case 15:
                ButtonContentScope contentScope9 = (ButtonContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int intValue16 = (Integer) obj3;
                contentScope9.getClass();
                ComposerImpl composerImpl10 = (ComposerImpl) composer16;
                if (composerImpl10.shouldRender(intValue16 & 1, (intValue16 & 17) != 16)) {
                    StepRunner.text("Guardar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipGroup();
                }
                return unit;
            // List item that holds only the title text "Tu código de seguridad". Cases 22, 26 and
            // 28 do the same with their own titles.
            case 16:
                ItemScope lazyItemScope2 = (ItemScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int intValue17 = (Integer) obj3;
                lazyItemScope2.getClass();
                ComposerImpl composerImpl11 = (ComposerImpl) composer17;
                if (composerImpl11.shouldRender(intValue17 & 1, (intValue17 & 17) != 16)) {
                    AppScreensKt.TitleText("Tu código de seguridad", composerImpl11, 6);
                } else {
                    composerImpl11.skipGroup();
                }
                return unit;
            case 17:
                ButtonContentScope contentScope10 = (ButtonContentScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int intValue18 = (Integer) obj3;
                contentScope10.getClass();
                ComposerImpl composerImpl12 = (ComposerImpl) composer18;
                if (composerImpl12.shouldRender(intValue18 & 1, (intValue18 & 17) != 16)) {
                    StepRunner.text("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.skipGroup();
                }
                return unit;
            case 18:
                ItemScope lazyItemScope3 = (ItemScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int intValue19 = (Integer) obj3;
                lazyItemScope3.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer19;
                if (composerImpl13.shouldRender(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Spacing.spacer(composerImpl13, Dimensions.height(clockworkMod, 16.0f));
                } else {
                    composerImpl13.skipGroup();
                }
                return unit;
            // Spacer of height 8, half the height used by the other spacer branches.
            case 19:
                ItemScope lazyItemScope4 = (ItemScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int intValue20 = (Integer) obj3;
                lazyItemScope4.getClass();
                ComposerImpl composerImpl14 = (ComposerImpl) composer20;
                if (composerImpl14.shouldRender(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Spacing.spacer(composerImpl14, Dimensions.height(clockworkMod, 8.0f));
                } else {
                    composerImpl14.skipGroup();
                }
                return unit;
            // Row of an icon at size 20, a spacer of size 8 and a label.
            case 20:
                ButtonContentScope contentScope11 = (ButtonContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int intValue21 = (Integer) obj3;
                contentScope11.getClass();
                ComposerImpl composerImpl15 = (ComposerImpl) composer21;
                if (composerImpl15.shouldRender(intValue21 & 1, (intValue21 & 17) != 16)) {
                    LinkedHashMap linkedHashMap2 = ConfigStore.entries;
                    ColorValue colorValue = NetworkIcons.qrCode;
                    // The QR icon is built lazily. While NetworkIcons.qrCode is still null it is
                    // registered through IconCatalog and stored back, so later calls reuse the
                    // cached value.
                    if (colorValue == null) {
                        colorValue = IconCatalog.registerIcon("QrCode", 12, "");
                        NetworkIcons.qrCode = colorValue;
                    }
                    IconView.show(colorValue, null, Dimensions.size(clockworkMod, 20.0f), 0L, composerImpl15, 432, 8);
                    Spacing.spacer(composerImpl15, Dimensions.size(clockworkMod, 8.0f));
                    StepRunner.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.skipGroup();
                }
                return unit;
            // Same layout as the previous branch, using the icon from NetworkIcons.scanIcon() and
            // the label "Escanear".
            case 21:
                ButtonContentScope contentScope12 = (ButtonContentScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int intValue22 = (Integer) obj3;
                contentScope12.getClass();
                ComposerImpl composerImpl16 = (ComposerImpl) composer22;
                if (composerImpl16.shouldRender(intValue22 & 1, (intValue22 & 17) != 16)) {
                    LinkedHashMap linkedHashMap3 = ConfigStore.entries;
                    IconView.show(NetworkIcons.scanIcon(), null, Dimensions.size(clockworkMod, 20.0f), 0L, composerImpl16, 432, 8);
                    Spacing.spacer(composerImpl16, Dimensions.size(clockworkMod, 8.0f));
                    StepRunner.text("Escanear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.skipGroup();
                }
                return unit;
            case 22:
                ItemScope lazyItemScope5 = (ItemScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int intValue23 = (Integer) obj3;
                lazyItemScope5.getClass();
                ComposerImpl composerImpl17 = (ComposerImpl) composer23;
                if (composerImpl17.shouldRender(intValue23 & 1, (intValue23 & 17) != 16)) {
                    AppScreensKt.TitleText("Diagnóstico", composerImpl17, 6);
                } else {
                    composerImpl17.skipGroup();
                }
                return unit;
            // Label "Reiniciar", drawn in the ColorScheme error color like the delete branches.
            case 23:
                ButtonContentScope contentScope13 = (ButtonContentScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int intValue24 = (Integer) obj3;
                contentScope13.getClass();
                ComposerImpl composerImpl18 = (ComposerImpl) composer24;
                if (composerImpl18.shouldRender(intValue24 & 1, (intValue24 & 17) != 16)) {
                    StepRunner.text("Reiniciar", null, ((ColorScheme) composerImpl18.read(ColorSchemeFactory.key)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 6, 0, 262138);
                } else {
                    composerImpl18.skipGroup();
                }
                return unit;
            case 24:
                ButtonContentScope contentScope14 = (ButtonContentScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int intValue25 = (Integer) obj3;
                contentScope14.getClass();
                ComposerImpl composerImpl19 = (ComposerImpl) composer25;
                if (composerImpl19.shouldRender(intValue25 & 1, (intValue25 & 17) != 16)) {
                    StepRunner.text("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                } else {
                    composerImpl19.skipGroup();
                }
                return unit;
            case 25:
                ItemScope lazyItemScope6 = (ItemScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int intValue26 = (Integer) obj3;
                lazyItemScope6.getClass();
                ComposerImpl composerImpl20 = (ComposerImpl) composer26;
                if (composerImpl20.shouldRender(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Spacing.spacer(composerImpl20, Dimensions.height(clockworkMod, 16.0f));
                } else {
                    composerImpl20.skipGroup();
                }
                return unit;
            case 26:
                ItemScope lazyItemScope7 = (ItemScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int intValue27 = (Integer) obj3;
                lazyItemScope7.getClass();
                ComposerImpl composerImpl21 = (ComposerImpl) composer27;
                if (composerImpl21.shouldRender(intValue27 & 1, (intValue27 & 17) != 16)) {
                    AppScreensKt.TitleText("Internet", composerImpl21, 6);
                } else {
                    composerImpl21.skipGroup();
                }
                return unit;
            case 27:
                ItemScope lazyItemScope8 = (ItemScope) obj;
                UiComposer composer28 = (UiComposer) obj2;
                int intValue28 = (Integer) obj3;
                lazyItemScope8.getClass();
                ComposerImpl composerImpl22 = (ComposerImpl) composer28;
                if (composerImpl22.shouldRender(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Spacing.spacer(composerImpl22, Dimensions.height(clockworkMod, 16.0f));
                } else {
                    composerImpl22.skipGroup();
                }
                return unit;
            case 28:
                ItemScope lazyItemScope9 = (ItemScope) obj;
                UiComposer composer29 = (UiComposer) obj2;
                int intValue29 = (Integer) obj3;
                lazyItemScope9.getClass();
                ComposerImpl composerImpl23 = (ComposerImpl) composer29;
                if (composerImpl23.shouldRender(intValue29 & 1, (intValue29 & 17) != 16)) {
                    AppScreensKt.TitleText("Apariencia", composerImpl23, 6);
                } else {
                    composerImpl23.skipGroup();
                }
                return unit;
            // Any screenIndex outside 0 to 28 lands here. An unexpected index therefore draws a
            // spacer of height 16 instead of failing on the index.
            default:
                ItemScope lazyItemScope10 = (ItemScope) obj;
                UiComposer composer30 = (UiComposer) obj2;
                int intValue30 = (Integer) obj3;
                lazyItemScope10.getClass();
                ComposerImpl composerImpl24 = (ComposerImpl) composer30;
                if (composerImpl24.shouldRender(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Spacing.spacer(composerImpl24, Dimensions.height(clockworkMod, 16.0f));
                } else {
                    composerImpl24.skipGroup();
                }
                return unit;
        }
    }
}
