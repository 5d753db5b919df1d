/*
 * Renders a chat conversation screen with Jetpack Compose types. showChatContent keeps the
 * screen's state from pass to pass and feeds it into lambdas for the bars, the message list and up
 * to three dialogs. The smaller functions draw one message row, an attachment chosen by mime type,
 * delivery marks, a seen/verification indicator, a send button and labelled values. Each drawing
 * function casts the Composer, folds per-parameter tests into an int flag word, either draws or
 * calls Q(), then hands a lambda with its original arguments to the object r() returns. A
 * reflective group finds a method by name and argument classes and calls it with a Composer and
 * filled trailing ints; small helpers format timestamps and file sizes and search a byte range.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * All members are static; the class itself declares no fields.
 */
public abstract class MessageUi {
    /**
     * Picks the renderer from the attachment's mime type: the "image/" test is tried first, then
     * "audio/", and every other type, including one with neither prefix, goes to the file card.
     */
    public static final void showAttachment(final Attachment a, final long totalBytes, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1989211866);
        // The flag word keeps the caller's bits from i and adds 4 or 2 in bits 1–3 depending on
        // composerImpl.f(a); a is the only parameter tested, so totalBytes adds no bits.
        int i2 = (composerImpl.f(a) ? 4 : 2) | i;
        // (i2 & 3) is 2 only when bit 1 is set and bit 0 is clear, for example i = 0 with f(a)
        // false giving i2 = 2; that passes false as N's second argument, and a false result from N
        // leads to Q() instead of drawing.
        if (composerImpl.N(i2 & 1, (i2 & 3) != 2)) {
            if (kj4.r(a.mimeType, "image/", false)) {
                composerImpl.W(372160786);
                // i2 & 14 keeps bits 1–3, the group for a, so the callee gets that information for
                // its own first parameter, which is the same attachment.
                showImageAttachment(a, composerImpl, i2 & 14);
                composerImpl.p(false);
            } else if (kj4.r(a.mimeType, "audio/", false)) {
                composerImpl.W(372162322);
                // Audio attachments are drawn by showConnectionBadge, which builds the voice-note
                // player surface.
                showConnectionBadge(a, composerImpl, i2 & 14);
                composerImpl.p(false);
            } else {
                composerImpl.W(372163636);
                showFileAttachment(a, composerImpl, i2 & 14);
                composerImpl.p(false);
            }
        } else {
            composerImpl.Q();
        }
        // r() may return null; when it does not, field d receives a lambda holding a, totalBytes
        // and the caller's raw i rather than the derived i2, the same ending every drawing
        // function here uses.
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AttachmentBubbleLambda(a, totalBytes, i);
        }
    }

    /**
     * Draws an audio attachment as a 20-unit rounded surface whose content is a VoiceNotePlayer
     * fed by the ChatStore singleton's timer state, a player state derived from it, an object from
     * zc6.h and playing/paused flags.
     */
    public static final void showConnectionBadge(final Attachment a, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1828578717);
        int i2 = (composerImpl.f(a) ? 4 : 2) | i;
        if (!composerImpl.N(i2 & 1, (i2 & 3) != 2)) {
            composerImpl.Q();
        } else {
            // On the pass where K returns the hi0.a value, the ChatStore singleton is fetched and
            // handed to g0; on other passes the object K returns is cast and used, so the
            // singleton is read again only when that value comes back.
            Object objK = composerImpl.K();
            fx1 empty = hi0.a;
            if (objK == empty) {
                objK = ChatStore.instance;
                // A null singleton makes the function call j5.f and, if that returns, leave at
                // once, before drawing and before the lambda assignment at the end.
                if (objK == null) {
                    j5.f("AppContainer not initialized. Call AppContainer.init() first.");
                    return;
                }
                composerImpl.g0(objK);
            }
            ChatStore audioStore = (ChatStore) objK;
            Object objK2 = composerImpl.K();
            // The TimerState is taken from timers.getValue() under the same hi0.a test, so later
            // values of timers are not re-read while K keeps returning the first one.
            if (objK2 == empty) {
                objK2 = (TimerState) audioStore.timers.getValue();
                composerImpl.g0(objK2);
            }
            TimerState audio = (TimerState) objK2;
            // ha6.d wraps audio.state for this composer; playerState.getValue() is read twice
            // below, once for each flag.
            o13 playerState = ha6.d(audio.state, composerImpl);
            Object objK3 = composerImpl.K();
            if (objK3 == empty) {
                objK3 = zc6.h(composerImpl);
                composerImpl.g0(objK3);
            }
            bo0 player = (bo0) objK3;
            // z is true only for a PlayingState and z2 only for a PausedState; any other state
            // leaves both false, and the player lambda receives both.
            boolean z = (PlayerState) playerState.getValue() instanceof PlayingState;
            boolean z2 = (PlayerState) playerState.getValue() instanceof PausedState;
            j04 shape = k04.a(20.0f);
            long j = ((vd0) composerImpl.j(yd0.a)).p;
            // The surface color is field p of the vd0 read through yd0.a, the same color the image
            // and file cards use; the content is wrapped by jv5.h under a fixed key.
            kl4.a(ym6.m(sd4.a, 0.0f, 0.0f, 0.0f, 6.0f, 7), shape, j, 0L, 0.0f, 0.0f, null, jv5.h(879108984, new VoiceNotePlayer(player, z, audio, z2, a, playerState), composerImpl), composerImpl, 12582918, 120);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AttachmentLambda(a, i, (byte) 1);
        }
    }

    /**
     * Draws one message: an outer column holding a row with the optional retry button and the
     * bubble, then an optional footer button when z is true; colors, alignment, arrangement and
     * the small bubble corner all switch on item.isOutgoing.
     */
    public static final void showMessageRow(final MessageItem item, final boolean z, final ll1 onRetry, final ll1 onLongPress, final ll1 onFooterClick, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1583155534);
        // Each of the five parameters owns a three-bit group starting at bits 1, 4, 7, 10 and 13,
        // set to its upper value (4, 32, 256, 2048, 16384) when its f, g or h test returns true
        // and to its lower value otherwise.
        int i2 = i | (composerImpl.f(item) ? 4 : 2) | (composerImpl.g(z) ? 32 : 16) | (composerImpl.h(onRetry) ? 256 : 128) | (composerImpl.h(onLongPress) ? 2048 : 1024) | (composerImpl.h(onFooterClick) ? 16384 : 8192);
        // 9362 is the sum of the five lower values, 2 + 16 + 128 + 1024 + 8192; with i = 0 and
        // every test false the masked word equals it, which passes false to N, and a false result
        // from N leads to Q().
        if (composerImpl.N(i2 & 1, (i2 & 9363) != 9362)) {
            final boolean zD = item.isOutgoing;
            long j;
            long j2;
            // Outgoing messages read fields c and d of the color set, incoming ones r and s; j
            // fills the bubble and j2 goes into the bubble's content lambda.
            if (zD) {
                composerImpl.W(994054366);
                u51 colorsLocal = yd0.a;
                j = ((vd0) composerImpl.j(colorsLocal)).c;
                composerImpl.p(false);
                composerImpl.W(994058912);
                j2 = ((vd0) composerImpl.j(colorsLocal)).d;
                composerImpl.p(false);
            } else {
                composerImpl.W(994056284);
                u51 colorsLocal = yd0.a;
                j = ((vd0) composerImpl.j(colorsLocal)).r;
                composerImpl.p(false);
                composerImpl.W(994060894);
                j2 = ((vd0) composerImpl.j(colorsLocal)).s;
                composerImpl.p(false);
            }
            nd1 fillWidth = sd4.a;
            // The column's alignment argument here and the row's arrangement argument below both
            // differ by direction, so outgoing and incoming rows are laid out with different
            // values.
            vt bias = zD ? hx2.r : hx2.p;
            je0 columnPolicy = he0.a(jd0.c, bias, composerImpl, 0);
            // The outer node is built in this order: key hash from T, the local map and the
            // composed modifier are read first, then a0(), then k(nodeFactory) when S is true or
            // j0() otherwise, then policy, locals and key hash through vm6.b, then vm6.a, and the
            // modifier last.
            int keyHash = Long.hashCode(composerImpl.T);
            tg3 localMap = composerImpl.l();
            mx2 composed = ew5.c(composerImpl, fillWidth);
            bi0.R.getClass();
            composerImpl.a0();
            boolean inserting = composerImpl.S;
            u92 nodeFactory = we2.S0;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            hh0 setPolicy = fx1.g;
            vm6.b(composerImpl, setPolicy, columnPolicy);
            hh0 setLocals = fx1.f;
            vm6.b(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            hh0 setKeyHash = fx1.h;
            vm6.b(composerImpl, setKeyHash, keyHashValue);
            vm6.a(composerImpl);
            hh0 setModifier = fx1.e;
            vm6.b(composerImpl, setModifier, composed);
            o04 rowPolicy = n04.a(zD ? jd0.b : jd0.a, hx2.m, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.T);
            tg3 localMap2 = composerImpl.l();
            jx2 companion = jx2.a;
            mx2 modifier = ew5.c(composerImpl, companion);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            vm6.b(composerImpl, setPolicy, rowPolicy);
            vm6.b(composerImpl, setLocals, localMap2);
            x10.v(keyHash2, composerImpl, setKeyHash, composerImpl);
            vm6.b(composerImpl, setModifier, modifier);
            // A retry button appears only on outgoing items whose status is FAILED; an incoming
            // item never shows one, whatever its status.
            if (zD && item.status == DeliveryStatus.FAILED) {
                composerImpl.W(-1217978621);
                // (i2 >> 6) & 14 moves onRetry's group from bits 7–9 down to bits 1–3, where the
                // callee expects its first parameter, the click handler; the button is sized with
                // 36.
                cq6.a(onRetry, sd4.f(companion, 36.0f), false, null, null, IconDefaults.retryButtonContent, composerImpl, ((i2 >> 6) & 14) | 0x180030, 60);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1217587494);
                composerImpl.p(false);
            }
            // Three corners stay at 18 and one is 4: outgoing gives f = 4 and f2 = 18, so the 4
            // lands in the third slot of the j04; incoming swaps them, putting it in the fourth
            // slot.
            float f = 4.0f;
            float f2;
            if (zD) {
                f2 = 18.0f;
            } else {
                f2 = 4.0f;
                f = 18.0f;
            }
            j04 defaultShape = k04.a;
            j04 bubbleShape = new j04(new x21(18.0f), new x21(18.0f), new x21(f), new x21(f2));
            // The bubble's modifier passes 0 and 280 to sd4.l, and that result then receives the
            // long-press pointer handler alongside the message id.
            mx2 widthLimited = sd4.l(companion, 0.0f, 280.0f, 1);
            String messageId = item.id;
            // 0x1C00 covers onLongPress's group, bits 10–12; it equals 2048 only when
            // h(onLongPress) returned true and the caller set no other bit there, and then the
            // DelegatingPointerHandler is rebuilt even though K already holds one.
            int handlerChanged = (i2 & 0x1c00) == 2048 ? 1 : 0;
            Object objK = composerImpl.K();
            if (handlerChanged != 0 || objK == hi0.a) {
                objK = new DelegatingPointerHandler(onLongPress, (byte) 0);
                composerImpl.g0(objK);
            }
            // The bubble uses the direction's fill color j and bubbleShape; two p(true) calls
            // follow in this function, one after the bubble and one after the footer, one for each
            // a0() above.
            kl4.a(dm4.a(widthLimited, messageId, (PointerInputEventHandler) objK), bubbleShape, j, 0L, 0.0f, 0.0f, null, jv5.h(-1110556029, new BubbleContentLambda(zD, item, j2), composerImpl), composerImpl, 12582912, 120);
            composerImpl.p(true);
            if (z) {
                composerImpl.W(289317983);
                wc3 insets = new wc3(8.0f, 0.0f, 8.0f, 0.0f);
                // (i2 >> 12) & 14 moves onFooterClick's group from bits 13–15 to bits 1–3; the
                // button receives insets built from 8, 0, 8, 0.
                sc7.c(onFooterClick, ym6.m(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), false, null, null, insets, IconDefaults.footerButtonContent, composerImpl, ((i2 >> 12) & 14) | 0x30c00030, 380);
                composerImpl.p(false);
            } else {
                composerImpl.W(290034238);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new MessageRowLambda(item, z, onRetry, onLongPress, onFooterClick, i);
        }
    }

    /**
     * Draws a bordered card: padding from ym6.j with 12 and 8, a 24-unit rounded shape, fill from
     * field F of the color set, a 1-unit border in the color from cb0.d, and content from
     * SectionCardContentLambda with title, onAction and content.
     */
    public static final void showSectionCard(final String title, final nl1 content, final ll1 onAction, final ll1 secondaryAction, final ll1 tertiaryAction, final ll1 extraAction, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-260617006);
        // Only title, content and onAction contribute groups (bits 1–3, 4–6, 7–9), so the
        // all-lower pattern is 2 + 16 + 128 = 146 under mask 147; the other three actions do not
        // enter this check and reach only the lambda stored at the end.
        int i3 = i | (composerImpl.f(title) ? 4 : 2) | (composerImpl.h(content) ? 32 : 16) | (composerImpl.h(onAction) ? 256 : 128);
        if (composerImpl.N(i3 & 1, (i3 & 147) != 146)) {
            mx2 padded = ym6.j(sd4.a, 12.0f, 8.0f);
            j04 shape = k04.a(24.0f);
            long j = ((vd0) composerImpl.j(yd0.a)).F;
            long borderColor = cb0.d(composerImpl);
            kl4.a(padded, shape, j, 0L, 0.0f, 0.0f, new tv(1.0f, new xf4(borderColor)), jv5.h(1823114285, new SectionCardContentLambda(title, onAction, content), composerImpl), composerImpl, 12582918, 56);
        } else {
            composerImpl.Q();
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SectionCardLambda(title, content, onAction, secondaryAction, tertiaryAction, extraAction, i, (byte) 0);
        }
    }

    /**
     * Builds the conversation screen. Kept through K and g0: draft text seeded from str, list
     * state, an object from zc6.h, a tracker, the pending attachment name, a Boolean that opens
     * the overlay, the selected message and a time value. Effects run for the last-seen ticker,
     * the attachment store when present, and the message count. The pieces go to gu5.a as four
     * jv5.h lambdas, and up to three dialogs follow it.
     */
    public static final void showChatContent(final String contactName, final String contactAddress, final boolean isOnline, final boolean isTyping, final Long lastSeenTs, final List messages, final ll1 onBack, final nl1 onToggleLastSeen, final bm1 onMessageVisible, final Long j, final ll1 onDismissNotice, final ll1 onBlockContact, final ll1 onShowSafetyNumber, final nl1 onDraftChange, final nl1 onSend, final ll1 onAttach, final AttachmentStore attachmentStore, final boolean z, final PeerStatusSnapshot peerStatusSnapshot, final String str, final nl1 onMessageScrollChange, final mx2 modifier, final Composer composer, final int i, final int i2) {
        // getClass() on these seven parameters throws NullPointerException at once if any is null;
        // the remaining parameters get no such check, and attachmentStore's null case is handled
        // below.
        contactAddress.getClass();
        messages.getClass();
        onToggleLastSeen.getClass();
        onMessageVisible.getClass();
        onDismissNotice.getClass();
        onBlockContact.getClass();
        onShowSafetyNumber.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(976943316);
        int dirty;
        // Here a group is computed only when the caller left it zero: if i already carries bits in
        // 0x6 for contactName, dirty keeps them and f(contactName) is never called; the nine
        // groups after it follow the same rule.
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(contactName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(contactAddress) ? 32 : 16;
        }
        // i3 through i10 hold the lower value of each group (128, 1024, …, 268435456) and are
        // reused when dirty1 is built, because dirty1 uses the same group positions.
        int i3 = 128;
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.g(isOnline) ? 256 : 128;
        }
        int i4 = 1024;
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.g(isTyping) ? 2048 : 1024;
        }
        int i5 = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.f(lastSeenTs) ? 16384 : 8192;
        }
        int i6 = 65536;
        if ((0x30000 & i) == 0) {
            // Bit 18 of i (0x40000) switches the test for messages from f to h; the same bit of
            // dirty is checked again when the message-count effect is rebuilt.
            dirty |= ((i & 0x40000) == 0 ? composerImpl.f(messages) : composerImpl.h(messages)) ? 131072 : 65536;
        }
        int i7 = 524288;
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.h(onBack) ? 1048576 : 524288;
        }
        int i8 = 4194304;
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.h(onToggleLastSeen) ? 8388608 : 4194304;
        }
        int i9 = 33554432;
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.h(onMessageVisible) ? 67108864 : 33554432;
        }
        int i10 = 268435456;
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.f(j) ? 536870912 : 268435456;
        }
        // dirty1 has no caller word to consult, so all ten groups are always computed; it also
        // always carries 0x8000000, which shows up when it is shifted into showStatusText's flags.
        int dirty1 = 0x8000000 | (composerImpl.h(onDismissNotice) ? 4 : 2) | (composerImpl.h(onBlockContact) ? 32 : 16) | (composerImpl.h(onShowSafetyNumber) ? 256 : i3)
                | (composerImpl.h(onDraftChange) ? 2048 : i4) | (composerImpl.h(onSend) ? 16384 : i5) | (composerImpl.h(onAttach) ? 131072 : i6)
                | (composerImpl.f(attachmentStore) ? 1048576 : i7) | (composerImpl.g(z) ? 8388608 : i8) | (composerImpl.h(peerStatusSnapshot) ? 67108864 : i9)
                | (composerImpl.f(str) ? 536870912 : i10);
        int dirty2;
        // dirty2 covers the last two parameters, onMessageScrollChange in bits 1–3 and modifier in
        // bits 4–6.
        if ((i2 & 6) == 0) {
            dirty2 = i2 | (composerImpl.h(onMessageScrollChange) ? 4 : 2);
        } else {
            dirty2 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty2 |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 306783378 is 0x12492492, the sum of the ten lower values 2, 16, 128, …, 268435456, and
        // 18 is 2 + 16 for dirty2; N's second argument is true when any word differs from its
        // all-lower pattern, and only dirty's bit 0 goes in as the first.
        if (composerImpl.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            Object objK = composerImpl.K();
            fx1 empty = hi0.a;
            if (objK == empty) {
                // The draft holder is seeded from str only on the pass where K returns the hi0.a
                // value.
                objK = ja6.c(str);
                composerImpl.g0(objK);
            }
            o13 draftText = (o13) objK;
            fh2 listState = hh2.a(composerImpl);
            Object objK2 = composerImpl.K();
            if (objK2 == empty) {
                objK2 = zc6.h(composerImpl);
                composerImpl.g0(objK2);
            }
            bo0 coroutineScope = (bo0) objK2;
            Object objK3 = composerImpl.K();
            if (objK3 == empty) {
                objK3 = new me4();
                composerImpl.g0(objK3);
            }
            me4 tracker = (me4) objK3;
            // focusManager is read through composerImpl.j(sj0.i) on every pass, and the tap
            // handler below is rebuilt whenever h(focusManager) is true.
            final kh1 focusManager = (kh1) composerImpl.j(sj0.i);
            Object objK4 = composerImpl.K();
            if (objK4 == empty) {
                objK4 = ja6.c(null);
                composerImpl.g0(objK4);
            }
            o13 pendingAttachment = (o13) objK4;
            Object objK5 = composerImpl.K();
            if (objK5 == empty) {
                objK5 = ja6.c(Boolean.FALSE);
                composerImpl.g0(objK5);
            }
            o13 deletingHash = (o13) objK5;
            Object objK6 = composerImpl.K();
            if (objK6 == empty) {
                objK6 = ja6.c(null);
                composerImpl.g0(objK6);
            }
            o13 selectedItem = (o13) objK6;
            Object objK7 = composerImpl.K();
            if (objK7 == empty) {
                // The time holder starts at System.currentTimeMillis() on the first pass and is
                // shared by LastSeenTickerEffect and TopBarLambda; nothing in this function writes
                // it again.
                objK7 = ja6.c(System.currentTimeMillis());
                composerImpl.g0(objK7);
            }
            o13 nowMs = (o13) objK7;
            Boolean onlineKey = isOnline;
            // 0x380 covers isOnline's group and 0xE000 lastSeenTs's; each equals its upper value
            // (256, 16384) only when its test returned true, and either one forces a new
            // LastSeenTickerEffect; zc6.e receives lastSeenTs and isOnline as keys.
            int tickerChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object objK8 = composerImpl.K();
            if (tickerChanged != 0 || objK8 == empty) {
                objK8 = new LastSeenTickerEffect(isOnline, lastSeenTs, nowMs, null);
                composerImpl.g0(objK8);
            }
            zc6.e(lastSeenTs, onlineKey, (bm1) objK8, composerImpl);
            boolean zH = composerImpl.h(focusManager);
            Object objK9 = composerImpl.K();
            if (zH || objK9 == empty) {
                objK9 = new ClearFocusHandler(focusManager, (byte) 1);
                composerImpl.g0(objK9);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objK9;
            // tapModifier carries the ClearFocusHandler with u05.a as key and is passed to the
            // message list lambda.
            mx2 tapModifier = dm4.a(jx2.a, u05.a, pointerInputEventHandler);
            // The store effect exists only for a non-null attachmentStore; 0x380000 covers its
            // group in dirty1, and a value of 1048576 means f(attachmentStore) returned true,
            // which rebuilds the ValueEffect pairing the store with the tracker.
            if (attachmentStore != null) {
                composerImpl.W(1422927582);
                int storeChanged = (dirty1 & 0x380000) != 1048576 ? 0 : 1;
                Object objK10 = composerImpl.K();
                if (storeChanged != 0 || objK10 == empty) {
                    objK10 = new ValueEffect(attachmentStore, tracker, null, (byte) 14);
                    composerImpl.g0(objK10);
                }
                zc6.d(composerImpl, (bm1) objK10, attachmentStore);
                composerImpl.p(false);
            } else {
                composerImpl.W(1423065966);
                composerImpl.p(false);
            }
            // == binds tighter than |, so this ORs the boolean h(coroutineScope) with the test
            // that onMessageVisible's group (0xE000000) equals 67108864; either one rebuilds the
            // SourceEffect.
            boolean zF2 = composerImpl.h(coroutineScope) | (dirty & 0xe000000) == 67108864;
            Object objK11 = composerImpl.K();
            if (zF2 || objK11 == empty) {
                objK11 = new SourceEffect(coroutineScope, onMessageVisible, (byte) 13);
                composerImpl.g0(objK11);
            }
            nl1 visibleCallback = (nl1) objK11;
            visibleCallback.getClass();
            Object objK12 = composerImpl.K();
            if (objK12 == empty) {
                objK12 = new CallbackHelper((byte) 27);
                composerImpl.g0(objK12);
            }
            nl1 defaultCallback = (nl1) objK12;
            defaultCallback.getClass();
            si6.a(composerImpl, 0);
            o13 mutableState2 = ja6.e(PickerResultDefault.instance, composerImpl);
            o13 mutableState3 = ja6.e(PickerErrorDefault.instance, composerImpl);
            o13 mutableState4 = ja6.e(defaultCallback, composerImpl);
            o13 mutableState5 = ja6.e(visibleCallback, composerImpl);
            Object[] objArr = new Object[0];
            Object objK13 = composerImpl.K();
            if (objK13 == empty) {
                objK13 = new SerializerFactory((byte) 43);
                composerImpl.g0(objK13);
            }
            o13 mutableState6 = (o13) cf0.m(objArr, (ll1) objK13, composerImpl);
            Object[] objArr2 = new Object[0];
            Object objK14 = composerImpl.K();
            if (objK14 == empty) {
                objK14 = new SerializerFactory((byte) 44);
                composerImpl.g0(objK14);
            }
            o13 mutableState7 = (o13) cf0.m(objArr2, (ll1) objK14, composerImpl);
            Object[] objArr3 = new Object[0];
            Object objK15 = composerImpl.K();
            if (objK15 == empty) {
                objK15 = new SerializerFactory((byte) 45);
                composerImpl.g0(objK15);
            }
            o13 mutableState8 = (o13) cf0.m(objArr3, (ll1) objK15, composerImpl);
            // Four a4 contracts (tags 2, 6, 0, 1) are each paired with a LambdaCapture over
            // holders 8, 6, 7 and 5, tagged 0 to 3; each capture is rebuilt when f returns true
            // for any of those holders, and b87.a turns each pair into a launcher.
            a4 contract = new a4((byte) 2);
            boolean zF3 = composerImpl.f(mutableState8) | composerImpl.f(mutableState6) | composerImpl.f(mutableState7) | composerImpl.f(mutableState5);
            Object objK16 = composerImpl.K();
            if (zF3 || objK16 == empty) {
                objK16 = new LambdaCapture(mutableState8, mutableState6, mutableState7, mutableState5, (byte) 0);
                composerImpl.g0(objK16);
            }
            mp2 launcher = b87.a(contract, (nl1) objK16, composerImpl, 0);
            a4 contract2 = new a4((byte) 6);
            boolean zF4 = composerImpl.f(mutableState8) | composerImpl.f(mutableState6) | composerImpl.f(mutableState7) | composerImpl.f(mutableState5);
            Object objK17 = composerImpl.K();
            if (zF4 || objK17 == empty) {
                objK17 = new LambdaCapture(mutableState8, mutableState6, mutableState7, mutableState5, (byte) 1);
                composerImpl.g0(objK17);
            }
            mp2 launcher2 = b87.a(contract2, (nl1) objK17, composerImpl, 0);
            a4 contract3 = new a4((byte) 0);
            boolean zF5 = composerImpl.f(mutableState8) | composerImpl.f(mutableState6) | composerImpl.f(mutableState7) | composerImpl.f(mutableState5);
            Object objK18 = composerImpl.K();
            if (zF5 || objK18 == empty) {
                objK18 = new LambdaCapture(mutableState8, mutableState6, mutableState7, mutableState5, (byte) 2);
                composerImpl.g0(objK18);
            }
            mp2 launcher3 = b87.a(contract3, (nl1) objK18, composerImpl, 0);
            a4 contract4 = new a4((byte) 1);
            boolean zF6 = composerImpl.f(mutableState8) | composerImpl.f(mutableState6) | composerImpl.f(mutableState7) | composerImpl.f(mutableState5);
            Object objK19 = composerImpl.K();
            if (zF6 || objK19 == empty) {
                objK19 = new LambdaCapture(mutableState8, mutableState6, mutableState7, mutableState5, (byte) 3);
                composerImpl.g0(objK19);
            }
            mp2 launcher4 = b87.a(contract4, (nl1) objK19, composerImpl, 0);
            boolean zF7 = composerImpl.f(launcher) | composerImpl.f(launcher2) | composerImpl.f(launcher3) | composerImpl.f(launcher4);
            Object objK20 = composerImpl.K();
            if (zF7 || objK20 == empty) {
                // The picker node bundles holders 2, 3, 4, 6, 7 and 8 with all four launchers; it
                // is rebuilt when f returns true for any launcher and is handed to the bottom-bar
                // lambda together with the draft holder.
                objK20 = new ContentNode(new NodeLayout(mutableState3, mutableState6, mutableState7, mutableState2, mutableState8, launcher, launcher3, mutableState4, launcher2, launcher4));
                composerImpl.g0(objK20);
            }
            ContentNode picker = (ContentNode) objK20;
            // The key handed to zc6.d is the message count, not the list: appending one message to
            // three moves it from 3 to 4, while replacing an item in place leaves it unchanged.
            Integer numValueOf = messages.size();
            // The effect object is rebuilt when messages' group (0x70000) equals 131072, when bit
            // 18 is set and h(messages) is true, or when f(listState) is true; it pairs messages
            // with listState.
            boolean zF8 = ((dirty & 0x70000) == 131072 || (dirty & 0x40000) != 0 && composerImpl.h(messages)) | composerImpl.f(listState);
            Object objK21 = composerImpl.K();
            if (zF8 || objK21 == empty) {
                objK21 = new ValueEffect(messages, listState, null, (byte) 15);
                composerImpl.g0(objK21);
            }
            zc6.d(composerImpl, (bm1) objK21, numValueOf);
            // (dirty2 >> 3) & 14 moves modifier's group from bits 4–6 to bits 1–3, matching
            // modifier's place as gu5.a's first argument; the color passed is field n of the color
            // set.
            gu5.a(modifier, jv5.h(851215504, new TopBarLambda(onBack, onAttach, contactAddress, contactName, isOnline, isTyping, lastSeenTs, nowMs, deletingHash), composerImpl),
                    jv5.h(379218095, new BottomBarLambda(j, onShowSafetyNumber, onMessageScrollChange, onToggleLastSeen, picker, onDismissNotice, onBlockContact, draftText), composerImpl),
                    jv5.h(-92779314, new SnackbarHostLambda(tracker, (byte) 0), composerImpl), null, 0, ((vd0) composerImpl.j(yd0.a)).n, 0L, null,
                    jv5.h(-1604754139, new MessageListLambda(messages, tapModifier, listState, onDraftChange, z, contactName, pendingAttachment, selectedItem), composerImpl), composerImpl,
                    ((dirty2 >> 3) & 14) | 0x30000db0, 432);
            // The overlay appears while the Boolean holder is true; its dismiss object,
            // InvalidationUtils tag 5, wraps that same holder and is built once.
            if ((Boolean) deletingHash.getValue()) {
                composerImpl.W(1430689114);
                Object objK22 = composerImpl.K();
                if (objK22 == empty) {
                    objK22 = new InvalidationUtils(deletingHash, (byte) 5);
                    composerImpl.g0(objK22);
                }
                showOverlay((ll1) objK22, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.W(1430769838);
                composerImpl.p(false);
            }
            // The status dialog shows while a message is selected. (dirty1 >> 21) & 0x70 moves
            // peerStatusSnapshot's group from bits 25–27 to bits 4–6; since dirty1 always holds
            // 0x8000000 the result always has 0x40 set, and 0x180 fills the third group, so
            // showStatusText skips its own tests for those two parameters.
            MessageItem messageItem = (MessageItem) selectedItem.getValue();
            if (messageItem == null) {
                composerImpl.W(1430796962);
                composerImpl.p(false);
            } else {
                composerImpl.W(1430796963);
                Object objK23 = composerImpl.K();
                if (objK23 == empty) {
                    objK23 = new InvalidationUtils(selectedItem, (byte) 3);
                    composerImpl.g0(objK23);
                }
                showStatusText(messageItem, peerStatusSnapshot, (ll1) objK23, composerImpl, ((dirty1 >> 21) & 0x70) | 0x180);
                composerImpl.p(false);
            }
            // A non-null pending name opens the confirmation dialog; AttachmentConfirmLambda
            // receives onSend, the name and the holder, and the ContentSetter lambda gets the
            // holder too.
            String pendingName = (String) pendingAttachment.getValue();
            if (pendingName != null) {
                composerImpl.W(1431061424);
                Object objK24 = composerImpl.K();
                if (objK24 == empty) {
                    objK24 = new InvalidationUtils(pendingAttachment, (byte) 4);
                    composerImpl.g0(objK24);
                }
                j87.a((ll1) objK24, jv5.h(-1848600343, new AttachmentConfirmLambda(onSend, pendingName, pendingAttachment), composerImpl), null, jv5.h(-1822454549, new ContentSetter(pendingAttachment, (byte) 2), composerImpl), IconDefaults.attachmentDialogTitle, IconDefaults.attachmentDialogText, null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16276);
                composerImpl.p(false);
            } else {
                composerImpl.W(1431920558);
                composerImpl.p(false);
            }
        } else {
            composerImpl.Q();
        }
        ot3 scopeUpdateR = composerImpl.r();
        if (scopeUpdateR != null) {
            // The stored lambda carries all twenty-two parameters plus the raw i and i2, not the
            // derived dirty words.
            scopeUpdateR.d = new RequestParams(contactName, contactAddress, isOnline, isTyping, lastSeenTs, messages, onBack, onToggleLastSeen, onMessageVisible, j, onDismissNotice, onBlockContact, onShowSafetyNumber, onDraftChange, onSend, onAttach, attachmentStore, z, peerStatusSnapshot, str, onMessageScrollChange, modifier, i, i2);
        }
    }

    /**
     * Draws the delivery mark for a status: a clock icon for QUEUED, otherwise a text mark chosen
     * by ordinal with a color derived from tint, a fixed color or the color set.
     */
    public static final void showDeliveryStatus(final DeliveryStatus status, final long tint, final Composer composer, final int i) {
        dd3 pair;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-702808840);
        // status is tested through d(status.ordinal()), an int, and tint through e; the groups sit
        // at bits 1–3 and 4–6, so the all-lower pattern is 2 + 16 = 18 under mask 19.
        int i2 = i | (composerImpl.d(status.ordinal()) ? 4 : 2) | (composerImpl.e(tint) ? 32 : 16);
        if (!composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.Q();
        } else if (status == DeliveryStatus.QUEUED) {
            composerImpl.W(587853189);
            LinkedHashMap icons = ConfigStore.icons;
            u02 clockIcon = IconSet.clock;
            // The clock icon is built from a path string on first use and kept in the static
            // IconSet.clock; later calls find it there and skip the build.
            if (clockIcon == null) {
                clockIcon = IconCatalog.build("Clock", 12, "M22 12 A10 10 0 1 1 2 12 A10 10 0 1 1 22 12 M12 6 V12 L16 14");
                IconSet.clock = clockIcon;
            }
            // The icon color is what pd0.b returns for tint and 0.7, and the size argument is 12.
            long jB = pd0.b(tint, 0.7f);
            ty1.a(clockIcon, "Pendiente", sd4.f(jx2.a, 12.0f), jB, composerImpl, 432, 0);
            composerImpl.p(false);
            ot3 scope = composerImpl.r();
            if (scope != null) {
                scope.d = new DeliveryStatusLambda(status, tint, i, (byte) 0);
            }
            return;
        } else {
            composerImpl.W(588073258);
            composerImpl.p(false);
            // Ordinals 1 and 2 draw one or two check marks in pd0.b(tint, 0.7f), 3 draws two marks
            // in a fixed color from db5.c, 4 draws a cross in field w of the color set, and 0
            // draws an empty string in tint itself.
            switch (status.ordinal()) {
                case 0:
                    composerImpl.W(-1089405303);
                    composerImpl.p(false);
                    pair = new dd3("", new pd0(tint));
                    break;
                case 1:
                    composerImpl.W(-1089402851);
                    composerImpl.p(false);
                    long jB2 = pd0.b(tint, 0.7f);
                    pair = new dd3("\u2713", new pd0(jB2));
                    break;
                case 2:
                    composerImpl.W(-1089399618);
                    composerImpl.p(false);
                    long jB3 = pd0.b(tint, 0.7f);
                    pair = new dd3("\u2713\u2713", new pd0(jB3));
                    break;
                case 3:
                    composerImpl.W(-1089396498);
                    composerImpl.p(false);
                    long jC = db5.c(4280191205L);
                    pair = new dd3("\u2713\u2713", new pd0(jC));
                    break;
                case 4:
                    composerImpl.W(-1089392834);
                    long j = ((vd0) composerImpl.j(yd0.a)).w;
                    pair = new dd3("\u2717", new pd0(j));
                    composerImpl.p(false);
                    break;
                default:
                    composerImpl.W(-1089407243);
                    composerImpl.p(false);
                    // An ordinal outside 0–4 calls vd4.b() and returns, skipping the lambda
                    // assignment.
                    vd4.b();
                    return;
            }
            // pair.a is the text and the color is unwrapped from the pd0 in pair.b; the style is
            // field o of the typography set.
            jr4.c((String) pair.a, null, ((pd0) pair.b).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ez4) composerImpl.j(gz4.a)).o, composerImpl, 0, 0, 131066);
        }
        ot3 scope2 = composerImpl.r();
        if (scope2 != null) {
            scope2.d = new DeliveryStatusLambda(status, tint, i, (byte) 1);
        }
    }

    /**
     * File cards share the image card's frame (12-unit rounded surface, color field p, the same
     * padding call); only the content lambda (AttachmentLambda tag 3) and the stored lambda (tag
     * 4) differ.
     */
    public static final void showFileAttachment(final Attachment a, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-56707234);
        int i3 = (composerImpl.f(a) ? 4 : 2) | i;
        if (!composerImpl.N(i3 & 1, (i3 & 3) != 2)) {
            composerImpl.Q();
        } else {
            j04 shape = k04.a(12.0f);
            long j = ((vd0) composerImpl.j(yd0.a)).p;
            kl4.a(ym6.m(sd4.a, 0.0f, 0.0f, 0.0f, 6.0f, 7), shape, j, 0L, 0.0f, 0.0f, null, jv5.h(-1964053895, new AttachmentLambda(a, (byte) 3), composerImpl), composerImpl, 12582918, 120);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AttachmentLambda(a, i, (byte) 4);
        }
    }

    /**
     * Same frame as the file card; the content lambda is AttachmentLambda tag 0 and the stored one
     * tag 2.
     */
    public static final void showImageAttachment(final Attachment a, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1181586530);
        int i3 = (composerImpl.f(a) ? 4 : 2) | i;
        if (!composerImpl.N(i3 & 1, (i3 & 3) != 2)) {
            composerImpl.Q();
        } else {
            j04 shape = k04.a(12.0f);
            long j = ((vd0) composerImpl.j(yd0.a)).p;
            kl4.a(ym6.m(sd4.a, 0.0f, 0.0f, 0.0f, 6.0f, 7), shape, j, 0L, 0.0f, 0.0f, null, jv5.h(232116797, new AttachmentLambda(a, (byte) 0), composerImpl), composerImpl, 12582918, 120);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AttachmentLambda(a, i, (byte) 2);
        }
    }

    /**
     * Lays out a label and a value in a row with 8 units of spacing: the label gets 100 through
     * sd4.l, style o and color field s; the value gets kf2(1.0f, true), style l and color field q.
     */
    public static final void showLabeledValue(final String label, final String value, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-13835052);
        // Only value's group (bits 4–6) is ORed in; label adds nothing, so the masked word reaches
        // 18 only if the caller's i already holds 2 in label's group while f(value) is false. With
        // i = 0 it is 16 or 0, never 18.
        int i2 = i | (composerImpl.f(value) ? 32 : 16);
        if (composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            nd1 fillWidth = sd4.a;
            o04 rowPolicy = n04.a(new ii(8.0f, new j5((byte) 23)), hx2.l, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            tg3 localMap = composerImpl.l();
            mx2 composed = ew5.c(composerImpl, fillWidth);
            bi0.R.getClass();
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(we2.S0);
            } else {
                composerImpl.j0();
            }
            vm6.b(composerImpl, fx1.g, rowPolicy);
            vm6.b(composerImpl, fx1.f, localMap);
            Integer keyHashValue = keyHash;
            vm6.b(composerImpl, fx1.h, keyHashValue);
            vm6.a(composerImpl);
            vm6.b(composerImpl, fx1.e, composed);
            u51 typographyLocal = gz4.a;
            ds4 labelStyle = ((ez4) composerImpl.j(typographyLocal)).o;
            u51 colorsLocal = yd0.a;
            long j = ((vd0) composerImpl.j(colorsLocal)).s;
            jr4.c(label, sd4.l(jx2.a, 100.0f, 0.0f, 2), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 54, 0, 131064);
            ds4 valueStyle = ((ez4) composerImpl.j(typographyLocal)).l;
            long j2 = ((vd0) composerImpl.j(colorsLocal)).q;
            // (i2 >> 3) & 14 moves value's group to bits 1–3 for jr4.c's first argument, while the
            // label call passes the fixed 54.
            jr4.c(value, new kf2(1.0f, true), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, (i2 >> 3) & 14, 0, 131064);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new LabeledValueLambda(label, value, i, (byte) 0);
        }
    }

    /**
     * Shows a dialog about one message: a status sentence chosen by status ordinal and a transport
     * sentence built from the peer snapshot, both handed to ComposeBlock with the message;
     * onDismiss serves as the dismiss action and the confirm button's action.
     */
    public static final void showStatusText(final MessageItem message, final PeerStatusSnapshot peerStatusSnapshot, final ll1 onDismiss, final Composer composer, final int i) {
        String str;
        String strL;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1777699942);
        int i1;
        // Each group is tested only when the caller left it zero; showChatContent always fills the
        // second and third groups, so from there only f(message) is called.
        if ((i & 6) == 0) {
            i1 = (composerImpl.f(message) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 6 (0x40) of i switches the snapshot test from f to h.
            i1 |= ((i & 0x40) == 0 ? composerImpl.f(peerStatusSnapshot) : composerImpl.h(peerStatusSnapshot)) ? 32 : 16;
        }
        int i3 = (i & 0x180) == 0 ? i1 | (composerImpl.h(onDismiss) ? 256 : 128) : i1;
        if (!composerImpl.N(i3 & 1, (i3 & 147) != 146)) {
            composerImpl.Q();
        } else {
            // Ordinals 0 to 4 map to Spanish status sentences; any other ordinal calls vd4.b() and
            // returns without the lambda assignment.
            switch (message.status.ordinal()) {
                case 0:
                    str = "En cola (sin conexi\u00f3n)";
                    break;
                case 1:
                    str = "Enviado, sin confirmaci\u00f3n";
                    break;
                case 2:
                    str = "Entregado al destinatario";
                    break;
                case 3:
                    str = "Le\u00eddo por el destinatario";
                    break;
                case 4:
                    str = "Fall\u00f3 (timeout 30s sin ack)";
                    break;
                default:
                    vd4.b();
                    return;
            }
            // A null snapshot gives a dash; directPeer wins over everything else, even with zero
            // links and relay available; otherwise a positive bleLinks count is formatted with or
            // without the relay suffix, and zero or negative counts fall back to the relay
            // sentence or the no-transport sentence.
            if (peerStatusSnapshot == null) {
                strL = "\u2014";
            } else {
                boolean relay = peerStatusSnapshot.relayAvailable;
                if (peerStatusSnapshot.directPeer) {
                    strL = "Peer conectado directo (BLE)";
                } else {
                    int links = peerStatusSnapshot.bleLinks;
                    strL = links > 0 ? relay ? x10.l("BLE (", links, " enlaces) + Relay") : x10.l("BLE (", links, " enlaces)") : relay ? "Relay por internet" : "Sin transporte (mensajes nuevos quedar\u00edan en cola)";
                }
            }
            tg0 confirmButton = jv5.h(-759675218, new DialogButtonLambda(onDismiss, (byte) 0), composerImpl);
            tg0 detailsText = jv5.h(204980787, new ComposeBlock(message, str, peerStatusSnapshot, strL, (byte) 1), composerImpl);
            // (i3 >> 6) & 14 moves onDismiss's group from bits 7–9 to bits 1–3, matching its place
            // as j87.a's first argument.
            j87.a(onDismiss, confirmButton, null, null, IconDefaults.statusDialogTitle, detailsText, null, 0L, 0L, 0L, 0L, null, composerImpl, ((i3 >> 6) & 14) | 0x1b0030, 16284);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new StatusDialogLambda(message, peerStatusSnapshot, onDismiss, i, (byte) 3);
        }
    }

    /**
     * Draws a dot plus text: z false shows time since l; z with z2 shows a check icon and
     * "verificado"; z without z2 shows "no verificado" and a 20-unit verify button wired to
     * onVerify.
     */
    public static final void showSeenIndicator(final boolean z, final boolean z2, final Long l, final long now, final ll1 onVerify, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1781964327);
        // onVerify adds no group, yet 9363 includes bit 13, that group's lower bit; with i = 0 and
        // all four tests false the masked word is 2 + 16 + 128 + 1024 = 1170, not 9362, so the
        // skip path needs bit 13 from the caller.
        int i2 = i | (composerImpl.g(z) ? 4 : 2) | (composerImpl.g(z2) ? 32 : 16) | (composerImpl.f(l) ? 256 : 128) | (composerImpl.e(now) ? 2048 : 1024);
        if (composerImpl.N(i2 & 1, (i2 & 9363) != 9362)) {
            long verifiedColor = db5.c(4280269414L);
            wt verticalAlignment = hx2.m;
            o04 rowPolicy = n04.a(new ii(4.0f, new j5((byte) 23)), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            tg3 localMap = composerImpl.l();
            jx2 companion = jx2.a;
            mx2 composed = ew5.c(composerImpl, companion);
            bi0.R.getClass();
            composerImpl.a0();
            boolean inserting = composerImpl.S;
            u92 nodeFactory = we2.S0;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            hh0 setPolicy = fx1.g;
            vm6.b(composerImpl, setPolicy, rowPolicy);
            hh0 setLocals = fx1.f;
            vm6.b(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            hh0 setKeyHash = fx1.h;
            vm6.b(composerImpl, setKeyHash, keyHashValue);
            vm6.a(composerImpl);
            hh0 setModifier = fx1.e;
            vm6.b(composerImpl, setModifier, composed);
            mx2 clipped = p62.c(sd4.f(companion, 8.0f), k04.a);
            long bgColor;
            // Dot color: z false takes field s through pd0.b with 0.5, z and z2 take
            // verifiedColor, z alone takes field a.
            if (!z) {
                composerImpl.W(-837676803);
                bgColor = pd0.b(((vd0) composerImpl.j(yd0.a)).s, 0.5f);
                composerImpl.p(false);
            } else if (z2) {
                composerImpl.W(-837674984);
                composerImpl.p(false);
                bgColor = verifiedColor;
            } else {
                composerImpl.W(-837672686);
                bgColor = ((vd0) composerImpl.j(yd0.a)).a;
                composerImpl.p(false);
            }
            // The dot is 8 units, clipped to k04.a and filled by db5.f; it is a box node of its
            // own inside the row.
            mx2 dotModifier = db5.f(clipped, bgColor, cq6.a);
            ht2 boxMeasurePolicy = hw.c(hx2.f, false);
            int keyHash2 = Long.hashCode(composerImpl.T);
            tg3 localMap2 = composerImpl.l();
            mx2 composed2 = ew5.c(composerImpl, dotModifier);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            vm6.b(composerImpl, setPolicy, boxMeasurePolicy);
            vm6.b(composerImpl, setLocals, localMap2);
            x10.v(keyHash2, composerImpl, setKeyHash, composerImpl);
            vm6.b(composerImpl, setModifier, composed2);
            // The check icon, 10 units in verifiedColor, is drawn only for z and z2 together; the
            // p(true) after it ends the box before the text.
            if (z && z2) {
                composerImpl.W(-1787698504);
                LinkedHashMap icons = ConfigStore.icons;
                ty1.a(IconSet.checkIcon(), null, sd4.f(companion, 10.0f), verifiedColor, composerImpl, 3504, 0);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1787476079);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            if (!z) {
                composerImpl.W(-197590874);
                String str = "no visible";
                // Elapsed time is clamped at zero, so a future l counts as 0 s, then truncated to
                // whole seconds: under 5 gives "Visto hace instantes", under 60 seconds, under
                // 3600 whole minutes, and an hour or more, like a null l, keeps "no visible".
                // Example: now − l = 125000 ms gives 125 s, then 125 / 60 = 2 minutes.
                if (l != null) {
                    long elapsed = now - l;
                    int seconds = (int) ((elapsed < 0L ? 0L : elapsed) / 1000L);
                    if (seconds < 5) {
                        str = "Visto hace instantes";
                    } else if (seconds < 60) {
                        str = x10.l("Visto hace ", seconds, "s");
                    } else if (seconds < 3600) {
                        str = x10.l("Visto hace ", seconds / 60, "min");
                    }
                }
                ds4 textStyle = ((ez4) composerImpl.j(gz4.a)).o;
                jr4.c(str, null, ((vd0) composerImpl.j(yd0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
                composerImpl.p(false);
            } else if (z2) {
                composerImpl.W(-197358405);
                jr4.c("verificado", null, verifiedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ez4) composerImpl.j(gz4.a)).o, composerImpl, 390, 0, 131066);
                composerImpl.p(false);
            } else {
                composerImpl.W(-197159292);
                ds4 textStyle2 = ((ez4) composerImpl.j(gz4.a)).o;
                jr4.c("no verificado", null, ((vd0) composerImpl.j(yd0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 6, 0, 131066);
                cq6.a(onVerify, sd4.f(companion, 20.0f), false, null, null, IconDefaults.verifyButtonContent, composerImpl, 1572918, 60);
                composerImpl.p(false);
            }
            // This p(true) pairs with the row's a0() at the top of the drawing path.
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SeenIndicatorLambda(z, z2, l, now, onVerify, i);
        }
    }

    /**
     * Draws a surface with color field p and no modifier or shape argument, whose content lambda
     * receives entries and onClick; the same DateHeaderLambda class, with the extra i, is stored
     * at the end.
     */
    public static final void showDateHeader(final long entries, final ll1 onClick, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-49967563);
        // entries is tested with e as a long and onClick with h; 2 + 16 = 18 is the all-lower
        // pattern under mask 19.
        int i2 = (composerImpl.e(entries) ? 4 : 2) | i | (composerImpl.h(onClick) ? 32 : 16);
        if (!composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.Q();
        } else {
            kl4.a(null, null, ((vd0) composerImpl.j(yd0.a)).p, 0L, 0.0f, 0.0f, null, jv5.h(1720537552, new DateHeaderLambda(entries, onClick), composerImpl), composerImpl, 12582912, 123);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new DateHeaderLambda(entries, onClick, i);
        }
    }

    /**
     * Draws a 44-unit button whose colors follow z: fields a and b when true, r and s when false;
     * jv5.d receives the filled shape with z and onSend, and the send icon sits inside a box node.
     */
    public static final void showSendButton(final boolean z, final ll1 onSend, final Composer composer, final int i) {
        long bgColor;
        long iconColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(2065186694);
        int i2 = (composerImpl.g(z) ? 4 : 2) | i | (composerImpl.h(onSend) ? 32 : 16);
        if (!composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.Q();
        } else {
            // Each branch calls W twice but p(false) once; the p(false) after the if/else supplies
            // the second call for whichever branch ran, keeping the counts equal.
            if (z) {
                composerImpl.W(369525645);
                u51 colorsLocal = yd0.a;
                bgColor = ((vd0) composerImpl.j(colorsLocal)).a;
                composerImpl.p(false);
                composerImpl.W(369529039);
                iconColor = ((vd0) composerImpl.j(colorsLocal)).b;
            } else {
                composerImpl.W(369526900);
                u51 colorsLocal2 = yd0.a;
                bgColor = ((vd0) composerImpl.j(colorsLocal2)).r;
                composerImpl.p(false);
                composerImpl.W(369530358);
                iconColor = ((vd0) composerImpl.j(colorsLocal2)).s;
            }
            composerImpl.p(false);
            jx2 companion = jx2.a;
            mx2 buttonModifier = jv5.d(db5.f(p62.c(sd4.f(companion, 44.0f), k04.a), bgColor, cq6.a), z, null, onSend, 14);
            ht2 boxMeasurePolicy = hw.c(hx2.f, false);
            int keyHash = Long.hashCode(composerImpl.T);
            tg3 localMap = composerImpl.l();
            mx2 composed = ew5.c(composerImpl, buttonModifier);
            bi0.R.getClass();
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(we2.S0);
            } else {
                composerImpl.j0();
            }
            vm6.b(composerImpl, fx1.g, boxMeasurePolicy);
            vm6.b(composerImpl, fx1.f, localMap);
            Integer keyHashValue = keyHash;
            vm6.b(composerImpl, fx1.h, keyHashValue);
            vm6.a(composerImpl);
            vm6.b(composerImpl, fx1.e, composed);
            LinkedHashMap icons = ConfigStore.icons;
            // The send icon is built from a path string on first use and kept in DeviceIcons.send;
            // later calls find it there and skip the build.
            u02 sendIcon = DeviceIcons.send;
            if (sendIcon == null) {
                sendIcon = IconCatalog.build("Send", 8, "M22 2 L15 22 11 13 2 9 Z M11 13 L22 2");
                DeviceIcons.send = sendIcon;
            }
            ty1.a(sendIcon, "Enviar", sd4.f(companion, 20.0f), iconColor, composerImpl, 432, 0);
            composerImpl.p(true);
        }
        ot3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SendButtonLambda(z, onSend, i, (byte) 0);
        }
    }

    /**
     * Shows a fixed dialog with title and text from IconDefaults whose confirm button and dismiss
     * both call onDismiss; only i is examined, since no f, g or h test is made on onDismiss.
     */
    public static final void showOverlay(final ll1 onDismiss, final Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1155745612);
        // Both the drawing path and the Q() path end by putting the same DialogButtonLambda (tag
        // 2) into field d; the drawing path returns right after doing so.
        if (composerImpl.N(i & 1, (i & 3) != 2)) {
            j87.a(onDismiss, jv5.h(1785919228, new DialogButtonLambda(onDismiss, (byte) 1), composerImpl), null, null, IconDefaults.overlayDialogTitle, IconDefaults.overlayDialogText, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
            ot3 scope = composerImpl.r();
            if (scope != null) {
                scope.d = new DialogButtonLambda(onDismiss, i, (byte) 2);
                return;
            }
            return;
        }
        composerImpl.Q();
        ot3 scope2 = composerImpl.r();
        if (scope2 != null) {
            scope2.d = new DialogButtonLambda(onDismiss, i, (byte) 2);
        }
    }

    /**
     * Returns the first method, in array order, whose name equals methodName or passes kj4.r
     * against methodName + "-", whose parameter count equals argTypes.length, and whose every
     * parameter matches its argument class; otherwise throws NoSuchMethodException.
     */
    public static Method findMatchingMethod(Method[] allMethods, String methodName, Class... argTypes) throws NoSuchMethodException {
        for (Method method : allMethods) {
            if (methodName.equals(method.getName()) || kj4.r(method.getName(), methodName.concat("-"), false)) {
                Class[] methodParams = method.getParameterTypes();
                // argTypes is copied before use, and positions are compared pairwise, the index
                // into the copy advancing with each parameter.
                Class[] classArr = Arrays.copyOf(argTypes, argTypes.length);
                if (methodParams.length == classArr.length) {
                    ArrayList arrayList = new ArrayList<>(methodParams.length);
                    int i = 0;
                    for (Class cls : methodParams) {
                        Class cls2 = classArr[i];
                        i++;
                        gb0 valueCls = ou3.a(cls);
                        // A parameter matches when ou3.a yields equal values for both classes or
                        // the parameter type is assignable from the argument class, for example an
                        // Object parameter accepts a String argument.
                        arrayList.add(Boolean.valueOf(valueCls.equals(ou3.a(cls2)) || cls.isAssignableFrom(cls2)));
                    }
                    // With zero parameters and zero argument types the list is empty and allMatch
                    // stays true, so a no-parameter method with the right name is returned.
                    boolean allMatch = true;
                    for (Object matched : arrayList) {
                        if (!(Boolean) matched) {
                            allMatch = false;
                            break;
                        }
                    }
                    if (allMatch) {
                        return method;
                    }
                }
            }
        }
        // Reached only when no method passes the name, count and type tests.
        throw new NoSuchMethodException(methodName.concat(" not found"));
    }

    /**
     * Builds the expected signature as the non-null arguments' runtime classes, then Composer,
     * then one int per started group of ten arguments, and asks findMatchingMethod for it; on a
     * ReflectiveOperationException it falls back to the first declared method matched by name
     * alone, or null.
     */
    public static Method findMethodByArgs(Class clazz, String methodName, Object... args) {
        ArrayList arrayList = new ArrayList<>();
        // Null arguments contribute no class, so a call with ("x", null) looks for (String,
        // Composer, int); a method taking two leading parameters then fails the typed lookup and
        // can be found only by the name fallback.
        for (Object obj : args) {
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (cls != null) {
                arrayList.add(cls);
            }
        }
        Class[] cls2 = (Class[]) arrayList.toArray(new Class[0]);
        try {
            // The int count is 1 with no arguments and ceil(n / 10) otherwise: 3 arguments give 1,
            // 10 give 1, 11 give 2.
            int i = cls2.length == 0 ? 1 : (int) Math.ceil(cls2.length / 10.0);
            Class<Integer> cls3 = int.class;
            g52 range = ge7.i(0, i);
            ArrayList arrayList2 = new ArrayList<>(jd0.g(range, 10));
            Iterator it = range.iterator();
            // One int.class is added for each element the iterator over range produces.
            while (((h52) it).c) {
                ((h52) it).nextInt();
                arrayList2.add(cls3);
            }
            Class[] clsArr = (Class[]) arrayList2.toArray(new Class[0]);
            // getDeclaredMethods covers methods declared on clazz itself, private ones included,
            // and no inherited ones.
            Method[] methodArr = clazz.getDeclaredMethods();
            bs3 builder = new bs3(3);
            ArrayList arrayList3 = builder.a;
            builder.a(cls2);
            arrayList3.add(Composer.class);
            builder.a(clsArr);
            return findMatchingMethod(methodArr, methodName, (Class[]) arrayList3.toArray(new Class[arrayList3.size()]));
        } catch (ReflectiveOperationException e) {
            // The fallback ignores parameter types: the first declared method whose name passes
            // p62.b or the hyphen test is returned, and the JVM fixes no order for declared
            // methods.
            for (Method method : clazz.getDeclaredMethods()) {
                if (p62.b(method.getName(), methodName) || kj4.r(method.getName(), methodName + "-", false)) {
                    return method;
                }
            }
            return null;
        }
    }

    /**
     * Non-positive timestamps give an em dash; others pass through wr6.a and si6.d with oi6.a()
     * into a LocalDateTime, then print as the date, a space and hour:minute:second, each time
     * field sent through dj4.K with 2.
     */
    public static final String formatTimestamp(long timestamp) {
        if (timestamp <= 0L) {
            return "\u2014";
        }
        s42 epoch = s42.c;
        s42 instant = wr6.a(timestamp);
        int offset = vt4.b;
        LocalDateTime localDateTime = si6.d(instant, oi6.a()).a;
        String hour = dj4.K(2, String.valueOf(localDateTime.getHour()));
        String minute = dj4.K(2, String.valueOf(localDateTime.getMinute()));
        String second = dj4.K(2, String.valueOf(localDateTime.getSecond()));
        // The date part is appended as an object, so em2's string form decides its text.
        em2 date = new em2(Objects.requireNonNull(localDateTime.toLocalDate()));
        return x10.r(new StringBuilder().append(date).append(" ").append(hour).append(":").append(minute), ":", second);
    }

    /**
     * Uses 1024-based units with integer division, so values truncate: 1023 gives "1023 B", 1536
     * gives "1 KB", 5500000 gives "5 MB". There is no larger unit, so 3 × 1073741824 bytes prints
     * as "3072 MB", and negative sizes fall into the bytes case.
     */
    public static final String formatFileSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        if (bytes < 1048576L) {
            return bytes / 1024L + " KB";
        }
        return bytes / 1048576L + " MB";
    }

    /**
     * Searches rope.a from rope.b + startIndex up to, not including, rope.b + endIndex and returns
     * the position relative to the rope (i, not offset + i), or -1. Example: offset 10, start 2,
     * end 5 checks data[12], data[13] and data[14].
     */
    public static final int indexOfByte(k54 rope, byte searchByte, int startIndex, int endIndex) {
        // startIndex must lie in [0, b()), so even an empty range starting at b() is rejected;
        // after kx.j, if it returns, the result is 0, not -1.
        if (startIndex < 0 || startIndex >= rope.b()) {
            kx.j(String.valueOf(startIndex));
            return 0;
        }
        // endIndex must satisfy startIndex ≤ endIndex ≤ b(); startIndex == endIndex is a valid
        // empty range and yields -1.
        if (startIndex > endIndex || endIndex > rope.b()) {
            kx.j(String.valueOf(endIndex));
            return 0;
        }
        int offset = rope.b;
        byte[] data = rope.a;
        for (int i = startIndex; i < endIndex; i++) {
            if (data[offset + i] == searchByte) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Loads fqn, finds methodName through findMethodByArgs, makes it accessible and calls it
     * through invokeComposable, on null for a static method or on a fresh instance from the public
     * no-argument constructor otherwise.
     */
    public static void previewComposable(String fqn, String methodName, ComposerImpl composer, Object... args) {
        try {
            try {
                Class<?> clazz = Class.forName(fqn);
                Method method = findMethodByArgs(clazz, methodName, Arrays.copyOf(args, args.length));
                // findMethodByArgs returns null only when even its name fallback finds nothing.
                if (method == null) {
                    throw new NoSuchMethodException("Composable " + fqn + "." + methodName + " not found");
                }
                method.setAccessible(true);
                if (Modifier.isStatic(method.getModifiers())) {
                    invokeComposable(method, null, composer, Arrays.copyOf(args, args.length));
                } else {
                    // getConstructor(null) with a null varargs array asks for the public
                    // no-argument constructor; a class without one throws NoSuchMethodException,
                    // which is logged and rethrown.
                    Object instance = clazz.getConstructor(null).newInstance(null);
                    invokeComposable(method, instance, composer, Arrays.copyOf(args, args.length));
                }
            } catch (Exception e) {
                // Any Exception is logged with the class and method names under the PreviewLogger
                // tag and rethrown unchanged.
                Log.w("PreviewLogger", x10.o("Failed to invoke Composable Method '", fqn, ".", methodName, "'"), null);
                throw e;
            }
        } catch (Throwable undeclared) {
            // The outer catch sends every Throwable, checked or not, through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Lays out the argument array around the last Composer parameter: slots before it come from
     * args or default to a zero of the parameter's type, the Composer takes its index, the next
     * changedCount slots get 0, and any remaining slots get 2097151; the method is invoked only if
     * this layout accounts for every parameter.
     */
    public static void invokeComposable(Method method, Object instance, ComposerImpl composer, Object... args) throws IllegalAccessException, InvocationTargetException {
        Integer zero = 0;
        Class[] parameterTypes = method.getParameterTypes();
        int length = parameterTypes.length;
        int composerIndex = -1;
        int index = length - 1;
        // Find the last Composer parameter.
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                if (p62.b(parameterTypes[index], Composer.class)) {
                    composerIndex = index;
                    break;
                }
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }
        // changedCount is ceil((composerIndex + receiver) / 10), where receiver is 1 for a
        // non-null instance, or 1 when the Composer is first. Example: a static method (String,
        // long, Composer, int) has composerIndex 2, so ceil(2 / 10) = 1 flag slot at index 3.
        int changedCount = composerIndex != 0 ? (int) Math.ceil(((instance != null ? 1 : 0) + composerIndex) / 10.0) : 1;
        int changedStart = composerIndex + 1;
        int defaultStart = changedCount + changedStart;
        int total = method.getParameterTypes().length;
        // The layout must match the parameter count: with no slots after the flag slots the extra
        // term is 0, otherwise ceil(composerIndex / 31). Example: (String, Composer, int, int)
        // gives composerIndex 1, flag slot 2, defaultStart 3, total 4, and 3 + ceil(1/31) = 4
        // matches, so index 3 gets 2097151.
        if ((total != defaultStart ? (int) Math.ceil(composerIndex / 31.0) : 0) + defaultStart == total) {
            Object[] objArr = new Object[total];
            for (int i4 = 0; i4 < total; i4++) {
                Object obj;
                if (i4 >= 0 && i4 < composerIndex) {
                    // Missing arguments fall back by the parameter's type name: primitives get
                    // their zero value boxed so reflection can unbox it, and every reference type
                    // gets null.
                    if (i4 >= 0 && i4 < args.length) {
                        obj = args[i4];
                    } else {
                        switch (method.getParameterTypes()[i4].getName()) {
                            case "double":
                                obj = 0.0;
                                break;
                            case "int":
                                obj = zero;
                                break;
                            case "byte":
                                obj = (byte) 0;
                                break;
                            case "char":
                                obj = '\0';
                                break;
                            case "long":
                                obj = 0L;
                                break;
                            case "boolean":
                                obj = Boolean.FALSE;
                                break;
                            case "float":
                                obj = 0.0F;
                                break;
                            case "short":
                                obj = (short) 0;
                                break;
                            default:
                                obj = null;
                                break;
                        }
                    }
                } else if (i4 == composerIndex) {
                    obj = composer;
                } else if (changedStart > i4 || i4 >= defaultStart) {
                    if (defaultStart > i4 || i4 >= total) {
                        j5.f("Unexpected index");
                        return;
                    }
                    obj = 2097151;
                } else {
                    obj = zero;
                }
                objArr[i4] = obj;
            }
            // invoke receives a copy of the built array; entries in args at or after composerIndex
            // are never used.
            method.invoke(instance, Arrays.copyOf(objArr, total));
            return;
        }
        j5.f("params don't add up to total params");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time and the original Throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x) and satisfy Java's rule that the method ends in a throw.
        throw (T) thrown;
    }
}
