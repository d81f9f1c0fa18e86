/*
 * Models CMS content components as a sealed family of data classes. Each one carries an id, a type
 * string, a priority and a ComponentStatus, and adds its own payload. Only CmsImage derives
 * values: three flags computed from its mode string and image count. Code that reads a payload
 * branches on the concrete subclass.
 */
package com.branotra.sm.data.cms

/**
 * Because the class is sealed, a Kotlin when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class CmsComponent {
    abstract val id: Long
    abstract val type: String
    abstract val priority: Int
    abstract val status: ComponentStatus

    data class CmsPeltedor(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val token: String
    ) : CmsComponent()

    data class CmsAI(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus
    ) : CmsComponent()

    data class CmsImage(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val mode: String,
        val images: List<Image>
    ) : CmsComponent() {
        /**
         * Mode comparisons are exact and case-sensitive. A "SLIDER" image with zero or one images
         * gives false here, so callers fall back to whatever non-slider handling they use.
         */
        val isSlider: Boolean
            get() = mode == "SLIDER" && images.size > 1
        /**
         * The three flags are checked independently. A mode matching none of "SLIDER", "LIST" or
         * "MULTIPLE" leaves all three false.
         */
        val isImageWithText: Boolean
            get() = mode == "LIST"
        val isMultiple: Boolean
            get() = mode == "MULTIPLE"
    }

    data class CmsVideo(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val videos: List<Video>
    ) : CmsComponent()

    data class CmsButton(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val text: String,
        val callToActionUrl: String?,
        val textColor: String?,
        val backgroundColor: String?
    ) : CmsComponent()

    data class CmsIngredients(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val ingredients: List<IngredientItem>
    ) : CmsComponent()

    data class CmsRichText(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val body: String
    ) : CmsComponent()

    data class CmsContainer(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val contentType: String,
        val contentId: Int
    ) : CmsComponent()

    /**
     * CmsSearch has the same fields as CmsContainer. Generated equals compares instances of the
     * same class, so two objects with equal fields from these two classes are still not equal.
     */
    data class CmsSearch(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        val contentType: String,
        val contentId: Int
    ) : CmsComponent()

    /**
     * title is the only var in the hierarchy, so it can change after construction. Because it is a
     * data class property, a change also changes the result of equals and hashCode.
     */
    data class CmsShoppingList(
        override val id: Long,
        override val type: String,
        override val priority: Int,
        override val status: ComponentStatus,
        var title: String?,
        val prettyName: String,
        val addAll: Boolean
    ) : CmsComponent()
}
