package unnamed;

public class AdEventListener extends mz3 {
    public final ze4 clickListener;
    public final nh4 impressionListener;
    public final if4 videoListener;
    public final nf4 appEventListener;
    public final pf4 rewardListener;
    public final og4 webMessageHandler;
    public final yf4 playbackListener;
    public final uh4 stateListener;
    public final mg4 errorListener;
    public final gf4 loadListener;

    public AdEventListener(
        ze4 clickListener,
        nh4 impressionListener,
        if4 videoListener,
        nf4 appEventListener,
        pf4 rewardListener,
        og4 webMessageHandler,
        yf4 playbackListener,
        uh4 stateListener,
        mg4 errorListener,
        gf4 loadListener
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

    @Override public void H2(p34 adError) {
    }

    @Override public void K1(n34 loadAdOptions) {
    }

    /**
     * All load errors pass through here, so S and R reach loadListener the same way.
     */
    @Override public final void Q2(tm4 adError) {
        tm4 errorCopy = gk2.n(8, adError);
        loadListener.D(errorCopy);
    }

    @Override public final void S(String error) {
        // Error code 0 stands for any text-only error.
        this.Q2(new tm4(0, error, "undefined", null, null));
    }

    @Override public void y3() {
    }

    @Override public final void y1(mv3 authError, String logId) {
    }

    @Override public final void b() {
        this.clickListener.x0();
        this.impressionListener.M0();
    }

    @Override public final void m3(String key, String value) {
        this.webMessageHandler.c1(key, value);
    }

    @Override public void i() {
        this.videoListener.o();
        this.errorListener.l2(uy3.y);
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
     * Sets j so y does not report the same state again.
     */
    @Override public void E() {
        uh4 state = this.stateListener;
        synchronized (state) {
            state.l2(mh4.m);
            state.j = true;
        }
    }

    @Override public void p() {
        this.stateListener.l2(hh4.m);
    }

    @Override public final void n() {
        this.stateListener.l2(hh4.o);
    }

    @Override public final void j() {
        this.playbackListener.f();
        this.errorListener.l2(vy3.x);
    }

    @Override public final void f() {
        this.appEventListener.p2();
    }

    @Override public final void c() {
        this.playbackListener.w2(4);
    }

    @Override public final void v2(tm4 adError) {
    }

    @Override public final void R(int error) {
        this.Q2(new tm4(error, "", "undefined", null, null));
    }

    /**
     * The mh4.n state is sent at most once, guarded by j under the listener lock; hh4.n is sent
     * every time.
     */
    @Override public final void y() {
        uh4 state = this.stateListener;
        synchronized (state) {
            if (!state.j) {
                state.l2(mh4.n);
                state.j = true;
            }
            state.l2(hh4.n);
        }
    }
}
