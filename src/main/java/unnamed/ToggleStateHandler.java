/*
 * Callback bound to one PropertyStore, with two jobs chosen by mode. Mode 0 attaches the store to
 * a layout node's semantics; any other mode copies an autofill toggle value into the store.
 */
package unnamed;

public final class ToggleStateHandler implements UnaryFunction {
    public final int mode;
    public final PropertyStore target;

    public ToggleStateHandler(PropertyStore target,int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply( Object value) {
        int b = this.mode;
        PropertyStore store = this.target;
        // Mode 0 marks the node's semantics dirty, adds the store and invalidates the node, always
        // answering FALSE. The element must be a LayoutTreeNode or the cast throws.
        switch (b) {
            case 0:
                UiElement element = (UiElement) value;
                element.getClass();
                LayoutTreeNode layoutNode = (LayoutTreeNode) element;
                layoutNode.semanticsDirty = true;
                layoutNode.semantics.add(store);
                Nodes.invalidate(layoutNode);
                return Boolean.FALSE;
            default:
                AutofillEntry entry = (AutofillEntry) value;
                Boolean toggle;
                if (entry.value.isToggle()) {
                    toggle = entry.value.getToggleValue();
                } else {
                    toggle = null;
                }
                // handled is true only when the entry carries a toggle value. For example, a
                // toggle of true stores ToggleableState.On under TOGGLE_STATE and returns TRUE,
                // while other entries leave the store untouched and return FALSE.
                boolean handled = toggle != null;
                if (handled) {
                    ToggleableState state = toggle.booleanValue() ? ToggleableState.On : ToggleableState.Off;
                    PropertyRef[] properties = PropertyAccessors.properties;
                    PropertyKey key = PropertyKeys.TOGGLE_STATE;
                    PropertyRef property = PropertyAccessors.properties[26];
                    key.getClass();
                    store.set(key, state);
                }
                return Boolean.valueOf(handled);
        }
    }
}
