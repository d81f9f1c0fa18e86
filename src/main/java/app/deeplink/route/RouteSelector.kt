/*
 * One route class covers 25 numbered link kinds plus a fallback, all chosen by routeType. matches
 * and createDeeplink must be read as pairs with the same number: matches decides whether the URI
 * fits that kind, and createDeeplink pulls the IDs out of the same hostAndPath, path segments or
 * query. Many kinds end in a "-x-<hex>" suffix, and the text after the marker is parsed as a
 * base-16 Long. createDeeplink can return null when a needed part is empty or missing.
 */
package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.BareDeepLink
import com.branotra.sm.deeplink.BrandDeepLink
import com.branotra.sm.deeplink.CampaignDeepLink
import com.branotra.sm.deeplink.CategoryDeepLink
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.DiscountDeepLink
import com.branotra.sm.deeplink.DynamicPageDeepLink
import com.branotra.sm.deeplink.FoodCouponDeepLink
import com.branotra.sm.deeplink.GarantiPayDeepLink
import com.branotra.sm.deeplink.InstantDiscountDeepLink
import com.branotra.sm.deeplink.LotteryCompaniesDeepLink
import com.branotra.sm.deeplink.LotteryTypeDeepLink
import com.branotra.sm.deeplink.MarketDeepLink
import com.branotra.sm.deeplink.MinimalDeepLink
import com.branotra.sm.deeplink.NonCacheableDeepLink
import com.branotra.sm.deeplink.NullDeepLink
import com.branotra.sm.deeplink.OrderDetailDeepLink
import com.branotra.sm.deeplink.ProductDetailDeepLink
import com.branotra.sm.deeplink.RateAndReviewDeepLink
import com.branotra.sm.deeplink.RegisterDeepLink
import com.branotra.sm.deeplink.RestaurantDetailDeepLink
import com.branotra.sm.deeplink.SearchDeepLink
import com.branotra.sm.deeplink.SearchFilterDeepLink
import com.branotra.sm.deeplink.ToggleLotteryDeepLink
import com.branotra.sm.deeplink.ToggledLotteryDeepLink
import com.branotra.sm.deeplink.UnretainedDeepLink
import com.branotra.sm.deeplink.ZeroDeepLink
import com.branotra.sm.util.UriHelper.hostAndPath
import com.branotra.sm.util.ext.stripLeadingChar

/**
 * routeType selects both the test and the builder; any value outside 0–24 falls to the
 * last-path-segment "serviceselection" case.
 */
