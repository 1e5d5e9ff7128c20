// Stand-in for kotlin.jvm.internal.FunctionAdapter under an invented name. Callers only test for it
// (instanceof); R8 dropped the getFunctionDelegate its implementors had.
package functions;

public interface FunctionWrapper {
}
