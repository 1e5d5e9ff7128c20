// Stand-in for kotlinx.coroutines.CoroutineScope under the name ScopedKoinHolder gives its scope.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface ManagedScope extends CoroutineScope {
}
