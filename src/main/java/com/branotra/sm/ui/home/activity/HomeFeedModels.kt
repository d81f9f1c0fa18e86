package com.branotra.sm.ui.home.activity

/*
 * Element types of HomeViewModel2's feed streams (selectedTab, bannerItems, categoryItems,
 * productItems, orderItems). No code writes or reads a member of them.
 */
class Tab
class BannerModel
class CategoryWithProductsModel
class ProductHorizontalModel
class OrderSummaryModel
