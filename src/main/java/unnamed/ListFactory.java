package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A node of the UI tree (a plain stand-in for Compose's LayoutNode): its modifier chain, measure
 * policy, composition locals, key hash, text where it shows one, and its child nodes. Nothing
 * measures or draws it; the tree is read as it is.
 */
public class ListFactory implements NodeTarget, java.util.function.Function<Object, Object> {
    /** Makes a new node; the factory that layouts hand to {@link ComposerImpl#createNode}. */
    public static final NodeFactory SET_NODE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = SET_NODE;
    public static final NodeFactory CONSTRUCTOR = SET_NODE;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public ListFactory() {
    }

    /** A new node; the mask's defaulted arguments are the only ones this node has. */
    public ListFactory(int defaultMask) {
    }

    public AnnotatedText modifier = AnnotatedText.EMPTY;
    public Object measurePolicy;
    public String text;
    public final List<ListFactory> children = new ArrayList<>();
    /** The node this one is a child of, or null for a root. */
    public ListFactory parent;
    /** The node's semantics id, unique in the process. */
    public final int id = NEXT_ID.incrementAndGet();
    /** The kinds of modifier nodes the node holds (8: semantics). */
    public final Set<Integer> flags = new HashSet<>();
    /** The direction its content is laid out in. */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** The density its content is measured and drawn with. */
    public ScreenDensity density;

    public final void applyDensity(ScreenDensity density) {
        this.density = density;
    }

    /** The locals set through the locals setter. */
    public LocalProvider provider;
    public final NodeChain chain = new NodeChain();
    public CanvasState canvasState;
    /** The density a density setter gave it (Compose's Density, as the node setters name it). */
    public Density pixelDensity;
    public IndicatorStyle indicatorStyle;
    /** The view that shows the node, where it is an Android view's. */
    public android.view.View view;

    public final void setCanvasState(CanvasState canvasState) {
        this.canvasState = canvasState;
    }

    public final void setDensity(Density density) {
        this.pixelDensity = density;
    }

    public final void setIndicatorStyle(IndicatorStyle indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    /** Nothing is measured or drawn, so a change of direction, size or children asks for nothing more. */
    public final void onLayoutDirectionChanged() {
    }

    public final void invalidateChildren() {
    }

    public final void notifyChildren() {
    }

    public final ListFactory getParent() {
        return parent;
    }

    /** The modifier nodes of the chain's elements ({@link AnnotatedText.Element}), in chain order. */
    public final List<Modifier.Node> elementNodes = new ArrayList<>();
    /** The view that hosts the tree, where one is known. */
    public ViewOwner owner;

    /**
     * Sets the modifier chain: where an element of the same class stood at that place its node is
     * kept and updated (element.update(node)), else the element creates one; a Java-written node is
     * its own node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setModifier(AnnotatedText chain) {
        List<Object> before = elementsOf(modifier);
        modifier = chain;
        List<Modifier.Node> nodes = new ArrayList<>();
        List<Object> elements = elementsOf(chain);
        for (int i = 0; i < elements.size(); i++) {
            Object element = elements.get(i);
            Modifier.Node node;
            if (!(element instanceof ModifierNodeElement)) {
                node = (Modifier.Node) element;
            } else if (i < before.size() && i < elementNodes.size() && before.get(i).getClass() == element.getClass()) {
                node = elementNodes.get(i);
                ((ModifierNodeElement) element).update(node);
            } else {
                node = ((ModifierNodeElement) element).create();
            }
            NodeLookup.attach(node, this);
            nodes.add(node);
        }
        elementNodes.clear();
        elementNodes.addAll(nodes);
    }

    private static List<Object> elementsOf(AnnotatedText chain) {
        List<Object> out = new ArrayList<>();
        for (AnnotatedText item : chain.elements()) {
            if (item instanceof AnnotatedText.Element) {
                out.add(((AnnotatedText.Element) item).element);
            }
        }
        return out;
    }

    /** Asks for the node to be measured again; nothing measures it here. */
    public final void requestRemeasure() {
        ViewOwner.remeasureRoot(this);
    }

    /** Asks for the node to be drawn again (invalidateLayer); nothing draws it here. */
    public final void G() {
    }

    /** The composition locals in effect where the node was emitted. */
    @SuppressWarnings("unchecked")
    public final Map<Object, Object> getLocalMap() {
        return provider instanceof Map ? (Map<Object, Object>) provider : Collections.emptyMap();
    }

    /** Adds the modifier at the end of the node's chain. */
    public final void append(AnnotatedText next) {
        modifier = modifier.then(next);
    }

    /** Sets each node's children to the nodes that the groups under it emitted, in order. */
    static void rebuild(ComposerImpl.Group group) {
        ListFactory node = (ListFactory) group.node;
        node.children.clear();
        collect(group, node);
    }

    private static void collect(ComposerImpl.Group group, ListFactory parent) {
        for (ComposerImpl.Group child : group.children) {
            if (child.node instanceof ListFactory) {
                ((ListFactory) child.node).owner = parent.owner;
                parent.children.add((ListFactory) child.node);
                ((ListFactory) child.node).parent = parent;
                rebuild(child);
            } else {
                collect(child, parent);
            }
        }
    }

    /** The texts of this node and the nodes under it, in tree order. */
    public final List<String> texts() {
        List<String> out = new ArrayList<>();
        if (text != null) {
            out.add(text);
        }
        for (ListFactory child : children) {
            out.addAll(child.texts());
        }
        return out;
    }

    @Override
    public String toString() {
        return "Node(" + (text != null ? '"' + text + "\" " : "") + modifier + ", " + children.size() + " children)";
    }

    /** As a map's value factory (a prefix map's builder): a new list for the key. */
    @Override
    public Object apply(Object key) {
        return new ArrayList<>();
    }
}
