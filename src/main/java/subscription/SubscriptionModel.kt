package subscription

/** One subscription plan as a card shows it; id is its SKU. */
data class SubscriptionModel(val id: String, val title: String, val price: String, val isSelected: Boolean)
