package app.soltatia.ui.profile.profilefragment.lifetimestats

import android.view.View
import app.profile.stats.LifetimeSectionBinder
import app.soltatia.R
import app.soltatia.model.LifetimeStatsState

/**
 * The profile's lifetime stats section over profile_lifetime_section; LifetimeSectionBinder binds it.
 */
class LifetimeStatsModel : LifetimeSectionBinder(), LifetimeStatsModelBuilder {

    override fun getDefaultLayout() = R.layout.profile_lifetime_section

    /**
     * Each setter returns this model so builder calls chain.
     */
    override fun id(id: CharSequence?) = apply { super.id(id) }

    override fun state(state: LifetimeStatsState?) = apply { this.state = state }

    override fun onClick(onClick: View.OnClickListener?) = apply { onClickListener = onClick }

    /** Epoxy binds the model again only when it differs: a new state is a new model. */
    override fun equals(other: Any?) = super.equals(other) && (other as? LifetimeStatsModel)?.state == state

    /**
     * The hash is built from the same state as equals, so equal models hash alike.
     */
    override fun hashCode() = 31 * super.hashCode() + state.hashCode()
}
