/*
 * Fans each incoming callback out to up to four optional delegates, and each method forwards to
 * its own fixed subset of them. onShown reaches all four and onEvent reaches the first, third and
 * fourth. Seven callbacks, among them onPaused and onDestroyed, are dropped entirely. A delegate
 * left null is skipped, so any combination of the four can be wired.
 */
package unnamed;

public final class DelegatingListener implements ClickCallback, VisibilityCallback, OpenCallback, CloseCallback, LoadCallback, ErrorCallback, EventCallback, StatusCallback, RewardCallback, ImpressionCallback {
    /**
     * Nothing in this class assigns these fields. Any delegate left null simply causes the calls
     * meant for it to be skipped.
     */
    public PrimaryListener firstDelegate;
    public SecondaryListener secondDelegate;
    public TertiaryListener thirdDelegate;
    public QuaternaryListener fourthDelegate;
    /**
     * Built during field initialization with this listener passed in, at which point all four
     * delegate fields are still null.
     */
    public final DispatchAdapter handler = new DispatchAdapter(25, this);

    /**
     * Each delegate field is read once into a local. That way the null check and the call use the
     * same reference, even if the field is reassigned on another thread in between.
     */
    @Override
    public final void onOpened() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onOpened();
        }

        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onOpened();
        }

    }

    /**
     * Source events go only to the third delegate, as do completion, stop and expansion callbacks.
     */
    @Override
    public final void onSourceEvent(EventSource source, String eventType, String message) {
        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onSourceEvent(source, eventType, message);
        }

    }

    /**
     * Start, load, finish, skip and status callbacks all route to the fourth delegate alone.
     */
    @Override
    public final void onStarted() {
        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onStarted();
        }

    }

    @Override
    public final void onClosed() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onClosed();
        }

        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onClosed();
        }

    }

    /**
     * No delegate is told about a pause. Resume, detach, attach, reset, prepare and destroy are
     * swallowed the same way.
     */
    @Override
    public final void onPaused() {
    }

    /**
     * This is the only callback that reaches all four delegates, called in order first, second,
     * third, fourth.
     */
    @Override
    public final void onShown() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onShown();
        }

        SecondaryListener second = this.secondDelegate;
        if (second != null) {
            second.onShown();
        }

        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onShown();
        }

        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onShown();
        }

    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onLeft() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onLeft();
        }

    }

    @Override
    public final void onAttached() {
    }

    /**
     * Unlike the other fan-outs, this one calls the third delegate before the first.
     */
    @Override
    public final void applySettings(ListenerSettings settings) {
        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.applySettings(settings);
        }

        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.applySettings(settings);
        }

    }

    @Override
    public final void onClicked() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onClicked();
        }

    }

    @Override
    public final void onCompleted() {
        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onCompleted();
        }

    }

    @Override
    public final void onStopped() {
        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onStopped();
        }

    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onFinished() {
        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onFinished();
        }

    }

    /**
     * The same event object goes to the first, third and fourth delegates; the second never
     * receives events.
     */
    @Override
    public final void onEvent(ListenerEvent event) {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onEvent(event);
        }

        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onEvent(event);
        }

        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onEvent(event);
        }

    }

    @Override
    public final void onLoaded() {
        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onLoaded();
        }

    }

    @Override
    public final void onExpanded() {
        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onExpanded();
        }

    }

    @Override
    public final void onCollapsed() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onCollapsed();
        }

        TertiaryListener third = this.thirdDelegate;
        if (third != null) {
            third.onCollapsed();
        }

    }

    @Override
    public final void onDestroyed() {
    }

    /**
     * Key and value pass unchanged to the first delegate only; nothing here checks them for null.
     */
    @Override
    public final void onNamedValue(String key, String value) {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onNamedValue(key, value);
        }

    }

    @Override
    public final void onStatusCode(int code) {
        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onStatusCode(code);
        }

    }

    /**
     * Besides onShown, this is the only callback that reaches the second delegate, here alongside
     * the first.
     */
    @Override
    public final void onRendered() {
        PrimaryListener first = this.firstDelegate;
        if (first != null) {
            first.onRendered();
        }

        SecondaryListener second = this.secondDelegate;
        if (second != null) {
            second.onRendered();
        }

    }

    @Override
    public final void onSkipped() {
        QuaternaryListener fourth = this.fourthDelegate;
        if (fourth != null) {
            fourth.onSkipped();
        }

    }
}
