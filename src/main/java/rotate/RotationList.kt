package rotate

import app.tasks.JsStrings
import segments.Segments

/** A List of all the rotations of the "current" */
class RotationList {
    val items: ArrayList<String>

    constructor() {
        items = ArrayList(20)
    }

    /**
     * "input" might be formatted as "current,one#two,three" or 
     *    "rotate=current;one;two;three;"
     */
    constructor(input: String, prefixRotate:String="rotate=",
                delimiters: String="""[,;#]""") {
        val source = if (input.startsWith(prefixRotate)) {
            // "rotate=current;one" becomes "current;one" before splitting.
            input.removePrefix(prefixRotate)
        }
        else {
            input
        }
        val parts = JsStrings.split(delimiters, 0, source)

        items = parts.map { part -> part.trim() } as ArrayList<String>
    }

    fun toSegments(): Segments {
        return Segments(items.toTypedArray())
    }


    fun size(): Int {
        return items.size
    }


    fun hasMultiple(): Boolean {
        return items.size > 1
    }


    /**
     * If str appears, remove that string
     * and with it, remove the string right after it.
     * Does so for all such cases.
     */
    fun removePair(str: String) {
        // loop forward
        var i = 0
        while (true) {
            if (i >= items.size) {
                break
            }
            // Only even positions are checked because items are read as pairs; an item starting
            // with str is dropped together with the one after it.
            if (items[i].startsWith(str)) {
                // remove this item
                items.removeAt(i)

                // remove subsequent item, when there is one
                if (i < items.size) {
                    items.removeAt(i)
                }

                // back up
                i -= 2
            }
            // After a removal i was backed up by 2, so this leaves it on the same index and checks
            // the item that shifted in.
            i += 2
        }
    }

} // end.class RotationList
