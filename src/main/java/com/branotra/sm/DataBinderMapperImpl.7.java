package com.branotra.sm;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.ui.pickupstore.storedetail.featuredhighlights.FeaturedHighlightsCardView;
import com.branotra.sm.ui.pickupstore.storedetail.timeslot.PickupStoreClosestDeliveryTimeSlotCardView;
import com.branotra.sm.view.InformationView;
import databinding.FragmentRateOrderBinding;
import databinding.FragmentSearchBinding;
import databinding.FragmentSpecialOffersListBinding;
import databinding.FragmentPickupStoreHuaweiMapBinding;
import databinding.FragmentReceiptFormBinding;
import databinding.FragmentSearchByTicketNumberBinding;
import databinding.FragmentSpeechRecognitionBinding;
import databinding.FragmentPickupStoreHuaweiSearchPlaceBinding;
import databinding.FragmentRecommendationCartBinding;
import databinding.FragmentSearchRestaurantBinding;
import databinding.FragmentStoreDetailBinding;
import databinding.FragmentProductBoxBinding;
import databinding.FragmentReferralBinding;
import databinding.FragmentSelectBagTypeBinding;
import databinding.FragmentStudentAddDocumentBinding;
import databinding.FragmentProductDetailBinding;
import databinding.FragmentReferralStatsBinding;
import databinding.FragmentServiceSelectionBinding;
import databinding.FragmentStudentRegistrationPagerBinding;
import databinding.FragmentProductDetailListBinding;
import databinding.FragmentRegisterBinding;
import databinding.FragmentServiceSelectionSearchBinding;
import databinding.FragmentSupportBinding;
import databinding.FragmentProductDetailTableInfoBinding;
import databinding.FragmentRestaurantDetailBinding;
import databinding.FragmentServiceSelectionSearchResultPagerBinding;
import databinding.FragmentProductDetailVideoBinding;
import databinding.FragmentRestaurantInfoBinding;
import databinding.FragmentServiceSelectionSearchResultsBinding;
import databinding.FragmentOtpNewBinding;
import databinding.FragmentProductFilterAggregationListBinding;
import databinding.FragmentRestaurantListBinding;
import databinding.FragmentShoppingListTabBinding;
import databinding.FragmentPaymentChoiceBinding;
import databinding.FragmentProductFilterNewBinding;
import databinding.FragmentRestaurantReviewsBinding;
import databinding.FragmentSpecialCampaignDetailsBinding;
import databinding.FragmentPermissionBinding;
import databinding.FragmentProductListBinding;
import databinding.FragmentRestaurantsFiltersBinding;
import databinding.FragmentSpecialCampaignsBinding;
import databinding.FragmentPickupStoreBinding;
import databinding.FragmentProductNoteBinding;
import databinding.FragmentReturnShipmentBinding;
import databinding.FragmentSpecialOfferDetailBinding;
import databinding.FragmentPickupStoreGoogleMapBinding;
import databinding.FragmentRateFoodOrderBinding;
import databinding.FragmentSaveRegionBinding;
import databinding.FragmentSpecialOffersBinding;
import databinding.FragmentPickupStoreGoogleSearchPlaceBinding;

