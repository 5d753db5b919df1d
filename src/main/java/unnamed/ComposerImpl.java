package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The composer: a plain stand-in for Compose's runtime composer, which no package serves under
 * these names. It runs composable functions in groups, keeps each group's slots (remembered values
 * and compared parameters) across recompositions, matches keyed groups when they move, recomposes
 * the restart groups whose states changed (on the main looper) and builds the tree of emitted
 * nodes ({@link ListFactory}). Nothing is drawn. The one-letter members are the same operations
 * under the names that the obfuscated callers use.
 */
public class ComposerImpl implements Composer, SlotComposer, UiComposer, ComposeContext, ComposerHandle, ComposerBase {
    /** The value of a slot that holds nothing yet; one object under every name the callers use. */
    public static final Object EMPTY = ShapeDefaults.defaultShape;

    /** The composer running a composition on this thread, which state reads report to. */
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    /** A group: its key, its slots, its child groups, and the node or restart scope it holds. */
    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Map<Object, Object> locals;
        /** The values a providers group gave its locals at the last pass. */
        Map<Object, Object> provided;
        long keyHash;
        Object node;
        ScopeUpdate scope;
        boolean disposed;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** A group being composed: its old children not yet matched and the next slot to read. */
    private static final class Frame {
        final Group group;
        final ArrayList<Group> old;
        final boolean inserting;
        final boolean forced;
        Map<Object, Object> locals;
        int slot;
        /** Whether a local provided above got another value: every group under it composes again. */
        boolean localsChanged;

        Frame(Group group, ArrayList<Group> old, boolean inserting, boolean forced, Map<Object, Object> locals) {
            this.group = group;
            this.old = old;
            this.inserting = inserting;
            this.forced = forced;
            this.locals = locals;
        }
    }

    public final ListFactory root;
    public Runnable onChanged;
    private final Group rootGroup = new Group(0, null, null);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<ScopeUpdate> scopes = new ArrayDeque<>();
    private final List<ScopeUpdate> invalid = new ArrayList<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<Runnable> sideEffects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Object, Object> rootLocals;
    private boolean scheduled;
    private kotlin.jvm.functions.Function2 content;

    /** Whether the current group is new in this composition (also {@link #S}). */
    public boolean inserting;
    public boolean S;
    /** The hash of the keys from the root to the current group (also {@link #T}). */
    public long compositeKey;
    public long T;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositionKey;
    /** The open groups' depth, read by early returns that close their groups (one stack, two names). */
    public final GroupWriter writer = new GroupWriter(this);
    public final GroupReader reader = writer;

    public ComposerImpl(ListFactory root, Map<Object, Object> rootLocals) {
        this.root = root;
        this.rootLocals = rootLocals == null ? Collections.emptyMap() : rootLocals;
        rootGroup.node = root;
    }

    /** The composer composing on this thread, or null. */
    public static ComposerImpl current() {
        return CURRENT.get();
    }

    /** Composes the content into the root node; later state changes recompose what read them. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        Frame frame = new Frame(rootGroup, rootGroup.children, rootGroup.children.isEmpty(), true, rootLocals);
        rootGroup.children = new ArrayList<>();
        pass(() -> {
            frames.push(frame);
            sync();
            content.invoke(this, 1);
            endGroup();
        });
    }

    /** Removes the composition: every group leaves and its effects are disposed. */
    public void dispose() {
        for (Group g : rootGroup.children) {
            dispose(g);
        }
        rootGroup.children.clear();
        dispatchEffects();
        root.children.clear();
    }

    private void pass(Runnable body) {
        ComposerImpl outer = CURRENT.get();
        CURRENT.set(this);
        try {
            body.run();
        } finally {
            frames.clear();
            scopes.clear();
            CURRENT.set(outer);
        }
        dispatchEffects();
        ListFactory.rebuild(rootGroup);
        if (onChanged != null) {
            onChanged.run();
        }
    }

    private void dispatchEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    // ---- groups

    private void sync() {
        Frame top = frames.peek();
        inserting = S = top != null && top.inserting;
        compositeKey = T = compositeKeyHash = compoundKeyHash = compositionKey = top != null ? top.group.keyHash : 0;
        writer.parent = frames.size();
    }

