/*
 * MessageBuilder subclass that adds nothing and passes its message straight to the base
 * constructor.
 */
package unnamed;

public final class LiteWrapper extends MessageBuilder
{
    public LiteWrapper(final LiteMessage message) {
        super(message);
    }
}
