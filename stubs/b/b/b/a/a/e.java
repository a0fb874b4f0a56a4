// Stand-in for the ad service's ad request, built through e.a_2.
package b.b.b.a.a;

public class e {
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
