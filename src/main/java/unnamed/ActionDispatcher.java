/*
 * Implements one callback type whose behaviour is picked by a byte opcode fixed at construction:
 * invoke switches on that opcode, casts the two captured objects and the call argument to the
 * types that branch needs, and runs a small action. The branches detach listeners on cancellation,
 * draw paths and handles, merge records into a database, launch coroutines, register layout nodes,
 * parse and save a scanned contact code, and build chat-list rows. Instances hold no state of
 * their own beyond the captured objects, though many branches mutate them. Any opcode without a
 * case falls to the default branch, which queues the argument.
 */
package unnamed;

import com.dorlaza.meshchat.data.ContactKeyStore.ContactKey;
import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.data.StoredMessage;
import com.dorlaza.meshchat.domain.PeerID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher implements ContentLambda {
   /**
    * Chooses the branch in invoke; values 0 to 28 have their own case and every other value,
    * including negatives, reaches the default queueing branch.
    */
   public final byte opcode;
   /**
    * Captured operand whose type depends on the opcode; a mismatched type surfaces as a
    * ClassCastException when invoke casts it.
    */
   public final Object first;
   public final Object second;

   /**
    * Slider constructor: always uses opcode 15 and keeps the state and orientation; the config
    * argument is accepted but not stored.
    */
   public ActionDispatcher(SliderState state, SliderConfig config, Orientation orientation) {
      this.opcode = 15;
      this.first = state;
      this.second = orientation;
   }

   /**
    * General constructor; the caller must pair the opcode with operands of the types that branch
    * casts to.
    */
   public ActionDispatcher(Object first, Object second, byte opcode) {
      this.opcode = opcode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {

      switch(this.opcode) {
      case 0:
      {
         // Cancellation handler: the Throwable argument is read but ignored, and the subscription
         // is removed whatever the cause.
         Unsubscribable unsubscribable = (Unsubscribable)this.first;
         Subscription subscription = (Subscription)this.second;
         Throwable cause = (Throwable)arg;
         unsubscribable.unsubscribe(subscription);
         return Unit.INSTANCE;
      }
      case 1:
      {
         FlowSource source = (FlowSource)this.first;
         Transformer transformer = (Transformer)this.second;
         CoroutineScope scope = (CoroutineScope)arg;
         // The coroutine scope argument is not used; the result is a new flow built from the
         // source and a wrapped transformer.
         TransformAdapter adapter = new TransformAdapter(transformer, (byte)3);
         return new MappedFlow(source, adapter);
      }
      case 2:
      {
         PopupLayout popup = (PopupLayout)this.first;
         PositionProvider positionProvider = (PositionProvider)this.second;
         ViewEvent event = (ViewEvent)arg;
         // The provider is replaced before updatePosition runs, so the recomputed position uses
         // the new provider.
         popup.setPositionProvider(positionProvider);
         popup.updatePosition();
         return new EmptyResult((byte)0);
      }
      case 3:
      {
         ListFactory factory = (ListFactory)this.first;
         AnnotatedText suffix = (AnnotatedText)this.second;
         AnnotatedText text = (AnnotatedText)arg;
         // Appends the argument text followed by the captured suffix, in that order.
         factory.append(text.then(suffix));
         return Unit.INSTANCE;
      }
      case 4:
      {
         AwaitFirstLayoutNode node = (AwaitFirstLayoutNode)this.first;
         AwaitFirstLayoutElement element = (AwaitFirstLayoutElement)this.second;
         AwaitEvent event = (AwaitEvent)arg;
         // Cancels and clears the node's pending handle, then completes and clears the element's
         // state, so a second call finds both null and does nothing.
         if (node.handle != null) {
            Cancellable handle = node.handle;
            handle.cancel();
         }

         node.handle = null;
         if (element.state != null) {
            Completable state = element.state;
            state.complete(Unit.INSTANCE);
         }

         element.state = null;
         return Unit.INSTANCE;
      }
      case 5:
      {
         SubscriptionState state = (SubscriptionState)this.first;
         Collector collector = (Collector)this.second;
         ViewEvent event = (ViewEvent)arg;
         DispatchAction action = null;

         // Uses the existing subscriptions when present; otherwise it wraps the collector's source
         // in a forwarding subscriber, records it in the source's subscriber list and subscribes
         // it to the holder's subscriptions.
         Subscriptions subscriptions = state.subscriptions;
         if (subscriptions != null)
         {
            Subscriptions.subscribe(subscriptions, collector.observer);
         }
         else
         {
            SourceHolder holder = state.sourceHolder;
            if (holder == null)
            {
               // With neither subscriptions nor a holder, the branch logs and returns null instead
               // of a DispatchAction.
               Diagnostics.warn("Unreachable");
               return action;
            }

            final Source source = collector.source;
            final Scope scope = new Scope(null, source);
            final ForwardingSubscriber subscriber = new ForwardingSubscriber(source, scope);
            source.subscribers.add(subscriber);

            Subscriptions.subscribe((holder.getHolder()).subscriptions, subscriber);
         }

         // The returned DispatchAction captures the same state and collector under tag 0.
         action = new DispatchAction(state, collector, (byte)0);

         return action;
      }
      case 6:
      {
         CoroutineScope scope = (CoroutineScope)this.first;
         Sink sink = (Sink)this.second;
         ValueSource source = (ValueSource)arg;
         // Starts a Worker on the captured scope for each value source passed in; this branch does
         // not wait for it.
         Launcher.launch(scope, null, null, new Worker(source, sink, null, (byte)7), 3);
         return Unit.INSTANCE;
      }
      case 7:
      {
         NodeKey key = (NodeKey)this.first;
         Attachment attachment = (Attachment)this.second;
         LayoutRegistry registry = (LayoutRegistry)arg;
         LayoutRegistry.attach(registry, key, attachment.node);
         return Unit.INSTANCE;
      }
      case 8:
      {
         PathHolder path = (PathHolder)this.first;
         PaintState paint = (PaintState)this.second;
         // The argument must be a DrawScope; prepare is called before drawing. Opcode 9 differs
         // only in taking the path from a wrapper.
         DrawScope scope = (DrawScope)(DrawContext)arg;
         scope.prepare();
         PainterKt.drawPath$default(scope, path, paint, 0.0F, null, 60);
         return Unit.INSTANCE;
      }
      case 9:
      {
         PathWrapper wrapper = (PathWrapper)this.first;
         PaintState paint = (PaintState)this.second;
         DrawScope scope = (DrawScope)(DrawContext)arg;
         scope.prepare();
         PainterKt.drawPath$default(scope, wrapper.path, paint, 0.0F, null, 60);
         return Unit.INSTANCE;
      }
      case 10:
      {
         ListenerHolder holder = (ListenerHolder)this.first;
         ContentListener listener = (ContentListener)this.second;
         Throwable cause = (Throwable)arg;
         ((ListenerRegistry)holder.registry).unregister(listener);
         return Unit.INSTANCE;
      }
      case 11:
      {
         MessageLoader loader = (MessageLoader)this.first;
         MessageRecord record = (MessageRecord)this.second;
         SupportSQLiteDatabase database = (SupportSQLiteDatabase)arg;
         // Merges the record through the pending flow using the database passed in; opcode 12 does
         // the same for peer records through the fetch flow.
         loader.pendingFlow.merge(database, record);
         return Unit.INSTANCE;
      }
      case 12:
      {
         MessageLoader loader = (MessageLoader)this.first;
         PeerRecord record = (PeerRecord)this.second;
         SupportSQLiteDatabase database = (SupportSQLiteDatabase)arg;
         loader.fetchFlow.merge(database, record);
         return Unit.INSTANCE;
      }
      case 13:
      {
         CoroutineScope scope = (CoroutineScope)this.first;
         Function2 callback = (Function2)this.second;
         PeerChange change = (PeerChange)arg;
         // A null change is ignored; otherwise the callback runs in a new coroutine on the
         // captured scope with the change.
         if (change != null) {
            Launcher.launch(scope, null, null, new TaggedSuspendLambda(change, callback, null, (byte)12), 3);
         }
         return Unit.INSTANCE;
      }
      case 14:
      {
         SelectionState selection = (SelectionState)this.first;
         HandleInfo handle = (HandleInfo)this.second;
         DrawScope scope = (DrawScope)(DrawContext)arg;
         scope.prepare();
         // Handles are drawn when either the start or the end handle is shown, and nothing is
         // drawn when both flags are false.
         if ((Boolean)selection.showStartHandle.getValue() || (Boolean)selection.showEndHandle.getValue()) {
            PainterKt.drawHandles$default(scope, handle, 0L, 0L, 0.0F, null, 126);
         }

         return Unit.INSTANCE;
      }
      case 15:
      {
         SliderState slider = (SliderState)this.first;
         Orientation orientation = (Orientation)this.second;
         // The drag position is passed through scaleOffset with factor 1.0 before one axis is
         // unpacked.
         long offset = ImageViewer.scaleOffset(((DragEvent)arg).position, 1.0F);
         OffsetValue unspecified = Offsets.Unspecified;
         long packed = offset;
         // The packed offset holds x in the high and y in the low 32 bits
         float progress = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? packed & 4294967295L : packed >> 32));
         // The axis value is coerced by the slider node before being stored as the semantics
         // progress.
         ProgressRangeInfo.setProgress(slider.node.semantics, slider.node.coerceProgress(progress));
         return Unit.INSTANCE;
      }
      case 16:
      {
         Unsubscribable unsubscribable = (Unsubscribable)this.first;
         MarkerInterface marker = (MarkerInterface)this.second;
         Throwable cause = (Throwable)arg;
         // Same detach-on-cancel pattern as opcode 0, but for a marker object.
         unsubscribable.unsubscribe(marker);
         return Unit.INSTANCE;
      }
      case 17:
      {
         HandlerHolder holder = (HandlerHolder)this.first;
         PendingRunnable runnable = (PendingRunnable)this.second;
         Throwable cause = (Throwable)arg;
         // Removes the pending runnable from the handler when the owning job ends, whatever the
         // cause.
         holder.handler.removeCallbacks(runnable);
         return Unit.INSTANCE;
      }
      case 18:
      {
         RotationState startState = (RotationState)this.first;
         RotationState endState = (RotationState)this.second;
         Measurement measurement = (Measurement)arg;
         // The start index is set only while it still holds the sentinel -1, but the end index is
         // overwritten on every call and made exclusive; ranges 3..5 then 7..9 leave start 3 and
         // end 10.
         if (startState.index == -1) {
            startState.index = measurement.range().start;
         }

         endState.index = measurement.range().end + 1;
         return "";
      }
      case 19:
      {
         ColorProvider promptVisible = (ColorProvider)this.first;
         ColorProvider finished = (ColorProvider)this.second;
         if (((Boolean)arg).booleanValue()) {
            // The dismissal is persisted only when the argument is true, but the prompt is hidden
            // and marked finished in both cases.
            PrefsStore.put(SettingKey.ONBOARDING_DISMISSED, true);
         }

         promptVisible.setValue(false);
         finished.setValue(true);
         return Unit.INSTANCE;
      }
      case 20:
      {
         ChatScope chatScope = (ChatScope)this.first;
         ColorProvider scannerVisible = (ColorProvider)this.second;
         String scanned = (String)arg;
         // The scanner is hidden first, so it closes whether or not the scanned text parses.
         scannerVisible.setValue(false);
         ChatStore store = chatScope.store;
         ErrorChannel errors = chatScope.errors;
         ContactQr contactQr = null;

         // Surrounding whitespace is trimmed before the prefix check.
         String text = TextUtils2.trim(scanned).toString();

         // Only text starting with this prefix is parsed; anything else leaves contactQr null and
         // produces the error message below.
         if (StringUtilsKt.startsWith(text, "meshcourier://contact", false)) {
            int queryStart = TextUtils2.indexOf(text, '?', 0, 6);
            // Without a '?' there is no query, so the text is rejected.
            if (queryStart >= 0) {
               List parts = TextUtils2.split(text.substring(queryStart + 1), new char[]{'&'});
               ArrayList pairs = new ArrayList();
               Iterator partIterator = parts.iterator();

               ByteArrayPair pair;
               while(partIterator.hasNext()) {
                  String part = (String)partIterator.next();
                  int separator = TextUtils2.indexOf(part, '=', 0, 6);
                  // A part with no '=' or with '=' at position 0 has no key and is dropped.
                  if (separator > 0) {
                     String key = part.substring(0, separator);
                     String value = part.substring(separator + 1);
                     ArrayList byteList = new ArrayList(value.length());
                     int i = 0;

                     // Percent-decodes the value; a malformed escape keeps the raw value
                     while(true) {
                        if (i < value.length()) {
                           char ch = value.charAt(i);
                           // An escape is decoded only when at least two characters follow the
                           // '%'; a trailing "%4" fails this test, so its '%' is copied as a
                           // literal.
                           if (ch == '%' && i + 2 < value.length()) {
                              String hex = value.substring(i + 1, i + 3);
                              Object parsed;
                              try {
                                 NumberUtils.checkRadix(16);
                                 parsed = Integer.parseInt(hex, 16);
                              } catch (Throwable throwable) {
                                 parsed = new Failure(throwable);
                              }

                              if (ResultUtils.exceptionOrNull(parsed) == null) {
                                 // Example: "a%20b+c" yields bytes a, 0x20, b, 0x20, c, decoded as
                                 // "a b c".
                                 byteList.add((byte)((Number)parsed).intValue());
                                 i = i + 3;
                                 continue;
                              }

                              // A non-hex escape leaves the loop before decoding, so the value
                              // stays as it was.
                              break;
                           }

                           if (ch == '+') {
                              byteList.add((byte)32);
                           } else if (ch < 128) {
                              byteList.add((byte)ch);
                           } else {
                              // Non-ASCII characters are re-encoded as UTF-8 bytes so the final
                              // decode treats them like escaped bytes; the index skips the second
                              // half of a surrogate pair.
                              int codePoint = value.codePointAt(i);
                              for (byte b : new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8)) {
                                 byteList.add(b);
                              }
                              i += Character.charCount(codePoint) - 1;
                           }

                           ++i;
                           continue;
                        }

                        // Runs once the whole value is consumed: the collected bytes are decoded
                        // as a string and replace the raw value.
                        value = StringUtilsKt.decodeToString(CollectionsUtils.toByteArray(byteList));
                        break;
                     }

                     pair = new ByteArrayPair(key, value);
                  } else {
                     pair = null;
                  }

                  if (pair != null) {
                     pairs.add(pair);
                  }
               }

               Map params = MapCapacityUtils.toMap(pairs);
               // The "p" and "f" parameters are required; "n" defaults to an empty nickname and
               // "np" and "sp" stay null when absent. Hex values are lower-cased with Locale.ROOT
               // so the result does not depend on the device locale.
               String rawPeerIdHex = (String)params.get("p");

               if (rawPeerIdHex != null) {
                  String lpeerIdHex = rawPeerIdHex.toLowerCase(Locale.ROOT);
                  String lfingerprint = (String)params.get("f");

                  if (lfingerprint != null) {
                     String fingerprint = lfingerprint.toLowerCase(Locale.ROOT);
                     String nick = (String)params.get("n");
                     String nick_ = nick == null ? "" : nick;
                     String noiseKeyHex = (String)params.get("np");
                     String lnoiseKeyHex = null;
                     if (noiseKeyHex != null) {
                        lnoiseKeyHex = noiseKeyHex.toLowerCase(Locale.ROOT);
                     }

                     String signingKeyHex = (String)params.get("sp");
                     String lsigningKeyHex = null;

                     if (signingKeyHex != null) {
                        lsigningKeyHex = signingKeyHex.toLowerCase(Locale.ROOT);
                     }

                     Object result;
                     // Anything thrown while building the contact is caught and treated as an
                     // unrecognised code.
                     try {
                        result = new ContactQr(lpeerIdHex, fingerprint, nick_, lnoiseKeyHex, lsigningKeyHex);
                     } catch (Throwable exception) {
                        result = new Failure(exception);
                     }

                     contactQr = (ContactQr)(result instanceof Failure ? null : result);
                  }
               }
            }
         }

         if (contactQr == null) {
            errors.emit("Código no reconocido. Asegúrate de escanear un QR de Ejemplo Chat.");
         } else {
            String peerIdHex = contactQr.peerIdHex;
            String nickname = contactQr.nickname;
            AnalyticsEvent scannedEvent = AnalyticsEvent.QR_SCANNED;
            Map properties = EmptyProperties.instance;
            // Both the scan and the verification events are tracked with empty properties before
            // the contact is stored.
            Analytics.track(scannedEvent, properties);
            Analytics.track(AnalyticsEvent.CONTACT_VERIFIED, properties);

            String displayName;
            if (TextUtils2.isNullOrEmpty(nickname)) {
               // Without a nickname, the first eight hex characters of the peer ID are shown;
               // "0a1b2c3d4e5f" becomes "0a1b2c3d".
               displayName = TextUtils2.take(8, peerIdHex);
            } else {
               displayName = nickname;
            }

            // An empty nickname is stored as null, with the current time and the true flag.
            store.getContacts().addContact(peerIdHex, contactQr.noiseKeyHex, contactQr.signingKeyHex, TextUtils2.isNullOrEmpty(nickname) ? null : nickname, System.currentTimeMillis(), true);

            // Key decoding and the announcement sit in a try block whose failures are swallowed,
            // so the contact stays saved and the success message is still shown.
            try {
               PeerID peerId = PeerID.Companion.fromHex(peerIdHex);
               String noiseKeyHex = contactQr.noiseKeyHex;
               byte[] noiseKey;
               if (noiseKeyHex != null) {
                  noiseKey = HexUtils.hexToBytes(noiseKeyHex);
               } else {
                  noiseKey = null;
               }

               String signingKeyHex = contactQr.signingKeyHex;
               byte[] signingKey = null;
               if (signingKeyHex != null) {
                  signingKey = HexUtils.hexToBytes(signingKeyHex);
               }

               // The peer is announced only when both keys were present and decoded.
               if (noiseKey != null && signingKey != null) {
                  PeerManager identity = store.getIdentity();
                  String announcedName = "";
                  if (!TextUtils2.isNullOrEmpty(nickname)) {
                     announcedName = nickname;
                  }

                  PeerManager.announce(identity, peerId, announcedName, noiseKey, signingKey, null, null, 64);
               }
            } catch (Throwable ignored) {
            }

            // The success text goes through the same channel as the error text.
            errors.emit("Contacto verificado: " + displayName);
         }

         return Unit.INSTANCE;
      }
      case 21:
      {
         FrameHandler frameHandler = (FrameHandler)this.first;
         FrameCallback2 callback = (FrameCallback2)this.second;
         ViewEvent event = (ViewEvent)arg;
         // Registers the frame callback and marks the view visible, then returns a DispatchAction
         // tagged 1 over the same pair.
         frameHandler.choreographer.register(callback);
         Boolean visible = true;
         frameHandler.visible.setValue(visible);

         DispatchAction action = new DispatchAction(frameHandler, callback, (byte)1);

         return action;
      }
      case 22:
         ComposableWrapper radioGroupPreferenceCategory = (ComposableWrapper)this.first;
         Object groupKey = this.second;
         ViewEvent event = (ViewEvent)arg;
         // The group key is recorded in the wrapper's weak cache before a DispatchAction tagged 2
         // is returned.
         radioGroupPreferenceCategory.weakCache.put(groupKey);
         return new DispatchAction(radioGroupPreferenceCategory, groupKey, (byte)2);
      case 23:
      {
         ValueProvider provider = (ValueProvider)this.first;
         ValueCache cache = (ValueCache)this.second;
         Map values = (Map)arg;
         // Builds a new wrapper from the captured provider and cache plus the map passed in.
         return new ComposableWrapper(provider, values, cache);
      }
      case 24:
      {
         List items = (List)this.first;
         ListConfig config = (ListConfig)this.second;
         LayoutRegistry registry = (LayoutRegistry)arg;
         // Items are paired using the config key; a null result registers nothing.
         ArrayList pairs = Pairing.pairWith(items, config.key);
         if (pairs != null) {
            int size = pairs.size();

            for (int i = 0; i < size; i++) {
               ByteArrayPair pair = (ByteArrayPair)pairs.get(i);
               NodeKey key = (NodeKey)pair.first;
               Provider2 provider = (Provider2)pair.second;
               long value = 0L;
               // A missing provider registers the key with 0.
               if (provider != null) {
                  LongHolder holder = (LongHolder)provider.invoke();
                  value = holder.value;
               }

               LayoutRegistry.register(registry, key, value);
            }
         }

         return Unit.INSTANCE;
      }
      case 25:
      {
         Function2 callback = (Function2)this.first;
         String permission = (String)this.second;
         PermissionResult result = (PermissionResult)arg;
         // Forwards the captured permission name together with the result to the callback.
         callback.invoke(permission, result);
         return Unit.INSTANCE;
      }
      case 26:
      {
         LinkedHashMap sessions = (LinkedHashMap)this.first;
         Map contactKeys = (Map)this.second;
         StoredConversation conversation = (StoredConversation)arg;
         String peerIdHex = conversation.peerIdHex;
         PeerSession session = (PeerSession)sessions.get(peerIdHex);
         // The session is looked up twice by the same key, once for connection state and once for
         // the nickname.
         boolean connected = session != null && session.isConnected();
         PeerSession namedSession = (PeerSession)sessions.get(peerIdHex);
         String title = null;
         if (namedSession != null) {
            String sessionNickname = namedSession.nickname;
            // Title order: a non-empty live session nickname, then the stored conversation
            // nickname, then the first eight hex characters of the peer ID.
            if (sessionNickname != null && !TextUtils2.isNullOrEmpty(sessionNickname)) {
               title = sessionNickname;
            }
         }

         if (title == null) {
            title = conversation.nickname;
            if (title == null) {
               title = TextUtils2.take(8, peerIdHex);
            }
         }

         String preview = conversation.lastPreview;

         // An empty preview is replaced by a status text that depends on whether the peer's
         // session is connected.
         if (TextUtils2.isNullOrEmpty(preview)) {
            if (connected) {
               preview = "En línea";
            } else {
               preview = "Sin conexión";
            }
         }

         int unreadCount = conversation.unreadCount;
         String avatarSeed = conversation.avatarSeed;
         List messages = conversation.messages;
         boolean hasQueued = false;
         if (!messages.isEmpty()) {
            Iterator messageIterator = messages.iterator();

            // The scan stops at the first outgoing message still queued; incoming messages never
            // set the flag.
            while (messageIterator.hasNext()) {
               StoredMessage message = (StoredMessage)messageIterator.next();
               if (message.isOutgoing && message.deliveryStatus == DeliveryStatus.QUEUED) {
                  hasQueued = true;
                  break;
               }
            }
         }

         ContactKey contactKey = (ContactKey)contactKeys.get(peerIdHex);
         // A contact counts as verified only when a key entry exists and its verification time is
         // set.
         boolean verified = contactKey != null && contactKey.getVerifiedAtMs() != null;

         ChatListItemUiModel item = new ChatListItemUiModel(conversation.peerIdHex, title, preview, unreadCount, avatarSeed, connected, hasQueued, verified);
         Long lastMessageAt = conversation.lastMessageAt;

         // The row is returned paired with the last message time, which may be null.
         return new ByteArrayPair(item, lastMessageAt);
      }
      case 27:
      {
         String name = (String)this.first;
         Provider2 callback = (Provider2)this.second;
         DatabaseWriter writer = (DatabaseWriter)arg;
         ValueKey key = ValueKeys.weight;
         Float value = 1.0F;
         // Writes a weight of 1.0 and the name, then an effect entry that wraps the callback in a
         // CaptureLambda tagged 7.
         writer.put(key, value);
         StorageOps.writeName(writer, name);
         CaptureLambda action = new CaptureLambda(callback, (byte)7);
         writer.put(DbKeys.effectKey, new Effect(null, action));
         return Unit.INSTANCE;
      }
      case 28:
      {
         ScrollConfig config = (ScrollConfig)this.first;
         ValueSupplier supplier = (ValueSupplier)this.second;
         LayoutScope scope = (LayoutScope)arg;
         float scale = config.state.scale.current();
         long origin = scope.origin;
         // The origin's y component is read from the low 32 bits of the packed value.
         float originY = Float.intBitsToFloat((int) (origin & 4294967295L));
         // NaN values and a zero origin are skipped, which also keeps the division below from
         // dividing by zero.
         if (!Float.isNaN(scale) && !Float.isNaN(originY) && originY != 0.0F) {
            float factor = ((Number)supplier.get()).floatValue();
            scope.setScaleX(ScaleMath.scaleX(scope, factor));
            scope.setScaleY(ScaleMath.scaleY(scope, factor));
            // The transform origin keeps x at the centre and moves y by the scale relative to the
            // origin; scale 20 with origin y 100 gives 1.2.
            scope.setTransformOrigin(MarkdownTokens.packFloats(0.5F, (scale + originY) / originY));
         }

         return Unit.INSTANCE;
      }
      default:
      {
         ActionBuffer buffer = (ActionBuffer)this.first;
         Callback callback = (Callback)this.second;
         // Opcodes without a case do not run anything here: the argument and callback are queued
         // in the buffer for later handling.
         QueuedAction action = new QueuedAction(arg, callback);
         buffer.items.add(action);
         return Unit.INSTANCE;
      }
      }
   }
}
