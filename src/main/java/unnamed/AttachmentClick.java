package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a file row's action button (kind 2: try again, 3: download): the row's handler gets the file. */
public final class AttachmentClick implements Function0<Unit> {
    private final Function1 onClick;
    private final Attachment attachment;

    /**
     * kind is not stored. Both kinds hand the same attachment to onClick, which decides what
     * happens.
     */
    public AttachmentClick(Function1 onClick, Attachment attachment, int kind) {
        this.onClick = onClick;
        this.attachment = attachment;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(attachment);
        return Unit.INSTANCE;
    }
}