    /** Whether the open group at that depth (the outermost being 1) is a node group. */
    boolean isNodeAt(int depth) {
        int index = frames.size() - depth;
        for (Frame frame : frames) {
            if (index-- == 0) {
                return frame.group.key == 125;
            }
        }
        return false;
    }

    private Group startGroup(int key, Object dataKey, boolean forced) {
        Frame parent = frames.peek();
        Group group = null;
        if (!parent.inserting) {
            for (int i = 0; i < parent.old.size(); i++) {
                Group candidate = parent.old.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = parent.old.remove(i);
                    break;
                }
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new Group(key, dataKey, parent.group);
        }
        group.locals = parent.locals;
        group.keyHash = Long.rotateLeft(parent.group.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        parent.group.children.add(group);
        ArrayList<Group> old = group.children;
        group.children = new ArrayList<>();
        frames.push(new Frame(group, old, isNew, forced || parent.localsChanged, parent.locals));
        frames.peek().localsChanged = parent.localsChanged;
        sync();
        return group;
    }

    private void endGroup() {
        Frame frame = frames.pop();
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forget(slots.remove(slots.size() - 1));
        }
        for (Group g : frame.old) {
            dispose(g);
        }
        sync();
    }

    private void dispose(Group group) {
        for (Group child : group.children) {
            dispose(child);
        }
        for (Object value : group.slots) {
            forget(value);
        }
        if (group.scope != null) {
            group.scope.disposed = true;
        }
        group.disposed = true;
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    public void startGroup(int key) {
        startRestartGroup(key);
    }

    public void startGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void startDefaults() {
        startGroup(-127, null, false);
    }

    public void endDefaults() {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** Opens a group that composes again on its own when a state it read changes. */
    public ComposerImpl startRestartGroup(int key) {
        Frame parent = frames.peek();
        Group probe = null;
        for (Group candidate : parent.inserting ? Collections.<Group>emptyList() : parent.old) {
            if (candidate.key == key && candidate.dataKey == null) {
                probe = candidate;
                break;
            }
        }
        boolean forced = probe != null && probe.scope != null && probe.scope.invalid;
        Group group = startGroup(key, null, forced);
        if (group.scope == null) {
            group.scope = new ScopeUpdate(key);
        }
        group.scope.composer = this;
        group.scope.group = group;
        group.scope.invalid = false;
        scopes.push(group.scope);
        return this;
    }

    /** Closes the restart group; the caller sets on the scope the block that composes it again. */
    public ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = scopes.pop();
        endGroup();
        return scope;
    }

    /** Keeps the current group's slots and children as they are. */
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        frame.group.children.addAll(frame.old);
        frame.old.clear();
        frame.slot = frame.group.slots.size();
    }

    public void skipCurrentGroup() {
        Frame frame = frames.peek();
        if (!frame.old.isEmpty()) {
            frame.group.children.add(frame.old.remove(0));
        }
    }

