package unnamed;

import com.dorlaza.meshchat.data.ContactKeyStore.ContactKey;
import com.dorlaza.meshchat.data.StoredConversation;
import com.dorlaza.meshchat.domain.PeerID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ChatScreenKt {

    public static final void ContactScreen(ChatScope chatScope, final PeerID peerId, Provider2 custom, ContentLambda contentLambda, AnnotatedText modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-733936887);
        int dirty;
        // Each parameter owns three bits of i, starting at bit 1. Two bits hold its change state,
        // and the third (bits 3, 6, ...) asks for comparison by instance. When the caller left the
        // state unknown (0), it is compared here and the slot gets 4 (changed) or 2 (unchanged),
        // shifted to its position.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(chatScope) : composerImpl.changedInstance(chatScope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImpl.changed(peerId) : composerImpl.changedInstance(peerId)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(custom) ? 256 : 128;
        }
        // The fifth slot (bits 13–14) is forced to 0x6000, so modifier never takes part in the
        // skip check. A full run always replaces it with the default modifier.
        int dirtyAll = ((i & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(contentLambda) ? 2048 : 1024) : dirty) | 0x6000;
        AnnotatedText resultModifier;
        // Skip check: 0x2493 picks bit 0 (forced run) and the low change bit of each of the five
        // slots. 9362 (0x2492) is that pattern with every slot marked unchanged and no forced run.
        // A slot reported changed (0b10 in its two bits) clears its low bit, so the body runs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Object containerValue = composerImpl.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (containerValue == empty) {
                containerValue = ChatStore.instance;
                if (containerValue == null) {
                    Diagnostics.error("AppContainer not initialized. Call AppContainer.init() first.");
                    return;
                }
                composerImpl.updateRememberedValue(containerValue);
            }
            ChatStore store = (ChatStore) containerValue;
            // The view model is rebuilt only when peerId's slot reads 32 (changed), or, for an
            // instance-compared peer, when changed() reports a difference. Otherwise the
            // remembered instance and its flows are reused across recompositions.
            int peerChanged = (dirtyAll & 0x70) != 32 && ((dirtyAll & 0x40) == 0 || !composerImpl.changed(peerId)) ? 0 : 1;
            Object value = composerImpl.rememberedValue();
            if (peerChanged != 0 || value == empty) {
                value = new ChatConversationViewModel(store, peerId);
                composerImpl.updateRememberedValue(value);
            }
            ChatConversationViewModel conversationViewModel = (ChatConversationViewModel) value;
            StateStream messagesFlow = conversationViewModel.messagesFlow;
            String peerHex = conversationViewModel.peerHex;
            LiveState messagesState = StateCollector.collect(messagesFlow, composerImpl);
            LiveState sendingState = StateCollector.collect(conversationViewModel.sendingFlow, composerImpl);
            LiveState onlineState = StateCollector.collect(conversationViewModel.onlineFlow, composerImpl);
            LiveState timestampState = StateCollector.collect(conversationViewModel.timestampFlow, composerImpl);
            LiveState expiryState = StateCollector.collect(conversationViewModel.expiryFlow, composerImpl);
            LiveState connectedState = StateCollector.collect(chatScope.connectedFlow, composerImpl);
            LiveState statusState = StateCollector.collect(conversationViewModel.statusFlow, composerImpl);
            // The movable group is keyed by peerId, so the remembered callbacks below belong to
            // one peer. The end(false) after the content call closes it.
            composerImpl.startMovableGroup(-938683356, peerId);
            ChatStore viewModelStore = conversationViewModel.container;
            // The session map is read directly here, not collected like the flows above.
            PeerSession session = (PeerSession) ((Map) viewModelStore.syncer().peerState.holder.flow.getValue()).get(conversationViewModel.peerId);
            // With a live session the title is its non-blank nickname, else the shortened session
            // peer hex. The stored conversation name is used only without a session, falling back
            // to the shortened peerHex.
            String title = null;
            if (session != null) {
                String nickname = session.nickname;
                if (nickname != null) {
                    if (!TextUtils2.isBlank(nickname)) {
                        title = nickname;
                    }
                    if (title == null) {
                        title = TextUtils2.truncate(8, session.peerId.toHex());
                    }
                } else {
                    title = TextUtils2.truncate(8, session.peerId.toHex());
                }
            } else {
                StoredConversation conversation = viewModelStore.conversations().find(peerHex);
                if (conversation != null) {
                    title = conversation.name;
                }
                if (title == null) {
                    title = TextUtils2.truncate(8, peerHex);
                }
            }
            String subtitle = conversationViewModel.subtitle;
            boolean sending = (Boolean) sendingState.getValue();
            boolean online = (Boolean) onlineState.getValue();
            Long timestamp = (Long) timestampState.getValue();
            List messages = (List) messagesState.getValue();
            HashMap drafts = DraftStore.drafts;
            String storedDraft = (String) DraftStore.drafts.get(peerHex);
            // A peer with no stored draft gets an empty string, never null.
            String draft = storedDraft == null ? "" : storedDraft;
            Long expiry = (Long) expiryState.getValue();
            MutableStateStream draftState = conversationViewModel.draftState;
            boolean connected = (Boolean) connectedState.getValue();
            ConversationStatus status = (ConversationStatus) statusState.getValue();
            // Every callback below is rebuilt whenever the view-model instance changes, so no
            // handler keeps calling into the view model of a previously shown peer.
            boolean changed1 = composerImpl.changedInstance(conversationViewModel);
            Object remembered1 = composerImpl.rememberedValue();
            if (changed1 || remembered1 == empty) {
                remembered1 = new ChatConversationHandler(conversationViewModel, (byte) 0);
                composerImpl.updateRememberedValue(remembered1);
            }
            ContentLambda inputHandler = (ContentLambda) remembered1;
            boolean changed2 = composerImpl.changedInstance(conversationViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new SharedCallback(conversationViewModel, (byte) 12);
                composerImpl.updateRememberedValue(remembered2);
            }
            Callback2 pairHandler = (Callback2) remembered2;
            boolean changed3 = composerImpl.changedInstance(conversationViewModel);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ConversationCallback(conversationViewModel, (byte) 0);
                composerImpl.updateRememberedValue(remembered3);
            }
            Provider2 firstAction = (Provider2) remembered3;
            boolean changed4 = composerImpl.changedInstance(conversationViewModel);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new ConversationCallback(conversationViewModel, (byte) 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            Provider2 secondAction = (Provider2) remembered4;
            boolean changed5 = composerImpl.changedInstance(conversationViewModel);
            Object remembered5 = composerImpl.rememberedValue();
            if (changed5 || remembered5 == empty) {
                remembered5 = new ConversationCallback(conversationViewModel, (byte) 2);
                composerImpl.updateRememberedValue(remembered5);
            }
            Provider2 thirdAction = (Provider2) remembered5;
            boolean changed6 = composerImpl.changedInstance(conversationViewModel);
            Object remembered6 = composerImpl.rememberedValue();
            if (changed6 || remembered6 == empty) {
                remembered6 = new ChatConversationHandler(conversationViewModel, (byte) 1);
                composerImpl.updateRememberedValue(remembered6);
            }
            ContentLambda secondInputHandler = (ContentLambda) remembered6;
            boolean changed7 = composerImpl.changedInstance(conversationViewModel);
            Object remembered7 = composerImpl.rememberedValue();
            if (changed7 || remembered7 == empty) {
                remembered7 = new ChatConversationHandler(conversationViewModel, (byte) 2);
                composerImpl.updateRememberedValue(remembered7);
            }
            ContentLambda thirdInputHandler = (ContentLambda) remembered7;
            // This one captures contentLambda too, so it is also rebuilt when that slot (bits
            // 10–12) reads 2048, meaning changed.
            boolean changed8 = (dirtyAll & 0x1c00) == 2048 | composerImpl.changedInstance(conversationViewModel);
            Object remembered8 = composerImpl.rememberedValue();
            if (changed8 || remembered8 == empty) {
                remembered8 = new ForwardingCallback(contentLambda, conversationViewModel, (byte) 20);
                composerImpl.updateRememberedValue(remembered8);
            }
            Provider2 forwardAction = (Provider2) remembered8;
            boolean changed9 = composerImpl.changedInstance(conversationViewModel);
            Object remembered9 = composerImpl.rememberedValue();
            if (changed9 || remembered9 == empty) {
                remembered9 = new ChatConversationHandler(conversationViewModel, (byte) 3);
                composerImpl.updateRememberedValue(remembered9);
            }
            ContentLambda fourthInputHandler = (ContentLambda) remembered9;
            AnnotatedText defaultModifier = ModifierFactory.INSTANCE;
            // Flag words for the callee: custom's bits 7–9 move up 12 places to 19–21, the slot of
            // the seventh parameter. The second word takes bits 13–15 down to 4–6.
            ConversationScreen.content(title, subtitle, sending, online, timestamp, messages, custom, inputHandler, pairHandler, expiry,
                    firstAction, secondAction, thirdAction, secondInputHandler, thirdInputHandler, forwardAction,
                    draftState, connected, status, draft, fourthInputHandler, defaultModifier, composerImpl,
                    dirtyAll << 12 & 0x380000, dirtyAll >> 9 & 0x70);
            composerImpl.end(false);
            resultModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs this function with the same arguments. resultModifier is
            // the default after a full run, or the caller's modifier after a skip.
            endRestartGroup.block = new RecomposeUpdater(chatScope, peerId, custom, contentLambda, resultModifier, i, (byte) 3);
        }
    }

    /**
     * Shows exactly one surface, by priority. The order is: contact details when chatFlags is set,
     * the requests sheet, the message dialog for a non-null search, the options dialog, a
     * full-screen peer on one pane, and finally the tab content. Each early branch registers its
     * back handler and returns only after ending the restart group.
     */
    public static final void ConversationContent(ChatScope chatScope, PeerID peerId, ContentLambda sessions, ContentLambda settings, String chatFlags, ContentLambda messages, boolean showRequests, ContentLambda voiceNote, boolean showOptions, ContentLambda headerContent, String search, ContentLambda error, ChatTab activeChatId, ContentLambda chatSessions, boolean wideScreen, boolean twoPane, Dp contentPadding, Dp fixedAdaptive, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-700367275);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (((i & 8) == 0 ? composerImpl.changed(chatScope) : composerImpl.changedInstance(chatScope)) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ((i & 0x40) == 0 ? composerImpl.changed(peerId) : composerImpl.changedInstance(peerId)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(sessions) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(settings) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changed(chatFlags) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(messages) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composerImpl.changed(showRequests) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(voiceNote) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composerImpl.changed(showOptions) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(headerContent) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composerImpl.changed(search) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(error) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(activeChatId.ordinal()) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(chatSessions) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(wideScreen) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(twoPane) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(contentPadding) ? 1048576 : 524288;
        }
        if ((i2 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(fixedAdaptive) ? 8388608 : 4194304;
        }
        // Same skip rule over two words. dirty covers ten slots (0x12492493 against 0x12492492)
        // and dirty1 covers eight (0x492493 against 0x492492). A changed slot in either word runs
        // the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            EmptySlot empty = ComposerDefaults.EMPTY;
            // Every branch, even an empty one, opens its own keyed replace group. This keeps one
            // branch's remembered slots from being read back by another, so the keys must stay
            // distinct.
            if (chatFlags == null) {
                composerImpl.startReplaceGroup(310333029);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(310333030);
                Map contacts = (Map) StateCollector.collect(chatScope.contactsFlow, composerImpl).getValue();
                // ContactInfo is recomputed only when chatFlags or the collected contacts map
                // changes. A change to the session or the stored conversation alone reuses the
                // cached value.
                boolean infoChanged = composerImpl.changed(chatFlags) | composerImpl.changed(contacts);
                Object info = composerImpl.rememberedValue();
                if (infoChanged || info == empty) {
                    ChatStore store = chatScope.container;
                    // The session map is keyed by PeerID, so the match compares each key's hex
                    // with chatFlags. When nothing matches, session stays null.
                    Iterator iterator = ((Iterable) ((Map) store.syncer().peerState.holder.flow.getValue()).entrySet()).iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Contracts.equal(((PeerID) ((Map.Entry) match).getKey()).toHex(), chatFlags));
                    Map.Entry entry = (Map.Entry) match;
                    PeerSession session;
                    if (entry != null) {
                        session = (PeerSession) entry.getValue();
                    } else {
                        session = null;
                    }
                    StoredConversation conversation = store.conversations().find(chatFlags);
                    String displayName;
                    // Display name order: non-blank session nickname, then the stored conversation
                    // name, then the shortened chatFlags.
                    resolveName: {
                        if (session != null) {
                            displayName = session.nickname;
                            if (displayName != null) {
                                if (TextUtils2.isBlank(displayName)) {
                                    displayName = null;
                                }
                                if (displayName != null) {
                                    break resolveName;
                                }
                            }
                        }
                        if (conversation != null) {
                            displayName = conversation.name;
                        } else {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = TextUtils2.truncate(8, chatFlags);
                        }
                    }
                    String nickname;
                    // Here the conversation name comes first and the session nickname second, with
                    // no blank check.
                    if (conversation == null || (nickname = conversation.name) == null) {
                        if (session != null) {
                            nickname = session.nickname;
                        } else {
                            nickname = null;
                        }
                    }
                    byte[] noiseKey;
                    String fingerprintHex;
                    // The fingerprint is the FINGERPRINT codec's hash of the session's noise key,
                    // hex-encoded. Without a session or a key, both it and noiseKeyHex stay null.
                    if (session != null && (noiseKey = session.noiseKey) != null) {
                        fingerprintHex = HexEncoder.encode(((Codec) ((ServiceLocator) ((LazyValue) CryptoRegistry.instance.lazyHolder).getValue()).get(Algorithm.FINGERPRINT)).hash(noiseKey));
                    } else {
                        fingerprintHex = null;
                    }
                    byte[] rawNoiseKey;
                    String noiseKeyHex;
                    if (session != null && (rawNoiseKey = session.noiseKey) != null) {
                        noiseKeyHex = HexEncoder.encode(rawNoiseKey);
                    } else {
                        noiseKeyHex = null;
                    }
                    boolean verified;
                    if (session != null && session.isVerified()) {
                        verified = true;
                    } else {
                        verified = false;
                    }
                    ContactsModel contactsModel = store.contacts();
                    ContactKey key = (ContactKey) ((Map) contactsModel.entries.getValue()).get(chatFlags);
                    // The stored key counts as verified once verifiedAtMs is set, independently of
                    // the session's isVerified.
                    boolean keyVerified = key != null && key.getVerifiedAtMs() != null;
                    String lastSeen;
                    String lastMessage;
                    if (session != null) {
                        lastSeen = ChatScope.formatTimestamp(session.lastSeenAt);
                        lastMessage = ChatScope.formatTimestamp(session.lastMessageAt);
                    } else {
                        lastMessage = null;
                        lastSeen = null;
                    }
                    List conversationMessages;
                    int size;
                    // The message count is 0 when there is no conversation or its list is null.
                    if (conversation != null && (conversationMessages = conversation.messages) != null) {
                        size = conversationMessages.size();
                    } else {
                        size = 0;
                    }
                    int unreadCount = conversation != null ? conversation.unreadCount : 0;
                    info = new ContactInfo(chatFlags, displayName, nickname, fingerprintHex, noiseKeyHex, verified, keyVerified, lastSeen, lastMessage, size, unreadCount);
                    composerImpl.updateRememberedValue(info);
                }
                ContactInfo contact = (ContactInfo) info;
                if (contact != null) {
                    composerImpl.startReplaceGroup(-1398769350);
                    int messagesBits = 0x70000 & dirty;
                    // messages sits in bits 16–18 of dirty. 131072 (0x20000) there means the
                    // caller reported it changed.
                    int backChanged = messagesBits == 131072 ? 1 : 0;
                    Object backValue = composerImpl.rememberedValue();
                    if (backChanged != 0 || backValue == empty) {
                        backValue = new SlotProvider(messages, (byte) 0);
                        composerImpl.updateRememberedValue(backValue);
                    }
                    BackHandlers.register(true, (Provider2) backValue, composerImpl, 6);
                    int closeChanged = messagesBits == 131072 ? 1 : 0;
                    Object closeValue = composerImpl.rememberedValue();
                    if (closeChanged != 0 || closeValue == empty) {
                        closeValue = new SlotProvider(messages, (byte) 6);
                        composerImpl.updateRememberedValue(closeValue);
                    }
                    Provider2 onClose = (Provider2) closeValue;
                    // The action captures chatScope, chatFlags, messages and sessions, so it is
                    // rebuilt when any of them changed. chatScope counts as changed at 4 or by
                    // instance when bit 3 is set, messages at 131072 and sessions at 256.
                    // chatFlags is compared directly.
                    boolean actionChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(chatScope)) | composerImpl.changed(chatFlags) | messagesBits == 131072
                            | (dirty & 0x380) == 256;
                    Object actionValue = composerImpl.rememberedValue();
                    if (actionChanged || actionValue == empty) {
                        ChatSlotLambda slotLambda = new ChatSlotLambda(chatScope, chatFlags, messages, sessions, (byte) 1);
                        composerImpl.updateRememberedValue(slotLambda);
                        actionValue = slotLambda;
                    }
                    MessageRenderer.display(contact, onClose, (Provider2) actionValue, composerImpl, 0);
                    // The first end closes the ContactInfo group and the second closes the
                    // chatFlags branch group. Both must close before the restart group can end.
                    composerImpl.end(false);
                    composerImpl.end(false);
                    ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i,
                                i2, (byte) 4);
                        return;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(-1398349393);
                composerImpl.end(false);
                messages.invoke(null);
                composerImpl.end(false);
            }
            if (showRequests) {
                composerImpl.startReplaceGroup(310985177);
                // voiceNote sits in bits 22–24. 8388608 (0x800000) is its changed value, and both
                // sheet callbacks wrap it.
                int voiceNoteBits = dirty & 0x1c00000;
                int backChanged = voiceNoteBits == 8388608 ? 1 : 0;
                Object backValue = composerImpl.rememberedValue();
                if (backChanged != 0 || backValue == empty) {
                    backValue = new SlotProvider(voiceNote, (byte) 9);
                    composerImpl.updateRememberedValue(backValue);
                }
                BackHandlers.register(true, (Provider2) backValue, composerImpl, 6);
                DialogModel request = (DialogModel) StateCollector.collect(chatScope.dialogFlow, composerImpl).getValue();
                int dismissChanged = voiceNoteBits == 8388608 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new SlotProvider(voiceNote, (byte) 10);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Provider2 onDismiss = (Provider2) dismissValue;
                // The confirm callback captures only chatScope, so it follows chatScope's slot
                // alone.
                int scopeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(chatScope)) ? 0 : 1;
                Object scopeValue = composerImpl.rememberedValue();
                if (scopeChanged != 0 || scopeValue == empty) {
                    scopeValue = new ChatScopeCallback(chatScope, (byte) 1);
                    composerImpl.updateRememberedValue(scopeValue);
                }
                RequestSheet.show(request, onDismiss, (Provider2) scopeValue, composerImpl, 8);
                composerImpl.end(false);
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i, i2,
                            (byte) 5);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(311281165);
            composerImpl.end(false);
            if (search != null) {
                composerImpl.startReplaceGroup(311389417);
                // error is the second slot of dirty1, and 32 marks it changed. All three dialog
                // callbacks wrap error.
                int errorBits = dirty1 & 0x70;
                int backChanged = errorBits == 32 ? 1 : 0;
                Object backValue = composerImpl.rememberedValue();
                if (backChanged != 0 || backValue == empty) {
                    backValue = new SlotProvider(error, (byte) 11);
                    composerImpl.updateRememberedValue(backValue);
                }
                BackHandlers.register(true, (Provider2) backValue, composerImpl, 6);
                int dismissChanged = errorBits == 32 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new SlotProvider(error, (byte) 12);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Provider2 onDismiss = (Provider2) dismissValue;
                int argumentChanged = errorBits == 32 ? 1 : 0;
                Object argumentValue = composerImpl.rememberedValue();
                if (argumentChanged != 0 || argumentValue == empty) {
                    argumentValue = new ArgumentCallback(error, (byte) 2);
                    composerImpl.updateRememberedValue(argumentValue);
                }
                MessageDialog.show(search, onDismiss, (ContentLambda) argumentValue, composerImpl, 0);
                composerImpl.end(false);
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i, i2,
                            (byte) 0);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(311389416);
            composerImpl.end(false);
            if (showOptions) {
                composerImpl.startReplaceGroup(311696038);
                // headerContent is the last slot of dirty, bits 28–30. 536870912 (0x20000000) is
                // its changed value.
                int headerBits = 0x70000000 & dirty;
                int backChanged = headerBits == 536870912 ? 1 : 0;
                Object backValue = composerImpl.rememberedValue();
                if (backChanged != 0 || backValue == empty) {
                    backValue = new SlotProvider(headerContent, (byte) 1);
                    composerImpl.updateRememberedValue(backValue);
                }
                BackHandlers.register(true, (Provider2) backValue, composerImpl, 6);
                int dismissChanged = headerBits == 536870912 ? 1 : 0;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new SlotProvider(headerContent, (byte) 2);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Provider2 onDismiss = (Provider2) dismissValue;
                // The argument callback wraps error, so it follows error's slot rather than
                // headerContent's.
                int argumentChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object argumentValue = composerImpl.rememberedValue();
                if (argumentChanged != 0 || argumentValue == empty) {
                    argumentValue = new ArgumentCallback(error, (byte) 3);
                    composerImpl.updateRememberedValue(argumentValue);
                }
                OptionsDialog.show(0, composerImpl, onDismiss, (ContentLambda) argumentValue);
                composerImpl.end(false);
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i, i2,
                            (byte) 1);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(311918029);
            composerImpl.end(false);
            // On a single pane an open peer takes the whole screen.
            if (peerId != null && !twoPane) {
                composerImpl.startReplaceGroup(311968776);
                int sessionsBits = dirty & 0x380;
                int backChanged = sessionsBits == 256 ? 1 : 0;
                Object backValue = composerImpl.rememberedValue();
                if (backChanged != 0 || backValue == empty) {
                    backValue = new SlotProvider(sessions, (byte) 3);
                    composerImpl.updateRememberedValue(backValue);
                }
                BackHandlers.register(true, (Provider2) backValue, composerImpl, 6);
                int closeChanged = sessionsBits == 256 ? 1 : 0;
                Object closeValue = composerImpl.rememberedValue();
                if (closeChanged != 0 || closeValue == empty) {
                    closeValue = new SlotProvider(sessions, (byte) 4);
                    composerImpl.updateRememberedValue(closeValue);
                }
                // Flags for ContactScreen: 8 forces instance comparison of chatScope, and dirty &
                // 0x70 passes peerId's state through. messages moves down 6 places from bits 16–18
                // to 10–12, ContactScreen's contentLambda slot. custom's slot is left 0, so the
                // callee compares it itself.
                ContactScreen(chatScope, peerId, (Provider2) closeValue, messages, null, composerImpl, 8 | dirty & 0xe | PeerID.$stable << 3 | dirty & 0x70 | dirty >> 6 & 0x1c00);
                composerImpl.end(false);
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i, i2,
                            (byte) 2);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(312250349);
            composerImpl.end(false);
            // The three callbacks below each follow only the slot of the lambda they wrap:
            // voiceNote, headerContent or sessions.
            int requestsChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object requestsValue = composerImpl.rememberedValue();
            if (requestsChanged != 0 || requestsValue == empty) {
                requestsValue = new SlotProvider(voiceNote, (byte) 5);
                composerImpl.updateRememberedValue(requestsValue);
            }
            Provider2 openRequests = (Provider2) requestsValue;
            int optionsChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
            Object optionsValue = composerImpl.rememberedValue();
            if (optionsChanged != 0 || optionsValue == empty) {
                optionsValue = new SlotProvider(headerContent, (byte) 7);
                composerImpl.updateRememberedValue(optionsValue);
            }
            Provider2 openOptions = (Provider2) optionsValue;
            int closeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object closeValue = composerImpl.rememberedValue();
            if (closeChanged != 0 || closeValue == empty) {
                closeValue = new SlotProvider(sessions, (byte) 8);
                composerImpl.updateRememberedValue(closeValue);
            }
            Provider2 closePeer = (Provider2) closeValue;
            int shiftedDown = dirty1 >> 3;
            int shiftedUp = dirty1 << 6;
            // Remaps slots into ChatTabContent's order. dirty1 >> 3 moves activeChatId (bits 7–9)
            // to 4–6 and chatSessions (10–12) to 7–9. dirty1 << 6 moves wideScreen (13–15) to
            // 19–21 and twoPane (16–18) to 22–24. dirty << 21 moves peerId (4–6) to 25–27.
            int tabDirty = 8 | dirty & 0xe | shiftedDown & 0x70 | shiftedDown & 0x380 | dirty & 0x1c00 | 0x380000 & shiftedUp | shiftedUp & 0x1c00000
                    | PeerID.$stable << 24 | dirty << 21 & 0xe000000;
            // Second word: messages (bits 16–18 of dirty) drops to 1–3 as chatFilter.
            // contentPadding and fixedAdaptive (bits 19–24 of dirty1) drop to 4–9.
            int highBits = dirty1 >> 15;
            ChatTabContent(chatScope, activeChatId, chatSessions, settings, openRequests, openOptions, wideScreen, twoPane, peerId, closePeer, messages, contentPadding, fixedAdaptive, composerImpl, tabDirty,
                    dirty >> 15 & 0xe | highBits & 0x70 | highBits & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConversationContentUpdater(chatScope, peerId, sessions, settings, chatFlags, messages, showRequests, voiceNote, showOptions, headerContent, search, error, activeChatId, chatSessions, wideScreen, twoPane, contentPadding, fixedAdaptive, i, i2, (byte) 3);
        }
    }

    /** The app's title under the name the title slots call. */
    public static final void render(Composer composer, int i) {
        AppTitle(composer, i);
    }

    public static final void AppTitle(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1410874985);
        // With no parameters, the body can be skipped only when the caller passed 0 in i.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            TitleText.show(ResourceLoader.load((ResourceEntry) Registry.logo.getValue(), composerImpl), "Mesh Courier", Contracts.clip(SizeModifiers.size(ModifierFactory.INSTANCE, 38.0F), Shapes.rounded(11.0F)), null,
                    null, 0.0F, null, composerImpl, PainterSource.$stable | 0x30, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate update = composerImpl.endRestartGroup();
        if (update != null) {
            update.block = new AppTitleUpdater(i, (byte) 5);
        }
    }

    public static final void MainScreen(ChatScope chatScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1094508780);
        int dirty = (composerImpl.changedInstance(chatScope) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object initialPeer = composerImpl.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (initialPeer == empty) {
                PeerID peerID;
                // The screen opens with a fixed peer only when logging is on and chatsDirectory is
                // "chat". Otherwise no peer is selected.
                if (ChatUtils.loggingEnabled && ChatUtils.chatsDirectory.equals("chat")) {
                    byte[] bArr = new byte[8];
                    for (int index = 0; index < 8; index++) {
                        // Each byte is index*11+139 masked to 8 bits, so index 0 gives 139 and
                        // index 7 gives 216. The ID is therefore the same on every run.
                        bArr[index] = (byte) (index * 11 + 139 & 0xff);
                    }
                    peerID = new PeerID(bArr);
                } else {
                    peerID = null;
                }
                initialPeer = NullableHelper.of(peerID);
                composerImpl.updateRememberedValue(initialPeer);
            }
            MutableState2 whoPeerState = (MutableState2) initialPeer;
            Object messagesValue = composerImpl.rememberedValue();
            if (messagesValue == empty) {
                messagesValue = NullableHelper.of(null);
                composerImpl.updateRememberedValue(messagesValue);
            }
            MutableState2 messagesState = (MutableState2) messagesValue;
            Object connectedValue = composerImpl.rememberedValue();
            if (connectedValue == empty) {
                connectedValue = NullableHelper.of(Boolean.FALSE);
                composerImpl.updateRememberedValue(connectedValue);
            }
            MutableState2 connectedState = (MutableState2) connectedValue;
            Object loadingValue = composerImpl.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = NullableHelper.of(Boolean.FALSE);
                composerImpl.updateRememberedValue(loadingValue);
            }
            MutableState2 loadingState = (MutableState2) loadingValue;
            Object errorValue = composerImpl.rememberedValue();
            if (errorValue == empty) {
                errorValue = NullableHelper.of(null);
                composerImpl.updateRememberedValue(errorValue);
            }
            MutableState2 errorState = (MutableState2) errorValue;
            Object gateValue = composerImpl.rememberedValue();
            if (gateValue == empty) {
                gateValue = NullableHelper.of(Boolean.FALSE);
                composerImpl.updateRememberedValue(gateValue);
            }
            MutableState2 gateVisibleState = (MutableState2) gateValue;
            Object tabValue = composerImpl.rememberedValue();
            if (tabValue == empty) {
                // The start tab follows chatsDirectory only with logging on. Any other value, or
                // logging off, opens CHATS.
                tabValue = NullableHelper.of(!ChatUtils.loggingEnabled ? ChatTab.CHATS
                        : ChatUtils.chatsDirectory.equals("peers") ? ChatTab.PEERS : ChatUtils.chatsDirectory.equals("settings") ? ChatTab.SETTINGS : ChatTab.CHATS);
                composerImpl.updateRememberedValue(tabValue);
            }
            MutableState2 tabState = (MutableState2) tabValue;
            Object onboardingValue = composerImpl.rememberedValue();
            if (onboardingValue == empty) {
                PrefsEditor delegate = PrefsStore.instance;
                // The onboarding dialog starts visible until ONBOARDING_DISMISSED is true. The
                // preference is read once, then remembered.
                onboardingValue = NullableHelper.of(!PrefsStore.getBoolean(SettingKey.ONBOARDING_DISMISSED, false));
                composerImpl.updateRememberedValue(onboardingValue);
            }
            MutableState2 whoPeerHeaderState = (MutableState2) onboardingValue;
            WindowInfo windowInfo = (WindowInfo) composerImpl.consume(WindowInfoLocal.instance);
            float width = windowInfo.width;
            int compareMedium = Dp.compare(width, 600.0F);
            WidthClass medium = WidthClass.Medium;
            WidthClass compact = WidthClass.Compact;
            WidthClass expanded = WidthClass.Expanded;
            boolean notCompact;
            // Width classes: below 600 dp is Compact, 600 up to 840 is Medium, and 840 and above
            // is Expanded. A 700 dp window is Medium, so notCompact is true while twoPane stays
            // false.
            if ((compareMedium < 0 ? compact : Dp.compare(width, 840.0F) < 0 ? medium : expanded) != compact) {
                notCompact = true;
            } else {
                notCompact = false;
            }
            FoldFeature fold = windowInfo.feature;
            // A fold counts only when it is both occluding and separating. Any other fold is
            // dropped.
            if (fold == null || !fold.occluding || !fold.separating) {
                fold = null;
            }
            float currentWidth = windowInfo.width;
            WidthClass widthClass = compact;
            if (Dp.compare(currentWidth, 600.0F) >= 0) {
                if (Dp.compare(currentWidth, 840.0F) < 0) {
                    widthClass = medium;
                } else {
                    widthClass = expanded;
                }
            }
            boolean twoPane;
            // Two panes are used on an Expanded width, or on any width when a qualifying fold
            // exists.
            if (widthClass != expanded && fold == null) {
                twoPane = false;
            } else {
                twoPane = true;
            }
            Object containerValue = composerImpl.rememberedValue();
            // The store is taken from ChatStore.instance once and remembered. If it is still null,
            // the function logs and returns.
            if (containerValue == empty) {
                containerValue = ChatStore.instance;
                if (containerValue == null) {
                    Diagnostics.error("AppContainer not initialized. Call AppContainer.init() first.");
                    return;
                }
                composerImpl.updateRememberedValue(containerValue);
            }
            ChatStore store = (ChatStore) containerValue;
            boolean storeChanged = composerImpl.changedInstance(store);
            Object syncEffect = composerImpl.rememberedValue();
            if (storeChanged || syncEffect == empty) {
                // Rebuilt only when the store instance changes. UnitValue as the key keeps other
                // state changes from restarting it.
                syncEffect = new MainScreenSyncEffect(store, messagesState, connectedState, loadingState, errorState, tabState, whoPeerState, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            EffectRunner.run(composerImpl, (Callback2) syncEffect, UnitValue.INSTANCE);
            PeerID selectedPeer = (PeerID) whoPeerState.getValue();
            boolean storeChanged2 = composerImpl.changedInstance(store);
            Object peerEffect = composerImpl.rememberedValue();
            if (storeChanged2 || peerEffect == empty) {
                peerEffect = new BleCoroutine(store, whoPeerState, null);
                composerImpl.updateRememberedValue(peerEffect);
            }
            Callback2 peerBlock = (Callback2) peerEffect;
            PeerID.Companion companion = PeerID.Companion;
            // selectedPeer is the effect key, so this effect restarts whenever the selected peer
            // changes.
            EffectRunner.run(composerImpl, peerBlock, selectedPeer);
            int scopeBits = dirty & 0xe;
            int scopeChanged = scopeBits != 4 && !composerImpl.changedInstance(chatScope) ? 0 : 1;
            Object gateEffect = composerImpl.rememberedValue();
            if (scopeChanged != 0 || gateEffect == empty) {
                gateEffect = new ChatEffect(chatScope, gateVisibleState, null, (byte) 27);
                composerImpl.updateRememberedValue(gateEffect);
            }
            // chatScope is the key, so the gate effect restarts only for a new scope.
            EffectRunner.run(composerImpl, (Callback2) gateEffect, chatScope);
            // Both panel callbacks capture twoPane and are rebuilt when it flips, so they always
            // see the current layout.
            boolean paneChanged = composerImpl.changed(twoPane);
            Object selectTabValue = composerImpl.rememberedValue();
            if (paneChanged || selectTabValue == empty) {
                selectTabValue = new ChatPanelLambda((byte) 0, tabState, whoPeerState, twoPane);
                composerImpl.updateRememberedValue(selectTabValue);
            }
            ContentLambda onSelectTab = (ContentLambda) selectTabValue;
            boolean paneChanged2 = composerImpl.changed(twoPane);
            Object openPeerValue = composerImpl.rememberedValue();
            boolean paneFlag;
            if (!paneChanged2 && openPeerValue != empty) {
                paneFlag = twoPane;
            } else {
                paneFlag = twoPane;
                openPeerValue = new ChatPanelState(paneFlag, messagesState, connectedState, loadingState, errorState, whoPeerState, tabState, (byte) 0);
                composerImpl.updateRememberedValue(openPeerValue);
            }
            ContentLambda onOpenPeer = (ContentLambda) openPeerValue;
            // While the gate is visible it is the whole screen. The function returns without
            // composing the main surface or the onboarding dialog.
            if ((Boolean) gateVisibleState.getValue()) {
                composerImpl.startReplaceGroup(883686114);
                Object backValue = composerImpl.rememberedValue();
                if (backValue == empty) {
                    backValue = new FlagLambda(gateVisibleState, (byte) 10);
                    composerImpl.updateRememberedValue(backValue);
                }
                BackHandlers.register(true, (Provider2) backValue, composerImpl, 54);
                int scopeChanged2 = scopeBits != 4 && !composerImpl.changedInstance(chatScope) ? 0 : 1;
                Object confirmValue = composerImpl.rememberedValue();
                if (scopeChanged2 != 0 || confirmValue == empty) {
                    confirmValue = new ChatTabLambda(chatScope, gateVisibleState, (byte) 20);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                ContentLambda onConfirm = (ContentLambda) confirmValue;
                Object closeValue = composerImpl.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new FlagLambda(gateVisibleState, (byte) 12);
                    composerImpl.updateRememberedValue(closeValue);
                }
                RenderGate.render(48, composerImpl, (Provider2) closeValue, onConfirm);
                composerImpl.end(false);
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new MainScreenUpdater(chatScope, i, (byte) 3);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(883974414);
            composerImpl.end(false);
            // wideLayout is provided to everything inside the surface, carrying notCompact.
            LocalProviders.provide(LocalSettings.wideLayout.provides(notCompact), ComposableLambda.create(487440980, new ChatSurfaceContent(notCompact, onOpenPeer, chatScope, tabState, onSelectTab, paneFlag, fold, whoPeerState, messagesState, connectedState, loadingState, errorState), composerImpl), composerImpl,
                    56);
            if ((Boolean) whoPeerHeaderState.getValue()) {
                composerImpl.startReplaceGroup(885747335);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new CursorColorLambda(whoPeerHeaderState, (byte) 5);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                ContentLambda onDismiss = (ContentLambda) dismissValue;
                Object finishValue = composerImpl.rememberedValue();
                if (finishValue == empty) {
                    finishValue = new ChatTabLambda(whoPeerHeaderState, loadingState, (byte) 19);
                    composerImpl.updateRememberedValue(finishValue);
                }
                DialogHost.show(onDismiss, (ContentLambda) finishValue, composerImpl, 54);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(886276846);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MainScreenUpdater(chatScope, i, (byte) 2);
        }
    }

    public static final void ChatTabContent(ChatScope chatScope, ChatTab activeChatId, ContentLambda sessionsListState, ContentLambda settingsTitle, Provider2 chatScreenMessagesForExternal, Provider2 chatId, boolean wideScreen, boolean twoPane, PeerID hasLoadingList, Provider2 loadingIndicator, ContentLambda chatFilter, Dp loadingPadding, Dp exception, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1712615342);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(chatScope) : composerImpl.changedInstance(chatScope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(activeChatId.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(sessionsListState) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(settingsTitle) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(chatScreenMessagesForExternal) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(chatId) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composerImpl.changed(wideScreen) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composerImpl.changed(twoPane) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= ((i & 0x8000000) == 0 ? composerImpl.changed(hasLoadingList) : composerImpl.changedInstance(hasLoadingList)) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(loadingIndicator) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composerImpl.changedInstance(chatFilter) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(loadingPadding) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(exception) ? 256 : 128;
        }
        // All ten slots of dirty and the three of dirty1 (0x93 against 0x92) must read unchanged
        // for a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            MutableState2 nicknameState = StateCollector.collect(chatScope.nicknameFlow, composerImpl);
            MutableState2 conversationsState = StateCollector.collect(chatScope.conversationsFlow, composerImpl);
            LiveState contactsState = StateCollector.collect(chatScope.contactsFlow, composerImpl);
            MutableState2 filterState = StateCollector.collect(chatScope.filterFlow, composerImpl);
            ChatTab chatsTab = ChatTab.CHATS;
            boolean notChats = activeChatId != chatsTab;
            int tabBackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object tabBackValue = composerImpl.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (tabBackChanged != 0 || tabBackValue == empty) {
                tabBackValue = new SlotProvider(sessionsListState, (byte) 13);
                composerImpl.updateRememberedValue(tabBackValue);
            }
            // Back returns from a non-CHATS tab, and this handler is enabled only then.
            BackHandlers.register(notChats, (Provider2) tabBackValue, composerImpl, 0);
            // On two panes in CHATS with a peer open, back closes that peer instead.
            boolean closePeerOnBack = activeChatId == chatsTab && twoPane && hasLoadingList != null;
            int closeChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object closeValue = composerImpl.rememberedValue();
            if (closeChanged != 0 || closeValue == empty) {
                closeValue = new CloseCallback(loadingIndicator, (byte) 3);
                composerImpl.updateRememberedValue(closeValue);
            }
            BackHandlers.register(closePeerOnBack, (Provider2) closeValue, composerImpl, 0);
            Object hostValue = composerImpl.rememberedValue();
            if (hostValue == empty) {
                hostValue = new MessageHostState();
                composerImpl.updateRememberedValue(hostValue);
            }
            MessageHostState hostState = (MessageHostState) hostValue;
            Object qrVisibleValue = composerImpl.rememberedValue();
            if (qrVisibleValue == empty) {
                qrVisibleValue = NullableHelper.of(Boolean.FALSE);
                composerImpl.updateRememberedValue(qrVisibleValue);
            }
            MutableState2 qrVisibleState = (MutableState2) qrVisibleValue;
            // The message effect is keyed on chatScope and rebuilt only when its slot reports a
            // change.
            int scopeChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(chatScope)) ? 0 : 1;
            Object messageEffect = composerImpl.rememberedValue();
            if (scopeChanged != 0 || messageEffect == empty) {
                messageEffect = new ChatEffect(chatScope, hostState, null, (byte) 28);
                composerImpl.updateRememberedValue(messageEffect);
            }
            EffectRunner.run(composerImpl, (Callback2) messageEffect, chatScope);
            boolean contactsChanged = composerImpl.changed((Map) contactsState.getValue());
            Object itemsValue = composerImpl.rememberedValue();
            // Items are rebuilt only when the contacts map changes. A null nickname falls back to
            // the shortened hex, but a blank one is kept. Verified sessions get badge 0 and STRONG
            // trust; others get no badge and WEAK.
            if (contactsChanged || itemsValue == empty) {
                Iterable peerSessions = (Iterable) ((Map) contactsState.getValue()).values();
                // 10 is the initial capacity when the size of values() cannot be taken.
                int capacity = CollectionHelpers.sizeOrDefault(peerSessions, 10);
                ArrayList list = new ArrayList<>(capacity);
                itemsValue = list;
                for (PeerSession session : (Iterable<PeerSession>) peerSessions) {
                    String peerHex = session.peerId.toHex();
                    String nickname = session.nickname;
                    if (nickname == null) {
                        nickname = TextUtils2.truncate(8, session.peerId.toHex());
                    }
                    boolean verified = session.isVerified();
                    Integer badge = session.isVerified() ? Integer.valueOf(0) : null;
                    StepState trust = session.isVerified() ? StepState.STRONG : StepState.WEAK;
                    list.add(new PeerListItem(peerHex, nickname, verified, badge, trust));
                }
                composerImpl.updateRememberedValue(itemsValue);
            }
            List peerItems = (List) itemsValue;
            MutableState2 channelsState = StateCollector.collect(chatScope.channelsFlow, composerImpl);
            // The peer pane shows only on two panes with the CHATS tab active.
            boolean showPeerPane = twoPane && activeChatId == ChatTab.CHATS;
            ComposableBlock topBar = ComposableLambda.create(698956170, new TopBarContent(activeChatId, wideScreen, conversationsState, filterState, chatId), composerImpl);
            ComposableBlock topBarSlot = ComposableLambda.create(-1663293930, new TopBarSlot(showPeerPane, topBar), composerImpl);
            ComposableBlock bottomBar = ComposableLambda.create(-2023753641, new BottomBarContent(wideScreen, activeChatId, sessionsListState, chatScope), composerImpl);
            ComposableBlock snackbar = ComposableLambda.create(1910753944, new SnackbarContent(hostState, (byte) 1), composerImpl);
            long background = ((ColorScheme) composerImpl.consume(ColorSchemeFactory.instance)).background;
            WeakHashMap insetsCache = WindowInsetsHolder.cache;
            Insets systemBars = InsetsProvider.current(composerImpl).systemBars;
            ScaffoldLayout.show(null, topBarSlot, bottomBar, snackbar, null, 0, background, 0L, new InsetsSlice(systemBars, 32),
                    ComposableLambda.create(-2090572895,
                    new MainScreenContent(activeChatId, showPeerPane, (ChatViewModel) chatScope, peerItems, conversationsState, settingsTitle, chatScreenMessagesForExternal, chatId, sessionsListState, filterState, hasLoadingList, channelsState, loadingPadding, exception, topBar, chatFilter, nicknameState, qrVisibleState), composerImpl), composerImpl,
                    805309872, 177);
            if ((Boolean) qrVisibleState.getValue()) {
                composerImpl.startReplaceGroup(-597201520);
                String nickname = (String) nicknameState.getValue();
                String shareToken = chatScope.shareToken();
                String ownPeerIdHex = chatScope.ownPeerIdHex();
                boolean qrChanged = composerImpl.changed(nickname) | composerImpl.changed(shareToken) | composerImpl.changed(ownPeerIdHex);
                Object qrValue = composerImpl.rememberedValue();
                // The payload is recomputed when the nickname, share token or own peer hex
                // changes. QR_SHARED is therefore logged once per recompute, not on every
                // recomposition.
                if (qrChanged || qrValue == empty) {
                    ChatStore store = chatScope.container;
                    LocalProfile profile = (LocalProfile) store.identity().profile.flow.getValue();
                    // Without a local profile the payload is null, which resets the QR flag below.
                    if (profile == null) {
                        qrValue = null;
                    } else {
                        EventLog.record(EventType.QR_SHARED, EventExtras.NONE);
                        String peerIdHex = profile.peerId().toHex();
                        String fingerprintHex = (String) profile.fingerprint.getValue();
                        String displayName = (String) store.identity().nickname.flow.getValue();
                        KeyPair noiseKeys = store.identity().noiseKeyPair();
                        byte[] noisePublicKey;
                        if (noiseKeys != null) {
                            noisePublicKey = noiseKeys.publicKey;
                        } else {
                            noisePublicKey = null;
                        }
                        String noisePublicKeyHex;
                        if (noisePublicKey != null) {
                            noisePublicKeyHex = HexEncoder.encode(noisePublicKey);
                        } else {
                            noisePublicKeyHex = null;
                        }
                        byte[] signingKey = store.identity().signingPublicKey();
                        String signingPublicKeyHex;
                        if (signingKey != null) {
                            signingPublicKeyHex = HexEncoder.encode(signingKey);
                        } else {
                            signingPublicKeyHex = null;
                        }
                        // Rules checked before building: the peer ID must be 16 hex chars and the
                        // fingerprint 64. Each optional key must be 64 hex chars when present. Any
                        // failure is reported through Preconditions.fail and the function returns.
                        if (peerIdHex.length() != 16) {
                            Preconditions.fail("peerIdHex must be 16 hex chars");
                            return;
                        }
                        if (fingerprintHex.length() != 64) {
                            Preconditions.fail("fingerprintHex must be 64 hex chars");
                            return;
                        }
                        for (int index = 0; index < peerIdHex.length(); index++) {
                            if (!HexChars.isHexDigit(peerIdHex.charAt(index))) {
                                Preconditions.fail("peerIdHex must be hex");
                                return;
                            }
                        }
                        for (int index = 0; index < fingerprintHex.length(); index++) {
                            if (!HexChars.isHexDigit(fingerprintHex.charAt(index))) {
                                Preconditions.fail("fingerprintHex must be hex");
                                return;
                            }
                        }
                        if (noisePublicKeyHex != null) {
                            if (noisePublicKeyHex.length() != 64) {
                                Preconditions.fail("noisePublicKeyHex must be 64 hex chars");
                                return;
                            }
                            for (int index = 0; index < noisePublicKeyHex.length(); index++) {
                                if (!HexChars.isHexDigit(noisePublicKeyHex.charAt(index))) {
                                    Preconditions.fail("noisePublicKeyHex must be hex");
                                    return;
                                }
                            }
                        }
                        if (signingPublicKeyHex != null) {
                            if (signingPublicKeyHex.length() != 64) {
                                Preconditions.fail("signingPublicKeyHex must be 64 hex chars");
                                return;
                            }
                            for (int index = 0; index < signingPublicKeyHex.length(); index++) {
                                if (!HexChars.isHexDigit(signingPublicKeyHex.charAt(index))) {
                                    Preconditions.fail("signingPublicKeyHex must be hex");
                                    return;
                                }
                            }
                        }
                        // The field order is fixed: p, f, then n only for a non-blank name, then
                        // np and sp only when their keys exist.
                        StringBuilder builder = new StringBuilder("meshcourier://contact?p=");
                        builder.append(peerIdHex);
                        builder.append("&f=");
                        builder.append(fingerprintHex);
                        if (!TextUtils2.isBlank(displayName)) {
                            builder.append("&n=");
                            // Percent-encode the UTF-8 bytes, keeping only unreserved ASCII characters.
                            StringBuilder encodedName = new StringBuilder();
                            byte[] nameBytes = StringBytes.utf8(displayName);
                            for (byte nameByte : nameBytes) {
                                int unsigned = nameByte & 0xff;
                                char character = (char) unsigned;
                                // ASCII letters, digits and - _ . ~ are kept as they are. Every
                                // other byte, including each byte of a multi-byte UTF-8 character,
                                // becomes %XX in upper case. For example, "Zoë" gives "Zo%C3%AB"
                                // and a space gives "%20".
                                if (unsigned > 0x7f || !Character.isLetterOrDigit(character) && character != '-' && character != '_' && character != '.' && character != '~') {
                                    encodedName.append('%');
                                    Radix.check(16);
                                    String hex = Integer.toString(unsigned, 16);
                                    String upperHex = hex.toUpperCase(Locale.ROOT);
                                    // padStart(2) keeps every escape two characters long, which
                                    // matters for bytes below 0x10.
                                    encodedName.append(TextUtils2.padStart(2, upperHex));
                                } else {
                                    encodedName.append(character);
                                }
                            }
                            builder.append(encodedName.toString());
                        }
                        if (noisePublicKeyHex != null) {
                            builder.append("&np=");
                            builder.append(noisePublicKeyHex);
                        }
                        if (signingPublicKeyHex != null) {
                            builder.append("&sp=");
                            builder.append(signingPublicKeyHex);
                        }
                        qrValue = builder.toString();
                    }
                    composerImpl.updateRememberedValue(qrValue);
                }
                String qrPayload = (String) qrValue;
                String token = chatScope.shareToken();
                // The dialog shows only when both the payload and the share token exist. Otherwise
                // the flag is reset to false, dropping the request.
                if (qrPayload != null && token != null) {
                    composerImpl.startReplaceGroup(-596973639);
                    String shownName = (String) nicknameState.getValue();
                    // A blank nickname falls back to the shortened own peer hex, then to a fixed
                    // label.
                    if (TextUtils2.isBlank(shownName)) {
                        String ownHex = chatScope.ownPeerIdHex();
                        if (ownHex != null) {
                            shownName = TextUtils2.truncate(8, ownHex);
                        } else {
                            shownName = "T\u00fa";
                        }
                    }
                    Object dismissValue = composerImpl.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new FlagLambda(qrVisibleState, (byte) 9);
                        composerImpl.updateRememberedValue(dismissValue);
                    }
                    QrShareDialog.show(qrPayload, shownName, token, (Provider2) dismissValue, composerImpl, 3072);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-596698142);
                    composerImpl.end(false);
                    qrVisibleState.setValue(Boolean.FALSE);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-596647984);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatTabContentUpdater(chatScope, activeChatId, sessionsListState, settingsTitle, chatScreenMessagesForExternal, chatId, wideScreen, twoPane, hasLoadingList, loadingIndicator, chatFilter, loadingPadding, exception, i, i2);
        }
    }

    public static final void LoadingIndicator(Provider2 loadingPadding, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-456405304);
        int dirty = (composerImpl.changedInstance(loadingPadding) ? 4 : 2) | i;
        // The body runs unless the single slot reads 2 (unchanged) and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AnnotatedText modifier = Paddings.padding(SizeModifiers.FILL_WIDTH, 12.0F, 6.0F);
            long cardColor = ((ColorScheme) composerImpl.consume(ColorSchemeFactory.instance)).cardColor;
            CardSurface.show(modifier, Shapes.rounded(12.0F), cardColor, 0L, 0.0F, 0.0F, null, ComposableLambda.create(404373005, new LoadingIndicatorLambda(loadingPadding, (byte) 4), composerImpl), composerImpl, 12582918,
                    120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadingIndicatorLambda(loadingPadding, i, (byte) 5);
        }
    }
}
