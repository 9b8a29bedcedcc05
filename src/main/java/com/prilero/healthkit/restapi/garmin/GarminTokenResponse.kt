/*
 * Token and secret pair parsed from Garmin's form-encoded OAuth reply.
 */
package com.prilero.healthkit.restapi.garmin

data class GarminTokenResponse(
    val oauthToken: String,
    val oauthTokenSecret: String
) {
    companion object {
        /**
         * Fields are taken by position: "oauth_token=a&oauth_token_secret=b" gives a and b, and a
         * reply with no "&" throws.
         */
        fun parse(response: String) = GarminTokenResponse(
            oauthToken = response.split("&")[0].replace("oauth_token=", ""),
            oauthTokenSecret = response.split("&")[1].replace("oauth_token_secret=", "")
        )
    }
}
