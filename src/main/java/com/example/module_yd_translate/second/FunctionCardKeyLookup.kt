/*
 * Turns a key function of index and item into a lookup that takes only the index.
 */
package com.example.module_yd_translate.second

internal class FunctionCardKeyLookup(
    private val key: ((Int, Any?) -> Any),
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, this.items[index])
}
