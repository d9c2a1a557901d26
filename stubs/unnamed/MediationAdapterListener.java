package unnamed;

/** Stand-in for the mobile ads SDK's mediation adapter listener interface: the callbacks AdEventListener overrides. */
public abstract class MediationAdapterListener {
  public abstract void H2(AdapterErrorParcel adError);

  public abstract void K1(LoadAdOptions loadAdOptions);

  public abstract void Q2(AdErrorParcel adError);

  public abstract void S(String error);

  public abstract void y3();

  public abstract void y1(AdAuthError authError, String logId);

  public abstract void b();

  public abstract void m3(String key, String value);

  public abstract void i();

  public abstract void k0(int state);

  public abstract void s0(String seconds, int error);

  public abstract void h();

  public abstract void u();

  public abstract void E();

  public abstract void p();

  public abstract void n();

  public abstract void j();

  public abstract void f();

  public abstract void c();

  public abstract void v2(AdErrorParcel adError);

  public abstract void R(int error);

  public abstract void y();
}
