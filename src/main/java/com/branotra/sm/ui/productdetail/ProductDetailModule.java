package com.branotra.sm.ui.productdetail;

public interface ProductDetailModule {
}
