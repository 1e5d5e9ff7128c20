// Stand-in for the minified ViewPropertyAnimatorUpdateListener that appcompat's WindowDecorActionBar
// installs (appcompat AAR): field v is the action bar it belongs to (an f.x0_2), which
// AnimatorUpdateHandler reads on each frame.
package i8;

public class c_2 {
    public Object v;
}
