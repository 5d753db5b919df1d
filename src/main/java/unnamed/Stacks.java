package unnamed;

/** Pops the last node of a node stack, or null when there is none. */
public final class Stacks {
    private Stacks() {
    }

    public static ModifierNode pop(NodeStack stack) {
        return stack == null || stack.nodes.isEmpty() ? null : stack.nodes.remove(stack.nodes.size() - 1);
    }
}
