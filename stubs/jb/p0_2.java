// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher under its minified name: the library
// class, as a context element under the program's name (ra.f_2).
package jb;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class p0_2 extends ExecutorCoroutineDispatcher implements ra.f_2 {
}
