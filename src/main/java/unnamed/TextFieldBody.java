/*
 * Composable body that renders a text field: given the current TextValue and an AnnotatedText, it
 * builds the displayed text and passes it to BasicTextField.render with the captured style, colour
 * map and cursor colour. The text goes through two steps in order. First comes a semantics
 * wrapper, added only when the value has link annotations, and then the stored visual
 * transformation. Both callbacks are remembered in the composer so recomposition reuses them.
 */
package unnamed;

import java.util.Map;

public final class TextFieldBody implements ComposeFunction4 {
    public final ColorProvider $colors;
    public final long $cursorColor;
    public final ProtocolState $textStyle;
    public final VisualTransform $visualTransformation;
    public final Map $colorProvider;

    public TextFieldBody(ProtocolState textStyle, Map colorProvider, long cursorColor, VisualTransform visualTransformation, ColorProvider colors) {
        this.$textStyle = textStyle;
        this.$colorProvider = colorProvider;
        this.$cursorColor = cursorColor;
        this.$visualTransformation = visualTransformation;
        this.$colors = colors;
    }

    @Override
    public Object invoke(Object textArg, Object modifierArg, Object composer, Object changed) {
        TextValue state1 = (TextValue)textArg;
        AnnotatedText text1 = (AnnotatedText)modifierArg;
        int changedInt = (Integer)changed;
        // Record whether the value changed (4) or not (2), unless the caller already supplied that
        // in bits 6.
        if ((changedInt & 6) == 0) {
            changedInt |= ((ComposerImpl)composer).changed(state1) ? 4 : 2;
        }
        if ((changedInt & 48) == 0) {
            changedInt |= ((ComposerImpl)composer).changed(text1) ? 32 : 16;
        }
        // The masked value equals 146 only when both arguments are marked unchanged and bit 128 is
        // set, the one case where shouldExecute gets false.
        if (!((ComposerImpl)composer).shouldExecute(changedInt & 1, (changedInt & 147) != 146)) {
            ((ComposerImpl)composer).skipToGroupEnd();
        } else {
            ((ComposerImpl)composer).startReplaceGroup(1944089038);
            ((ComposerImpl)composer).end(false);
            AnnotatedText text2 = text1;
            // Annotations are queried over the full text length; when none are found the else
            // branch leaves the text as it is.
            if (!state1.linkAnnotations(state1.text.length()).isEmpty()) {
                ((ComposerImpl)composer).startReplaceGroup(137512009);
                Object rememberedValue = ((ComposerImpl)composer).rememberedValue();
                EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
                // No keys are compared, so the DefaultCallback is created once for this slot and
                // reused on every later recomposition.
                if (rememberedValue == emptyMarker) {
                    rememberedValue = new DefaultCallback((byte) 25);
                    ((ComposerImpl)composer).updateRememberedValue(rememberedValue);
                }
                text2 = TextUtils3.semantics(text2, true, (ContentLambda)rememberedValue);
                ((ComposerImpl)composer).end(false);
            } else {
                ((ComposerImpl)composer).startReplaceGroup(137598096);
                ((ComposerImpl)composer).end(false);
            }
            // Runs after the semantics step, so the transformation receives the wrapped text.
            text2 = (AnnotatedText)this.$visualTransformation.transform.invoke(text2);
            boolean changed2 = ((ComposerImpl)composer).changed(this.$colors) | ((ComposerImpl)composer).changed(this.$cursorColor) | ((ComposerImpl)composer).changed(null);
            Object rememberedValue2 = ((ComposerImpl)composer).rememberedValue();
            EmptyMarker emptyMarker2 = ComposerSentinels.EMPTY;
            // The cursor colour lambda is rebuilt when the colours or the cursor colour change, or
            // on first composition.
            if (changed2 || rememberedValue2 == emptyMarker2) {
                rememberedValue2 = new CursorColorLambda(this.$colors, this.$cursorColor);
                ((ComposerImpl)composer).updateRememberedValue(rememberedValue2);
            }
            // Most styling parameters are passed as zero or false; the trailing 65528 is forwarded
            // to BasicTextField.render as it stands.
            BasicTextField.render(state1, this.$textStyle, text2, 0L, 0L, 0L, 0L, 0, false, 0, 0, this.$colorProvider, (ContentLambda)rememberedValue2, (Composer)composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
