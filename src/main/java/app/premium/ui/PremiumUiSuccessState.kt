/*
 * Immutable snapshot of the premium screen's price texts, offer flags and call-to-action text
 * resource; equals comes from the data class over all five fields.
 */
package app.premium.ui

data class PremiumUiSuccessState(
    val priceText: String?,
    val oldPriceText: String?,
    val isOneTimeOfferAvailable: Boolean,
    val ctaButtonTextRes: Int,
    val isStartLikeAPro: Boolean
) {
    /**
     * Folds all five fields in a fixed order with multiplier 31 and counts null strings as 0.
     * Objects that equals treats as equal therefore always get the same hash.
     */
    override fun hashCode(): Int {
        var result = isOneTimeOfferAvailable.hashCode()
        result = result * 31 + isStartLikeAPro.hashCode()
        result = result * 31 + ctaButtonTextRes
        result = result * 31 + (priceText?.hashCode() ?: 0)
        result = result * 31 + (oldPriceText?.hashCode() ?: 0)
        return result
    }

    /**
     * The output label is PhPremiumUiSuccess, and ctaButtonText shows the raw resource id number
     * rather than the text.
     */
    override fun toString(): String =
        "PhPremiumUiSuccess(isOneTimeOfferAvailable=$isOneTimeOfferAvailable, isStartLikeAPro=$isStartLikeAPro, " +
            "ctaButtonText=$ctaButtonTextRes, priceText=$priceText, oldPriceText=$oldPriceText)"
}
