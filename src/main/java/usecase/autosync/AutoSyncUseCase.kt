/*
 * Holds an auto-sync repository but exposes no operations itself.
 */
package usecase.autosync

import app.soltatia.repository.AutoSyncRepository
import app.soltatia.usecases.BaseUseCase

class AutoSyncUseCase(
    private val autoSyncRepo: AutoSyncRepository,
) : BaseUseCase {
}
