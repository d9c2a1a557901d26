/*
 * Forwards mediation adapter callbacks to the listeners supplied at construction, and leaves
 * several callbacks empty. Q2 is the one error path: S and R both build an AdErrorParcel and hand
 * it to Q2, which passes it through AdErrors.n with 8 and reports the result to loadListener.D.
 * The state callbacks E, p, n and y all go to stateListener. E and y hold that listener's lock and
 * share its flag j, so the once-only AdOnceStateEvents.n event in y is sent at most once, and
 * never after E.
 */
package unnamed;

public class AdEventListener extends MediationAdapterListener {
    public final AdClickListener clickListener;
    public final AdImpressionListener impressionListener;
    public final AdVideoListener videoListener;
    public final AppEventListener appEventListener;
    public final AdRewardListener rewardListener;
    public final WebMessageHandler webMessageHandler;
    public final AdPlaybackListener playbackListener;
    public final AdStateListener stateListener;
    public final AdErrorListener errorListener;
    public final AdLoadListener loadListener;

    public AdEventListener(
        AdClickListener clickListener,
        AdImpressionListener impressionListener,
        AdVideoListener videoListener,
        AppEventListener appEventListener,
        AdRewardListener rewardListener,
        WebMessageHandler webMessageHandler,
        AdPlaybackListener playbackListener,
        AdStateListener stateListener,
        AdErrorListener errorListener,
        AdLoadListener loadListener
    ) {
        this.clickListener = clickListener;
        this.impressionListener = impressionListener;
        this.videoListener = videoListener;
        this.appEventListener = appEventListener;
        this.rewardListener = rewardListener;
        this.webMessageHandler = webMessageHandler;
        this.playbackListener = playbackListener;
        this.stateListener = stateListener;
        this.errorListener = errorListener;
        this.loadListener = loadListener;
    }

    @Override public void H2(AdapterErrorParcel adError) {
    }

    @Override public void K1(LoadAdOptions loadAdOptions) {
    }

    /**
     * String and code failures from S and R reach the load listener only through this method, so
     * every error report gets the same AdErrors.n step.
     */
    @Override public final void Q2(AdErrorParcel adError) {
        AdErrorParcel errorCopy = AdErrors.n(8, adError);
        loadListener.D(errorCopy);
    }

    @Override public final void S(String error) {
        // A bare message becomes a parcel with code 0, the given text and "undefined" as its third
        // field.
        this.Q2(new AdErrorParcel(0, error, "undefined", null, null));
    }

    @Override public void y3() {
    }

    @Override public final void y1(AdAuthError authError, String logId) {
    }

    /**
     * A single callback notifies the click listener first, then the impression listener.
     */
    @Override public final void b() {
        this.clickListener.x0();
        this.impressionListener.M0();
    }

    @Override public final void m3(String key, String value) {
        this.webMessageHandler.c1(key, value);
    }

    @Override public void i() {
        this.videoListener.o();
        this.errorListener.l2(AdVideoEvent.y);
    }

    @Override public final void k0(int state) {
    }

    @Override public final void s0(String seconds, int error) {
    }

    @Override public final void h() {
        this.rewardListener.e();
    }

    @Override public void u() {
    }

    /**
     * Setting j here, under the same lock that y takes, means a later y skips AdOnceStateEvents.n
     * and sends only AdStateEvents.n.
     */
    @Override public void E() {
        AdStateListener state = this.stateListener;
        synchronized (state) {
            state.l2(AdOnceStateEvents.m);
            state.j = true;
        }
    }

    @Override public void p() {
        this.stateListener.l2(AdStateEvents.m);
    }

    @Override public final void n() {
        this.stateListener.l2(AdStateEvents.o);
    }

    @Override public final void j() {
        this.playbackListener.f();
        this.errorListener.l2(AdPlaybackEvent.x);
    }

    @Override public final void f() {
        this.appEventListener.p2();
    }

    @Override public final void c() {
        this.playbackListener.w2(4);
    }

    @Override public final void v2(AdErrorParcel adError) {
    }

    @Override public final void R(int error) {
        // A bare code becomes a parcel with an empty message, the mirror image of S.
        this.Q2(new AdErrorParcel(error, "", "undefined", null, null));
    }

    /**
     * The AdOnceStateEvents.n state is sent at most once, guarded by j under the listener lock; AdStateEvents.n is sent
     * every time.
     */
    @Override public final void y() {
        AdStateListener state = this.stateListener;
        synchronized (state) {
            if (!state.j) {
                state.l2(AdOnceStateEvents.n);
                state.j = true;
            }
            state.l2(AdStateEvents.n);
        }
    }
}
