/*
 * Runs the fundraiser submission flow and publishes its progress through state. updateChallenge
 * stores the challenge and team context and resets state to Idle. submitFundraiser then runs two
 * remote updates in order: first it saves the fundraiser fields on the challenge, and only if that
 * succeeds does it write a merged copy of the stored settings to the team. updateChallenge must be
 * called first, because the lateinit fields it sets are read inside the launched coroutine.
 */
package app.fundraiser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.UpdateChallengeSettings
import app.soltatia.domain.UpdateChallengeSettingsRequest
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.challengesettings.ChallengeSettingsViewState

import app.team.usecase.TeamRemoveUseCase

import base.BaseViewModel

import challenge.usecases.UpdateChallengeSettingsUseCase

import javax.inject.Inject

import model.Result

class FundraiserViewModel @Inject constructor(

    private val updateChallengeSettingsUseCase: UpdateChallengeSettingsUseCase,
    private val updateChallengeTeamSettingsUseCase: TeamRemoveUseCase

) : BaseViewModel() {

    private lateinit var challengeId: String
    private lateinit var teamId: String
    private lateinit var challengeName: String
    private lateinit var challengeSetting: ChallengeSettings

    private val mutableState = MutableLiveData<FundraiserState>()

    //public get only
    val state: LiveData<FundraiserState> = mutableState

    fun updateChallenge(
        challengeId: String,
        teamId: String,
        challengeName: String,
        challengeSetting: ChallengeSettings
    ) {
        this.challengeId = challengeId
        this.teamId = teamId
        this.challengeSetting = challengeSetting
        this.challengeName = challengeName
        mutableState.value = FundraiserState.Idle
    }

    fun submitFundraiser(url: String, raisedSoFar: Double, target: Double) {
        // Loading is set before the coroutine is launched, so the UI leaves Idle at once, before
        // any network work starts.
        mutableState.value = FundraiserState.Loading

        //run in view Model scope

        viewModelScope.launchWithHandler {
            // fundraiserType is worked out from the url through SupportedFundraisers.fromValue, so
            // the stored type always follows the submitted link.
            val challengePrimary = UpdateChallengeSettings(
                teamId = teamId,
                isFundraiserEvent = true,
                fundraiserUrl = url,
                fundraiserTotalRaised = raisedSoFar,
                fundraiserTarget = target,
                fundraiserType = ChallengeSettingsViewState.SupportedFundraisers.fromValue(url).type.toString()
            )

            val params =
                UpdateChallengeSettingsUseCase.UpdateChallengeSettingsParam(
                    challengeId,
                    challengePrimary
                )

            val updatedChallenge = updateChallengeSettingsUseCase.updateChallengeSettings(param = params)


            // A Failure here ends the flow before the team update, so team settings are never
            // written when the challenge update fails.
            when (updatedChallenge) {
                is Result.Failure -> mutableState.value = FundraiserState.Error(updatedChallenge.errorMessage)
                is Result.Success -> {
                    //copy existing challenge settings with the fundraiser values

                    val descConfig = challengeSetting.copy(
                        fundraiserUrl = url,
                        fundraiserTotalRaised = raisedSoFar,
                        fundraiserTarget = target
                    )

                    //update team settings


                    val updateChallengeTeamParams =
                        UpdateChallengeSettingsRequest(
                            name = challengeName,
                            challengeSettings = descConfig
                        )

                    // The team receives the stored challenge name plus the merged settings. For
                    // example, submitting raised 250.0 and target 1000.0 writes those same amounts
                    // to the team that were just saved on the challenge.
                    val takeUpTeamParams = TeamRemoveUseCase.UpdateTeamSettingsParam(
                        teamId = teamId,
                        data = updateChallengeTeamParams
                    )

                    val taken = updateChallengeTeamSettingsUseCase.execute(takeUpTeamParams)

                    // If this second call fails, the challenge has already been updated and is not
                    // rolled back; only an Error with this call's message is published.
                    when (taken) {
                        is Result.Failure -> mutableState.value = FundraiserState.Error(taken.errorMessage)

                        is Result.Success -> {
                            // Success echoes the values the caller submitted, not data returned by
                            // either use case.
                            mutableState.value =
                                FundraiserState.Success(
                                    url = url,
                                    target = target,
                                    raisedSoFar = raisedSoFar
                                )
                        }
                    }


                }
            }

        }

    }

}
