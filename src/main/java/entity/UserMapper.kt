/*
 * Converts between Room entities and domain user objects by copying each field by name. toUser and
 * toUserEntity are inverses over the entity's fields, so an entity taken to User and back keeps
 * every value. toTruncatedUser is one-way and copies only the id, name, photo, manual-override,
 * email and calorie fields. No value is checked or defaulted, so nulls pass through unchanged.
 */
package entity

import app.soltatia.domain.TruncatedUser
import app.soltatia.domain.User

/**
 * Builds the reduced domain user from TruncatedUserEntity. No reverse function is defined here, so
 * a TruncatedUser cannot be turned back into an entity this way.
 */
fun TruncatedUserEntity.toTruncatedUser(): TruncatedUser {
    // userId becomes uid and imageUrl becomes imageURL, and every other argument keeps its name.
    // If a property is renamed on either side, this call fails to compile rather than silently
    // dropping the value.
    return TruncatedUser(
        uid = userId,
        firstName = firstName,
        name = name,
        lastName = lastName,
        imageURL = imageUrl,
        averageCalories = averageCalories,
        manualFirstName = manualFirstName,
        manualLastName = manualLastName,
        manualName = manualName,
        manualPhotoUrl = manualPhotoUrl,
        manualEmail = manualEmail
    )
}

/**
 * Passes all 35 UserEntity fields into User, including garminToken, garminSecret and
 * fitbitAuthorizationCode, so any holder of the returned User also holds those values.
 */
fun UserEntity.toUser(): User {
    // The arguments are named, so their order need not match User's constructor. The three renames
    // are userId to uid, imageUrl to imageURL and corporateId to corporate.
    return User(
        firebaseMessageTokenList = firebaseMessageTokenList,
        optedTeamMembers = optedTeamMembers,
        optedWorkoutMode = optedWorkoutMode,
        subscription = subscription,
        activities = activities,
        onboardingVisited = onboardingVisited,
        dateOfBirth = dateOfBirth,
        gender = gender,
        unitsOfMeasure = unitsOfMeasure,
        weightInGrams = weightInGrams,
        heightInCentimeters = heightInCentimeters,
        uid = userId,
        firstName = firstName,
        name = name,
        lastName = lastName,
        imageURL = imageUrl,
        averageCalories = averageCalories,
        manualFirstName = manualFirstName,
        manualLastName = manualLastName,
        manualName = manualName,
        manualPhotoUrl = manualPhotoUrl,
        email = email,
        manualEmail = manualEmail,
        garminToken = garminToken,
        garminSecret = garminSecret,
        fitbitAuthorizationCode = fitbitAuthorizationCode,
        isEmailVerified = isEmailVerified,
        corporate = corporateId,
        corporateEmail = corporateEmail,
        isCorporate = isCorporate,
        isCorporateEmailVerified = isCorporateEmailVerified,
        isCorporateSubActive = isCorporateSubActive,
        corporateSubStartDate = corporateSubStartDate,
        corporateEmailLastVerifiedDate = corporateEmailLastVerifiedDate,
        creationDate = creationDate
    )
}

/**
 * Mirror of toUser: it reads the same 35 properties from User and writes them back under the
 * entity names. Changing one mapping without the other makes the round trip lose or swap a value.
 */
fun User.toUserEntity(): UserEntity {
    // Any User property not listed here is dropped before storage. Because userId takes uid, a
    // User whose uid matches a stored row maps to that row's primary key.
    return UserEntity(
        firebaseMessageTokenList = firebaseMessageTokenList,
        optedTeamMembers = optedTeamMembers,
        optedWorkoutMode = optedWorkoutMode,
        subscription = subscription,
        activities = activities,
        onboardingVisited = onboardingVisited,
        dateOfBirth = dateOfBirth,
        gender = gender,
        unitsOfMeasure = unitsOfMeasure,
        weightInGrams = weightInGrams,
        heightInCentimeters = heightInCentimeters,
        userId = uid,
        firstName = firstName,
        name = name,
        lastName = lastName,
        imageUrl = imageURL,
        averageCalories = averageCalories,
        manualFirstName = manualFirstName,
        manualLastName = manualLastName,
        manualName = manualName,
        manualEmail = manualEmail,
        manualPhotoUrl = manualPhotoUrl,
        email = email,
        garminToken = garminToken,
        garminSecret = garminSecret,
        fitbitAuthorizationCode = fitbitAuthorizationCode,
        isEmailVerified = isEmailVerified,
        corporateId = corporate,
        corporateEmail = corporateEmail,
        isCorporate = isCorporate,
        isCorporateEmailVerified = isCorporateEmailVerified,
        isCorporateSubActive = isCorporateSubActive,
        corporateSubStartDate = corporateSubStartDate,
        corporateEmailLastVerifiedDate = corporateEmailLastVerifiedDate,
        creationDate = creationDate
    )
}
