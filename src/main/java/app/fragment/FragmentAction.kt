package app.fragment

/**
 * What a navigator stack did with a fragment: [AddFragment] when one is put on, and
 * [ServicePolicyItemEvent] when one is taken off.
 */
sealed class FragmentAction
