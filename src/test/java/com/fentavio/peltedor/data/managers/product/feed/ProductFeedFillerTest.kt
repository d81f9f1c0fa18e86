/*
 * Tests ProductFeedFiller.fillTemplates, which turns JSON templates holding @{name} placeholders
 * into stories filled from a mutable product list. Products used for a story are removed from that
 * list. Products that cannot supply a placeholder are skipped and left where they are. A
 * product-list placeholder takes leftover products that have images, within its bounds. A template
 * that cannot be filled produces no story and consumes nothing. The en-US qualifier sets the
 * currency format.
 */
package com.fentavio.peltedor.data.managers.product.feed

import android.app.Application
import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.formatter.CurrencyFormatter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class ProductFeedFillerTest {

    /**
     * Prices are formatted by a CurrencyFormatter, so USD amounts appear as $30.00 under the en-US
     * qualifier.
     */
    private val filler = ProductFeedFiller(
        PeltedorProductConfig.Builder().build().apply { priceFormatter = CurrencyFormatter(RuntimeEnvironment.getApplication()) }
    )

    /**
     * Titles are T plus the id. Each product has one image unless images is given.
     */
    private fun product(id: String, price: Float, sales: Float? = null, images: List<String>? = listOf("img-$id")) =
        STRProductItem(id, "g", "T$id", price = price, salesPrice = sales, currency = "USD", imageUrls = images)

    /**
     * Each list of fields becomes one placeholder with an empty set.
     */
    private fun template(json: String, vararg placeholders: List<ProductField>) =
        ProductFeedTemplate(placeholders.map { ProductPlaceholder(it, mutableSetOf()) }, JSONObject(json))

    @Test
    fun discountedProductShowsRegularAndSalesPriceAndARoundedUpPercentage() {
        // Price 30 and sales price 20 give a discount of (30 − 20) / 30 = 33.3%, shown rounded up
        // as 34%.
        val products = mutableListOf(product("a", 30f, 20f))
        val story = filler.fillTemplates(
            listOf(
                template(
                    """{"t":"@{title}","p":"@{price}","s":"@{sales}","d":"@{disc}"}""",
                    listOf(
                        ProductField("title", FieldType.Title), ProductField("price", FieldType.Price),
                        ProductField("sales", FieldType.SalesPrice), ProductField("disc", FieldType.Discount)
                    )
                )
            ),
            products
        ).single()

        assertEquals("""{"t":"Ta","p":"$30.00","s":"$20.00","d":"34%"}""", story.toString())
        // The product that filled the story has been taken out of the list.
        assertTrue(products.isEmpty())
    }

    @Test
    fun productsThatCannotFillAPlaceholderAreSkippedAndKept() {
        // noSale has no sales price and notCheaper's sales price equals its price, so neither can
        // supply a discount. ok has 10 → 5, which is 50%.
        val products = mutableListOf(product("noSale", 10f), product("notCheaper", 10f, 10f), product("ok", 10f, 5f))
        val story = filler.fillTemplates(
            listOf(template("""{"id":"@{id}","d":"@{disc}"}""", listOf(ProductField("id", FieldType.ProductId), ProductField("disc", FieldType.Discount)))),
            products
        ).single()

        assertEquals("""{"id":"ok","d":"50%"}""", story.toString())
        // Skipped products remain, in their original order.
        assertEquals(listOf("noSale", "notCheaper"), products.map { it.productId })
    }

    @Test
    fun productListPlaceholderTakesLeftoverProductsWithImagesWithinItsBounds() {
        // min is the least number of products the list needs, and 2 is the most it takes.
        val listTemplate = { min: Int -> template("""{"list":"@{list}"}""", listOf(ProductsField("list", min, 2))) }
        // x has no images, so it cannot join a product list.
        val products = mutableListOf(product("x", 1f, images = null), product("a", 1f), product("b", 1f), product("c", 1f))

        val story = filler.fillTemplates(listOf(listTemplate(1)), products).single()
        // x is passed over for lacking images. a and b fill the list up to its limit of 2, and c
        // is left over.
        assertEquals(listOf("a", "b"), story.getJSONArray("list").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("product_id") } })
        assertEquals(listOf("x", "c"), products.map { it.productId })

        // Only c still has images, which is fewer than the minimum of 2, so no story is made.
        assertTrue(filler.fillTemplates(listOf(listTemplate(2)), products).isEmpty())
        // The failed template removed nothing from the list.
        assertEquals(listOf("x", "c"), products.map { it.productId })
    }
}
