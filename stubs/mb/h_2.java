// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name.
package mb;

public interface h_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
