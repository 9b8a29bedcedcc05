/*
 * Converts Post values to and from JSON objects with Moshi, sending each field through a per-type
 * adapter obtained once at construction. Reading walks the object's names and stores each
 * recognized value in a local, while a bit mask records whether mediaLink appeared. After the
 * object ends, required fields are checked and Post is built either directly or through a defaults
 * constructor found by reflection. Writing emits the eleven fields in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Post>() {
    /**
     * The order of these names sets the indexes that selectName returns and that the when branches
     * in fromJson match on, so inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "body",
        "author", "mediaLink", "teams", "sendNotification", "createdAt", "updatedAt",
        "authorDetails", "readBy")

    /**
     * One String adapter serves _id, title, body, author, createdAt and updatedAt in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "_id")

    /**
     * This is the only string field read without a null check, so a JSON null or an absent key
     * leaves it null.
     */
    private val mediaLinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mediaLink")

    private val teamsAdapter: JsonAdapter<List<PostChallenge>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostChallenge::class.java),
        emptySet(), "teams")

    private val sendNotificationAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "sendNotification")

    private val authorDetailsAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "authorDetails")

    private val readByAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "readBy")

    /**
     * The defaults constructor is looked up on first need and cached so later parses skip
     * reflection; volatile makes the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Post>? = null

    override fun fromJson(reader: JsonReader): Post {
        var _id: String? = null
        var title: String? = null
        var body: String? = null
        var author: String? = null
        var mediaLink: String? = null
        var teams: List<PostChallenge>? = null
        var sendNotification: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var authorDetails: User? = null
        var readBy: List<String>? = null
        // The default-parameter mask starts with all 32 bits set (-1), and a set bit tells the
        // defaults constructor to substitute that parameter's default. Only mediaLink, at
        // parameter index 4, ever clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested objects or arrays included, are
                    // consumed so the loop stays aligned on the next name.
                    reader.skipValue()
                    continue
                }
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent field is reported after the loop by missingProperty.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                4 -> {
                    mediaLink = mediaLinkAdapter.fromJson(reader)
                    // Clearing bit 4 (value 16): -1 and -17 gives -17, which is 0xFFFFFFEF,
                    // marking mediaLink as supplied even when its value was null.
                    mask0 = mask0 and -17
                    }
                5 -> teams = teamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teams", "teams", reader)
                6 -> sendNotification =
                    sendNotificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendNotification",
                    "sendNotification", reader)
                7 -> createdAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                8 -> updatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                // authorDetails is nullable and has no mask bit, so a null or missing value is
                // passed on as null.
                9 -> authorDetails = authorDetailsAdapter.fromJson(reader)
                10 -> readBy = readByAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readBy", "readBy", reader)
            }
        }
        reader.endObject()
        // JSON containing mediaLink leaves mask0 at 0xFFFFFFEF and takes this direct call. Without
        // it, mask0 stays -1 and the else branch lets Post's own default for mediaLink apply. A
        // duplicate key overwrites the earlier value.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Post(
                _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                mediaLink = mediaLink,
                teams = teams ?: throw Util.missingProperty("teams", "teams", reader),
                sendNotification = sendNotification ?: throw Util.missingProperty("sendNotification", "sendNotification",
                    reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                authorDetails = authorDetails,
                readBy = readBy ?: throw Util.missingProperty("readBy", "readBy", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<Post> = this.constructorRef ?:
            Post::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Boolean::class.java, String::class.java,
                String::class.java, User::class.java, List::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then the mask and a null marker
            // slot. A different order or different types would make newInstance throw or assign
            // the wrong fields.
            return localConstructor.newInstance(
                _id ?: throw Util.missingProperty("_id", "_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                body ?: throw Util.missingProperty("body", "body", reader),
                  author ?: throw Util.missingProperty("author", "author", reader),
                  mediaLink,
                teams ?: throw Util.missingProperty("teams", "teams", reader),
                sendNotification ?: throw Util.missingProperty("sendNotification", "sendNotification",
                    reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                authorDetails,
                readBy ?: throw Util.missingProperty("readBy", "readBy", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null Post is rejected outright. Every key is written, and mediaLink and authorDetails are
     * passed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value: Post?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value._id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("mediaLink")
        mediaLinkAdapter.toJson(writer, value.mediaLink)
        writer.name("teams")
        teamsAdapter.toJson(writer, value.teams)
        writer.name("sendNotification")
        sendNotificationAdapter.toJson(writer, value.sendNotification)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("authorDetails")
        authorDetailsAdapter.toJson(writer, value.authorDetails)
        writer.name("readBy")
        readByAdapter.toJson(writer, value.readBy)
        writer.endObject()
    }

    /**
     * 26 is the exact length of the resulting text GeneratedJsonAdapter(Post), so the builder
     * never grows.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Post").append(')') }
}
