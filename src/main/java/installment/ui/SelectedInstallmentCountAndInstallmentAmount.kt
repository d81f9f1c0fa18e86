package installment.ui

/**
 * The installment row the user picked in InstallmentAdapter: how many installments and the
 * amount of each one (total divided by count).
 */
data class SelectedInstallmentCountAndInstallmentAmount(
    val installmentCount: Int,
    val installmentAmount: Int,
)
