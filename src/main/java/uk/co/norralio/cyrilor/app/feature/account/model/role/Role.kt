package uk.co.norralio.cyrilor.app.feature.account.model.role

/**
 * The user's role on the back end, as AccountServiceImpl keeps it in the RoleStore: GUEST until
 * someone signs in, SUBSCRIBER for a paying (premium) user.
 */
enum class Role(val description: String) {
    GUEST("guest"),
    REGISTERED("registered"),
    SUBSCRIBER("subscriber"),
}
