/*
 * Turns FaqResponse lists into the single list of UI items the FAQ screen shows. loadFaqs fetches
 * from FaqRepository and publishes the result through faqsLiveData, and groupFaqs can also be
 * called directly with one group's children. groupFaqs shares itemIndex and flatItems across its
 * work and resets both at the start of each call, so calls must not overlap.
 */
package com.branotra.sm.ui.account.support.faq

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.NetworkResult.Companion.getOrThrow
import com.branotra.sm.data.model.response.faq.FaqResponse
import com.branotra.sm.data.repository.FaqRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.items.BaseItem
import app.ui.items.ParentItem
import app.ui.items.RowItem
import app.ui.items.TextItem
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val repository: FaqRepository,
) : ScreenViewViewModel() {
    /**
     * Running position of childless entries across all question keys, and after groupFaqs it
     * equals the size of flatItems.
     */
    private var itemIndex = 0
    val flatItems = arrayListOf<BaseItem>()

    val faqsLiveData = MutableLiveData<ArrayList<BaseItem>>()

    fun loadFaqs() {
        launchInScopeWithDefaults {
            val faqs: List<FaqResponse>? = repository.getFaqs().getOrThrow()
            faqsLiveData.value = groupFaqs(faqs!!)
        }
    }


    @VisibleForTesting
    fun groupFaqs(faqs: List<FaqResponse>): ArrayList<BaseItem> {
        val list = arrayListOf<BaseItem>()
        flatItems.clear()
        itemIndex = 0
        // groupBy keeps the first-appearance order of questions, and the entries whose question is
        // null are dropped by the key?.let below.
        val groupedFaqs = faqs.groupBy { it.data?.question }
        for (key in groupedFaqs.keys) {
            key?.let {
                // Each entry with children adds its own TextItem header, so two such entries with
                // the same question give two headers.
                val groupByList = arrayListOf<BaseItem>()
                groupedFaqs[key]
                    ?.filter { it.children?.isNotEmpty() == true }
                    ?.forEach { response ->
                        groupByList.add(TextItem(0).apply { text = key })
                        // Each child gets its position within its parent as the index and the
                        // parent's child count as maxItem.
                        response.children?.forEachIndexed { index, faq ->
                            val subGroupItem = buildRow(faq, response.children.size, index)
                            groupByList.add(subGroupItem)
                        }

                    }

                // Entries without children are collected separately and placed at the top
                groupedFaqs[key]
                    ?.filter { it.children?.isNotEmpty() != true }
                    ?.forEach { response ->
                        flatItems.add(buildRow(response, response.children?.size, itemIndex++))
                    }

                list.addAll(groupByList)
            }
        }
        // Example: A with 2 children followed by childless B and C gives itemIndex 2 and the list
        // [B, C, header A, A0, A1]. Only C, the last flat item, gets maxValue or count 2, while B
        // keeps its null or zero child count.
        if (flatItems.isNotEmpty()) {
            var lastItem = flatItems.last()
            val maxItem = itemIndex
            when (lastItem) {
                is RowItem -> lastItem.maxValue = maxItem
                is ParentItem -> lastItem.count = maxItem
            }
            list.addAll(0, flatItems)
        }
        return list
    }

    /**
     * Picks the item type from the data. An answer gives a RowItem(1) with the question and
     * answer. No answer but a question gives a ParentItem(2) holding the whole response. Neither
     * gives an empty RowItem(1). maxItem and groupItem go to maxValue and minValue, or to count
     * and index.
     */
    private fun buildRow(
        faq: FaqResponse,
        maxItem: Int?,
        groupItem: Int
    ): BaseItem {
        return when {
            faq.data?.answer == null -> {
                when (faq.data?.question) {
                    null -> {
                        val text = faq.data?.question
                        val answer = faq.data?.answer
                        RowItem(1).apply { maxValue = maxItem; minValue = groupItem; title = text; subtitle = answer }
                    }

                    else -> {
                        ParentItem(2).also {
                            it.index = groupItem
                            it.count = maxItem
                            it.faq = faq
                        }
                    }
                }
            }

            else -> {
                val text = faq.data?.question
                val answer = faq.data?.answer
                RowItem(1).apply { maxValue = maxItem; minValue = groupItem; title = text; subtitle = answer }
            }
        }
    }
}
