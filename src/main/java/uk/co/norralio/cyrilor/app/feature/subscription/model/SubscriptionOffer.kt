package uk.co.norralio.cyrilor.app.feature.subscription.model

/** A plan's promotional offer: a free trial (of a number of days, or a named period) or a sale price. */
sealed class SubscriptionOffer {
    sealed class Trial : SubscriptionOffer() {
        /** A free trial of [period] days. */
        data class Usual(val period: Int) : Trial()

        /** A free trial of a named period, such as "1 month". */
        data class Special(val periodWithNumberPrefix: String) : Trial()
    }

    /** A reduced [price] for [periodWithNumberPrefix] (such as "1 year"), [percentOff] below the plan's price. */
    data class Sale(val price: String, val periodWithNumberPrefix: String, val percentOff: Int) : SubscriptionOffer()
}
