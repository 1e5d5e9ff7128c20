// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its minified name: the library class,
// as a context element under the program's name (ra.f_2).
package jb;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class u extends CoroutineDispatcher implements ra.f_2 {
}
