/*
 * An Interceptor whose invoke runs one of several unrelated bodies, chosen by kind. Kinds 0 to 8
 * are lazy-list item contents that emit spacers or title texts, kinds 9 to 11 are dialog buttons,
 * and kind 12 forwards to a Coil composable lambda; all of these return UnitValue.INSTANCE. Kind
 * 13 decides whether the Ktor client retries after an exception and kind 14 whether it retries
 * after a response, and both return a boxed Boolean. Any other kind builds a new Responses object.
 * Each body casts p1 to p3 to the types it expects, so a wrong argument set for a kind fails with
 * ClassCastException.
 */
package unnamed;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.utils.ExceptionUtilsJvmKt;
import io.ktor.openapi.Responses;

import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class UiLambda implements Interceptor {
    public final byte kind;

    public UiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // result is assigned and returned only by kinds 13 and 14.
        boolean result = true;
        switch (this.kind) {
            case 0: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                // $changed arrives boxed as an Integer, so a null p3 fails when it is unboxed.
                int $changed = (Integer) p3;
                // Calling getClass on the cast argument throws NullPointerException when it is
                // null, before any composing starts.
                $this$item.getClass();
                // Whether to skip is left to needsRecomposition. With $changed 16, (16 & 0x11) is
                // 16 and requiresRecomposition is false; with $changed 17 the result is 17 and it
                // is true. The same test opens every composable kind from 0 to 11.
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ModifierBase modifier = ModifierBase.INSTANCE;
                    // Kinds 0 and 2 emit a spacer padded by 16, kinds 4 and 6 by 24, and kind 8 by
                    // 48.
                    SpacerHelper.Spacer($composer, SizeModifiers.padding(modifier, 16F));
                } else {
                    // When nothing has changed, skipToGroupEnd keeps the content composed earlier
                    // and emits nothing new.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    // Kinds 1, 3, 5 and 7 each show one fixed title text, all passing the same
                    // final argument, 6.
                    AppScreensKt.TitleText("Red mesh", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ModifierBase modifier = ModifierBase.INSTANCE;
                    SpacerHelper.Spacer($composer, SizeModifiers.padding(modifier, 16F));
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    AppScreensKt.TitleText("Ayuda", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ModifierBase modifier = ModifierBase.INSTANCE;
                    SpacerHelper.Spacer($composer, SizeModifiers.padding(modifier, 24F));
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    AppScreensKt.TitleText("Privacidad", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ModifierBase modifier = ModifierBase.INSTANCE;
                    SpacerHelper.Spacer($composer, SizeModifiers.padding(modifier, 24F));
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    AppScreensKt.TitleText("Legal", $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ListItemScope $this$item = (ListItemScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$item.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ModifierBase modifier = ModifierBase.INSTANCE;
                    SpacerHelper.Spacer($composer, SizeModifiers.padding(modifier, 48F));
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ColumnContentScope $this$AlertDialog = (ColumnContentScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$AlertDialog.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    // Kinds 9 and 10 tint their button with the primary color read here from the
                    // LocalColorScheme composition local.
                    ColorScheme colorScheme = (ColorScheme) $composer.consume(ColorSchemeFactory.LocalColorScheme);
                    long color = colorScheme.primary;
                    StandardButton.StandardButton(
                            "Reiniciar contadores", null, color, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138
                    );
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ColumnContentScope $this$AlertDialog = (ColumnContentScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$AlertDialog.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    ColorScheme colorScheme = (ColorScheme) $composer.consume(ColorSchemeFactory.LocalColorScheme);
                    long color = colorScheme.primary;
                    StandardButton.StandardButton(
                            "Reiniciar", null, color, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138
                    );
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ColumnContentScope $this$AlertDialog = (ColumnContentScope) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = (Integer) p3;
                $this$AlertDialog.getClass();
                boolean requiresRecomposition = ($changed & 0x11) != 16;
                if ($composer.needsRecomposition($changed & 1, requiresRecomposition)) {
                    // Kind 11 passes 0L where kinds 9 and 10 pass the primary color, and its last
                    // argument differs from theirs.
                    StandardButton.StandardButton(
                            "Cancelar", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142
                    );
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                SubcomposeAsyncImageScope $this$null = (SubcomposeAsyncImageScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $changed = (Integer) p3;
                // Kind 12 makes no skip check of its own. It hands its scope, composer and
                // $changed unchanged to the library lambda and returns whatever that lambda
                // returns.
                return ComposableSingletons$SubcomposeAsyncImageKt.INSTANCE.getLambda$1938077476$io_coil_kt_coil3_coil_compose_core().invoke($this$null, (androidx.compose.runtime.Composer) $composer, $changed);
            }
            case 13: {
                HttpRetryShouldRetryContext $this$HttpRetry = (HttpRetryShouldRetryContext) p1;
                HttpRequestBuilder it = (HttpRequestBuilder) p2;
                Throwable cause = (Throwable) p3;
                $this$HttpRetry.getClass();
                it.getClass();
                cause.getClass();
                RetrySettings retryPolicy = RetryClassifier.DEFAULT;
                // Timeouts are matched against what unwrapCancellationException returns, and
                // cancellation against the cause as received. For example, if unwrapping yields a
                // SocketTimeoutException, the result is false and no retry follows.
                Throwable unwrapped = ExceptionUtilsJvmKt.unwrapCancellationException(cause);
                // Retry unless the failure is a request, connect or socket timeout, or a cancellation
                result = !(unwrapped instanceof HttpRequestTimeoutException
                        || unwrapped instanceof ConnectTimeoutException
                        || unwrapped instanceof SocketTimeoutException
                        || cause instanceof CancellationException);
                return result;
            }
            case 14: {
                HttpRetryShouldRetryContext $this$modifyRequest = (HttpRetryShouldRetryContext) p1;
                HttpRequest it = (HttpRequest) p2;
                HttpResponse cause = (HttpResponse) p3;
                $this$modifyRequest.getClass();
                it.getClass();
                cause.getClass();
                int statusCode = cause.getStatus().getValue();
                // Only 5xx statuses retry: 500 and 599 give true, while 499 and 600 give false.
                // The request and the context are only null-checked.
                result = statusCode >= 500 && statusCode < 600;
                return result;
            }
            default: {
                // Every kind from 15 up, and any negative byte, lands here.
                Responses $this$responses = (Responses) p1;
                Map appState = (Map) p2;
                Map unsignedState = (Map) p3;
                $this$responses.getClass();
                io.ktor.openapi.ReferenceOr raw = $this$responses.getDefault();
                // The receiver is read only for its default entry. The result is a new Responses
                // that combines that entry with the maps p2 and p3.
                return new Responses(raw, appState, unsignedState);
            }
        }
    }
}
