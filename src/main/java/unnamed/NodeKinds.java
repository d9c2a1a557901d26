/*
 * Computes bit masks recording which capabilities a UI element or node implements, caches node
 * masks per class, and uses those masks to route invalidation work. nodeKindFlags and
 * aggregateFlags build the masks. autoInvalidate and propagateFlags split a requested mask between
 * a delegating node and its delegate chain. dispatchInvalidations then acts on each set bit,
 * invalidating measurement, layout, placement, drawing, semantics, parent data, position callbacks
 * and focus state. The action argument selects variants: 0 requires shouldAutoInvalidate, 1 raises
 * the position-aware count and 2 lowers it, and 2 also triggers the release and removal callbacks.
 */
package unnamed;

public abstract class NodeKinds {
    /**
     * Maps a node class to its computed mask. This is valid because every bit nodeKindFlags
     * computes comes from an instanceof test on the node's class.
     */
    public static final ClassIntMap flagCache;

    static {
        ClassIntMap empty = ClassIntMapDefaults.EMPTY;
        flagCache = new ClassIntMap();
    }

    /**
     * Bit 1 is always set and a layout element adds bit 2, so a layout element that also draws
     * gives 1|2|4 = 7.
     */
    public static final int elementKindMask(UiElement element) {
        boolean isLayout = element instanceof LayoutElement;
        byte anyFlag = 1;
        int flags = isLayout?3:anyFlag;
        if(element instanceof DrawElement) {
            flags |= 4;
        }

        if(element instanceof SemanticsElement) {
            flags |= 8;
        }

        if(element instanceof PointerElement) {
            flags |= 16;
        }

        if(element instanceof LocalsElement) {
            flags |= 32;
        }

        if(element instanceof RequestAwareKind) {
            flags |= 524288;
        }

        return flags;
    }

    public static final int nodeKindFlags(UiNode node) {
        // A nonzero kindSet is returned as is. A value of 0 cannot be a computed mask, since every
        // computed mask has bit 1.
        if (node.kindSet != 0) {
            return node.kindSet;
        } else {
            Class forNode = node.getClass();
            ClassIntMap cache = flagCache;
            int index = cache.indexOf(forNode);
            if(index >= 0) {
                return cache.values[index];
            } else {
                cache = flagCache;
                boolean isLayout = node instanceof LayoutUiNode;
                byte anyFlag = 1;
                int flags1 = isLayout?3:anyFlag;
                if(node instanceof DrawUiNode) {
                    flags1 |= 4;
                }

                if(node instanceof SemanticsUiNode) {
                    flags1 |= 8;
                }

                if(node instanceof PointerUiNode) {
                    flags1 |= 16;
                }

                if(node instanceof LocalsUiNode) {
                    flags1 |= 32;
                }

                if(node instanceof ParentDataUiNode) {
                    flags1 |= 64;
                }

                // 4194432 is 4194304 plus 128, so a remeasure-aware node carries both bits. The
                // else-if gives a plain layout-aware node bit 128 alone.
                if(node instanceof RemeasureAwareUiNode) {
                    flags1 |= 4194432;
                } else if(node instanceof LayoutAwareUiNode) {
                    flags1 |= 128;
                }

                if(node instanceof PositionAwareUiNode) {
                    flags1 |= 256;
                }

                if(node instanceof IntermediateLayoutUiNode) {
                    flags1 |= 512;
                }

                if(node instanceof FocusTargetUiNode) {
                    flags1 |= 1024;
                }

                if(node instanceof FocusPropertiesUiNode) {
                    flags1 |= 2048;
                }

                if(node instanceof FocusEventUiNode) {
                    flags1 |= 4096;
                }

                if(node instanceof KeyInputUiNode) {
                    flags1 |= 8192;
                }

                if(node instanceof RotaryInputUiNode) {
                    flags1 |= 16384;
                }

                if(node instanceof LocalConsumerUiNode) {
                    flags1 |= 32768;
                }

                if(node instanceof TraversableUiNode) {
                    flags1 |= 262144;
                }

                if(node instanceof RequestAwareKind) {
                    flags1 |= 524288;
                }

                if(node instanceof InputCaptureUiNode) {
                    flags1 |= 1048576;
                }

                if(node instanceof RemovalAwareUiNode) {
                    flags1 |= 2097152;
                }

                if(node instanceof PlacementUiNode) {
                    flags1 |= 8388608;
                }

                // put takes the mask first and the class second.
                cache.put(flags1, forNode);
                return flags1;
            }
        }
    }

