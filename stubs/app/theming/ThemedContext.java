// Stand-in for androidx.appcompat.view.ContextThemeWrapper (appcompat AAR) under the program's name:
// the framework's ContextThemeWrapper.
package app.theming;

import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
}
