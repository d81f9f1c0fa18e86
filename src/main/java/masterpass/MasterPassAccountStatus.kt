package masterpass

/**
 * The user's card-vault account as the account check sees it (MasterpassRemoteDataSource maps the
 * service's status flags to the first three); the order is the one the wallet screens read by
 * ordinal (0 linked, 1 not linked, 2 not found).
 */
enum class MasterPassAccountStatus {
    EXISTING_LINKED,
    EXISTING_NOT_LINKED,
    NOT_EXISTING,
    NEW_ACCOUNT_CREATED
}
