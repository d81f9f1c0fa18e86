package com.branotra.sm.ui.recommendationconceptcart
