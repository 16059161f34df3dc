/*
 * Content-type lookup for function cards that returns null for every index.
 */
package com.example.module_yd_translate.second

internal class FunctionCardNullContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = this.items[index]
        return null
    }
}
