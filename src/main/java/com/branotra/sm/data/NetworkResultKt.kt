package com.branotra.sm.data
