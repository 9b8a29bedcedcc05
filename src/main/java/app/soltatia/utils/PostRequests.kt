package app.soltatia.utils

import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post

/** The request that saves [this] post again as it stands (its teams by id). */
fun Post.toCreatePostRequest() = CreatePostRequest(
    title = title,
    body = body,
    mediaLink = mediaLink,
    teams = teams.map { it.id },
    sendNotification = sendNotification
)