/**
 * Maps a layout id from 201 to 250 to its binding. Each case first checks that the root view's tag
 * names the expected layout, so a view from another layout is rejected with
 * IllegalArgumentException instead of being bound with wrong casts. An id outside that range
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Views that are cast but not handed to a binding's constructor are still type-checked here.
    public static ViewDataBinding bindLayout(DataBindingComponent component,View view,int layoutId,Object tag){switch(layoutId){case 201:{if(!"layout/fragment_otp_new_0".equals(tag)){
                        // The literal is the receiver of equals, so a null tag fails the check and
                        // throws here instead of raising NullPointerException.
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_otp_new is invalid. Received: "));}
                    // Layouts that need no extra handling pass the root view and component
                    // straight to the binding's constructor. Here the view comes first and the
                    // component second, the reverse of the constructors used further down.
                    return new FragmentOtpNewBinding(view,component);}
            case 202:{if(!"layout/fragment_payment_choice_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_payment_choice is invalid. Received: "));}
                    return new FragmentPaymentChoiceBinding(view,component);}
            case 203:{if(!"layout/fragment_permission_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_permission is invalid. Received: "));}
                    return new FragmentPermissionBinding(view,component);}
            case 204:{if(!"layout/fragment_pickup_store_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store is invalid. Received: "));}
                    return new FragmentPickupStoreBinding(view,component);}
            case 205:{if(!"layout/fragment_pickup_store_google_map_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_google_map is invalid. Received: "));}
                    return new FragmentPickupStoreGoogleMapBinding(view,component);}
            case 206:{if(!"layout/fragment_pickup_store_google_search_place_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_google_search_place is invalid. Received: "));}
                    return new FragmentPickupStoreGoogleSearchPlaceBinding(view,component);}
            case 207:{if(!"layout/fragment_pickup_store_huawei_map_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_huawei_map is invalid. Received: "));}
                    return new FragmentPickupStoreHuaweiMapBinding(view,component);}
            case 208:{if(!"layout/fragment_pickup_store_huawei_search_place_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_huawei_search_place is invalid. Received: "));}
                    return new FragmentPickupStoreHuaweiSearchPlaceBinding(view,component);}
            case 209:{if(!"layout/fragment_product_box_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_box is invalid. Received: "));}
                    return new FragmentProductBoxBinding(view,component);}
            case 210:{if(!"layout/fragment_product_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail is invalid. Received: "));}
                    return new FragmentProductDetailBinding(view,component);}
            case 211:{if(!"layout/fragment_product_detail_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_list is invalid. Received: "));}
                    // The count is the length of the returned array and must be one more than the
                    // highest index read below: 8 slots cover bindings[0] to bindings[7]. A
                    // smaller count makes the later reads throw ArrayIndexOutOfBoundsException.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentProductDetailListBinding.sViewsWithIds);
                    ImageButton imageButtonAt2=(ImageButton)bindings[2];
                    ConstraintLayout constraintLayoutAt5=(ConstraintLayout)bindings[5];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    // Arguments follow the constructor's parameter order, not the array order, so
                    // bindings[4] comes before bindings[6]. Swapping two views of the same type
                    // still compiles and casts but wires each field to the wrong view.
                    FragmentProductDetailListBinding binding=new FragmentProductDetailListBinding(component,view,(ImageButton)bindings[4],(TabLayout)bindings[6],(CoordinatorLayout)bindings[0],(ViewPager2)bindings[7],(AppCompatTextView)bindings[3]);
                    // -1L sets all 64 bits, so every bound expression starts out dirty and the
                    // first binding pass evaluates all of them, not just the ones flagged later.
                    binding.mDirtyFlags=-1L;
                    // rootLayout is the same view as bindings[0]. Its plain tag held the layout
                    // name checked above and is cleared once the views have been found.
                    binding.rootLayout.setTag(null);
                    // Attaches this binding to the root view, so a lookup from that view finds
                    // this instance.
                    binding.setRootTag(view);
                    // This runs last, after the dirty flags and the root association are set, so
                    // the scheduled rebind sees a fully built binding.
                    binding.invalidateAll();
                    return binding;}
            case 212:{if(!"layout/fragment_product_detail_table_info_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_table_info is invalid. Received: "));}
                    return new FragmentProductDetailTableInfoBinding(view,component);}
            case 213:{if(!"layout/fragment_product_detail_video_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_video is invalid. Received: "));}
                    return new FragmentProductDetailVideoBinding(view,component);}
            case 214:{if(!"layout/fragment_product_filter_aggregation_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_filter_aggregation_list is invalid. Received: "));}
                    return new FragmentProductFilterAggregationListBinding(view,component);}
            case 215:{if(!"layout/fragment_product_filter_new_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_filter_new is invalid. Received: "));}
                    return new FragmentProductFilterNewBinding(view,component);}
            case 216:{if(!"layout/fragment_product_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_list is invalid. Received: "));}
                    return new FragmentProductListBinding(view,component);}
            case 217:{if(!"layout/fragment_product_note_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_note is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,9,null,FragmentProductNoteBinding.sViewsWithIds);
                    // bindings[7] and bindings[5] are both plain View, and bindings[6] and
                    // bindings[8] are both MaterialButton. Swapping either pair compiles and casts
                    // cleanly yet binds the wrong widget.
                    FragmentProductNoteBinding binding=new FragmentProductNoteBinding(component,view,(ConstraintLayout)bindings[4],(View)bindings[7],(MaterialButton)bindings[6],(TextInputLayout)bindings[2],(TextInputEditText)bindings[3],(MaterialTextView)bindings[1],(MaterialButton)bindings[8],(View)bindings[5]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 218:{if(!"layout/fragment_rate_food_order_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_rate_food_order is invalid. Received: "));}
                    return new FragmentRateFoodOrderBinding(view,component);}
            case 219:{if(!"layout/fragment_rate_order_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_rate_order is invalid. Received: "));}
                    return new FragmentRateOrderBinding(view,component);}
            case 220:{if(!"layout/fragment_receipt_form_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_receipt_form is invalid. Received: "));}
                    // Two slots: the root at index 0 and the single mapped ImageView at index 1.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentReceiptFormBinding.sViewsWithIds);
                    FragmentReceiptFormBinding binding=new FragmentReceiptFormBinding(component,view,(ImageView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 221:{if(!"layout/fragment_recommendation_cart_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_recommendation_cart is invalid. Received: "));}
                    return new FragmentRecommendationCartBinding(view,component);}
            case 222:{if(!"layout/fragment_referral_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_referral is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentReferralBinding.sViewsWithIds);
                    ImageView imageViewAt1=(ImageView)bindings[1];
                    // bindings[0] is the root and is passed in as a LinearLayout. It is the same
                    // view that is cleared through rootLayout below.
                    FragmentReferralBinding binding=new FragmentReferralBinding(component,view,(MaterialButton)bindings[5],(MaterialButton)bindings[6],(LinearLayout)bindings[0],(NestedScrollView)bindings[3],(MaterialTextView)bindings[7],(TextView)bindings[2],(TextView)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 223:{if(!"layout/fragment_referral_stats_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_referral_stats is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentReferralStatsBinding.sViewsWithIds);
                    CardView cardViewAt2=(CardView)bindings[2];
                    ImageView imageViewAt1=(ImageView)bindings[1];
                    FragmentReferralStatsBinding binding=new FragmentReferralStatsBinding(component,view,(ConstraintLayout)bindings[0],(TextView)bindings[5],(TextView)bindings[4],(TextView)bindings[3]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 224:{if(!"layout/fragment_register_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_register is invalid. Received: "));}
                    // 18 slots cover indices 0 to 17, and bindings[17] is the highest one read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,18,null,FragmentRegisterBinding.sViewsWithIds);
                    TextInputLayout textInputLayoutAt7=(TextInputLayout)bindings[7];
                    MaterialCheckBox checkBoxAt9=(MaterialCheckBox)bindings[9];
                    LinearLayout linearLayoutAt13=(LinearLayout)bindings[13];
                    TextInputLayout textInputLayoutAt5=(TextInputLayout)bindings[5];
                    // Many arguments share a type, such as the MaterialTextViews at 15, 4, 3, 10,
                    // 12, 2 and 17. Correct binding depends on position, not on the cast.
                    FragmentRegisterBinding binding=new FragmentRegisterBinding(component,view,(MaterialCheckBox)bindings[14],(MaterialTextView)bindings[15],(MaterialTextView)bindings[4],(MaterialTextView)bindings[3],(TextInputEditText)bindings[8],(ImageView)bindings[1],(MaterialTextView)bindings[10],(TextInputEditText)bindings[6],(MaterialCheckBox)bindings[11],(MaterialTextView)bindings[12],(MaterialTextView)bindings[2],(MaterialButton)bindings[16],(ScrollView)bindings[0],(MaterialTextView)bindings[17]);
                    binding.mDirtyFlags=-1L;
                    // rootScrollView is bindings[0], the ScrollView root mapped above.
                    binding.rootScrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 225:{if(!"layout/fragment_restaurant_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_detail is invalid. Received: "));}
                    return new FragmentRestaurantDetailBinding(view,component);}
            case 226:{if(!"layout/fragment_restaurant_info_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_info is invalid. Received: "));}
                    return new FragmentRestaurantInfoBinding(view,component);}
            case 227:{if(!"layout/fragment_restaurant_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_list is invalid. Received: "));}
                    // 8 slots cover indices 0 to 7, and bindings[7], the StarDiscountWidget, is
                    // the highest read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentRestaurantListBinding.sViewsWithIds);
                    MaterialTextView textViewAt4=(MaterialTextView)bindings[4];
                    MaterialTextView textViewAt6=(MaterialTextView)bindings[6];
                    // bindings[1] must be a FoodSearchBarView and bindings[2] a
                    // PaginatedRecyclerView. The casts fail if the layout uses a plain widget at
                    // either position.
                    FragmentRestaurantListBinding binding=new FragmentRestaurantListBinding(component,view,(FoodSearchBarView)bindings[1],(LinearLayout)bindings[3],(PaginatedRecyclerView)bindings[2],(RelativeLayout)bindings[5],(StarDiscountWidget)bindings[7]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 228:{if(!"layout/fragment_restaurant_reviews_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_reviews is invalid. Received: "));}
                    return new FragmentRestaurantReviewsBinding(view,component);}
            case 229:{if(!"layout/fragment_restaurants_filters_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurants_filters is invalid. Received: "));}
                    return new FragmentRestaurantsFiltersBinding(view,component);}
            case 230:{if(!"layout/fragment_return_shipment_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_return_shipment is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentReturnShipmentBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt3=(AppCompatImageView)bindings[3];
                    LinearLayoutCompat linearLayoutAt12=(LinearLayoutCompat)bindings[12];
                    MaterialTextView textViewAt4=(MaterialTextView)bindings[4];
                    LinearLayoutCompat linearLayoutAt5=(LinearLayoutCompat)bindings[5];
                    FragmentReturnShipmentBinding binding=new FragmentReturnShipmentBinding(component,view,(MaterialButton)bindings[13],(AppCompatImageView)bindings[6],(RelativeLayout)bindings[1],(TextView)bindings[2],(AppCompatImageView)bindings[9],(MaterialTextView)bindings[7],(MaterialTextView)bindings[8],(MaterialButton)bindings[14],(MaterialTextView)bindings[10],(MaterialTextView)bindings[11]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 231:{if(!"layout/fragment_save_region_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_save_region is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,12,null,FragmentSaveRegionBinding.sViewsWithIds);
                    MaterialTextView textViewAt10=(MaterialTextView)bindings[10];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    RecyclerView recyclerViewAt11=(RecyclerView)bindings[11];
                    // bindings[0] is a NestedScrollView here, stored as rootScrollView. The
                    // register layout's root is a plain ScrollView.
                    FragmentSaveRegionBinding binding=new FragmentSaveRegionBinding(component,view,(RecyclerView)bindings[2],(MaterialTextView)bindings[4],(MaterialButton)bindings[6],(MaterialTextView)bindings[5],(View)bindings[7],(View)bindings[9],(ConstraintLayout)bindings[3],(NestedScrollView)bindings[0],(MaterialTextView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    binding.rootScrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 232:{if(!"layout/fragment_search_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search is invalid. Received: "));}
                    // 30 slots cover indices 0 to 29, and bindings[29] is the highest read. The
                    // root at index 0 is a ScrollView and is cleared through a cast below.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,30,null,FragmentSearchBinding.sViewsWithIds);
                    CardView cardViewAt20=(CardView)bindings[20];
                    AppCompatImageView imageViewAt12=(AppCompatImageView)bindings[12];
                    MaterialTextView textViewAt16=(MaterialTextView)bindings[16];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    MaterialTextView textViewAt14=(MaterialTextView)bindings[14];
                    AppCompatTextView textViewAt13=(AppCompatTextView)bindings[13];
                    MaterialTextView textViewAt22=(MaterialTextView)bindings[22];
                    MaterialTextView textViewAt24=(MaterialTextView)bindings[24];
                    FragmentSearchBinding binding=new FragmentSearchBinding(component,view,(MaterialTextView)bindings[8],(MaterialTextView)bindings[17],(ConstraintLayout)bindings[10],(ConstraintLayout)bindings[19],(ConstraintLayout)bindings[11],(View)bindings[9],(Group)bindings[28],(Group)bindings[26],(AppCompatImageView)bindings[21],(View)bindings[7],(RecyclerView)bindings[29],(RecyclerView)bindings[25],(ConstraintLayout)bindings[5],(RecyclerView)bindings[18],(TextInputEditText)bindings[4],(TextInputLayout)bindings[3],(MaterialTextView)bindings[15],(MaterialToolbar)bindings[2],(Group)bindings[27],(RecyclerView)bindings[23],(MaterialTextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ScrollView)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 233:{if(!"layout/fragment_search_by_ticket_number_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search_by_ticket_number is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentSearchByTicketNumberBinding.sViewsWithIds);
                    MaterialButton searchButton=(MaterialButton)bindings[5];
                    TextInputEditText editTextAt2=(TextInputEditText)bindings[2];
                    TextInputEditText editTextAt4=(TextInputEditText)bindings[4];
                    TextInputLayout textInputLayoutAt1=(TextInputLayout)bindings[1];
                    TextInputLayout textInputLayoutAt3=(TextInputLayout)bindings[3];
                    // This constructor takes the view first and the component second, then the
                    // three views. That is the reverse of the component-first constructors around
                    // it.
                    FragmentSearchByTicketNumberBinding binding=new FragmentSearchByTicketNumberBinding(view,component,searchButton,editTextAt2,editTextAt4);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 234:{if(!"layout/fragment_search_restaurant_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search_restaurant is invalid. Received: "));}
                    // 24 slots cover indices 0 to 23, and bindings[23] is the highest read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,24,null,FragmentSearchRestaurantBinding.sViewsWithIds);
                    ImageView imageViewAt5=(ImageView)bindings[5];
                    MaterialTextView textViewAt19=(MaterialTextView)bindings[19];
                    FragmentSearchRestaurantBinding binding=new FragmentSearchRestaurantBinding(component,view,(CardView)bindings[17],(View)bindings[11],(FoodSearchBarView)bindings[1],(FrameLayout)bindings[2],(AppCompatImageView)bindings[18],(LinearLayoutCompat)bindings[3],(LinearLayout)bindings[10],(LinearLayoutCompat)bindings[12],(RecyclerView)bindings[9],(RecyclerView)bindings[23],(RecyclerView)bindings[7],(RecyclerView)bindings[21],(RecyclerView)bindings[14],(RecyclerView)bindings[16],(LinearLayoutCompat)bindings[4],(MaterialTextView)bindings[8],(MaterialTextView)bindings[6],(MaterialTextView)bindings[13],(MaterialTextView)bindings[22],(AppCompatTextView)bindings[20],(MaterialTextView)bindings[15]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 235:{if(!"layout/fragment_select_bag_type_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_select_bag_type is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,21,null,FragmentSelectBagTypeBinding.sViewsWithIds);
                    LinearLayout linearLayoutAt16=(LinearLayout)bindings[16];
                    // Three MaterialCardViews, three MaterialRadioButtons and ten
                    // MaterialTextViews go in out of index order, for example 18 before 17 and 20
                    // before 19. Each position must match its constructor parameter, because a
                    // wrong index of the same type is not caught by the cast.
                    FragmentSelectBagTypeBinding binding=new FragmentSelectBagTypeBinding(component,view,(MaterialCardView)bindings[6],(MaterialCardView)bindings[11],(MaterialCardView)bindings[1],(AppCompatImageView)bindings[7],(AppCompatImageView)bindings[12],(AppCompatImageView)bindings[2],(MaterialRadioButton)bindings[8],(MaterialRadioButton)bindings[13],(MaterialRadioButton)bindings[3],(MaterialTextView)bindings[18],(MaterialTextView)bindings[17],(MaterialTextView)bindings[20],(MaterialTextView)bindings[19],(MaterialTextView)bindings[10],(MaterialTextView)bindings[9],(MaterialTextView)bindings[15],(MaterialTextView)bindings[14],(MaterialTextView)bindings[5],(MaterialTextView)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 236:{if(!"layout/fragment_service_selection_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,21,null,FragmentServiceSelectionBinding.sViewsWithIds);
                    ImageView imageViewAt10=(ImageView)bindings[10];
                    ConstraintLayout constraintLayoutAt12=(ConstraintLayout)bindings[12];
                    ConstraintLayout constraintLayoutAt6=(ConstraintLayout)bindings[6];
                    ShapeableImageView shapeableImageViewAt7=(ShapeableImageView)bindings[7];
                    ImageView imageViewAt11=(ImageView)bindings[11];
                    ImageView imageViewAt2=(ImageView)bindings[2];
                    TextView textViewAt13=(TextView)bindings[13];
                    MaterialTextView textViewAt9=(MaterialTextView)bindings[9];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    ConstraintLayout constraintLayoutAt5=(ConstraintLayout)bindings[5];
                    // 21 slots cover indices 0 to 20. bindings[20] is read here, and bindings[0]
                    // is read as the root below.
                    FragmentServiceSelectionBinding binding=new FragmentServiceSelectionBinding(component,view,(AppbarTextInputLayout)bindings[19],(FrameLayout)bindings[15],(InboxView)bindings[3],(LinearLayout)bindings[1],(RecyclerView)bindings[20],(TextView)bindings[18],(ViewPager2)bindings[17],(View)bindings[16],(View)bindings[14],(View)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 237:{if(!"layout/fragment_service_selection_search_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,12,null,FragmentServiceSelectionSearchBinding.sViewsWithIds);
                    RelativeLayout relativeLayoutAt1=(RelativeLayout)bindings[1];
                    FragmentServiceSelectionSearchBinding binding=new FragmentServiceSelectionSearchBinding(component,view,(View)bindings[6],(ImageView)bindings[4],(ImageView)bindings[2],(LinearLayoutCompat)bindings[7],(AppCompatEditText)bindings[3],(RecyclerView)bindings[9],(MaterialTextView)bindings[8],(MaterialTextView)bindings[10],(RecyclerView)bindings[11],(LinearLayoutCompat)bindings[5]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 238:{if(!"layout/fragment_service_selection_search_result_pager_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search_result_pager is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,11,null,FragmentServiceSelectionSearchResultPagerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    ImageView imageViewAt6=(ImageView)bindings[6];
                    LinearLayout linearLayoutAt5=(LinearLayout)bindings[5];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    FragmentServiceSelectionSearchResultPagerBinding binding=new FragmentServiceSelectionSearchResultPagerBinding(component,view,(MaterialTextView)bindings[10],(MaterialTextView)bindings[7],(RecyclerView)bindings[4],(RecyclerView)bindings[3],(RelativeLayout)bindings[9],(TextView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 239:{if(!"layout/fragment_service_selection_search_results_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search_results is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentServiceSelectionSearchResultsBinding.sViewsWithIds);
                    ImageView imageViewAt10=(ImageView)bindings[10];
                    RelativeLayout relativeLayoutAt1=(RelativeLayout)bindings[1];
                    FragmentServiceSelectionSearchResultsBinding binding=new FragmentServiceSelectionSearchResultsBinding(component,view,(ImageView)bindings[4],(ImageView)bindings[2],(LinearLayout)bindings[9],(MaterialTextView)bindings[14],(MaterialTextView)bindings[12],(MaterialTextView)bindings[11],(AppCompatEditText)bindings[3],(RecyclerView)bindings[8],(RecyclerView)bindings[7],(RelativeLayout)bindings[13],(TabLayout)bindings[5],(TextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 240:{if(!"layout/fragment_shopping_list_tab_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_shopping_list_tab is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentShoppingListTabBinding.sViewsWithIds);
                    // The single mapped child must be a VisiblePositionsRecyclerView, not a plain
                    // RecyclerView, for this cast to succeed.
                    FragmentShoppingListTabBinding binding=new FragmentShoppingListTabBinding(component,view,(VisiblePositionsRecyclerView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 241:{if(!"layout/fragment_special_campaign_details_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_campaign_details is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,4,null,FragmentSpecialCampaignDetailsBinding.sViewsWithIds);
                    // bindings[0] is a FrameLayout root passed as rootLayout, and the
                    // NestedScrollView sits at index 1.
                    FragmentSpecialCampaignDetailsBinding binding=new FragmentSpecialCampaignDetailsBinding(component,view,(MaterialTextView)bindings[3],(FrameLayout)bindings[0],(NestedScrollView)bindings[1],(MaterialTextView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 242:{if(!"layout/fragment_special_campaigns_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_campaigns is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,9,null,FragmentSpecialCampaignsBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt6=(ConstraintLayout)bindings[6];
                    RecyclerView recyclerView=(RecyclerView)bindings[5];
                    ImageButton imageButton=(ImageButton)bindings[4];
                    MaterialButton materialButton=(MaterialButton)bindings[8];
                    View viewAt7=(View)bindings[7];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    MaterialTextView textView=(MaterialTextView)bindings[3];
                    ConstraintLayout constraintLayoutAt2=(ConstraintLayout)bindings[2];
                    // This constructor uses its own argument order, with the component fourth. The
                    // named locals follow that order, not the array indices.
                    FragmentSpecialCampaignsBinding binding=new FragmentSpecialCampaignsBinding(view,viewAt7,imageButton,component,recyclerView,materialButton,textView);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 243:{if(!"layout/fragment_special_offer_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offer_detail is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,5,null,FragmentSpecialOfferDetailBinding.sViewsWithIds);
                    FragmentSpecialOfferDetailBinding binding=new FragmentSpecialOfferDetailBinding(component,view,(ImageView)bindings[1],(MaterialTextView)bindings[3],(MaterialTextView)bindings[2],(RelativeLayout)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 244:{if(!"layout/fragment_special_offers_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offers is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,3,null,FragmentSpecialOffersBinding.sViewsWithIds);
                    NestedScrollView scrollViewAt1=(NestedScrollView)bindings[1];
                    FragmentSpecialOffersBinding binding=new FragmentSpecialOffersBinding(component,view,(RecyclerView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 245:{if(!"layout/fragment_special_offers_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offers_list is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentSpecialOffersListBinding.sViewsWithIds);
                    FragmentSpecialOffersListBinding binding=new FragmentSpecialOffersListBinding(component,view,(RecyclerView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 246:{if(!"layout/fragment_speech_recognition_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_speech_recognition is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentSpeechRecognitionBinding.sViewsWithIds);
                    ImageView imageView=(ImageView)bindings[4];
                    TextView textViewAt2=(TextView)bindings[2];
                    LottieAnimationView animationViewAt3=(LottieAnimationView)bindings[3];
                    TextView textViewAt5=(TextView)bindings[5];
                    // bindings[3] and bindings[1] are both LottieAnimationView. The constructor
                    // takes bindings[3], through animationViewAt3, before bindings[1], so their
                    // positions must not be swapped.
                    FragmentSpeechRecognitionBinding binding=new FragmentSpeechRecognitionBinding(component,view,imageView,textViewAt2,animationViewAt3,(LottieAnimationView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 247:{if(!"layout/fragment_store_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_store_detail is invalid. Received: "));}
                    // 25 slots cover indices 0 to 24, and bindings[24] is the first argument
                    // passed.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,25,null,FragmentStoreDetailBinding.sViewsWithIds);
                    LinearLayout linearLayoutAt10=(LinearLayout)bindings[10];
                    FragmentContainerView containerViewAt9=(FragmentContainerView)bindings[9];
                    MaterialCardView cardViewAt8=(MaterialCardView)bindings[8];
                    MaterialTextView textViewAt3=(MaterialTextView)bindings[3];
                    MaterialTextView textViewAt21=(MaterialTextView)bindings[21];
                    MaterialToolbar toolbarAt1=(MaterialToolbar)bindings[1];
                    ScrollView scrollViewAt7=(ScrollView)bindings[7];
                    // bindings[16] and bindings[18] are view classes of this app. The layout must
                    // inflate exactly those classes at these positions, or the casts throw
                    // ClassCastException.
                    FragmentStoreDetailBinding binding=new FragmentStoreDetailBinding(component,view,(MaterialButton)bindings[24],(ConstraintLayout)bindings[20],(View)bindings[23],(View)bindings[15],(View)bindings[17],(View)bindings[19],(View)bindings[5],(Group)bindings[6],(AppCompatImageView)bindings[4],(AppCompatImageView)bindings[2],(MaterialButton)bindings[14],(MaterialTextView)bindings[13],(MaterialTextView)bindings[12],(MaterialTextView)bindings[11],(PickupStoreClosestDeliveryTimeSlotCardView)bindings[16],(FeaturedHighlightsCardView)bindings[18],(RecyclerView)bindings[22]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 248:{if(!"layout/fragment_student_add_document_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_student_add_document is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,18,null,FragmentStudentAddDocumentBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt1=(AppCompatImageView)bindings[1];
                    MaterialTextView textViewAt2=(MaterialTextView)bindings[2];
                    TextView textViewAt9=(TextView)bindings[9];
                    FragmentStudentAddDocumentBinding binding=new FragmentStudentAddDocumentBinding(component,view,(MaterialCheckBox)bindings[13],(MaterialCheckBox)bindings[15],(ConstraintLayout)bindings[7],(FrameLayout)bindings[4],(TextInputEditText)bindings[11],(TextInputEditText)bindings[6],(TextInputEditText)bindings[8],(TextInputLayout)bindings[10],(TextInputLayout)bindings[5],(MaterialTextView)bindings[14],(MaterialTextView)bindings[12],(MaterialTextView)bindings[3],(MaterialTextView)bindings[16],(MaterialTextView)bindings[17]);
                    binding.mDirtyFlags=-1L;
                    ((ScrollView)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 249:{if(!"layout/fragment_student_registration_pager_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_student_registration_pager is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,13,null,FragmentStudentRegistrationPagerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt3=(ConstraintLayout)bindings[3];
                    AppCompatImageView imageViewAt6=(AppCompatImageView)bindings[6];
                    MaterialToolbar toolbarAt1=(MaterialToolbar)bindings[1];
                    FragmentStudentRegistrationPagerBinding binding=new FragmentStudentRegistrationPagerBinding(component,view,(MaterialButton)bindings[12],(AppCompatImageView)bindings[2],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[8],(AppCompatTextView)bindings[4],(AppCompatTextView)bindings[5],(ViewPager2)bindings[10],(View)bindings[11],(View)bindings[9]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 250:{if(!"layout/fragment_support_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_support is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentSupportBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt5=(AppCompatImageView)bindings[5];
                    AppCompatImageView imageViewAt10=(AppCompatImageView)bindings[10];
                    LinearLayoutCompat linearLayoutAt3=(LinearLayoutCompat)bindings[3];
                    AppCompatTextView textViewAt12=(AppCompatTextView)bindings[12];
                    AppCompatTextView textViewAt11=(AppCompatTextView)bindings[11];
                    FragmentSupportBinding binding=new FragmentSupportBinding(component,view,(ConstraintLayout)bindings[4],(ConstraintLayout)bindings[1],(ConstraintLayout)bindings[9],(InformationView)bindings[2],(InformationView)bindings[14],(Space)bindings[8],(RecyclerView)bindings[13],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            // An id outside 201 to 250 returns null instead of throwing, so callers must handle a
            // null binding.
            default:return null;}
    }
}