    /**
     * Example: a delegating node with selfKindSet 1 whose chain holds a plain draw node (mask 5)
     * and a plain pointer node (mask 17) yields 1|5|17 = 21. Delegating nodes inside the chain
     * recurse the same way.
     */
    public static final int aggregateFlags(UiNode node) {
        if (node instanceof DelegatingUiNode) {
            DelegatingUiNode delegating = (DelegatingUiNode)node;
            int flags = delegating.selfKindSet;

            for(UiNode child = delegating.delegate; child != null; child = child.child) {
                flags |= aggregateFlags(child);
            }
            return flags;
        }

        return nodeKindFlags(node);
    }

    /**
     * Passing -1 requests every bit, and action 0 makes each reached node honor
     * shouldAutoInvalidate.
     */
    public static final void autoInvalidate(final UiNode node) {
        if (!node.isAttached) {
            Checks.fail("autoInvalidateUpdatedNode called on unattached node");
        }

        propagateFlags(node, -1, 0);
    }

    /**
     * A delegating node dispatches the bits in its own selfKindSet and forwards only the remaining
     * bits down its chain, so its delegates never act on bits it claimed. Example: flags -1 with
     * selfKindSet 5 dispatches 5 here and passes every other bit on.
     */
    public static final void propagateFlags(final UiNode node, final int flags, final int action) {
        if (node instanceof DelegatingUiNode) {
            DelegatingUiNode delegating = (DelegatingUiNode)node;
            int toPropagate = delegating.selfKindSet;
            dispatchInvalidations(node, flags & toPropagate, action);
            int delegateFlags = flags & ~toPropagate;

            for(UiNode child = delegating.delegate; child != null; child = child.child) {
                propagateFlags(child, delegateFlags, action);
            }
            return;
        }

        dispatchInvalidations(node, flags & node.kindSet, action);
    }

