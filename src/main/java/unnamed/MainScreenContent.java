/*
 * Builds the main screen body inside a column that fills its space. It chooses one of three panes
 * from the screen ordinal: 0 shows chat, 1 shows the peer list, 2 shows settings. The chat pane,
 * when connected, is a two-pane row: a sidebar column holding the header, top bar and
 * ChatPaneContent lambda, then a spacer or divider, then a detail box with the selected chat or an
 * empty-state prompt. Every emitted node and replace group is opened and closed in matching order,
 * and remembered values are read in a fixed sequence on every pass.
 */
package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every input is fixed at construction; invoke reads these fields on each recomposition.
 */
public final class MainScreenContent implements Interceptor {
    public final Screen screen;
    public final boolean isConnected;
    /**
     * The view model read by all three panes: its flows feed settings and peer-list state, and it
     * backs the setter references and the chat detail.
     */
    public final ChatViewModel settings;
    public final List peers;
    /**
     * Read as a Boolean in the peer-list pane and used as a key for that pane's refresh action; it
     * also goes into TopBarContent.
     */
    public final ReadableState titleState;
    /**
     * Passed to ChatPaneContent and, in the peer-list pane, wrapped in a CallbackAction for
     * selection.
     */
    public final ContentLambda listState;
    public final Provider2 topBar;
    public final Provider2 bottomBar;
    public final ContentLambda onBack;
    public final ReadableState isSidebarOpen;
    /**
     * When null, the detail box shows the empty-state prompt instead of ChatContent.
     */
    public final PeerID selectedPeerId;
    public final ReadableState messageText;
    /**
     * Null gives a 380 dp sidebar; any other value is raised to at least 280 dp.
     */
    public final Dp sidebarWidth;
    /**
     * A positive value becomes a spacer of that width between the panes; null, zero or negative
     * gives a 1 dp coloured divider instead.
     */
    public final Dp detailWidth;
    public final ComposableLambda header;
    public final ContentLambda onPeerSelected;
    public final ReadableState nickname;
    /**
     * Wrapped once in a StateAction for the settings pane.
     */
    public final ReadableState onAction;

    public MainScreenContent(
            Screen screen,
            boolean isConnected,
            ChatViewModel settings,
            List peers,
            ReadableState titleState,
            ContentLambda listState,
            Provider2 topBar,
            Provider2 bottomBar,
            ContentLambda onBack,
            ReadableState isSidebarOpen,
            PeerID selectedPeerId,
            ReadableState messageText,
            Dp sidebarWidth,
            Dp detailWidth,
            ComposableLambda header,
            ContentLambda onPeerSelected,
            ReadableState nickname,
            ReadableState onAction) {
        this.screen = screen;
        this.isConnected = isConnected;
        this.settings = settings;
        this.peers = peers;
        this.titleState = titleState;
        this.listState = listState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.onBack = onBack;
        this.isSidebarOpen = isSidebarOpen;
        this.selectedPeerId = selectedPeerId;
        this.messageText = messageText;
        this.sidebarWidth = sidebarWidth;
        this.detailWidth = detailWidth;
        this.header = header;
        this.onPeerSelected = onPeerSelected;
        this.nickname = nickname;
        this.onAction = onAction;
    }

