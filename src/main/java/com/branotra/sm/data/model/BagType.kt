/*
 * Three bag kinds: plastic, cloth and paper.
 */
package com.branotra.sm.data.model

import java.io.Serializable

enum class BagType : Serializable{
    PLASTIC_BAG,
    CLOTH_BAG,
    PAPER_BAG
}
