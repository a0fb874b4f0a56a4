// Stand-in for the ad service's listener: f() when an ad has loaded, a() when a shown ad is closed.
package b.b.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void a() {
    }
}