    /**
     * The third argument carries change bits for the scope; the result is Unit, or null when the
     * ordinal matches no pane.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Change flags handed on to the ChatPaneContent lambda.
        Integer paneChanged = 48;
        // Change flags handed on to the header and top-bar lambdas.
        Integer lambdaChanged = 6;
        // When bits 2 and 4 (mask 6) are both clear, the scope's state is unknown, so the composer
        // is asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Work may be skipped only when bit 0 is clear and bits 2 and 16 are set; for example
        // changed 18 gives 18 & 19 = 18, so skipping is allowed, while changed 4 gives 0, so the
        // body runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When the composer declines, skipToGroupEnd below keeps the previous output unchanged.
        if (impl.shouldExecute(force, shouldRun)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier rootModifier = ModifierHelpers.scoped(fillMaxSize, scope);
            HorizontalAlignment start = Alignments.START;
            Arrangement top = Arrangements.VERTICAL_TOP;
            // Measure policy for the outer column: top arrangement with start alignment.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, rootModifier);
            // Opens the outer layout node, closed by the final endGroup(true) near the end.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            // A new node is created only while inserting; otherwise the existing node is reused,
            // and the updaters below then push current values to it either way.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeSlots.SET_MEASURE_POLICY;
            NodeUpdates.set(impl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = ComposeSlots.SET_LOCAL_MAP;
            NodeUpdates.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeSlots.SET_COMPOSITE_KEY_HASH;
            NodeUpdates.set(impl, setKeyHash, keyHashValue);
            // Commits the key hash just set onto the node; the nested nodes later do both steps
            // through KeyHashHelper.setCompositeKeyHash.
            NodeUpdates.commitKeyHash(impl);
            NodeUpdater setModifier = ComposeSlots.SET_MODIFIER;
            NodeUpdates.set(impl, setModifier, materialized);
            Screen currentScreen = this.screen;
            ReadableState sidebarState = this.isSidebarOpen;
            ReadableState currentTitle = this.titleState;
            // Remembered under a fixed key and used by the chat and settings panes; the peer-list
            // pane does not invoke it.
            ComposableLambda topContent = ComposableLambdas.remember(-723345339,
                    new TopBarContent(currentScreen, onBack, sidebarState, currentTitle), impl);
            int ordinal = currentScreen.ordinal();
            ChatViewModel viewModel = this.settings;
            ContentLambda listCallback = this.listState;
            // Ordinal 0 falls through to the chat pane at the outer else below.
            if (ordinal != 0) {
                // Sentinel returned by rememberedValue for a slot that has not been filled yet.
                ComposeSlots empty = ComposerConstants.EMPTY;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 opens and closes an empty group so group nesting
                        // stays balanced, then reports the unmatched branch and returns null.
                        impl.startReplaceGroup(821195021);
                        impl.endGroup(false);
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    // Settings pane: the top bar first, then the settings content.
                    impl.startReplaceGroup(-308950114);
                    topContent.invoke(impl, lambdaChanged);
                    // Each collectAsState occupies its own slot, so the order of these six calls
                    // must stay the same on every pass.
                    ObservedState themeModeState = StateCollection.collectAsState(viewModel.themeModeFlow, impl);
                    ObservedState enabledState = StateCollection.collectAsState(viewModel.enabledFlow, impl);
                    ObservedState statusState = StateCollection.collectAsState(viewModel.statusFlow, impl);
                    ObservedState onlineState = StateCollection.collectAsState(viewModel.onlineFlow, impl);
                    ObservedState advancedInfoState = StateCollection.collectAsState(viewModel.showAdvancedInfoFlow, impl);
                    ObservedState diagnosticsState = StateCollection.collectAsState(viewModel.diagnosticsEnabledFlow, impl);
                    String nicknameValue = (String) this.nickname.getValue();
                    String primaryText = viewModel.primaryText();
                    String secondaryText = viewModel.secondaryText();
                    ThemeSelection themeMode = (ThemeSelection) themeModeState.getValue();
                    // Setter references are rebuilt only when the view model instance changes.
                    boolean themeChanged = impl.changedInstance(viewModel);
                    // rememberedValue and updateRememberedValue walk the slots in call order, so
                    // inserting, removing or reordering any remember block here shifts every later
                    // slot.
                    Object themeSetter = impl.rememberedValue();
                    if (themeChanged || themeSetter == empty) {
                        themeSetter = new MethodRef(1, viewModel, ChatViewModel.class, "setThemeMode",
                                "setThemeMode(Lcom/dorlaza/meshchat/theme/ThemeMode;)V", 0, (byte) 5);
                        impl.updateRememberedValue(themeSetter);
                    }
                    BoundFunction themeFunction = (BoundFunction) themeSetter;
                    boolean enabled = (Boolean) enabledState.getValue();
                    StatusInfo status = (StatusInfo) statusState.getValue();
                    // The online flow's value is passed in the argument position right after the
                    // status.
                    boolean sidebarOpenValue = (Boolean) onlineState.getValue();
                    boolean relayChanged = impl.changedInstance(viewModel);
                    Object relaySetter = impl.rememberedValue();
                    if (relayChanged || relaySetter == empty) {
                        relaySetter = new MethodRef(1, viewModel, ChatViewModel.class, "setRelayEnabled", "setRelayEnabled(Z)V", 0, (byte) 6);
                        impl.updateRememberedValue(relaySetter);
                    }
                    BoundFunction relayFunction = (BoundFunction) relaySetter;
                    boolean advancedInfo = (Boolean) advancedInfoState.getValue();
                    boolean advancedChanged = impl.changedInstance(viewModel);
                    Object advancedSetter = impl.rememberedValue();
                    if (advancedChanged || advancedSetter == empty) {
                        advancedSetter = new MethodRef(1, viewModel, ChatViewModel.class, "setShowAdvancedInfo", "setShowAdvancedInfo(Z)V", 0, (byte) 7);
                        impl.updateRememberedValue(advancedSetter);
                    }
                    BoundFunction advancedFunction = (BoundFunction) advancedSetter;
                    boolean diagnostics = (Boolean) diagnosticsState.getValue();
                    boolean diagnosticsChanged = impl.changedInstance(viewModel);
                    Object diagnosticsSetter = impl.rememberedValue();
                    if (diagnosticsChanged || diagnosticsSetter == empty) {
                        diagnosticsSetter = new MethodRef(1, viewModel, ChatViewModel.class, "setDiagnosticsEnabled", "setDiagnosticsEnabled(Z)V", 0, (byte) 8);
                        impl.updateRememberedValue(diagnosticsSetter);
                    }
                    BoundFunction diagnosticsFunction = (BoundFunction) diagnosticsSetter;
                    boolean nicknameChanged = impl.changedInstance(viewModel);
                    Object nicknameSetter = impl.rememberedValue();
                    if (nicknameChanged || nicknameSetter == empty) {
                        nicknameSetter = new MethodRef(1, viewModel, ChatViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, (byte) 9);
                        impl.updateRememberedValue(nicknameSetter);
                    }
                    BoundFunction nicknameFunction = (BoundFunction) nicknameSetter;
                    boolean resetChanged = impl.changedInstance(viewModel);
                    Object resetAction = impl.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        // The only reference here with no argument; it is cast to Provider2 below,
                        // while the one-argument setters are cast to ContentLambda.
                        resetAction = new NoArgMethodRef(0, viewModel, ChatViewModel.class, "resetIdentity", "resetIdentity()V", 0, (byte) 7);
                        impl.updateRememberedValue(resetAction);
                    }
                    BoundFunction resetFunction = (BoundFunction) resetAction;
                    // Padding shared in shape with the peer-list pane: 16 dp applied through
                    // padding mode 5.
                    PaddingValues contentPadding = ModifierHelpers.padding(5, 16.0F);
                    Modifier contentModifier = ScreenModifiers.decorate(fillMaxSize);
                    ContentLambda themeCallback = (ContentLambda) themeFunction;
                    ContentLambda relayCallback = (ContentLambda) relayFunction;
                    ContentLambda advancedCallback = (ContentLambda) advancedFunction;
                    ContentLambda diagnosticsCallback = (ContentLambda) diagnosticsFunction;
                    ContentLambda nicknameCallback = (ContentLambda) nicknameFunction;
                    Provider2 resetCallback = (Provider2) resetFunction;
                    // No change key is checked, so the StateAction is built on first composition
                    // and kept afterwards.
                    Object actionProvider = impl.rememberedValue();
                    if (actionProvider == empty) {
                        actionProvider = new StateAction(onAction, (byte) 11);
                        impl.updateRememberedValue(actionProvider);
                    }
                    Provider2 actionCallback = (Provider2) actionProvider;
                    boolean viewModelChanged = impl.changedInstance(viewModel);
                    Object viewModelAction = impl.rememberedValue();
                    if (viewModelChanged || viewModelAction == empty) {
                        // Rebuilt whenever the view model instance changes, like the setters
                        // above.
                        viewModelAction = new ViewModelAction(viewModel, (byte) 2);
                        impl.updateRememberedValue(viewModelAction);
                    }
                    SettingsContent.render(nicknameValue, primaryText, secondaryText, themeMode, themeCallback, enabled, status,
                            sidebarOpenValue, relayCallback, advancedInfo, advancedCallback, diagnostics, diagnosticsCallback,
                            nicknameCallback, resetCallback, actionCallback, (Provider2) viewModelAction, this.topBar,
                            this.bottomBar, contentModifier, contentPadding, impl, 2097152);
                    // Closes the settings replace group.
                    impl.endGroup(false);
                } else {
                    // Peer-list pane: no top bar is invoked here.
                    impl.startReplaceGroup(-309845611);
                    ObservedState flagState = StateCollection.collectAsState(viewModel.peerListFlagFlow, impl);
                    boolean titleValue = (Boolean) currentTitle.getValue();
                    // The same title state value is passed in two argument positions.
                    boolean titleValueAgain = (Boolean) currentTitle.getValue();
                    boolean flag = (Boolean) flagState.getValue();
                    PaddingValues contentPadding = ModifierHelpers.padding(5, 16.0F);
                    Modifier contentModifier = ScreenModifiers.decorate(fillMaxSize);
                    // The non-short-circuit | runs both checks on every pass, so neither is
                    // skipped when the first reports a change.
                    boolean inputsChanged = impl.changed(currentTitle) | impl.changedInstance(viewModel);
                    Object refreshAction = impl.rememberedValue();
                    if (inputsChanged || refreshAction == empty) {
                        // Rebuilt when either the title state or the view model changes.
                        refreshAction = new ViewModelStateAction(viewModel, currentTitle, (byte) 21);
                        impl.updateRememberedValue(refreshAction);
                    }
                    Provider2 refreshCallback = (Provider2) refreshAction;
                    boolean listChanged = impl.changed(listCallback);
                    Object selectAction = impl.rememberedValue();
                    // Rebuilt only when the list callback changes.
                    if (listChanged || selectAction == empty) {
                        selectAction = new CallbackAction(listCallback, (byte) 4);
                        impl.updateRememberedValue(selectAction);
                    }
                    ContentLambda selectCallback = (ContentLambda) selectAction;
                    PeerListContent.render(peers, titleValue, titleValueAgain, flag, refreshCallback, contentModifier,
                            contentPadding, selectCallback, impl, 1572864);
                    impl.endGroup(false);
                }
            } else {
                // Chat pane group, closed just before the outer column is closed.
                impl.startReplaceGroup(-312792037);
                boolean connected = this.isConnected;
                PeerID peerId = this.selectedPeerId;
                // Remembered under a fixed key; it captures the connection flag, selected peer,
                // list callback and message text.
                ComposableLambda chatContent = ComposableLambdas.remember(1125675844,
                        new ChatPaneContent(connected, peerId, listCallback, messageText), impl);
                // Connected shows the two-pane row; otherwise the top bar and the chat content
                // fill the screen alone.
                if (connected) {
                    impl.startReplaceGroup(-312123057);
                    // Two-pane row: sidebar column, divider, then the detail box.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL_START, Alignments.TOP, impl, 0);
                    int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap rowLocalMap = impl.currentLocalMap();
                    // The row fills its space; unlike the outer column it is not scoped.
                    Modifier rowModifier = ModifierMaterializer.materialize(impl, fillMaxSize);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, rowPolicy);
                    NodeUpdates.set(impl, setLocalMap, rowLocalMap);
                    // Sets and commits the row's key hash in one call.
                    KeyHashHelper.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl);
                    NodeUpdates.set(impl, setModifier, rowModifier);
                    Dp sidebar = this.sidebarWidth;
                    float sidebarSize;
                    // Clamping example: a 200 dp sidebar becomes 280 dp, 320 dp stays 320 dp, and
                    // null becomes 380 dp.
                    if (sidebar != null) {
                        Dp minimum = new Dp(280.0F);
                        sidebarSize = (sidebar.compareTo(minimum) < 0 ? minimum : sidebar).value;
                    } else {
                        sidebarSize = 380.0F;
                    }
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier sidebarModifier = SizeModifiers.width(base, sidebarSize);
                    FillModifier fillMaxHeight = SizeModifiers.FILL_MAX_HEIGHT;
                    // The sidebar has a fixed width and fills the row's height.
                    Modifier sidebarColumnModifier = sidebarModifier.then(fillMaxHeight);
                    ColumnMeasurePolicy sidebarPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
                    int sidebarKeyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap sidebarLocalMap = impl.currentLocalMap();
                    Modifier sidebarMaterialized = ModifierMaterializer.materialize(impl, sidebarColumnModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, sidebarPolicy);
                    NodeUpdates.set(impl, setLocalMap, sidebarLocalMap);
                    KeyHashHelper.setCompositeKeyHash(sidebarKeyHash, impl, setKeyHash, impl);
                    NodeUpdates.set(impl, setModifier, sidebarMaterialized);
                    // Order in the sidebar is header, top bar, then chat content.
                    header.invoke(impl, lambdaChanged);
                    topContent.invoke(impl, lambdaChanged);
                    // Weight 1 with fill lets the chat content take the column height left after
                    // the header and top bar, at full width.
                    chatContent.invoke(new WeightModifier(1.0F, true).then(SizeModifiers.FILL_MAX_WIDTH), impl, paneChanged);
                    // Closes the sidebar column node.
                    impl.endGroup(true);
                    Dp detail = this.detailWidth;
                    float dividerSize;
                    // dividerSize is assigned only when detail is non-null, so it is read only in
                    // the true branch; for example 12 dp yields a 12 dp spacer.
                    if (detail != null && Dp.compare(dividerSize = detail.value, 0.0F) > 0) {
                        impl.startReplaceGroup(504801148);
                        Spacers.spacer(impl, SizeModifiers.width(base, dividerSize).then(fillMaxHeight));
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(504926791);
                        // Fallback separator: a 1 dp full-height box painted with the divider
                        // colour in a rectangle.
                        BoxLayout.box(Backgrounds.background(SizeModifiers.width(base, 1.0F).then(fillMaxHeight),
                                ScreenModifiers.dividerColor(impl), Shapes.RECTANGLE), impl, 0);
                        impl.endGroup(false);
                    }
                    // The detail box takes the row width left after the sidebar and separator.
                    Modifier detailModifier = new WeightModifier(1.0F, true).then(fillMaxHeight);
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                    LocalMap boxLocalMap = impl.currentLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(impl, detailModifier);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, setMeasurePolicy, boxPolicy);
                    NodeUpdates.set(impl, setLocalMap, boxLocalMap);
                    KeyHashHelper.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl);
                    NodeUpdates.set(impl, setModifier, boxMaterialized);
                    // A selected peer shows its conversation; with none, a fixed prompt with the
                    // chat icon fills the box.
                    if (peerId != null) {
                        impl.startReplaceGroup(414985501);
                        int chatChanged = 0x188 | PeerID.$stable << 3;
                        ChatContent.render(viewModel, peerId, null, onPeerSelected, null, impl, chatChanged);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(415368382);
                        LinkedHashMap icons = IconCache.ENTRIES;
                        EmptyStateContent.render("Elige una conversaci\u00f3n",
                                "Toca un chat de la lista, o busca a alguien en Cercanos para escribirle por la mesh.",
                                ChatIcons.chat(), ContentModifiers.fill(base), null, impl, 6, 16);
                        impl.endGroup(false);
                    }
                    // Closes, in order, the detail box node, the row node and the connected
                    // replace group.
                    impl.endGroup(true);
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-310045096);
                    topContent.invoke(impl, lambdaChanged);
                    // Single pane: the chat content gets the full-size decorated modifier instead
                    // of a weight.
                    chatContent.invoke(ScreenModifiers.decorate(fillMaxSize), impl, paneChanged);
                    impl.endGroup(false);
                }
                // Closes the chat pane group.
                impl.endGroup(false);
            }
            // Closes the outer column node opened before the branch.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
