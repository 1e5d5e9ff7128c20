// Stand-in for kotlinx.coroutines.internal.Symbol under an invented name, in the shape R8 left
// (name, then a default-argument mask and marker); it names a marker object.
package markers

class Symbol(symbol: String, mask: Int, marker: Int)
