/*
 * Records node-tree operations as int opcodes in one list and their object operands in another,
 * then replays them in order onto an Applier. Each recording method appends an opcode with its int
 * arguments, and replay reads back the same counts: clear 0, down 1 with one object, remove 2 with
 * index and count, move 3 with from, to and count, insertTopDown 5 and insertBottomUp 6 with an
 * index and one object, apply 7 with block then value, and up 8. After a full replay both lists
 * are emptied, so the recorder can be reused.
 */
package unnamed;

public final class OperationRecorder implements ComposerGroup {
    /**
     * Opcodes and int arguments interleaved; replay relies on each opcode being followed by
     * exactly its argument count.
     */
    public final OpcodeList opcodes = new OpcodeList();
    /**
     * Object operands in consumption order; replay checks they are all used.
     */
    public final ObjectList objects = new ObjectList();
    /**
     * Returned by getCurrent; recorded down and up calls do not change it.
     */
    public final Object root;

    public OperationRecorder(Object root) {
        this.root = root;
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        opcodes.add(5);
        opcodes.add(index);
        objects.add(instance);
    }

    @Override
    public final void down(Object node) {
        opcodes.add(1);
        objects.add(node);
    }

    @Override
    public final void up() {
        opcodes.add(8);
    }

    @Override
    public final void move(int from, int to, int count) {
        opcodes.add(3);
        opcodes.add(from);
        opcodes.add(to);
        opcodes.add(count);
    }

    @Override
    public final void remove(int index, int count) {
        opcodes.add(2);
        opcodes.add(index);
        opcodes.add(count);
    }

    @Override
    public final void clear() {
        opcodes.add(0);
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        opcodes.add(6);
        opcodes.add(index);
        objects.add(instance);
    }

    @Override
    public final Object getCurrent() {
        return root;
    }

    @Override
    public final void apply(Object value, Function2 block) {
        // The block is stored before the value; replay reads them back in that order.
        opcodes.add(7);
        objects.add(block);
        objects.add(value);
    }

    // Replays the recorded operations onto the applier and clears the recording.
    // A failure is reported with the index of the last opcode slot that was read.
    public final void replay(Applier applier, ChangeList edits) {
        // Reads the size once; operations are replayed up to that many opcode slots.
        int size = opcodes.size;
        ObjectList removedChildren = new ObjectList();
        int position = 0;
        int operand = 0;
        try {
            try {
                while (position < size) {
                    // position always points at the next unread slot, so the catch can report
                    // position - 1.
                    int opcode = opcodes.get(position++);
                    switch (opcode) {
                        case 0:
                            applier.clear();
                            break;
                        case 1:
                            applier.down(objects.get(operand));
                            operand++;
                            break;
                        case 2:
                            // Java evaluates arguments left to right, so the first read is the
                            // index and the second the count, matching remove's recording order.
                            applier.remove(opcodes.get(position++), opcodes.get(position++));
                            break;
                        case 3:
                            applier.move(opcodes.get(position++), opcodes.get(position++), opcodes.get(position++));
                            break;
                        case 4:
                            // Takes no operands.
                            applier.reuse();
                            break;
                        case 5:
                            applier.insertTopDown(opcodes.get(position++), objects.get(operand));
                            operand++;
                            break;
                        case 6: {
                            int index = opcodes.get(position++);
                            // Bottom-up insertion requires the recorded object to be a LayoutNode,
                            // otherwise the cast throws and the failure is wrapped below.
                            LayoutNode node = (LayoutNode) objects.get(operand);
                            operand++;
                            applier.insertBottomUp(index, node);
                            break;
                        }
                        case 7: {
                            // Block sits at operand and value at operand + 1; both slots are
                            // consumed.
                            int valueIndex = operand + 1;
                            Function2 block = (Function2) objects.get(operand);
                            operand += 2;
                            applier.apply(objects.get(valueIndex), block);
                            break;
                        }
                        case 8: {
                            Object current = applier.current;
                            // Before moving up, the current node is disposed only when it is
                            // Disposable and appears in edits.nodes.
                            if (current instanceof Disposable) {
                                Disposable disposable = (Disposable) current;
                                if (((ObjectSet) edits.nodes).contains(disposable)) {
                                    disposable.dispose();
                                }
                            }
                            // Each node left by up is collected and handed to OperationException
                            // if a later step fails.
                            removedChildren.add(current);
                            applier.up();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every recorded object must have been consumed; a leftover or overrun is passed
                // to ComposerErrors.report.
                if (operand != objects.size) {
                    ComposerErrors.report("Applier operation size mismatch");
                }
                // Clearing happens only after a full pass, so a failure leaves the recording
                // intact for the exception.
                objects.clear();
                opcodes.size = 0;
            } catch (Exception e) {
                throw new OperationException(objects, removedChildren, opcodes, position - 1, e);
            }
        } finally {
            // onEndChanges runs whether the replay succeeds or throws.
            applier.onEndChanges();
        }
    }
}
