/*
 * Runs one of several small callbacks picked by a variant byte, all driven by one provider. Most
 * variants call the provider only for its effect and return Unit. Variant 0 sets alpha from the
 * provider's float, and variants 2 and 3 turn that float into scale and translation on an
 * animation frame. Variant 9 and the default branch return the provider's value. Each argument is
 * cast to the type its variant expects, so a wrong argument throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class AnimationAction implements ContentLambda {
    public final byte variant;
    public final Provider2 provider;

    public AnimationAction(Provider2 provider, byte variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        switch (this.variant) {
            case 1:
                Offset state = (Offset)value;
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                AnimationFrame frame = (AnimationFrame)value;
                float progress = ((Number)this.provider.invoke()).floatValue();
                // Scale grows from 1 at progress 0 to 1.12 at progress 1; progress 0.5 gives 1.06.
                float scale = 0.12F * progress + 1.0F;
                frame.setScaleX(scale);
                frame.setScaleY(scale);
                // Shift is density times 2.5 per unit of progress: density 2 and progress 0.5 move
                // the frame 2.5 along x.
                frame.setTranslationX(frame.density.getDensity() * 2.5F * progress);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                frame = (AnimationFrame)value;
                progress = ((Number)this.provider.invoke()).floatValue();
                scale = 0.12F * progress + 1.0F;
                frame.setScaleX(scale);
                frame.setScaleY(scale);
                // Negated, so the frame moves up by the same amount that variant 2 moves it right.
                frame.setTranslationY(-(frame.density.getDensity() * 2.5F) * progress);
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                state = (Offset)value;
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                ((Boolean)value).getClass();
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                ((Boolean)value).getClass();
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                ((Boolean)value).getClass();
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                ((Float)value).getClass();
                return ((Number)this.provider.invoke()).floatValue();
            case 4:
                Throwable error = (Throwable)value;
                this.provider.invoke();
                unit = Unit.INSTANCE;
                return unit;
            case 0:
                ((AnimationFrame)value).setAlpha(((Number)this.provider.invoke()).floatValue());
                unit = Unit.INSTANCE;
                return unit;
            default:
                CanvasState canvas = (CanvasState)value;
                AnimationState result = (AnimationState)this.provider.invoke();
                return result;
        }
    }
}
