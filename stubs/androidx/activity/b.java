// Stand-in for androidx.activity's obfuscated class b (a back-press callback target); keeps the two
// calls OnBackPressedLambda makes. The library's behaviour is not rebuilt: subclasses give it.
package androidx.activity;

public class b {
    public void b() {
    }

    public void c() {
    }
}
