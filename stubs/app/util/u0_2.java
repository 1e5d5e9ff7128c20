// Stand-in for androidx.core.view.ViewPropertyAnimatorListener (core AAR) under its minified
// name: a = onAnimationEnd, b = onAnimationCancel, c = onAnimationStart (the view argument gone).
package app.util;

public interface u0_2 {
    void a();

    void b();

    void c();
}