class RouteSelector(
    private val routeType: Int
) : DeeplinkRoute() {
    override fun matches(uri: Uri): Boolean {
        return when (routeType) {
            0 -> uri.hostAndPath.startsWith("hesabim")
            1 -> uri.hostAndPath.contains("barkod")
            // The regex requires the hostAndPath to end in "-b-" followed by hex digits only;
            // cases 3, 5, 7, 9, 14, 16, 19, 22 and 23 follow the same pattern with their own
            // marker.
            2 -> uri.hostAndPath.matches(Regex(".*-b-[0-9a-fA-F]+"))
            3 -> uri.hostAndPath.matches(Regex(".*-l-[0-9a-fA-F]+"))
            4 -> uri.hostAndPath.startsWith("kategoriler")
            5 -> uri.hostAndPath.matches(Regex(".*-c-[0-9a-fA-F]+"))
            6 -> uri.hostAndPath.startsWith("cheque")
            7 -> uri.hostAndPath.matches(Regex(".*-dt-[0-9a-fA-F]+"))
            8 -> uri.hostAndPath.contains("dynamic-banners")
            9 -> uri.hostAndPath.matches(Regex(".*-x-[0-9a-fA-F]+"))
            10 -> uri.hostAndPath.startsWith("favorites")
            11 -> uri.hostAndPath.startsWith("yemek/cheque")
            12 -> uri.hostAndPath.contains("garanti-pay")
            13 -> uri.hostAndPath.startsWith("inbox")
            14 -> uri.hostAndPath.matches(Regex(".*-id-[0-9a-fA-F]+"))
            // Unlike most cases, this one tests the full URI string, so the scheme and the query
            // take part in the match.
            15 -> uri.toString().contains("market://details?id=")
            16 -> uri.hostAndPath.matches(Regex(".*-od-[0-9a-fA-F]+"))
            17 -> uri.hostAndPath.contains("puanlarim")
            // Case 18 alone lets text follow the hex digits, and createDeeplink cuts that text
            // off.
            18 -> uri.hostAndPath.matches(Regex(".*-p-[0-9a-fA-F]+.*"))
            19 -> uri.hostAndPath.matches(Regex(".*-rr-[0-9a-fA-F]+"))
            20 -> uri.toString().contains("inviteFriend")
            21 -> uri.toString().contains("kayit")
            22 -> uri.hostAndPath.matches(Regex(".*-st-[0-9a-fA-F]+"))
            23 -> uri.hostAndPath.matches(Regex(".*-sf-[0-9a-fA-F]+"))
            // At least one character must follow "arama?q=", so an empty search does not match.
            24 -> uri.toString().matches(Regex(".*arama\\?q=.+"))

            else -> uri.lastPathSegment == "serviceselection"
        }
    }

    override fun createDeeplink(uri: Uri): DeepLink? {
        return when (routeType) {
            0 -> UnretainedDeepLink()
            1 -> LotteryCompaniesDeepLink()
            2 -> {
                // The ID is whatever follows the first "-b-"; for example, "marka-b-1f" gives
                // "1f", which becomes BrandDeepLink(31).
                uri.hostAndPath
                    .substring(uri.hostAndPath.indexOf("-b-") + 3)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        BrandDeepLink(it.toLong(16))
                    }
            }

            3 -> uri
                .hostAndPath
                .substring(uri.hostAndPath.indexOf("-l-") + 3)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    CampaignDeepLink(it.toLong(16))
                }

            4 -> NullDeepLink()
            5 -> {
                uri.hostAndPath
                    .substring(uri.hostAndPath.indexOf("-c-") + 3)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        CategoryDeepLink(it.toLong(16))
                    }
            }

            6 -> LotteryTypeDeepLink()
            7 -> {
                val discountId = uri
                    .hostAndPath
                    .substring(uri.hostAndPath.indexOf("-dt-") + 4)
                // The optional "kategori" query is parsed as hex with toLongOrNull, so an
                // unparsable value gives a null categoryId instead of dropping the link; for
                // example, "?kategori=a" gives 10.
                val categoryId = uri.getQueryParameter("kategori")
                discountId
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        DiscountDeepLink(
                            categoryId = categoryId?.toLongOrNull(16),
                            discountId = it.toLong(16)
                        )
                    }
            }

            8 -> BareDeepLink()
            9 -> {
                uri
                    .hostAndPath
                    .substring(uri.hostAndPath.indexOf("-x-") + 3)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        DynamicPageDeepLink(it.toLong(16))
                    }
            }

            10 -> ToggleLotteryDeepLink()
            // The last path segment is passed through as text, and a URI with no path yields null.
            11 -> uri.lastPathSegment?.let {
                FoodCouponDeepLink(it)
            }

            12 -> {
                // If the first path segment is the same literal that matches tests for, the second
                // segment is used, otherwise the first; when neither exists, the whole result is
                // null.
                val path = uri.pathSegments.firstOrNull().let { lastPathSegment ->
                    if (lastPathSegment == "garanti-pay") {
                        uri.pathSegments.getOrNull(1)
                    } else uri.pathSegments.firstOrNull()
                } ?: return null

                // checkoutId parses the last path segment as decimal, not hex, and a missing
                // orderId query yields null.
                uri.lastPathSegment?.let { lastPathSegment ->
                    uri.getQueryParameter("orderId")?.let { orderId ->
                        GarantiPayDeepLink(
                            checkoutId = lastPathSegment.toLong(),
                            pathData = path,
                            posOrderId = orderId
                        )
                    }
                }
            }

            13 -> ZeroDeepLink()
            14 -> uri.lastPathSegment?.let {
                InstantDiscountDeepLink(it)
            }

            // The full URI string is kept as it is, including the query.
            15 -> MarketDeepLink(uri.toString())
            16 -> {
                uri
                    .hostAndPath
                    .substring(uri.hostAndPath.indexOf("-od-") + 4)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        OrderDetailDeepLink(it.toLong(16))
                    }
            }

            17 -> ToggledLotteryDeepLink()
            // At most seven characters after "-p-" are kept, which drops any trailing text; for
            // example, "urun-p-1a2b3c4d5" keeps "1a2b3c4", which is parsed as hex.
            18 -> {
                uri
                    .hostAndPath
                    .substring(uri.hostAndPath.indexOf("-p-") + 3)
                    .take(7)
                    .stripLeadingChar('/')
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        ProductDetailDeepLink(it.toLong(16))
                    }
            }

            19 -> {
                uri
                    .hostAndPath
                    .substring(uri.hostAndPath.indexOf("-rr-") + 4)
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        RateAndReviewDeepLink(it.toLong(16))
                    }
            }

            20 -> NonCacheableDeepLink()
            21 -> uri.toString().takeIf { it.contains('=') }?.let { fixedUri ->
                RegisterDeepLink(fixedUri.split('=')[1])
            }

            // The last "/"-separated piece is passed whole, marker included; for example,
            // "restoran/kebap-st-1f" gives "kebap-st-1f".
            22 -> {
                uri
                    .hostAndPath
                    .split("/")
                    .last()
                    .let(::RestaurantDetailDeepLink)
            }

            23 -> uri.lastPathSegment?.let(::SearchFilterDeepLink)
            24 -> {
                // The decoded value of the "q" parameter becomes the search text; when that
                // parameter is missing, the result is null.
                uri
                    .getQueryParameter("q")
                    ?.let(::SearchDeepLink)
            }

            else -> MinimalDeepLink()
        }
    }
}
