/*
 * Extension helpers that read or trim a list's tail in place, returning null rather than throwing
 * on empty lists.
 */
@file:JvmName("CollectionsUtilKt")

package uk.co.norralio.routesync.util

fun <Item> MutableList<Item>.removeLast(n: Int = 1): MutableList<Item> {
    val size = this.size
    // If n covers the whole list, for example n=5 on 3 items, everything is cleared.
    return if (size - n <= 0) {
        this.clear()
        this
    } else {
        this.subList(size - n, size).clear()
        this
    }
}

fun <Item> MutableList<Item>.removeLastAndGet(): Item? {
    if (this.isEmpty()) {
        return null
    }

    val item = this[this.size - 1]
    this.subList(this.size - 1, this.size).clear()
    return item
}

fun <Item> List<Item>.getLast(): Item? {
    return if (this.size > 0) {
        this[this.size - 1]
    } else {
        null
    }
}
