package handlers

/**
 * A handler that JsonUtil.putEntry stores under a key together with the bit range it serves.
 * Nothing in the tree calls a member of it yet, so it declares none.
 */
interface ParseHandler
