/*
 * A JSON array of salon business config items can deserialize into this ArrayList subclass, giving
 * the list a named type. Every override only delegates to ArrayList, so behaviour matches a plain
 * list: remove(element) drops the first equal item and reports whether one was found.
 */
package jp.co.valvilio.beauty.android.io.dto

class SalonBusinessConfigDto : ArrayList<SalonBusinessConfigItemDto>() {
    override val size: Int
        get() = super.size

    override fun contains(element: SalonBusinessConfigItemDto): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SalonBusinessConfigItemDto): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SalonBusinessConfigItemDto): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): SalonBusinessConfigItemDto {
        return super.removeAt(index)
    }

    override fun remove(element: SalonBusinessConfigItemDto): Boolean {
        return super.remove(element)
    }
}
