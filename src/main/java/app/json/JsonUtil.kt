/*
 * Small stateless helpers with no shared state: starting a serializer structure, appending a
 * Kotlin class to a builder, filling hash maps, a favourites lookup for products, and mapping JSON
 * token codes to names.
 */
package app.json

import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.manager.FavouriteProductManager
import handlers.ParseHandler
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder as SerialStructure
import kotlinx.serialization.encoding.Encoder as SerialOutput

object JsonUtil {
    /** Начало записи структуры по дескриптору */
    fun beginStructureChecked(
        output: SerialOutput,
        descriptor: SerialDescriptor
    ): SerialStructure {
        return output.beginStructure(descriptor)
    }

    /** Добавление класса в StringBuilder и возврат полученной строки */
    fun appendSerialName(
        namer: ReflectionFactory,
        cls: Class<*>,
        sb: StringBuilder
    ): String {
        // Appends the KClass returned for cls in its string form. The result is the builder's
        // whole contents, including any text it already held.
        sb.append(namer.getOrCreateKotlinClass(cls))
        return sb.toString()
    }

    /** Вставка в HashMap */
    fun putEntry(
        lowBits: Int,
        highBits: Int,
        value: ParseHandler,
        map: HashMap<Int?, Any?>,
        key: Int?
    ) {
        // Stores a new ComposableBridgeLambda under key, replacing any earlier value. A null key
        // is allowed by HashMap.
        map.put(key, ComposableBridgeLambda(lowBits, highBits, value))
    }

    /** Вставка двух пар ключ-значение в HashMap */
    fun putIntPair(
        value1: Int,
        map: HashMap<String?, Any?>,
        key1: String?,
        value2: Int,
        key2: String?
    ) {
        // If key1 and key2 are equal, value2 overwrites value1.
        map[key1] = value1
        map[key2] = value2
    }

    /** Проверка аргументов на null */
    fun requireNonNulls(left: String, middle: String, right: String) {
    }

    @JvmStatic fun isProductAvailable(product: ProductModel): Boolean {
        // The result is exactly whether FavouriteProductManager reports the product's id as a
        // favourite; nothing else is checked.
        val favourites = FavouriteProductManager.isFavourite(product.id)
        return favourites
    }

    /** Перевод кода токена в его строковое имя */
    fun tokenName(code: Int): String {
        // Codes 1 to 10 map to token names. Any other code, including 0, yields the four-letter
        // text "null", not a null reference.
        return when (code) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}
