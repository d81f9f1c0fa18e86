/*
 * Shows one banner image and handles taps on it. onCreate reads the parcelled Args from the
 * fragment arguments, and every later method depends on them. onViewCreated binds the image, sets
 * the card's corner radius and may send an impression. A tap runs handleBannerAction, which may
 * first switch company and then checks location or a saved address before handleBannerClick tracks
 * the click, hands the deep link to the view model and may restart the home activity.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.FragmentBannerImageBinding
import callbacks.CompanyChangeCallbacks
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.location.LocationPermissionFragment
import com.branotra.sm.util.ext.isAlternateCompany
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.branotra.sm.R

@AndroidEntryPoint
class BannerImageFragment : Hilt_BannerImageFragment<FragmentBannerImageBinding>(R.layout.fragment_banner_image) {

  private val viewModel: BannerViewModel by viewModels()

  @Inject
  lateinit var locationHandler: LocationTracker
  lateinit var args: Args

  override fun inflateBinding(view: View): FragmentBannerImageBinding = FragmentBannerImageBinding.bind(view)

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val arguments = arguments
    // Picks the Parcelable read by API level. Below 33 the untyped read is cast with as?, so a
    // value of another type becomes null.
    val parsedArgs: Args? = if (arguments == null) {
      null
    } else if (Build.VERSION.SDK_INT == 33) {
      BundleCompat.getParcelable(arguments, KEY_ARGS, Args::class.java)
    } else if (Build.VERSION.SDK_INT > 33) {
      arguments.getParcelable(KEY_ARGS, Args::class.java)
    } else {
      arguments.getParcelable<Parcelable>(KEY_ARGS) as? Args
    }
    // Missing or mistyped arguments throw IllegalStateException here, so callers must put Args
    // under KEY_ARGS before the fragment is created.
    args = parsedArgs
      ?: error("${Args::class.java.simpleName} cannot be null. Fragment requires it.")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.errorLiveData.observe(viewLifecycleOwner) {
      showError(it)
    }
    with(binding.ivBannerImage) {
      clipToOutline = true
      contentDescription = args.banner.altText ?: ""
      loadImage(args.banner.imageUrl)
      setOnClickListener {
        lifecycleScope.launch { handleBannerAction() }
      }
    }
    // The top home banner gets dp_10 only for the alternate company, and discount banners get
    // dp_0. Every other case reassigns the card's current radius, so the layout value stays.
    binding.cardView.radius = if (companyStore.company.isAlternateCompany() && args.bannerLocation == BannerLocation.HOME_BANNER_TOP) {
      resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
    } else if (args.bannerLocation == BannerLocation.DISCOUNT_TYPE) {
      resources.getDimensionPixelSize(R.dimen.dp_0).toFloat()
    } else {
      binding.cardView.radius
    }
    if (args.bannerLocation == BannerLocation.HOME_INLINE) {
      // Impressions are sent only for inline home banners, with an empty third argument.
      analyticsWorker.sendBannerImpression(args.banner, args.index, "")
    }
  }

  private suspend fun handleBannerAction() {
    // Banners opened from service selection may point to another company; switch to it first
    if (args.isFromServiceSelection) {
      // The pending action is stored even when no company change follows, and handleBannerClick
      // can still be called directly further down.
      CompanyChangeCallbacks.pendingAction = { handleBannerClick() }
      // Case-insensitive match of URL path segments against each CompanyType's value or name, with
      // the first entry in declaration order winning. For example, the path "/promo/ABC" matches
      // an entry whose value or name lowercases to "abc". A null URL, or a parse error that yields
      // no segments, leaves this null.
      val pendingCompanyType = args.banner.callToActionUrl?.let { url ->
        val segments = try {
          Uri.parse(url).pathSegments.map { it.lowercase(Locale.ROOT) }
        } catch (e: Exception) {
          emptyList()
        }
        CompanyType.entries.firstOrNull { type ->
          segments.any { segment ->
            segment == type.value.lowercase(Locale.ROOT) ||
                segment == type.name.lowercase(Locale.ROOT)
          }
        }
      }
      // The change use case runs only when the target differs from the current company.
      if (pendingCompanyType != null && companyStore.company != pendingCompanyType) {
        viewModel.changeCompanyUseCase(ChangeCompanyUseCase.Params(pendingCompanyType))
      }
    }
    val isLocationEnabled = locationHandler.isLocationEnabled()

    if (isLocationEnabled) {
      handleBannerClick()
      return
    }
    // If the address lookup fails, the tap is dropped and no click is handled.
    val hasAddress: Boolean = try {
      NetworkResult.getOrThrow(viewModel.deliveryAddressRepository.getHasAddressExist())
    } catch (e: Exception) {
      return
    }
    if (hasAddress) {
      handleBannerClick()
    } else {
      // Without location or a saved address, the permission screen opens in BANNER flow, and the
      // click runs only when that screen is dismissed.
      val locationPermissionFragment = LocationPermissionFragment()
      locationPermissionFragment.arguments = Bundle().apply {
        putParcelable("ARG_LOCATION_PERMISSION_FLOW", LocationPermissionFlow.BANNER)
      }
      locationPermissionFragment.onDismissCallback = { handleBannerClick() }
      fragmentBackStackManager.addFragment(locationPermissionFragment, true)
    }
  }

  fun handleBannerClick() {
    // The click is tracked only when a banner location is set.
    args.bannerLocation?.let { callerType ->
      analyticsWorker.trackBannerClick(args.banner, args.index, callerType.value)
    }
    val banner = args.banner
    viewModel.referrerEventStore.pushId(banner.referrerEventId)
    // A banner without a call-to-action URL yields a DeepLinkArgs built from an empty string.
    val deepLinkArgs = DeepLinkArgs(banner.callToActionUrl ?: "")
    viewModel.launchInScopeWithDefaults {
      viewModel.handleBannerClick(banner, deepLinkArgs) { }
    }
    if (args.isFromServiceSelection) {
      val intent = HomeActivityIntents.createIntent(requireContext(), null, 0)
      // NEW_TASK with CLEAR_TASK makes the home activity replace the whole existing task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(intent)
    }
  }

  @Parcelize
  data class Args(
    val banner: Banner,
    val index: Int,
    val bannerLocation: BannerLocation?,
    val isFromServiceSelection: Boolean,
  ) : Parcelable

  companion object {
    const val KEY_ARGS = "KEY_ARGS"
  }
}