    /** Whether a group's body runs: when forced, new, recomposing its own scope, or changed. */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        Frame frame = frames.peek();
        return parametersChanged || forced != 0 || frame.inserting || frame.forced;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return shouldExecute(flags & 1, parametersChanged);
    }

    public boolean getSkipping() {
        Frame frame = frames.peek();
        return !frame.inserting && !frame.forced;
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots

    /** The next slot's value, or {@link #EMPTY} when it holds nothing yet. */
    public Object nextSlot() {
        Frame frame = frames.peek();
        ArrayList<Object> slots = frame.group.slots;
        Object value = frame.slot < slots.size() ? slots.get(frame.slot) : EMPTY;
        frame.slot++;
        return value;
    }

    /** Stores the value in the slot just read. */
    public void updateValue(Object value) {
        Frame frame = frames.peek();
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() < frame.slot) {
            slots.add(EMPTY);
        }
        Object old = slots.set(frame.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    /** Whether the value differs from the slot's; the slot takes the new value. */
    public boolean changed(Object value) {
        Object held = nextSlot();
        if (held == EMPTY || !Objects.equals(held, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    /** Whether the slot holds another instance than this one. */
    public boolean changedInstance(Object value) {
        Object held = nextSlot();
        if (held != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    // ---- composition locals

    /** The value provided for the local here, else its default. */
    public Object consume(Object local) {
        Map<Object, Object> locals = frames.peek().locals;
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((CompositionLocal) local).defaultValue();
    }

    /** Opens a group in which the given locals have the given values. */
    public void startProviders(Map<Object, Object> values) {
        Group group = startGroup(201, null, false);
        Frame frame = frames.peek();
        frame.localsChanged |= !frame.inserting && !values.equals(group.provided);
        group.provided = values;
        Map<Object, Object> locals = new HashMap<>(frame.locals);
        locals.putAll(values);
        frame.locals = locals;
    }

    public void endProviders() {
        endGroup();
    }

    /** The locals in effect here, as the map that nodes and child compositions keep. */
    /** {@link #consume}, {@link #shouldExecute} and {@link #skipToGroupEnd} under the names some contents call. */
    public Object read(Object local) {
        return consume(local);
    }

    public boolean shouldRender(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean needsRecomposition(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    /** A reusable node group under the replaceable-group name some callers give it. */
    public void startReplaceableGroup() {
        startReusableNode();
    }

    public Map<Object, Object> currentLocals() {
        return Collections.unmodifiableMap(frames.peek().locals);
    }

    // ---- nodes

    public void startNode() {
        startGroup(125, null, false);
    }

    public void startReusableNode() {
        startGroup(125, null, false);
    }

    /** Creates the current node group's node with the factory. */
    public void createNode(Object factory) {
        frames.peek().group.node = ((kotlin.jvm.functions.Function0) factory).invoke();
    }

    /** Keeps the node that the current node group already holds. */
    public void useNode() {
    }

    public void endNode() {
        endGroup();
    }

    public void endNode(boolean isNode) {
        endGroup();
    }

    /** The node of the innermost node group. */
    public Object currentNode() {
        for (Frame frame : frames) {
            if (frame.group.node != null) {
                return frame.group.node;
            }
        }
        return root;
    }

    /** The locals in effect here, as the map a node keeps (under the names the screens use). */
    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(currentLocals());
    }

    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentSnapshot() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    /** A reusable node group under the restart-group name some callers give it. */
    public void startRestartGroup() {
        startReusableNode();
    }

    public void endRestartGroup(boolean isNode) {
        endNode();
    }

    /** Runs the block once the composition has been applied. */
    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- states and recomposition

    /** Tells the innermost restart scope that it read the state. */
    public void recordRead(SnapshotState state) {
        ScopeUpdate scope = scopes.peek();
        if (scope != null) {
            state.readers.add(scope);
        }
    }

    /** Marks the scope to compose again and schedules a recomposition on the main looper. */
    void invalidate(ScopeUpdate scope) {
        synchronized (invalid) {
            if (!invalid.contains(scope)) {
                invalid.add(scope);
            }
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    /** Composes again every invalid scope, outer ones first. */
    public void recompose() {
        for (int round = 0; round < 100; round++) {
            List<ScopeUpdate> pending;
            synchronized (invalid) {
                scheduled = false;
                pending = new ArrayList<>(invalid);
                invalid.clear();
            }
            if (pending.isEmpty()) {
                return;
            }
            for (ScopeUpdate scope : pending) {
                scope.invalid = true;
            }
            pending.sort((a, b) -> depth(a.group) - depth(b.group));
            pass(() -> {
                for (ScopeUpdate scope : pending) {
                    if (scope.invalid && !scope.disposed) {
                        recompose(scope);
                    }
                }
            });
        }
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void recompose(ScopeUpdate scope) {
        kotlin.jvm.functions.Function2 block = scope.block != null ? scope.block : scope.updater != null ? scope.updater
                : scope.updateBlock != null ? scope.updateBlock : scope.d;
        if (block == null) {
            return;
        }
        Group group = scope.group;
        Group holder = new Group(0, null, null);
        holder.keyHash = group.parent.keyHash;
        int index = group.parent.children.indexOf(group);
        ArrayList<Group> old = new ArrayList<>();
        old.add(group);
        frames.push(new Frame(holder, old, false, false, group.locals));
        sync();
        block.invoke(this, 1);
        endGroup();
        if (!holder.children.isEmpty() && index >= 0) {
            group.parent.children.set(index, holder.children.get(0));
        }
    }

    // ---- one-letter names of the same operations

    public ComposerImpl Y(int key) {
        return startRestartGroup(key);
    }

    public ScopeUpdate r() {
        return endRestartGroup();
    }

    public boolean N(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public void W(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        endGroup();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public Object j(Object local) {
        return consume(local);
    }

    public void a0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }
}
