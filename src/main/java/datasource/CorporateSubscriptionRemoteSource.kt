/*
 * Turns the HTTP status code of each corporate subscription call into a status value for callers.
 * Each method sends one request through the injected API and reads only the response's status
 * code, never its body. Any code not listed in a method's mapping falls through to that method's
 * Error status.
 */
package datasource

import app.soltatia.data.CorporateActivationStatus
import app.soltatia.data.CorporateDeactivationStatus
import app.soltatia.data.CorporateEmailStatus
import app.soltatia.data.CorporateSubscriptionNetworkSource
import app.soltatia.data.remote.api.CorporateSubscriptionApis
import app.soltatia.domain.ActivateCorporateSubscriptionRequest
import app.soltatia.domain.VerifyCorporateEmailRequest

class CorporateSubscriptionRemoteSource(
    private val corporateSubscriptionApis: CorporateSubscriptionApis,
) : CorporateSubscriptionNetworkSource {

    /**
     * Only a status code of exactly 200 counts as deactivated. Every other code, including other
     * 2xx codes such as 204, maps to Error.
     */
    override suspend fun removeSubscription(): CorporateDeactivationStatus {
        val request = corporateSubscriptionApis.removeSubscription()

        return when (request.code()) {
            200 -> CorporateDeactivationStatus.Deactivated
            else -> CorporateDeactivationStatus.Error
        }
    }

    override suspend fun verifyCorporateEmail(email: String): CorporateEmailStatus {
        val request =
            corporateSubscriptionApis.verifyCorporateEmail(VerifyCorporateEmailRequest(email))
        // 406 and 412 are separate outcomes rather than errors. For example, 412 gives
        // MaxUsersReached, while 500 or 401 gives Error.
        return when (request.code()) {
            200 -> CorporateEmailStatus.IsCorporateEmail
            406 -> CorporateEmailStatus.IsNotCorporateEmail
            412 -> CorporateEmailStatus.MaxUsersReached
            else -> CorporateEmailStatus.Error
        }
    }

    override suspend fun activateCorporateSubscription(email: String): CorporateActivationStatus {
        // The email is wrapped in a request object, as in verifyCorporateEmail. Only a 200
        // response is treated as activated.
        val request =
            corporateSubscriptionApis.activateCorporateSubscription(ActivateCorporateSubscriptionRequest(email))
        return when (request.code()) {
            200 -> CorporateActivationStatus.Activated
            else -> CorporateActivationStatus.Error
        }
    }
}
