/*
 * Models the fundraiser screen's states: idle, loading, success with the submitted link and
 * amounts, or error with a message.
 */
package app.fundraiser

/**
 * For viewModel created state (not view)
 */
sealed class FundraiserState {

    object Idle : FundraiserState()
    object Loading : FundraiserState()
    data class Success(
        val url: String,
        val raisedSoFar: Double,
        val target: Double
    ) : FundraiserState()

    class Error(val errorMsg: String) : FundraiserState()

}