    public static final void dispatchInvalidations(final UiNode node, final int flags, final int action) {
        // Under action 0, a node whose shouldAutoInvalidate returns false is skipped entirely.
        if (action == 0 && !node.shouldAutoInvalidate()) {
            return;
        }

        // Bit 2 always invalidates measurement; action 2 also releases the node's coordinator.
        if ((flags & 2) != 0 && node instanceof LayoutUiNode) {
            LayoutInvalidation.invalidateMeasurement((LayoutUiNode)node);
            if (action == 2) {
                NodeTraversal.requireCoordinator(node, 2).onRelease();
            }
        }

        // The layout-aware (128) and placement (4194304) invalidations are skipped under action 2.
        if ((flags & 128) != 0 && action != 2) {
            NodeTraversal.requireLayoutNode(node).invalidateLayoutAware();
        }

        if ((flags & 4194304) != 0 && action != 2) {
            NodeTraversal.requireLayoutNode(node).invalidatePlacement(false);
        }

        if ((flags & 256) != 0 && node instanceof PositionAwareUiNode) {
            LayoutTreeNode layoutNode;
            // Actions 1 and 2 move the owning layout node's position-aware count up or down by
            // one; action 0 leaves it unchanged.
            switch (action) {
                case 1:
                    layoutNode = NodeTraversal.requireLayoutNode(node);
                    layoutNode.setPositionAwareCount(layoutNode.positionAwareCount + 1);
                    break;
                case 2:
                    layoutNode = NodeTraversal.requireLayoutNode(node);
                    layoutNode.setPositionAwareCount(layoutNode.positionAwareCount - 1);
            }

            if (action != 2) {
                layoutNode = NodeTraversal.requireLayoutNode(node);
                // Queuing requires a nonzero count, no pending remeasure or relayout, and no
                // callback already queued; positionCallbackQueued keeps the node from being added
                // twice. Only a positive count enqueues the node, but scheduleLayout runs for any
                // nonzero count that passes these checks.
                if (layoutNode.positionAwareCount != 0 && !layoutNode.needsRemeasure() && !layoutNode.needsRelayout() && !layoutNode.positionCallbackQueued) {
                    OwnerView owner = (OwnerView)OwnerLookup.ownerOf(layoutNode);
                    PositionDispatcher dispatcher = owner.layoutScheduler.positionDispatcher;
                    if (layoutNode.positionAwareCount > 0) {
                        ((NodeVector)dispatcher.pending).add(layoutNode);
                        layoutNode.positionCallbackQueued = true;
                    }

                    owner.scheduleLayout(null);
                }
            }
        }

        if ((flags & 4) != 0 && node instanceof DrawUiNode) {
            SharedHelpers.invalidateDraw((DrawUiNode)node);
        }

        if ((flags & 8) != 0 && node instanceof SemanticsUiNode) {
            NodeTraversal.requireLayoutNode(node).semanticsDirty = true;
        }

        // Parent data is marked dirty in the measure state and, when a lookahead state exists, in
        // that too.
        if ((flags & 64) != 0 && node instanceof ParentDataUiNode) {
            LayoutStateDelegate layoutDelegate = NodeTraversal.requireLayoutNode((ParentDataUiNode)node).layoutDelegate;
            layoutDelegate.measureState.parentDataDirty = true;
            LookaheadStateDelegate lookahead = layoutDelegate.lookaheadState;
            if (lookahead != null) {
                lookahead.parentDataDirty = true;
            }
        }

        if ((flags & 2048) != 0 && node instanceof FocusPropertiesUiNode) {
            FocusPropertiesUiNode propertiesNode = (FocusPropertiesUiNode)node;
            // The probe's result is reset before applyFocusProperties, so a value left over from
            // an earlier node cannot decide this check.
            FocusProbe.result = null;
            propertiesNode.applyFocusProperties(FocusProbe.INSTANCE);
            if (FocusProbe.result != null) {
                UiNode self = (UiNode)propertiesNode;
                if (!self.node.isAttached) {
                    Checks.fail("visitChildren called on an unattached node");
                }

                // Breadth-first walk over the children that contain focus targets
                NodeVector queue = new NodeVector(new UiNode[16]);
                UiNode head = self.node;
                UiNode firstChild = head.child;
                if (firstChild == null) {
                    NodeTraversal.addChildren(queue, head);
                } else {
                    queue.add(firstChild);
                }

                while (true) {
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }

                    // Items are removed from the end of the vector, so nodes are visited last-in
                    // first-out. A branch whose aggregateKindSet lacks bit 1024 is replaced by its
                    // children. Otherwise the scan follows the child chain to the first node with
                    // bit 1024 and stops there.
                    size--;
                    UiNode current = (UiNode)queue.removeAt(size);
                    if ((current.aggregateKindSet & 1024) == 0) {
                        NodeTraversal.addChildren(queue, current);
                        continue;
                    }

                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 1024) != 0) {
                            NodeVector pending = null;
                            while (current != null) {
                                if (current instanceof FocusTargetUiNode) {
                                    FocusTargetUiNode target = (FocusTargetUiNode)current;
                                    FocusInvalidations invalidations = ((FocusOwnerState)((OwnerView)NodeTraversal.requireOwner(target)).getFocusOwner()).invalidations;
                                    // schedule runs only when the target was not already in the
                                    // set, so repeated invalidations queue it once.
                                    if (invalidations.targets.add(target)) {
                                        invalidations.schedule();
                                    }
                                } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingUiNode) {
                                    UiNode delegate = ((DelegatingUiNode)current).delegate;
                                    // A single matching delegate replaces current, and the loop
                                    // continues with it. A second match moves current and every
                                    // later match into pending. Example: delegates A(1024), B,
                                    // C(1024) leave pending holding A then C.
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(new UiNode[16]);
                                                }

                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }

                                                pending.add(delegate);
                                            }
                                        }
                                    }

                                    if (matches == 1) {
                                        continue;
                                    }
                                }

                                current = NodeTraversal.popOrNull(pending);
                            }
                            break;
                        }
                    }
                }
            }
        }

        if ((flags & 4096) != 0 && node instanceof FocusEventUiNode) {
            FocusEventUiNode eventNode = (FocusEventUiNode)node;
            FocusInvalidations invalidations = ((FocusOwnerState)((OwnerView)NodeTraversal.requireOwner(eventNode)).getFocusOwner()).invalidations;
            // Focus event nodes go into a set and are scheduled only when first inserted.
            if (invalidations.events.add(eventNode)) {
                invalidations.schedule();
            }
        }

        // onRemoved fires only under action 2, and only when bit 2097152 survived the mask.
        if ((flags & 2097152) != 0 && node instanceof RemovalAwareUiNode && action == 2) {
            ((RemovalAwareUiNode)node).onRemoved();
        }
    }

    /**
     * Example: 4194432, from a remeasure-aware node, gives true, while 3 gives false.
     */
    public static final boolean hasLayoutAwareKind(int kinds) {
        return (kinds & 128) != 0 | (kinds & 4194304) != 0;
    }
}
