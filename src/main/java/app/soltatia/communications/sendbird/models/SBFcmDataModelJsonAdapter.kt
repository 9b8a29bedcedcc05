/*
 * Converts SBFcmDataModel to and from JSON for Moshi, passing each property to a sub-adapter
 * obtained from the Moshi instance at construction. fromJson matches each key against a fixed
 * table of sixteen names, stores the value in a local and clears that property's bit in a mask.
 * When every key was seen it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor with the mask, so that absent properties take their declared
 * defaults. toJson writes all sixteen names in table order, and the reflected constructor is
 * cached after its first use.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as ConstructorMarker
import java.lang.reflect.Constructor

class SBFcmDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SBFcmDataModel>() {
    /**
     * selectName returns a matched key's position in this list, and that position picks the branch
     * in fromJson. For example, "created_at" at index 5 lands in branch 5 and clears bit 0x20, so
     * reordering the list alone would mix up properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_id", "audience_type", "category", "channel", "channel_type",
        "created_at", "custom_type", "files", "mentioned_users", "message",
        "message_id", "push_sound", "recipient", "sender", "type", "unread_message_count"
    )

    /**
     * One String adapter serves all eight string properties. The trailing name only labels the
     * lookup.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "app_id")

    private val channelAdapter = moshi.adapter<Channel?>(Channel::class.java, emptySet(), "channel")

    /**
     * The boxed Long type yields Long? for created_at and message_id, matching the boxed parameter
     * types used to look up the constructor.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "created_at")

    /**
     * Shared by files and mentioned_users. With Any as the element type, elements come back as
     * generic JSON values rather than typed objects.
     */
    private val listOfAnyNullableAdapter = moshi.adapter<List<Any?>?>(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "files"
    )

    private val recipientAdapter = moshi.adapter<Recipient?>(Recipient::class.java, emptySet(), "recipient")

    private val senderAdapter = moshi.adapter<Sender?>(Sender::class.java, emptySet(), "sender")

    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unread_message_count")

    /**
     * Filled lazily by the first fromJson call that misses some key, and volatile so other threads
     * see the stored reference. Threads that race may each look the constructor up and store an
     * equal one.
     */
    @Volatile
    private var constructorRef: Constructor<SBFcmDataModel>? = null

    override fun fromJson(reader: JsonReader): SBFcmDataModel {
        // All 32 bits start set, and each key read clears its own bit among the low 16. The bit is
        // cleared even when the value is JSON null, so the mask tracks presence, not non-null
        // values.
        var mask0 = -1
        reader.beginObject()
        var appId: String? = null
        var audienceType: String? = null
        var category: String? = null
        var channel: Channel? = null
        var channelType: String? = null
        var createdAt: Long? = null
        var customType: String? = null
        var files: List<Any?>? = null
        var mentionedUsers: List<Any?>? = null
        var message: String? = null
        var messageId: Long? = null
        var pushSound: String? = null
        var recipient: Recipient? = null
        var sender: Sender? = null
        var type: String? = null
        var unreadMessageCount: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Its bit is already clear, so the mask
            // is unchanged.
            when (reader.selectName(options)) {
                0 -> {
                    appId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    audienceType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    category = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    channel = channelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    channelType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createdAt = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    files = listOfAnyNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    mentionedUsers = listOfAnyNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    messageId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    pushSound = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    recipient = recipientAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    sender = senderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    unreadMessageCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested structures
                    // included, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == 0xffff0000.toInt()) {
            // Reading all sixteen keys clears bits 0x1 through 0x8000 and leaves only the high
            // half set, 0xffff0000.
            return SBFcmDataModel(
                app_id = appId,
                audience_type = audienceType,
                category = category,
                channel = channel,
                channel_type = channelType,
                created_at = createdAt,
                custom_type = customType,
                files = files,
                mentioned_users = mentionedUsers,
                message = message,
                message_id = messageId,
                push_sound = pushSound,
                recipient = recipient,
                sender = sender,
                type = type,
                unread_message_count = unreadMessageCount
            )
        } else {
            // The synthetic constructor takes the sixteen property types, then a primitive int
            // mask, then the marker type. These must match the compiled signature exactly, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<SBFcmDataModel> = this.constructorRef ?:
                (SBFcmDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Channel::class.java, String::class.java, Long::class.javaObjectType,
                        String::class.java, List::class.java, List::class.java, String::class.java,
                        Long::class.javaObjectType, String::class.java, Recipient::class.java, Sender::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER).apply { this@SBFcmDataModelJsonAdapter.constructorRef = this })
            // Suppose only app_id and message arrive. Bits 0x1 and 0x200 are cleared, mask0 is
            // 0xfffffdfe, and every other property takes its default of null. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(appId, audienceType, category, channel, channelType, createdAt,
                customType, files, mentionedUsers, message, messageId, pushSound, recipient, sender, type,
                unreadMessageCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SBFcmDataModel?) {
        // A null value_ is rejected instead of being written. Every property name is written, and
        // how a null property value appears is left to its sub-adapter and the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.app_id)
        writer.name("audience_type")
        stringAdapter.toJson(writer, value_.audience_type)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("channel_type")
        stringAdapter.toJson(writer, value_.channel_type)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.created_at)
        writer.name("custom_type")
        stringAdapter.toJson(writer, value_.custom_type)
        writer.name("files")
        listOfAnyNullableAdapter.toJson(writer, value_.files)
        writer.name("mentioned_users")
        listOfAnyNullableAdapter.toJson(writer, value_.mentioned_users)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("message_id")
        longAdapter.toJson(writer, value_.message_id)
        writer.name("push_sound")
        stringAdapter.toJson(writer, value_.push_sound)
        writer.name("recipient")
        recipientAdapter.toJson(writer, value_.recipient)
        writer.name("sender")
        senderAdapter.toJson(writer, value_.sender)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("unread_message_count")
        intAdapter.toJson(writer, value_.unread_message_count)
        writer.endObject()
    }

    /**
     * A capacity of 36 fits the result exactly: 21 characters of "GeneratedJsonAdapter(", 14 for
     * the class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("SBFcmDataModel").append(')')
        }
}
