package unnamed;

import com.dorlaza.meshchat.domain.PeerID;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class OnboardingScreen {
    public static final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-823187618);
        boolean shouldExecute = composerImpl.shouldExecute(i & 1, i != 0);
        if (shouldExecute) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            Object obj2 = rememberedValue;
            // The store is created only on the first pass; later recompositions reuse the
            // remembered one.
            if (obj2 == obj) {
                ChatStore create = SessionFactory.create();
                // Demo seeding runs only when this flag is set; otherwise the store starts empty.
                if (BuildFlags.loggingEnabled) {
                    // Seed the store with demo contacts and start a scripted conversation
                    PrefsStore.put(PrefKeys.ONBOARDING_DISMISSED, true);
                    create.getService().setNickname("Ana");
                    ZoneHolder zone = ZoneProvider.get();
                    LocalDate localDate = TimeZones.toLocalDateTime(ClockSource.SYSTEM.now(), zone).localDateTime.toLocalDate();
                    // getClass here only forces a NullPointerException if the date is null.
                    localDate.getClass();
                    new DateHolder(localDate);
                    Instant instant = localDate.atStartOfDay(zone.zone).toInstant();
                    instant.getClass();
                    InstantPair of = InstantFactory.of(instant.getNano(), instant.getEpochSecond());
                    int nanos = of.nanos;
                    long seconds = of.epochSeconds;
                    // Start of today in epoch milliseconds, saturating at Long.MIN_VALUE/MAX_VALUE on overflow
                    long secondsMillis = 1000L;
                    long startOfDayMillis;
                    toMillis:
                    {
                        long sum;
                        // Negative seconds take the other branch so that seconds times 1000 cannot
                        // overflow near Long.MIN_VALUE.
                        if (seconds >= 0L) {
                            startOfDayMillis = Long.MAX_VALUE;
                            // One second keeps the preset 1000 and skips the multiply.
                            if (seconds != 1L) {
                                if (seconds != 0L) {
                                    secondsMillis = seconds * 1000L;
                                    // Dividing back detects multiply overflow; breaking out leaves
                                    // the saturated value.
                                    if (secondsMillis / 1000L != seconds) {
                                        break toMillis;
                                    }
                                } else {
                                    secondsMillis = 0L;
                                }
                            }
                            long nanosMillis = nanos / 1000000;
                            sum = secondsMillis + nanosMillis;
                            // Addition overflowed only if both operands share a sign and the sum's
                            // sign differs.
                            if ((secondsMillis ^ sum) >= 0L || (secondsMillis ^ nanosMillis) < 0L) {
                                startOfDayMillis = sum;
                            }
                        } else {
                            // Borrow one second and subtract 1000 ms below, e.g. seconds -1, nanos
                            // 500000000 gives 0 + (500 - 1000) = -500 ms.
                            long nextSeconds = seconds + 1L;
                            startOfDayMillis = Long.MIN_VALUE;
                            if (nextSeconds != 1L) {
                                if (nextSeconds != 0L) {
                                    secondsMillis = nextSeconds * 1000L;
                                    if (secondsMillis / 1000L != nextSeconds) {
                                        break toMillis;
                                    }
                                } else {
                                    secondsMillis = 0L;
                                }
                            }
                            long nanosMillis = nanos / 1000000 - 1000;
                            sum = secondsMillis + nanosMillis;
                            if ((secondsMillis ^ sum) >= 0L || (secondsMillis ^ nanosMillis) < 0L) {
                                startOfDayMillis = sum;
                            }
                        }
                    }
                    // Today at 09:41
                    long millis = startOfDayMillis + 34860000L;
                    // Only the contact of each pair is read by the loop; the Boolean goes to the
                    // scripted runner with the list.
                    ByteArrayPair[] pairArr = new ByteArrayPair[6];
                    pairArr[0] = new ByteArrayPair(new ContactEntry(1, "Anónimo", (Boolean) Boolean.TRUE), Boolean.FALSE);
                    pairArr[1] = new ByteArrayPair(new ContactEntry(2, "Marta", (Boolean) Boolean.TRUE), Boolean.TRUE);
                    pairArr[2] = new ByteArrayPair(new ContactEntry(3, "Luis", (Boolean) Boolean.TRUE), Boolean.TRUE);
                    pairArr[3] = new ByteArrayPair(new ContactEntry(4, "Vecina 12", (Boolean) Boolean.FALSE), Boolean.FALSE);
                    pairArr[4] = new ByteArrayPair(new ContactEntry(5, "Carlos", (Boolean) Boolean.FALSE), Boolean.TRUE);
                    pairArr[5] = new ByteArrayPair(new ContactEntry(6, "Anónima", (Boolean) Boolean.TRUE), Boolean.FALSE);
                    List listOf = CollectionUtil.listOf(pairArr);
                    long currentTimeMillis = System.currentTimeMillis();
                    PeerManager identity = create.getIdentity();
                    ArrayList arrayList = new ArrayList(CollectionUtil.atLeast(listOf, 10));
                    Iterator it = listOf.iterator();
                    while (it.hasNext()) {
                        ContactEntry contactEntry = (ContactEntry) ((ByteArrayPair) it.next()).first;
                        int intValue = ((Number) contactEntry.id).intValue();
                        // Peer ids are derived only from the contact id, so every run yields the
                        // same ids.
                        byte[] bArr = new byte[8];
                        for (int i5 = 0; i5 < 8; i5++) {
                            bArr[i5] = (byte) (InlineOps.affine(i5, 11, intValue * 37, 65) & 255);
                        }
                        PeerID peerID = new PeerID(bArr);
                        String str = (String) contactEntry.name;
                        // Bytes wrap modulo 256, e.g. id 2 gives 2, 3, ..., 33; the second array
                        // gives 6, 7, ..., 37.
                        byte[] bArr2 = new byte[32];
                        for (int i6 = 0; i6 < 32; i6++) {
                            bArr2[i6] = (byte) (((Number) contactEntry.id).intValue() + i6);
                        }
                        byte[] bArr3 = new byte[32];
                        for (int i7 = 0; i7 < 32; i7++) {
                            bArr3[i7] = (byte) ((((Number) contactEntry.id).intValue() * 3) + i7);
                        }
                        long j = currentTimeMillis;
                        // Linked contacts get a value built with the "link-" prefix and their id;
                        // unlinked ones get null.
                        arrayList.add(new PeerSession(peerID, str, bArr2, bArr3, j, j, ((Boolean) contactEntry.linked).booleanValue() ? InlineOps.prefixed(contactEntry.id, "link-") : null, Long.valueOf(j), 0));
                    }
                    identity.getClass();
                    // Set before the peer map below replaces the current state.
                    identity.stopped = true;
                    StateFlowImpl stateFlowImpl = identity._peersState;
                    int atLeast = CollectionUtil.atLeast(arrayList, 10);
                    int mapCapacity = MapCapacity.mapCapacity(atLeast);
                    // Capacity never drops below 16.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    // Insertion order follows the contact list; a repeated id would overwrite the
                    // earlier entry in its original position.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    for (Object obj3 : arrayList) {
                        linkedHashMap.put(((PeerSession) obj3).id, obj3);
                    }
                    stateFlowImpl.updateState(null, linkedHashMap);
                    byte[] ourIdBytes = new byte[8];
                    for (int i8 = 0; i8 < 8; i8++) {
                        // Fixed local id, e.g. byte 0 is 324 & 255 = 68 and byte 1 is 335 & 255 =
                        // 79.
                        ourIdBytes[i8] = (byte) ((i8 * 11) + 324 & 255);
                    }
                    PeerID ourId = new PeerID(ourIdBytes);
                    // The runner gets both the real current time and today's 09:41 timestamp.
                    ScriptedChatRunner scriptedChatRunner = new ScriptedChatRunner(listOf, create, ourId, currentTimeMillis, millis, null);
                    Launcher.launch(create.scope, null, null, scriptedChatRunner, 3);
                    create.getSyncLock().acquire();
                }
                composerImpl.updateRememberedValue(create);
                obj2 = create;
            }
            ChatStore chatStore = (ChatStore) obj2;
            // A new view model is built whenever the remembered store instance changes.
            boolean changed = composerImpl.changed(chatStore);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == obj) {
                rememberedValue2 = new ChatViewModel(chatStore);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ChatViewModel chatViewModel = (ChatViewModel) rememberedValue2;
            LiveState collectAsState = StateCollector.collectAsState(((ProfileState) chatStore.contactStore.getValue()).flow, composerImpl);
            boolean isDarkTheme = ThemeSelector.isDarkTheme(composerImpl);
            // Ordinal 0 follows the system theme, 1 forces light, 2 forces dark.
            int ordinal = ((PhaseEnum) collectAsState.getValue()).ordinal();
            boolean darkTheme;
            if (ordinal == 0) {
                darkTheme = isDarkTheme;
            } else if (ordinal == 1) {
                darkTheme = false;
            } else if (ordinal == 2) {
                darkTheme = true;
            } else {
                ErrorsKt.unreachable();
                return;
            }
            ThemeDefaults.AppTheme(darkTheme, ComposableLambdas.composable(-2125715181, new ViewModelContent(chatViewModel, (byte) 0), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the same function is called again with the same i.
            endRestartGroup.updater = new RestartBlock(i, (byte) 9);
        }
    }

    public static final LayoutHolder toLayoutHolder(LayoutNode layoutNode) {
        // Throws NullPointerException for a null node before wrapping.
        layoutNode.getClass();
        return new LayoutHolder(layoutNode);
    }

    public static final MeasureHolder toMeasureHolder(MeasureNode measureNode) {
        measureNode.getClass();
        return new MeasureHolder(measureNode);
    }
}
